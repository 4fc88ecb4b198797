/*
 * Deprecated request message asking for an account holder's credentials status, holding one
 * identity string bound to a namespaced root element through field access.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdercredentialsstatus;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdercredentialsstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder =
{
        "identity"
})
public class GetAccountHolderCredentialsStatusRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Class-wide constant, the same for every instance and untouched by either constructor or the
    // setter.
    @XmlAttribute
    public final static String version = "1.1";

    // The identity carries no @NotNull or required flag, so an absent identity is caught, if at
    // all, only by the @IsIdentity check.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    public GetAccountHolderCredentialsStatusRequest()
    {

    }

    public GetAccountHolderCredentialsStatusRequest(final String identity)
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
