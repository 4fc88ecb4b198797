/*
 * Groups a user profile's session-and-token limits and its password-expiry settings, each as a
 * required nested XML element, with sessionandtoken first. Both fields start null; validation
 * requires each one and cascades into UserProfileSessionAndToken and UserProfilePasswordExpiry.
 * Their own constraints, such as the 0 to 256 count range and the non-null force-change flag, are
 * therefore checked as part of this object.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/admin/user/common", name = "userprofilesecurity", propOrder = {
    "sessionAndToken",
    "passwordExpiry"
})
public class UserProfileSecurity implements Serializable {
    private static final long serialVersionUID = 3892758764797785241L;

    @Valid
    @NotNull
    @XmlElement(name = "sessionandtoken", type = UserProfileSessionAndToken.class, required = true)
    private UserProfileSessionAndToken sessionAndToken;

    @Valid
    @NotNull
    @XmlElement(name = "passwordexpiry", type = UserProfilePasswordExpiry.class, required = true)
    private UserProfilePasswordExpiry passwordExpiry;

    public UserProfileSessionAndToken getSessionAndToken() {
        return sessionAndToken;
    }

    public void setSessionAndToken(UserProfileSessionAndToken sessionAndToken) {
        this.sessionAndToken = sessionAndToken;
    }

    public UserProfilePasswordExpiry getPasswordExpiry() {
        return passwordExpiry;
    }

    public void setPasswordExpiry(UserProfilePasswordExpiry passwordExpiry) {
        this.passwordExpiry = passwordExpiry;
    }

}
