/*
 * Submits a user profile to be created or updated, together with an optional reason; JAXB writes
 * profile before reason, as propOrder sets. The profile is required and validated in depth. The
 * reason has no NotNull and no required flag, so it may be absent. Valid checks the reason only
 * when it is present, since Bean Validation skips cascading on null.
 */
package com.ericsson.em.m3if.admin.user.updateuserprofile;

import com.ericsson.em.m3if.admin.user.common.UserProfile;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
 * Request for creating/updating a user profile from the administration interface.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "updateuserprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "profile", "reason" })
public class UpdateUserProfileRequest implements Serializable {
    // Fixed Java serialization version. Changing it breaks deserialization of earlier instances.
    private static final long serialVersionUID = -4053691670947776585L;

    /** User profile to create or update. */
    @NotNull
    @Valid
    @XmlElement(name = "profile", type = UserProfile.class, required = true)
    @Getter
    @Setter
    private UserProfile profile;

    /** Reason. */
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    @Getter
    @Setter
    private ReasonValue reason;

}
