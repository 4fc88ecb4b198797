/*
 * A deprecated JAXB request for initiated approvals that carries an optional approval type and an
 * optional approval id, in that element order. JAXB also writes a constant version attribute on
 * its getinitiatedapprovalsrequest root element. Neither field has a null check, so any
 * combination, including both absent, is valid.
 */
package com.ericsson.em.m3if.financial.v1_1.getinitiatedapprovals;

import com.ericsson.em.m3if.financial.v1_1.common.FinancialTransferApprovalType;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "getinitiatedapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_1", name = "", propOrder = { "approvalType", "approvalId" })
public class GetInitiatedApprovalsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // JAXB writes a static final field annotated with @XmlAttribute as a fixed version attribute
    // on every marshalled request. Because it is a constant, it cannot differ between instances.
    @XmlAttribute
    public static final String version = "1.1";

    // The explicit type attribute matches the declared field type. With required = false, a null
    // value writes no approvaltype element.
    @Valid
    @XmlElement(name = "approvaltype", type = FinancialTransferApprovalType.class, required = false)
    private FinancialTransferApprovalType approvalType;

    @Valid
    @XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = false)
    private ApprovalIdValue approvalId;

    // The explicit nulls only restate the fields' defaults, so both optional elements are left out
    // of the XML.
    public GetInitiatedApprovalsRequest() {
        approvalId = null;
        approvalType = null;
    }

    // Sets only the type. The id stays null and is omitted when marshalled.
    public GetInitiatedApprovalsRequest(final FinancialTransferApprovalType approvalType) {
        this.approvalType = approvalType;
        this.approvalId = null;
    }

    public GetInitiatedApprovalsRequest(final FinancialTransferApprovalType approvalType, final ApprovalIdValue approvalId) {
        this.approvalType = approvalType;
        this.approvalId = approvalId;
    }

    public FinancialTransferApprovalType getApprovalType() {
        return approvalType;
    }

    public void setApprovalType(final FinancialTransferApprovalType approvalType) {
        this.approvalType = approvalType;
    }

    public ApprovalIdValue getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(final ApprovalIdValue approvalId) {
        this.approvalId = approvalId;
    }

}
