/*
 * Request carrying the identity as a plain string, used to look up an account holder's default
 * notification MSISDN. JAXB binds the field directly and fills it on unmarshalling after calling
 * the no-argument constructor. The annotations on the field state the constraints a Bean
 * Validation validator checks.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdefaultnotificationmsisdn;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdefaultnotificationmsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderDefaultNotificationMsisdnRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Unlike the email variant, the identity here is a raw string rather than an IdentityValue, so
    // @IsIdentity applies to the string itself. @NotNull and required = true mark it mandatory,
    // for validation and in the generated schema.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    public GetAccountHolderDefaultNotificationMsisdnRequest()
    {

    }

    public GetAccountHolderDefaultNotificationMsisdnRequest(final String identity)
    {
        this.identity = identity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(final String identity)
    {
        this.identity = identity;
    }
}
