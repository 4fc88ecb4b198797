package com.ericsson.em.m3if.profile.v1_0.getprofile;

import com.ericsson.em.validators.IsJsonString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response carrying the stored profile. The profile string is not marked required, so a response
 * may omit it and the getter then returns null.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "getprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/profile/v1_0", name = "", propOrder = { "profileString" })
public class GetProfileResponse implements Serializable {

    /**
     * Default serial id
     */
    private static final long serialVersionUID = 1L;

    /**
     * The String profileString which should really be a json string with the actual profile
     * information
     */
    @XmlElement(name = "profilestring")
    @IsJsonString
    private String profileString;

    /**
     * @return the profileString
     */
    public String getProfileString() {
        // May be null when the element was absent; @IsJsonString checks content only when
        // validation runs.
        return profileString;
    }

    /**
     * @param profileString
     *            the profileString to set
     */
    public void setProfileString(String profileString) {
        this.profileString = profileString;
    }

}
