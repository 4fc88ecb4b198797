/*
 * A JAXB-mapped request carrying an email address to verify and an optional language code, written
 * in the order email, then languagecode. The email is required in the schema and @NotNull for
 * validation, while the language code may be absent. @Valid checks the constraints of both value
 * types when they are present.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.verifyselfservicenotificationreceiveremail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of verify self service notification receiver email request.
 *
 */
@XmlRootElement(name = "verifyselfservicenotificationreceiveremailrequest", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = { "email",
                                                                                             "languageCode" })
public class VerifySelfServiceNotificationReceiverEmailRequest {

    private static final long serialVersionUID = 1L;

    // JAXB's required flag affects only the schema; a missing element unmarshals to null, and the
    // @NotNull check is what rejects it during validation.
    @XmlElement(name = "email", required = true, type = EmailAddress.class)
    @Valid
    @NotNull
    private EmailAddress email;
    // The language code is optional, so a null value is accepted; when it is present, @Valid
    // applies its own constraints.
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    @Valid
    private LanguageCodeValue languageCode;

    /**
     * @return the email.
     */
    public EmailAddress getEmail() {
        // Returns null if the incoming XML lacked the email element and validation has not yet
        // been run.
        return email;
    }

    /**
     * @param email
     *            represents the email.
     */
    public void setEmail(final EmailAddress email) {
        this.email = email;
    }

    /**
     * @return the languageCode.
     */
    public LanguageCodeValue getLanguageCode() {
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
