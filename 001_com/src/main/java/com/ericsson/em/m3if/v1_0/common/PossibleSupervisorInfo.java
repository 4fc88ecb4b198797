/*
 * Carries contact details for one candidate supervisor: an optional email, MSISDN, first name and
 * surname, plus a required identity, bound to XML in propOrder sequence. Each field is cascaded
 * with Valid, so any value that is present is checked against its own type's constraints. Only the
 * identity must be present. JAXB binds the fields directly, and the getters and setters just
 * expose them.
 */
package com.ericsson.em.m3if.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "possiblesupervisorinfo", propOrder = {
    "email",
    "msisdn",
    "firstname",
    "surname",
    "possibleSupervisorIdentity"
})
public class PossibleSupervisorInfo implements Serializable {

    // Optional: a null email is left out of the XML and passes validation.
    @Valid
    @XmlElement(name = "email", type = EmailAddress.class)
    private EmailAddress email;

    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    private MsisdnValue msisdn;
    
    @Valid
    @XmlElement(name = "firstname", type = FirstnameValue.class)
    private FirstnameValue firstname;

    @Valid
    @XmlElement(name = "surname", type = SurnameValue.class)
    private SurnameValue surname;
    
    // The one mandatory member. It is required in the schema and NotNull, so validation rejects an
    // entry without it.
    @NotNull
    @Valid
    @XmlElement(name = "possiblesupervisoridentity", type = IdentityValue.class, required = true)
    private IdentityValue possibleSupervisorIdentity;
    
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
    
    public FirstnameValue getFirstname() {
        return this.firstname;
    }

    public void setFirstname(final FirstnameValue firstname) {
        this.firstname = firstname;
    }

    public SurnameValue getSurname() {
        return this.surname;
    }

    public void setSurname(final SurnameValue surname) {
        this.surname = surname;
    }
    
    public IdentityValue getPossibleSupervisorIdentity() {
        return this.possibleSupervisorIdentity;
    }

    public void setPossibleSupervisorIdentity(final IdentityValue possibleSupervisorIdentity) {
        this.possibleSupervisorIdentity = possibleSupervisorIdentity;
    }
}
