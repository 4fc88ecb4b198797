/*
 * Pairs an approval id with the operation it refers to and maps both to XML elements through
 * direct field access. The two constructors and the setters are the only ways to fill it.
 */
package com.ericsson.em.m3if.approvals.v1_0.approval;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalOperation;
import com.ericsson.em.validators.IsLongString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * ApprovalResponse data entity type that carries an approval ID together with
 * the operation it refers to.
 *
 */
@XmlRootElement(name = "approvalresponse", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder = { "approvalId", "operation" })
public class ApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Neither field is required or marked @NotNull, so either may be null, and JAXB then leaves
    // that element out of the output.
    @IsLongString
    @XmlElement(name = "approvalid")
    private Long approvalId;

    @XmlElement(name = "operation")
    private ApprovalOperation operation;

    // JAXB needs this no-argument constructor to create the object before it fills the fields
    // during unmarshalling.
    public ApprovalResponse() {
    }

    /**
     * @param approvalId
     * @param operation
     */
    public ApprovalResponse(final Long approvalId, final ApprovalOperation operation) {
        // Both arguments are stored as given, with no null checks.
        this.approvalId = approvalId;
        this.operation = operation;
    }

    public Long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(final Long approvalId) {
        this.approvalId = approvalId;
    }

    public ApprovalOperation getOperation() {
        return operation;
    }

    public void setOperation(final ApprovalOperation operation) {
        this.operation = operation;
    }
}
