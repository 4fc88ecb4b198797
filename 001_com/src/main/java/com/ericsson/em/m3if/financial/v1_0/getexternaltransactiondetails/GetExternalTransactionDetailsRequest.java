/*
 * Carries a request for external transaction details as a JAXB root element in the financial v1_0
 * namespace, holding three lookup values: a financial transaction id, a client reference id and an
 * identity. Field access binds the private fields directly, so the getters and setters serve Java
 * callers only, and propOrder fixes the marshalled element order. No field carries @NotNull, so
 * any of them may be left null, and @Valid cascades validation into whichever nested value is set.
 */
package com.ericsson.em.m3if.financial.v1_0.getexternaltransactiondetails;

import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getexternaltransactiondetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "financialTransactionId", "clientReferenceId", "identity"})
public class GetExternalTransactionDetailsRequest implements Serializable {

    // The fixed value keeps Java serialization compatible only while the field set keeps a
    // compatible shape.
    private static final long serialVersionUID = 1L; //NOPMD

    // propOrder refers to these Java field names, not the lower-case element names, so renaming a
    // field means updating propOrder as well, or JAXB fails when it builds its context.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public ClientReferenceIdValue getClientReferenceId() {
        return this.clientReferenceId;
    }

    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

    public IdentityValue getIdentity() {
        return this.identity;
    }

    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

}
