/*
 * Carries a self-service notification receiver registration as XML in the notificationreceiver
 * v1_0 namespace. JAXB binds it to the fields, with the elements ordered as in propOrder from
 * identity through languagecode. Only firstname and surname are marked required and @NotNull;
 * every other element may be absent, in which case its field stays null. Every field carries
 * @Valid, so when a Bean Validation validator runs on the request it also checks the constraints
 * declared inside each nested value object that is not null. The class declares no constructor, so
 * it is filled through the setters or by unmarshalling.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.addselfservicenotificationreceiver;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.VerificationCode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to add a new self service Notification Reciever
 *
 * This class is used specifically for XML marshalling/unmarshalling across the
 * Northbound interface.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "addselfservicenotificationreceiverrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = {
        "identity",
        "firstName",
        "surname",
        "msisdn",
        "msisdnVerificationCode",
        "email",
        "emailVerificationCode",
        "languageCode" })
public class AddSelfServiceNotificationReceiverRequest implements Serializable {
    /**
     * Serial number of the Class which is used to store and /or transmit object
     * across network
     */
    private static final long serialVersionUID = 1L;

    /** Optional identity of the user */
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;

    /** Forename of the user */
    @XmlElement(name = "firstname", required = true, type = FirstnameValue.class)
    @Valid
    @NotNull
    private FirstnameValue firstName;

    /** Family name of the user */
    @XmlElement(name = "surname", required = true, type = SurnameValue.class)
    @NotNull
    @Valid
    private SurnameValue surname;

    /** Mobile Number of the user */
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    @Valid
    private MsisdnValue msisdn;

    /** Verification code sent to msisdn */
    @XmlElement(name = "msisdnverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode msisdnVerificationCode;

    /** Email address of the user whom the notification is sent */
    @XmlElement(name = "email", type = EmailAddress.class)
    @Valid
    private EmailAddress email;

    /** Verification code sent to email */
    @XmlElement(name = "emailverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode emailVerificationCode;

    /** Language code */
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    @Valid
    private LanguageCodeValue languageCode;

    // Returns null when the optional identity element was absent from the request.
    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public FirstnameValue getFirstName() {
        return firstName;
    }

    // A null first name is stored here and is only rejected by @NotNull during validation.
    public void setFirstName(FirstnameValue firstName) {
        this.firstName = firstName;
    }

    public SurnameValue getSurname() {
        return surname;
    }

    // As with the first name, a null surname is accepted here and only fails @NotNull when the
    // object is validated.
    public void setSurname(SurnameValue surname) {
        this.surname = surname;
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    // Nothing in this class ties the msisdn to its verification code, so either may be set without
    // the other.
    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    public VerificationCode getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    // This verification code and the email one use the same VerificationCode type but are held in
    // separate fields, so setting one leaves the other unchanged.
    public void setMsisdnVerificationCode(VerificationCode msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public EmailAddress getEmail() {
        return email;
    }

    // Email is optional, and no check here requires either an email or an msisdn to be present.
    public void setEmail(EmailAddress email) {
        this.email = email;
    }

    public VerificationCode getEmailVerificationCode() {
        return emailVerificationCode;
    }

    // Like the msisdn code, this code has no link to the email field within this class.
    public void setEmailVerificationCode(VerificationCode emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    // Language code is optional; when it is null, @Valid has nothing to cascade into, so no nested
    // constraints are checked for it.
    public void setLanguageCode(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }
}
