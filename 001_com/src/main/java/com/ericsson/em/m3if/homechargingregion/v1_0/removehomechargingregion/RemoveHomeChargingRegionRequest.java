/*
 * Carries the name of the region to remove, bound to and from XML through JAXB field access. As in
 * the add request, the name is a required element checked by NotBlank, Length(max = 64) and
 * IsHomeChargingRegion when validated.
 */
package com.ericsson.em.m3if.homechargingregion.v1_0.removehomechargingregion;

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
 * Request to remove a home charging region name defined in the application.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "", propOrder = { "name" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/homechargingregion/v1_0", name = "removehomechargingregionrequest")
public class RemoveHomeChargingRegionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "name", required = true)
    @NotBlank
    @Length(max = 64)
    @IsHomeChargingRegion
    private String name;

    // Kept for JAXB, which builds the object empty and then sets the name field directly rather
    // than through the setter.
    public RemoveHomeChargingRegionRequest() {
    }

    // Convenience constructor for callers; it stores the name without running the constraints,
    // which apply only when Bean Validation is invoked on the object.
    public RemoveHomeChargingRegionRequest(String name) {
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
