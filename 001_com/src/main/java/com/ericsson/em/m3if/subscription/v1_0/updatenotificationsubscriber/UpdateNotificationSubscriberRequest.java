package com.ericsson.em.m3if.subscription.v1_0.updatenotificationsubscriber;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the request for the UpdateNotificationSubscriber operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "updatenotificationsubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0", name = "", propOrder = {"msisdn", "email", "preferredLanguage" })
public class UpdateNotificationSubscriberRequest implements Serializable {

    /**
     * Determines if a de-serialized file is compatible with this class.
     */
    private static final long serialVersionUID = 1L;

    /** The new MSISDN of the subscriber. */
    @IsMSISDN
    @XmlElement(name="msisdn", required = false)
    private String msisdn;

    /** The new email address of the subscriber. */
    @IsEmail
    @XmlElement(name="email", required = false)
    private String email;

    /** The new preferred language for notifications sent to the subscriber. */
    @NotEmpty
    @IsLanguage
    @XmlElement(name="preferredlanguage", required = true)
    private String preferredLanguage;

    /**
     * Constructs an UpdateNotificationSubscriberRequest instance.
     */
    public UpdateNotificationSubscriberRequest() {
    }

    /**
     * Constructs an UpdateNotificationSubscriberRequest instance.
     *
     * @param msisdn the new MSISDN of the subscriber.
     * @param email the new email address of the subscriber.
     * @param preferredLanguage the new preferred language for notifications sent to the subscriber.
     */
    public UpdateNotificationSubscriberRequest(final String msisdn, final String email, final String preferredLanguage) {
        // Values are stored unchecked; MSISDN and email are optional, while preferred language
        // must pass @NotEmpty and @IsLanguage when validated.
        this.msisdn = msisdn;
        this.email = email;
        this.preferredLanguage = preferredLanguage;
    }

    /**
     * Returns the new MSISDN of the subscriber.
     *
     * @return the new MSISDN.
     */
    public String getMsisdn() {
        // Null when the element was absent from the XML.
        return msisdn;
    }

    /**
     * Sets the new MSISDN of the subscriber.
     *
     * @param msisdn the new MSISDN.
     */
    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Returns the new email of the subscriber.
     *
     * @return the new email address.
     */
    public String getEmail() {
        // Null when the element was absent from the XML.
        return email;
    }

    /**
     * Sets the new email of the subscriber.
     *
     * @param email the new email address.
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Returns the new preferred language for notifications sent to the subscriber.
     *
     * @return the preferred language.
     */
    public String getPreferredLanguage() {
        // Required in the XML and by validation, yet may be null on an instance made with the
        // no-argument constructor.
        return preferredLanguage;
    }

    /**
     * Sets the new preferred language for notifications sent to the subscriber.
     *
     * @param preferredLanguage the preferred language.
     */
    public void setPreferredLanguage(final String preferredLanguage) {
        // Any value is accepted here; the language format is only enforced by @IsLanguage during
        // validation.
        this.preferredLanguage = preferredLanguage;
    }

}
