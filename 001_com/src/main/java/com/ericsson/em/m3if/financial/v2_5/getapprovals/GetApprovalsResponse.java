/*
 * Carries the pending user approvals returned by a get-approvals call as the getapprovalsresponse
 * root element. The list is marshalled inside an <approvals> wrapper, with one <approvaldetails>
 * element per entry, each bound as UserApprovalDetails.
 */
package com.ericsson.em.m3if.financial.v2_5.getapprovals;

import com.ericsson.em.m3if.financial.v2_5.common.UserApprovalDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * <b>This class is deprecated.</b>
 * </p>
 * 
 * Contains a list of pending user-approvals.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "getapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = { "approvalDetails" })
public class GetApprovalsResponse implements Serializable {

    /**
     * UID for de/serialization.
     */
    private static final long serialVersionUID = 1L;

    // @NotNull fails validation on a missing list, but an empty list passes, meaning no approvals
    // are pending. @Valid cascades into every entry, so each entry's required fields are checked.
    // @NoNullElements rejects null entries.
    @XmlElementWrapper(name = "approvals", required = true)
    @XmlElements(@XmlElement(name = "approvaldetails", type = UserApprovalDetails.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<UserApprovalDetails> approvalDetails;

    // Returns the live list, so changes the caller makes alter the response.
    public List<UserApprovalDetails> getApprovalDetails() {
        return approvalDetails;
    }

    public void setApprovalDetails(List<UserApprovalDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }
}
