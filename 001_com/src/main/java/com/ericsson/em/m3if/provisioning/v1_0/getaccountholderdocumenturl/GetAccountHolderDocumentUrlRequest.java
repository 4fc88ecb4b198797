/*
 * Request naming the account holder whose document URLs are wanted, marshalled by JAXB as a root
 * element with one identity element and a version attribute. The constructor parameter and the
 * setter argument both go straight into identity without any checking. The constraints take effect
 * only when a Bean Validation validator is run over the object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderdocumenturl;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
                "getaccountholderdocumenturlrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderDocumentUrlRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // A static final constant, so every instance carries "1.0" and no setter or unmarshalled value
    // can change it.
    @XmlAttribute
    public final static String version = "1.0";

    // nillable = false, together with @NotNull, means the identity must be present and may not be
    // sent as a nil element.
    @XmlElement(name = "identity", required = true, nillable = false)
    @NotNull
    @IsIdentity
    private String identity;

    public GetAccountHolderDocumentUrlRequest()
    {

    }

    public GetAccountHolderDocumentUrlRequest(final String accountholderId)
    {
        identity = accountholderId;
    }

    public String getIdentity()
    {
        return identity;
    }

    public void setIdentity(final String accountholderId)
    {
        identity = accountholderId;
    }
}
