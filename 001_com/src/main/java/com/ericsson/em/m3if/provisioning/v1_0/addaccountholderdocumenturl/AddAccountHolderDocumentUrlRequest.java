/*
 * Carries a request that attaches an external document to the account holder named by identity.
 * JAXB writes the two required child elements in propOrder order and fills them by field access
 * after the no-argument constructor. The constraints take effect only when a validator runs, and
 * @Valid extends that run into the ExternalDocument.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholderdocumenturl;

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

@XmlRootElement(name = "addaccountholderdocumenturlrequest", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "externalDocument" })
public class AddAccountHolderDocumentUrlRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // nillable = false keeps a generated schema from allowing xsi:nil for this element, which
    // complements @NotNull rather than replacing it.
    @XmlElement(name = "identity", required = true, nillable = false)
    @NotNull
    @IsIdentity
    private String identity;

    @XmlElement(name = "externaldocument", required = true)
    @NotNull
    @Valid
    private ExternalDocument externalDocument;

    public AddAccountHolderDocumentUrlRequest() {
    }

    // Stores both arguments unchanged; validation is a separate step.
    public AddAccountHolderDocumentUrlRequest(String identity, ExternalDocument externalDocument) {
        this.identity = identity;
        this.externalDocument = externalDocument;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public ExternalDocument getExternalDocument() {
        return externalDocument;
    }

    // Replaces the document reference without validating it.
    public void setExternalDocument(ExternalDocument externaldocument) {
        this.externalDocument = externaldocument;
    }

}
