/*
 * Response element carrying a list of user approval details, bound by JAXB through its fields. On
 * the wire the list sits inside a required approvals wrapper, with one approvaldetails element per
 * item. Bean validation requires the list to be non-null with no null items, and checks each item
 * in turn. The accessors pass the list reference straight through, so callers and this response
 * share one list.
 */
package com.ericsson.em.m3if.financial.v2_3.getapprovals;

import com.ericsson.em.m3if.financial.v2_3.common.UserApprovalDetails;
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
 * The get approvals response element.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getapprovalsresponse", namespace = "http://www.ericsson.com/em/emm/financial/v2_3")
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = {"approvalDetails"})
public class GetApprovalsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The approval details.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "approvals", required = true)
    @XmlElements({@XmlElement(name = "approvaldetails", type = UserApprovalDetails.class)})
    private List<UserApprovalDetails> approvalDetails;

    /**
     * Gets the approval details.
     *
     * @return approval details.
     */
    public List<UserApprovalDetails> getApprovalDetails() {
        // Returns the stored reference itself, which is null until set or unmarshalled; changes
        // made through it alter this response.
        return approvalDetails;
    }

    /**
     * Sets the approval details.
     */
    public void setApprovalDetails(List<UserApprovalDetails> approvalDetails) {
        this.approvalDetails = approvalDetails;
    }

}
