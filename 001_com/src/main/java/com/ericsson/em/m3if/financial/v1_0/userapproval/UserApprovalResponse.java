package com.ericsson.em.m3if.financial.v1_0.userapproval;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the UserApprovalRequest
 * <p>
 * Returns an updated userapproval object with status of the user approval.<br>
 * <strong>Note:</strong> This interface is deprecated
 * </p>
 * 
 * 
 * 
 */
@Deprecated
@XmlRootElement(name = "userapprovalresponse", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
        "approvalDetails"
})
public class UserApprovalResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in every response and validated recursively, so callers may rely on it being
    // non-null after validation.
    @NotNull
    @Valid
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    private UserApprovalDetails approvalDetails;

    /**
     * Retrieve the details of the approval.
     * 
     * @return The approvalDetails object for this object.
     * 
     * 
     */
    public UserApprovalDetails getApprovalDetails() {
        return approvalDetails;
    }

    /**
     * Set the approval details for this object.
     * 
     * @param approvalDetails
     *            The approvalDetails object.
     * 
     */
    public void setApprovalDetails(UserApprovalDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }
}
