/*
 * Response message that carries one UserApprovalDetails element, approvaldetails, in the v2_1
 * financial namespace, bound by field access. The element is required in the schema and @NotNull,
 * and @Valid makes validation check the constraints inside the details object too.
 */
package com.ericsson.em.m3if.financial.v2_1.userapproval;

import com.ericsson.em.m3if.financial.v2_0.common.UserApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial User Approval response message.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "userapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = { "approvalDetails" })
public class UserApprovalResponse implements Serializable {

    // Kept fixed so serialized responses stay readable for as long as the field keeps its type.
    private static final long serialVersionUID = 1L;

    /**
     * User approval details.
     */
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    @NotNull
    @Valid
    private UserApprovalDetails approvalDetails;

    /**
     * Get approval details.
     * 
     * @return UserApprovalDetails
     */
    public UserApprovalDetails getApprovalDetails() {

        // Returns the stored object itself, so changes made to it also change this response.
        return this.approvalDetails;
    }

    /**
     * Set approval details.
     * 
     * @param approvalDetails
     *            UserApprovalDetails
     */
    public void setApprovalDetails(UserApprovalDetails approvalDetails) {

        // No check happens here; a null passes until validation runs.
        this.approvalDetails = approvalDetails;
    }
}
