package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderdocumenturl;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for {@link ExternalDocument} with identity.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
    "updateaccountholderdocumenturlrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder =
    {"identity", "externalDocument" })
public class UpdateAccountHolderDocumentUrlRequest implements Serializable
{
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Service contract version.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The Identity of the Account Holder, received in responses to Account
     * Requests.
     */
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true, nillable = false)
    private String identity;

    /**
     * The external document of type {@link ExternalDocument}.
     */
    @NotNull
    @Valid
    @XmlElement(name = "externaldocument", required = true)
    private ExternalDocument externalDocument;

    /**
     * Default constructor.
     */
    public UpdateAccountHolderDocumentUrlRequest()
    {
    }

    /**
     * Constructor with mandatory parameters.
     * 
     * @param identity
     * @param externalDocument
     */
    public UpdateAccountHolderDocumentUrlRequest(String identity, ExternalDocument externalDocument)
    {
        // Neither argument is checked here; null values are caught only when bean validation runs.
        this.identity = identity;
        this.externalDocument = externalDocument;
    }

    /**
     * @return Identity.
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * @param identity Identity to set.
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    /**
     * @return External document object.
     */
    public ExternalDocument getExternalDocument()
    {
        return externalDocument;
    }

    /**
     * @param externalDocument
     *            external document to set.
     */
    public void setExternalDocument(ExternalDocument externalDocument)
    {
        this.externalDocument = externalDocument;
    }
}
