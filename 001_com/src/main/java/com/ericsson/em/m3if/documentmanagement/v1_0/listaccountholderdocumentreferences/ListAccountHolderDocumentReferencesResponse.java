/*
 * Serializable JAXB-bound response listing an account holder's documents in the documentmanagement
 * v1_0 namespace. Entries are marshalled as accountholderdocument elements inside a required
 * accountholderdocuments wrapper. Each entry is an AccountHolderDocument, either built by its
 * Builder or unmarshalled by JAXB.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.listaccountholderdocumentreferences;

import com.ericsson.em.m3if.documentmanagement.v1_0.common.AccountHolderDocument;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = { "accountHolderDocuments" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "listaccountholderdocumentreferencesresponse")
public class ListAccountHolderDocumentReferencesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Starts as an empty ArrayList, so a fresh response already passes @NotNull and marshals an
    // empty wrapper. Setting null, or a list with a null entry, fails validation.
    @XmlElementWrapper(name = "accountholderdocuments", required = true)
    @XmlElements(@XmlElement(name = "accountholderdocument", type = AccountHolderDocument.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<AccountHolderDocument> accountHolderDocuments = new ArrayList<>();

    // Returns the stored list itself, so callers can add entries to it directly instead of calling
    // the setter.
    public List<AccountHolderDocument> getAccountHolderDocuments() {
        return accountHolderDocuments;
    }

    public void setAccountHolderDocuments(List<AccountHolderDocument> accountHolderDocuments) {
        this.accountHolderDocuments = accountHolderDocuments;
    }
}
