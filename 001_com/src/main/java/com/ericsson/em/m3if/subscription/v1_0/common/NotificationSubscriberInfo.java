/*
 * Describes a notification subscriber as the notificationsubscriberinfo XML type: an identity, an
 * optional MSISDN and email, and a preferred language. The class-level NotAllBlank constraint is
 * given msisdn and email, the two optional elements. That makes it a rule checked across both
 * fields together, since neither field carries NotEmpty itself.
 */
package com.ericsson.em.m3if.subscription.v1_0.common;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.NotAllBlank;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/subscription/v1_0/common", name = "notificationsubscriberinfo", propOrder = { "identity", "msisdn",
        "email", "preferredLanguage" })
@NotAllBlank(properties = { "msisdn", "email" })
public class NotificationSubscriberInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    /*@formatter:off*/
    @NotEmpty
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Neither msisdn nor email is required in the schema, and neither has NotEmpty of its own.
    // Either may be null, subject to the class-level NotAllBlank rule.
    @IsMSISDN
    @XmlElement(name = "msisdn", required = false)
    private String msisdn;

    @IsEmail
    @XmlElement(name = "email", required = false)
    private String email;

    @NotEmpty
    @IsLanguage
    @XmlElement(name = "preferredlanguage", required = true)
    private String preferredLanguage;
    /*@formatter:on*/

    public NotificationSubscriberInfo()
    {
    }

    // Arguments are stored as given, in the order identity, msisdn, email, preferredLanguage.
    // Nothing is validated here.
    public NotificationSubscriberInfo(String identity, String msisdn, String email, String preferredLanguage)
    {
        this.identity = identity;
        this.msisdn = msisdn;
        this.email = email;
        this.preferredLanguage = preferredLanguage;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    public String getMsisdn()
    {
        return msisdn;
    }

    public void setMsisdn(String msisdn)
    {
        this.msisdn = msisdn;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getPreferredLanguage()
    {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage)
    {
        this.preferredLanguage = preferredLanguage;
    }
}
