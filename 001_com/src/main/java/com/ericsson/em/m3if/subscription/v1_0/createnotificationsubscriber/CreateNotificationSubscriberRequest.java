/*
 * Root request element for creating a notification subscriber in the subscription v1_0 namespace,
 * with an optional MSISDN and email and a required preferred language. It carries the same three
 * contact fields and constraints as NotificationSubscriberInfo but no identity element. The
 * class-level NotAllBlank constraint is given msisdn and email. The field rules run only when a
 * validator is applied.
 */
package com.ericsson.em.m3if.subscription.v1_0.createnotificationsubscriber;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.NotAllBlank;
import com.ericsson.em.validators.NotEmpty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/subscription/v1_0", name = "createnotificationsubscriberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/subscription/v1_0", name = "", propOrder = { "msisdn", "email", "preferredLanguage" })
@NotAllBlank(properties = { "msisdn", "email" })
public class CreateNotificationSubscriberRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /*@formatter:off*/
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

    public CreateNotificationSubscriberRequest()
    {

    }

    // Arguments are stored without validation. Pass null for an omitted msisdn or email, since
    // both are optional in the schema.
    public CreateNotificationSubscriberRequest(String msisdn, String email, String preferredLanguage)
    {
        this.msisdn = msisdn;
        this.email = email;
        this.preferredLanguage = preferredLanguage;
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
