/*
 * A JAXB-mapped request for changing a self-service notification receiver. It names the receiver
 * and carries an optional new msisdn and email, each with a verification code, plus a language
 * code. Field access binds the XML straight to the fields, which are written in propOrder order.
 * Only the receiver identity is @NotNull; every other field may be absent, and @Valid checks each
 * one's own constraints only when it is present. The class does not check that a verification code
 * comes with its matching contact value, since each field is validated on its own.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.updateselfservicenotificationreceiver;

import com.ericsson.em.m3if.notificationreceiver.v1_0.common.NotificationReceiverIdentity;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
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
 * representation of update self service request.
 *
 */
@XmlRootElement(name = "updateselfservicenotificationreceiverrequest", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = { "identity",
                                                                                             "notificationReceiverIdentity",
                                                                                             "msisdn",
                                                                                             "msisdnVerificationCode",
                                                                                             "email",
                                                                                             "emailVerificationCode",
                                                                                             "languageCode" })
public class UpdateSelfServiceNotificationReceiverRequest implements Serializable {

    // The serial version is fixed, so Java serialization does not derive one from the class shape;
    // change it if the serialized fields change in an incompatible way.
    private static final long serialVersionUID = 1L;

    // The identity is optional: it is neither required nor @NotNull, so a request without it binds
    // and validates.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;
    // JAXB's required flag only affects the schema; a missing element unmarshals to null, and the
    // @NotNull check is what rejects it during validation.
    @XmlElement(name = "notificationreceiveridentity", type = NotificationReceiverIdentity.class, required = true)
    @Valid
    @NotNull
    private NotificationReceiverIdentity notificationReceiverIdentity;
    // The msisdn is optional; when it is null, the element is left out on marshalling and nothing
    // about the mobile number is sent.
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    @Valid
    private MsisdnValue msisdn;
    // This code is linked to msisdn only by name. Either one may be set without the other, and
    // validation accepts both combinations.
    @XmlElement(name = "msisdnverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode msisdnVerificationCode;
    // The email is optional; when it is null, no email element is written and the email's own
    // constraints are not checked.
    @XmlElement(name = "email", type = EmailAddress.class)
    @Valid
    private EmailAddress email;
    // This code is linked to email only by name. It is stored and validated separately, so a code
    // without an email, or an email without a code, both pass.
    @XmlElement(name = "emailverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode emailVerificationCode;
    // The language code is optional and independent of the contact fields; when it is present,
    // @Valid applies its own constraints.
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    @Valid
    private LanguageCodeValue languageCode;

    /**
     * @return the authentication information.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            represents the authentication information.
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the notificationReceiverIdentity.
     */
    public NotificationReceiverIdentity getNotificationReceiverIdentity() {
        return notificationReceiverIdentity;
    }

    /**
     * @param notificationReceiverIdentity
     *            represents the notification receiver identity.
     */
    public void setNotificationReceiverIdentity(final NotificationReceiverIdentity notificationReceiverIdentity) {
        this.notificationReceiverIdentity = notificationReceiverIdentity;
    }

    /**
     * @return the mobile number which has to be updated.
     */
    public MsisdnValue getMsisdn() {
        return msisdn;
    }

    /**
     * @param msisdn
     *            represents the mobile number.
     */
    public void setMsisdn(final MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * @return the msisdnVerificationCode.
     */
    public VerificationCode getMsisdnVerificationCode() {
        // Returns null when the request carried no msisdnverificationcode element.
        return msisdnVerificationCode;
    }

    /**
     * @param msisdnVerificationCode
     *            represents the confirmation code required in order to set the msisdn.
     */
    public void setMsisdnVerificationCode(final VerificationCode msisdnVerificationCode) {
        // Setting the code leaves msisdn unchanged; callers that update both must set each one.
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    /**
     * @return the email.
     */
    public EmailAddress getEmail() {
        return email;
    }

    /**
     * @param email
     *            represents the email address of the user.
     */
    public void setEmail(final EmailAddress email) {
        this.email = email;
    }

    /**
     * @return the emailVerificationCode
     */
    public VerificationCode getEmailVerificationCode() {
        return emailVerificationCode;
    }

    /**
     * @param emailVerificationCode
     *            represents the confirmation code required in order to set the email address.
     */
    public void setEmailVerificationCode(final VerificationCode emailVerificationCode) {
        // Setting the code leaves email unchanged; the two fields are stored separately.
        this.emailVerificationCode = emailVerificationCode;
    }

    /**
     * @return the languageCode.
     */
    public LanguageCodeValue getLanguageCode() {
        // Returns null when the request carried no languagecode element.
        return languageCode;
    }

    /**
     * @param languageCode
     *            represents the language code.
     */
    public void setLanguageCode(final LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

}
