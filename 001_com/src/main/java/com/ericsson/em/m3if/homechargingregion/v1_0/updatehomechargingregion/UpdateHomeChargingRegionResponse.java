package com.ericsson.em.m3if.homechargingregion.v1_0.updatehomechargingregion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to indicate that the request to update the home charging region has
 * been received.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "updatehomechargingregionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "")
public class UpdateHomeChargingRegionResponse implements Serializable {
    /**
     * Carries no fields; it only confirms that the update request was received.
     */
    private static final long serialVersionUID = 1L;
}
