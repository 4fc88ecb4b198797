/*
 * Returns the default notification email as a nested EmailAddress element under a JAXB root
 * element. Fields are bound directly, so the getter and setter play no part in marshalling and
 * only serve calling code.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdefaultnotificationemail;

import com.ericsson.em.m3if.v1_0.common.EmailAddress;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdefaultnotificationemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "email" })
public class GetAccountHolderDefaultNotificationEmailResponse
{
    private static final long serialVersionUID = 1L;

    // Optional, with no @NotNull: a null email is left out of the marshalled XML, and a present
    // one has its own constraints checked through @Valid.
    @XmlElement(name = "email", type = EmailAddress.class)
    @Valid
    private EmailAddress email;

    public GetAccountHolderDefaultNotificationEmailResponse()
    {

    }

    public GetAccountHolderDefaultNotificationEmailResponse(final EmailAddress email)
    {
        this.email = email;
    }

    public EmailAddress getEmail()
    {
        return email;
    }

    public void setEmail(final EmailAddress email)
    {
        this.email = email;
    }
}
