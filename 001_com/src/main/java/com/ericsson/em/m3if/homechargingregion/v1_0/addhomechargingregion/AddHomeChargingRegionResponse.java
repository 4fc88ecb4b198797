package com.ericsson.em.m3if.homechargingregion.v1_0.addhomechargingregion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to indicate that the request to add a new home charging region has
 * been received.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "addhomechargingregionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "")
public class AddHomeChargingRegionResponse implements Serializable {
    /**
     * Carries no fields, so the response element is empty and only confirms that the request was
     * received.
     */
    private static final long serialVersionUID = 1L;
}
