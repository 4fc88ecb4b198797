/*
 * Asks for one user profile by its id. JAXB binds the profileId field directly to a required
 * profileid element, and field-level Lombok annotations add its getter and setter. Bean Validation
 * rejects a request with no id and cascades into the ProfileIdValue.
 */
package com.ericsson.em.m3if.admin.user.getuserprofile;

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
 * Request for getting a user profile from the admin interface.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "getuserprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user", name = "", propOrder = { "profileId" })
public class GetUserProfileRequest implements Serializable {
    // Fixed Java serialization version. Changing it makes earlier serialized requests unreadable.
    private static final long serialVersionUID = -4053691670947776585L;

    /** Profile id of the target user profile */
    @NotNull
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    @Getter
    @Setter
    private ProfileIdValue profileId;
}
