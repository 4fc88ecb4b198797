/*
 * Holds the lookup keys for a transaction status query, mapped to XML through its fields in the
 * order referenceid, financialtransactionid, identity, admininitiated. Each key is optional. When
 * a key is present, validation cascades into that value's own constraints. The class has only the
 * implicit no-arg constructor, so JAXB and callers alike create it empty and fill it through the
 * setters.
 */
package com.ericsson.em.m3if.financial.v1_2.gettransactionstatus;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides a mechanism to fetch the transaction status of a particular financial transaction.
 *
 */
@Deprecated
@XmlRootElement(name = "gettransactionstatusrequest", namespace = "http://www.provider.example/em/emm/financial/v1_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/financial/v1_2", //
        propOrder = {"referenceId", "financialTransactionId", "identity", "adminInitiated"})
public class GetTransactionStatusRequest implements Serializable {

    /**
     * Needed for serialisation.
     */
    private static final long serialVersionUID = 1L;

    // None of the three identifier fields carries a NotNull constraint. A request with all of them
    // unset therefore still passes validation of this class.
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class, required = false)
    private IdentityValue identity;

    // The initializer sets the flag to false on construction, so a document without an
    // admininitiated element unmarshals as false. Because the type is Boolean, a setter call with
    // null can still make it null.
    @Valid
    @XmlElement(name = "admininitiated", type = Boolean.class, required = false, defaultValue = "false")
    private Boolean adminInitiated = false;

    /**
     * @return the referenceId
     */
    public ReferenceIdValue getReferenceId() {
        // Returns the stored object without copying, so changes to its state are seen by this
        // request.
        return this.referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * @return the identity
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity the identity to set
     */
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return adminInitiated
     */
    public Boolean isAdminInitiated() {
        // May return null after setAdminInitiated(null), so unboxing the result into a boolean can
        // throw NullPointerException. XML binding uses the field, so the is-style name of this
        // accessor does not affect marshalling.
        return adminInitiated;
    }

    /**
     * @param adminInitiated the adminInitiated to set
     */
    public void setAdminInitiated(Boolean adminInitiated) {
        // Accepts null, which replaces the false default and is then marshalled as a missing
        // element rather than false.
        this.adminInitiated = adminInitiated;
    }
}
