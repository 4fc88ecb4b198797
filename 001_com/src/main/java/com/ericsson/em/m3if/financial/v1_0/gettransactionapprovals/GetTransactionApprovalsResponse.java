package com.ericsson.em.m3if.financial.v1_0.gettransactionapprovals;

import com.ericsson.em.m3if.financial.v2_4.common.UserApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The {@code GetTransactionApprovalsResponse} is the response class for getTransactionApprovals API . Class representing the response message
 * for getTransactionApprovals. The {@code GetTransactionApprovalsResponse} class defines a no-argument constructor and the getters and
 * setters for the attributes.
 *
 */
@XmlRootElement(name = "gettransactionapprovalsresponse",
                namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
         propOrder = {
                      "approvalDetails"
         })
public class GetTransactionApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // The list must be non-null and contain no null entries. Each element is validated in turn
    // because of @Valid. An empty list still passes, since there is no @Size.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "approvals", required = true)
    @XmlElements({
                   // Every entry is written as an approvaldetails element inside the approvals
                   // wrapper, using the v2_4 UserApprovalDetails type.
                   @XmlElement(name = "approvaldetails", type = com.ericsson.em.m3if.financial.v2_4.common.UserApprovalDetails.class)
    })
    private List<UserApprovalDetails> approvalDetails;

    public GetTransactionApprovalsResponse() {
        super();
    }

    /**
     * Getter method to retrieve the approvalDetails.
     *
     * @return List<UserApprovalDetails>
     */
    public List<UserApprovalDetails> getApprovalDetails() {
        // This returns the stored list itself, not a copy, so callers that change it change this
        // response.
        return this.approvalDetails;
    }

    /**
     * Setter method to set the member variable approvalDetails.
     *
     * @param approvalDetails
     */
    public void setApprovalDetails(final List<UserApprovalDetails> approvalDetails) {
        // The given list is stored as is, so later changes by the caller show through. Passing
        // null fails @NotNull validation.
        this.approvalDetails = approvalDetails;
    }

}
