/*
 * Holds the home charging region entries returned for a get request and maps them to XML. The
 * entries sit inside a homechargingregionslist wrapper element, one homechargingregionattributes
 * element each. Valid makes validation cascade into each entry, and NoNullElements is applied to
 * the list itself.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.gethomechargingregions;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response containing a list of home charging region attributes.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "gethomechargingregionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "", propOrder = { "homeChargingRegions" })
public class GetHomeChargingRegionsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlElementWrapper(name = "homechargingregionslist")
    @XmlElements({ @XmlElement(name = "homechargingregionattributes", type = HomeChargingRegionAttributes.class) })
    @Valid
    @NoNullElements
    private List<HomeChargingRegionAttributes> homeChargingRegions;

    // Starting from an empty LinkedList means a new response, or one unmarshalled without the
    // wrapper element, gives an empty list rather than null.
    public GetHomeChargingRegionsResponse() {
        homeChargingRegions = new LinkedList<>();
    }

    // Stores the caller's list reference as given, so later changes to that list show through this
    // response. A null argument leaves the field null.
    public GetHomeChargingRegionsResponse(List<HomeChargingRegionAttributes> homeChargingRegions) {
        super();
        this.homeChargingRegions = homeChargingRegions;
    }

    /**
     * @return the homeChargingRegions
     */
    public List<HomeChargingRegionAttributes> getHomeChargingRegions() {
        return homeChargingRegions;
    }

    /**
     * @param homeChargingRegions the homeChargingRegions to set
     */
    public void setHomeChargingRegions(List<HomeChargingRegionAttributes> homeChargingRegions) {
        this.homeChargingRegions = homeChargingRegions;
    }

}
