/*
 * Serializable JAXB-bound request that attaches a document reference to an account holder in the
 * documentmanagement v1_0 namespace. Fields are read and written directly, in the order account
 * holder identity then document reference information. @Valid on each field cascades bean
 * validation into the nested objects.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.addaccountholderdocumentreference;

import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = { "accountHolderIdentity", "documentReferenceInformation" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "addaccountholderdocumentreferencerequest")
public class AddAccountHolderDocumentReferenceRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Has no required flag and no @NotNull, so a request that omits accountholderidentity still
    // unmarshals and validates with this field null.
    @XmlElement(name = "accountholderidentity", type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolderIdentity;

    // The only mandatory element: the schema marks it required, and validation fails when it is
    // null, while @Valid also checks its contents.
    @XmlElement(name = "documentreferenceinformation", required = true, type = DocumentReferenceInformation.class)
    @Valid
    @NotNull
    private DocumentReferenceInformation documentReferenceInformation;

    public IdentityValue getAccountHolderIdentity() {
        return accountHolderIdentity;
    }

    public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
        this.accountHolderIdentity = accountHolderIdentity;
    }

    public DocumentReferenceInformation getDocumentReferenceInformation() {
        return documentReferenceInformation;
    }

    public void setDocumentReferenceInformation(DocumentReferenceInformation documentReferenceInformation) {
        this.documentReferenceInformation = documentReferenceInformation;
    }
}
