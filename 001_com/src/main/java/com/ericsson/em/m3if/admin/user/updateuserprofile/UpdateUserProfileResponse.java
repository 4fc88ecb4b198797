/*
 * Answers an UpdateUserProfileRequest with the id of the profile that was created or updated. The
 * id uses the same ProfileIdValue type that a GetUserProfileRequest accepts. JAXB binds it to a
 * required profileid element, and Bean Validation rejects a response without it.
 */
package com.ericsson.em.m3if.admin.user.updateuserprofile;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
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
 * Response to creating/updating a user profile from the administration interface.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "updateuserprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "profileId" })
public class UpdateUserProfileResponse implements Serializable {
    // Fixed serialization version. Changing it makes earlier serialized responses unreadable.
    private static final long serialVersionUID = 6841213650640071385L;

    /** Profile id of the created or updated user profile. */
    @Valid
    @NotNull
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    @Setter
    @Getter
    private ProfileIdValue profileId;

}
