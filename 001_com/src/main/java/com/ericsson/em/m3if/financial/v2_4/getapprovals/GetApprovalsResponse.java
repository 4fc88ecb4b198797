package com.ericsson.em.m3if.financial.v2_4.getapprovals;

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
 * A class representing the response for a
 * {@link GetApprovalsRequest}. The response contains the
 * details of the returned approvals.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "getapprovalsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "approvalDetails" })
public class GetApprovalsResponse
    implements Serializable
{

    private static final long            serialVersionUID = 1L;
    // Required in both the schema and validation. An empty list is allowed, but the list must not
    // be null and must contain no null entries. Each entry is validated in turn through @Valid.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "approvals", required = true)
    @XmlElements(value = @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class))
    private List<UserApprovalDetails>    approvalDetails;

    /**
     * Gets the value of the approvalDetails property.
     * 
     * @return possible object is a list of {@link UserApprovalDetails }
     */
    public List<UserApprovalDetails> getApprovalDetails() {
        // Returns the stored list itself, so changes made by the caller alter this response.
        return approvalDetails;
    }

    /**
     * Sets the value of the approvalDetails property.
     * 
     * @param value allowed object is a list of {@link UserApprovalDetails }
     */
    public void setApprovalDetails(List<UserApprovalDetails> value) {
        // Stores the caller's list by reference, with no copy. Passing null fails @NotNull when
        // the response is validated.
        this.approvalDetails = value;
    }

}
