/*
 * Holds a pair of optional profile names, an account profile and an account reference profile, as
 * a JAXB type bound through its fields and written in the fixed propOrder sequence. Both fields
 * are cascaded into Bean Validation through @Valid but carry no @NotNull, so either may be null,
 * and an element missing from the XML simply leaves its field null after unmarshalling.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.m3if.admin.common.ProfileNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/user/common",
        name = "accountandreferenceprofile",
        propOrder = { "accountProfile", "accountReferenceProfile" })
public class AccountAndReferenceProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "accountprofile")
    private ProfileNameValue accountProfile;

    @Valid
    @XmlElement(name = "accountreferenceprofile")
    private ProfileNameValue accountReferenceProfile;

    // These accessors are plain field reads and writes; with FIELD access JAXB works on the fields
    // directly and never calls them.
    public ProfileNameValue getAccountProfile() {
        return accountProfile;
    }

    public void setAccountProfile(ProfileNameValue accountProfile) {
        this.accountProfile = accountProfile;
    }

    public ProfileNameValue getAccountReferenceProfile() {
        return accountReferenceProfile;
    }

    public void setAccountReferenceProfile(ProfileNameValue accountReferenceProfile) {
        this.accountReferenceProfile = accountReferenceProfile;
    }
}
