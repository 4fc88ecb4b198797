/*
 * Carries the single region name that an add request binds to and from XML through JAXB field
 * access. The name is a required element with the package's NotBlank, Length(max = 64) and
 * IsHomeChargingRegion constraints, which are checked wherever the request is validated.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.addhomechargingregion;

import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to define a Home Charging Region name to the application.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "", propOrder = { "name" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "addhomechargingregionrequest")
public class AddHomeChargingRegionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // A fixed version constant, marked as an XML attribute; it is static and final, so no instance
    // can change it.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "name", required = true)
    @NotBlank
    @Length(max = 64)
    @IsHomeChargingRegion
    private String name;

    // JAXB needs this no-argument constructor to create the object before it fills the name field
    // from XML.
    public AddHomeChargingRegionRequest() {
    }

    public AddHomeChargingRegionRequest(String name) {
        super();
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
