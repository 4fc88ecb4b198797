/*
 * Holds the XML namespace URIs for version 1_4 of the interface, grouped by area: common,
 * financial, service provider, batch transaction and provisioning. The values are compile-time
 * constant strings, so they can be used directly in annotation attributes such as a JAXB type
 * namespace.
 */
package com.ericsson.em.m3if.v1_4.constants;

public final class NSConstants
{
  public static final String NS_COMMON = "http://www.ericsson.com/em/emm/v1_4/common";
  public static final String NS_FINANCIAL = "http://www.ericsson.com/em/emm/financial/v1_4";
  public static final String NS_FINANCIAL_COMMON = "http://www.ericsson.com/em/emm/financial/v1_4/common";
  public static final String NS_SERVICEPROVIDER = "http://www.ericsson.com/em/emm/serviceprovider/v1_4";
  /**
   * The backend client URI extends the service provider URI with a further path, so it is a
   * separate namespace and not an alias.
   */
  public static final String NS_SERVICEPROVIDER_BACKEND_CLIENT = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client";
  public static final String NS_BATCH_TRANSACTION = "http://www.ericsson.com/em/emm/batchtransaction/v1_4";
  public static final String NS_BATCH_TRANSACTION_COMMON = "http://www.ericsson.com/em/emm/batchtransaction/v1_4/common";
  public static final String NS_PROVISIONING = "http://www.ericsson.com/em/emm/provisioning/v1_4";
  public static final String NS_PROVISIONING_COMMON = "http://www.ericsson.com/em/emm/provisioning/v1_4/common";
}
