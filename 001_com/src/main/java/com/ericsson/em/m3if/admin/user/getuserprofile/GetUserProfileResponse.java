/*
 * Returns the user profile found for a GetUserProfileRequest as a single required profile element,
 * which JAXB binds from the field. NotNull makes a response without a profile invalid. Valid
 * cascades checks into the nested UserProfile, so a profile with invalid contents fails validation
 * of the whole response.
 */
package com.ericsson.em.m3if.admin.user.getuserprofile;

import com.ericsson.em.m3if.admin.user.common.UserProfile;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import lombok.Getter;
import lombok.Setter;

/**
 * Response to getting a user profile from the admin interface.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getuserprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "profile" })
public class GetUserProfileResponse implements Serializable {
    // Fixed Java serialization version. Keep it stable so serialized responses still deserialize.
    private static final long serialVersionUID = 6841213650640071385L;

    /** Retrieved user profile. */
    @NotNull
    @Valid
    @XmlElement(name = "profile", type = UserProfile.class, required = true)
    @Getter
    @Setter
    private UserProfile profile;
}
