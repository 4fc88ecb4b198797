package ericsson.ere.integration.connector;

import com.ericsson.ere.proxy.AbstractEreProxy;

import ericsson.ere.integration.proxy.RatingPlanAndPeriodProxy;

/**
 * Connector that can map a proxy to a combined rating plan and period proxy.
 */
public interface ChargingConnector {

  /**
   * Returns the special proxy for the given proxy.
   * 
   * @param ereProxy
   *          the proxy to get the special proxy for
   * @return the special proxy
   */
  public RatingPlanAndPeriodProxy getSpecialProxy(AbstractEreProxy ereProxy);

}
