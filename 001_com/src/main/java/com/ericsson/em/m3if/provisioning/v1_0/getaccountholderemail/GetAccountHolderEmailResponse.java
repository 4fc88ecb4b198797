/*
 * Response carrying the account holder's email as a plain string element, not the EmailAddress
 * type that the default notification response uses. JAXB binds the field directly and uses the
 * no-argument constructor for unmarshalling.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderemail;

import com.ericsson.em.validators.IsEmail;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderemailresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "email" })
public class GetAccountHolderEmailResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Optional element: a null email is left out when marshalled, and a present one is held to
    // @IsEmail.
    @XmlElement(name = "email")
    @IsEmail
    private String email;

    public GetAccountHolderEmailResponse()
    {

    }

    public GetAccountHolderEmailResponse(final String email)
    {
        this.email = email;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }
}
