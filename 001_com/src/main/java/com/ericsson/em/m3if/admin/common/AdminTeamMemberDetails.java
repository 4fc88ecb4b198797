/*
 * Describes one member of an admin team as a JAXB type whose elements follow propOrder. Username,
 * profile name and status are required in XML and must be non-null. Email, msisdn, first name and
 * surname are optional and may stay null. Each field is validated in depth through Valid.
 * Accessors store and return the given value objects without wrapping or copying.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.StatusValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "adminteammembers",
        propOrder = { "username", "email", "msisdn", "profileName", "firstname", "surname", "status" })
public class AdminTeamMemberDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in XML and must be non-null; Valid checks the UsernameValue's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "username", required = true)
    private UsernameValue username;

    // Optional: the element may be absent and the field null, and Bean Validation skips Valid
    // cascading for a null reference.
    @Valid
    @XmlElement(name = "email", required = false)
    private EmailAddress email;

    // Optional in the same way as email, so null is allowed.
    @Valid
    @XmlElement(name = "msisdn", required = false)
    private MsisdnValue msisdn;

    // Required, with the ProfileNameValue's own rules checked through Valid.
    @NotNull
    @Valid
    @XmlElement(name = "profilename", required = true)
    private ProfileNameValue profileName;

    // Optional name part; null when the element is missing.
    @Valid
    @XmlElement(name = "firstname", required = false)
    private FirstnameValue firstname;

    // Optional like firstname.
    @Valid
    @XmlElement(name = "surname", required = false)
    private SurnameValue surname;

    // Required and non-null; the StatusValue's own rules are checked in cascade.
    @NotNull
    @Valid
    @XmlElement(name = "status", required = true)
    private StatusValue status;

    public UsernameValue getUsername() {
        return username;
    }

    public void setUsername(UsernameValue username) {
        this.username = username;
    }

    public EmailAddress getEmail() {
        return email;
    }

    public void setEmail(EmailAddress email) {
        this.email = email;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public ProfileNameValue getProfileName() {
        return profileName;
    }

    public void setProfileName(ProfileNameValue profileName) {
        this.profileName = profileName;
    }

    public FirstnameValue getFirstname() {
        return firstname;
    }

    public void setFirstname(FirstnameValue firstname) {
        this.firstname = firstname;
    }

    public SurnameValue getSurname() {
        return surname;
    }

    public void setSurname(SurnameValue surname) {
        this.surname = surname;
    }

    public StatusValue getStatus() {
        return status;
    }

    // Stores the reference as given; a null status is held until validation rejects it.
    public void setStatus(StatusValue status) {
        this.status = status;
    }
}
