/*
 * Carries two region names for an update, oldname and name, both required XML elements with the
 * same NotBlank, Length(max = 64) and IsHomeChargingRegion constraints. The propOrder writes the
 * oldname element before name in the XML.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.updatehomechargingregion;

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
 * Request to update a home charging region defined in the application.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "", propOrder = { "oldName", "name" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "updatehomechargingregionrequest")
public class UpdateHomeChargingRegionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Only the implicit no-argument constructor exists, so callers set both names through the
    // setters. Nothing in this class checks whether the two names differ.
    @XmlElement(name = "oldname", required = true)
    @NotBlank
    @Length(max = 64)
    @IsHomeChargingRegion
    private String oldName;

    @XmlElement(name = "name", required = true)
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

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }
}
