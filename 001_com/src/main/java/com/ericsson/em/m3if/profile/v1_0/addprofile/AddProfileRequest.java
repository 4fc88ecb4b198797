package com.ericsson.em.m3if.profile.v1_0.addprofile;

import com.ericsson.em.m3if.provisioning.v1_0.common.ProfileType;
import com.ericsson.em.validators.IsJsonString;
import com.ericsson.em.validators.IsProfileName;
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
 * Request to store a profile. Fields bind by field access in the propOrder sequence, so renaming a
 * field or changing the list alters the XML element order and must be matched here.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "addprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "", propOrder = { "profileName", "profileString", "profileType" })
public class AddProfileRequest implements Serializable {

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
    @Length(max = 64)
    private String profileName;

    /**
     * The String profileString which should really be a json string with the actual profile
     * information
     */
    @XmlElement(name = "profilestring", required = true)
    @NotBlank
    @IsJsonString
    private String profileString;

    /**
     * The type of the profile
     */
    @XmlElement(name = "profiletype")
    private ProfileType profileType;

    /**
     * @return the profileName
     */
    public String getProfileName() {
        // Returns whatever was bound or set; the validation annotations run only when a validator
        // is applied, so this may still be null or blank.
        return profileName;
    }

    /**
     * @param profileName
     *            the profileName to set
     */
    public void setProfileName(String profileName) {
        // No checks here; blank, over-long or non-conforming names are only rejected when the bean
        // is validated, not at assignment.
        this.profileName = profileName;
    }

    /**
     * @return the profileString
     */
    public String getProfileString() {
        return profileString;
    }

    /**
     * @param profileString
     *            the profileString to set
     */
    public void setProfileString(String profileString) {
        // The JSON content is checked only by @IsJsonString at validation time; this setter
        // accepts any text.
        this.profileString = profileString;
    }

    /**
     * @return the profileType
     */
    public ProfileType getProfileType() {
        return profileType;
    }

    /**
     * @param profileType
     *            the profileType to set
     */
    public void setProfileType(ProfileType profileType) {
        // Profile type is optional: it carries no required flag or constraint, so null is allowed
        // through.
        this.profileType = profileType;
    }

}
