/*
 * Wraps the single optional approvalType filter of a get-own-approvals request as a serializable
 * JAXB root element with field access, relying on the implicit no-arg constructor that JAXB needs
 * for unmarshalling. When approvalType is left null, the approvaltype element is omitted on
 * output. @Valid makes Bean Validation check the value when one is present.
 */
package com.ericsson.em.m3if.approvals.v1_1.getownapprovals;

import com.ericsson.em.m3if.approvals.v1_0.common.ApprovalTypeValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class <code>GetOwnApprovalsRequest</code> for approvals v1.1.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "getownapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_1", name = "", propOrder = { "approvalType" })
public class GetOwnApprovalsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "approvaltype", type = ApprovalTypeValue.class)
    private ApprovalTypeValue approvalType;

    /**
     * @return the approvalType
     */
    public ApprovalTypeValue getApprovalType() {
        return approvalType;
    }

    /**
     * @param approvalType
     *            the approvalType to set
     */
    public void setApprovalType(final ApprovalTypeValue approvalType) {
        this.approvalType = approvalType;
    }

}
