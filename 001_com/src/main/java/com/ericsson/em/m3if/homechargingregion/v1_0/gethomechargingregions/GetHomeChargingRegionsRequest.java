/*
 * Marks a request for the list of home charging regions. It carries no data fields, only the fixed
 * version constant annotated as an XML attribute, so the root element name alone selects the
 * operation.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.gethomechargingregions;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to get home charging regions.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "gethomechargingregionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "", propOrder = { "" })
public class GetHomeChargingRegionsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

}
