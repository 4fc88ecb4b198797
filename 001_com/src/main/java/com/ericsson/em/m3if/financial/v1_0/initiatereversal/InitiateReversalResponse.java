/*
 * Carries the single approval id returned for a reversal, bound to the financial v1_0 XML
 * namespace through field access, with the element required in the schema and checked as non-null
 * and valid by Bean Validation.
 */
package com.ericsson.em.m3if.financial.v1_0.initiatereversal;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value class for InitiateReversalResponse.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatereversalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {"approvalId" })
public class InitiateReversalResponse implements Serializable {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Approval id.
     */
    @NotNull
    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
    private ApprovalIdValue approvalId;

    /**
     * Getter for the approval id.
     *
     * @return approval id
     */
    public ApprovalIdValue getApprovalId() {
        // Returns the field as stored, so it can be null on an instance that has been neither set
        // nor unmarshalled.
        return this.approvalId;
    }

    /**
     * Setter for the approval id.
     *
     * @param approvalId approval id
     */
    public void setApprovalId(final ApprovalIdValue approvalId) {
        // Accepts null without a check; the non-null rule is only enforced when a validator is run
        // on the object.
        this.approvalId = approvalId;
    }
}
