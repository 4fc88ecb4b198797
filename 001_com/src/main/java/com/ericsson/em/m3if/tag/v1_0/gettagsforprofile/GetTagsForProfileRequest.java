/*
 * Binds the gettagsforprofilerequest root element to one required profilename child naming the
 * profile whose tags are asked for; AddTagRequest uses the same profile name constraints.
 */
package com.ericsson.em.m3if.tag.v1_0.gettagsforprofile;

import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the request to get tags for profile.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "gettagsforprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/tag/v1_0", name = "", propOrder = "profileName")
public class GetTagsForProfileRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Must be non-null, not blank and pass the IsProfileName check; these run only when the object
     * goes through bean validation, so neither unmarshalling nor the setter rejects a bad name.
     */
    @NotNull
    @NotBlank
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;

    /**
     * Gets the profile name.
     *
     * @return The profile name.
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * Sets the profile name.
     *
     * @param profileName
     *            The profile name.
     */
    public void setProfileName(String profileName) {
        // Stores the value as given, with no trimming or checks, so validation sees exactly what
        // the caller passed.
        this.profileName = profileName;
    }
}
