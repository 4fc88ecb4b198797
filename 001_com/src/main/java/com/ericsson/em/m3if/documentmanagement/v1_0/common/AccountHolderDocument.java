/*
 * Serializable JAXB type describing one account holder document as an internal id plus its
 * reference information; it is used as the list entry type in the document listing response.
 * Instances come either from JAXB, through the protected no-argument constructor and setters, or
 * from the nested Builder. When build() is called, the private constructor copies the Builder's
 * fields into a new object.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0/common", name = "accountholderdocument", propOrder = { "internalDocumentId", "documentReferenceInformation" })
public class AccountHolderDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional and not @NotNull, so a document may carry only its reference information with this
    // id left null.
    @XmlElement(name = "internaldocumentid", type = EntityId.class)
    @Valid
    private EntityId internalDocumentId;

    @XmlElement(name = "documentreferenceinformation", required = true, type = DocumentReferenceInformation.class)
    @Valid
    @NotNull
    private DocumentReferenceInformation documentReferenceInformation;

    // Kept for JAXB, which needs a no-argument constructor to unmarshal. Making it protected keeps
    // other code on the Builder or on subclasses.
    protected AccountHolderDocument() {
    }

    private AccountHolderDocument(final Builder builder) {
        internalDocumentId = builder.internalDocumentId;
        documentReferenceInformation = builder.documentReferenceInformation;
    }

    public EntityId getInternalDocumentId() {
        return internalDocumentId;
    }

    public void setInternalDocumentId(EntityId internalDocumentId) {
        this.internalDocumentId = internalDocumentId;
    }

    public DocumentReferenceInformation getDocumentReferenceInformation() {
        return documentReferenceInformation;
    }

    public void setDocumentReferenceInformation(DocumentReferenceInformation documentReferenceInformation) {
        this.documentReferenceInformation = documentReferenceInformation;
    }

    public static final class Builder {

        private EntityId internalDocumentId;
        private DocumentReferenceInformation documentReferenceInformation;

        /**
         * Takes a raw Long and converts it through EntityId.from when set, so callers pass the
         * number rather than constructing an EntityId.
         */
        public Builder internalDocumentId(final Long internalDocumentId) {
            this.internalDocumentId = EntityId.from(internalDocumentId);
            return this;
        }

        public Builder documentReferenceInformation(final DocumentReferenceInformation documentReferenceInformation) {
            this.documentReferenceInformation = documentReferenceInformation;
            return this;
        }

        public AccountHolderDocument build() {
            return new AccountHolderDocument(this);
        }
    }
}
