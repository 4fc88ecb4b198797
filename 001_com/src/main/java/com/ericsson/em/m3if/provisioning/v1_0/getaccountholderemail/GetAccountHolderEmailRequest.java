/*
 * Request naming the account holder whose email address is looked up, bound by JAXB as a root
 * element with one identity element and a constant version attribute of "1.0". The constructor and
 * the setter both store the string as given.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderemail;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getaccountholderemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderEmailRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public final static String version = "1.0";

    // Unlike the other request classes here, this field has neither @NotNull nor required = true,
    // so these annotations do not make the identity mandatory; only @IsIdentity applies to it.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderEmailRequest()
    {

    }

    public GetAccountHolderEmailRequest(final String see)
    {
        identity = see;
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
