/*
 * One region entry inside a get response, pairing a numeric identifier with its name. It has no
 * root element, so it is bound only as a nested type, with the identifier written before the name.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.gethomechargingregions;

import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Home Charging Region attributes.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "homechargingregionattributestype", propOrder = { "homeChargingRegionId", "name" })
public class HomeChargingRegionAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    // A Long rather than a long, so the identifier can be absent (null). The name below carries
    // the same constraints as in the requests, but its element is not marked required.
    @XmlElement(name = "homechargingregionid")
    private Long homeChargingRegionId;

    @XmlElement(name = "name")
    @NotBlank
    @Length(max = 64)
    @IsHomeChargingRegion
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getHomeChargingRegionId() {
        return homeChargingRegionId;
    }

    public void setHomeChargingRegionId(Long homeChargingRegionId) {
        this.homeChargingRegionId = homeChargingRegionId;
    }

}
