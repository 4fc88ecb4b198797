/*
 * JAXB-bound request that names the single profile to fetch. Because field access is used, the
 * annotations on profileName drive both the XML element mapping and bean validation. The accessors
 * only store and return the value.
 */
package com.ericsson.em.m3if.profile.v1_0.getprofile;

import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes the type anonymous and nested in the root element. propOrder lists only
 * profileName, so any new bound field must be added to it or JAXB rejects the mapping.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "getprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "", propOrder = { "profileName" })
public class GetProfileRequest implements Serializable {

    /**
     * Default serial id
     */
    private static final long serialVersionUID = 1L;

    /**
     * Version of the interface.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Name of the profile
     */
    @XmlElement(name = "profilename", required = true)
    @IsProfileName
    @NotBlank
    private String profileName;

    /**
     * @return the profileName
     */
    public String getProfileName() {
        // Returns null until a setter or unmarshalling fills the field.
        return profileName;
    }

    /**
     * @param profileName
     *            the profileName to set
     */
    public void setProfileName(String profileName) {
        // Stores the value as given, so a blank or malformed name is rejected only when the
        // constraints on the field are validated.
        this.profileName = profileName;
    }

}
