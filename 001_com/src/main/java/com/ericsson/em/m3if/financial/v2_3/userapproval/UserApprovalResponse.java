/*
 * Carries the approval details returned by the approval services as the userapprovalresponse root
 * element in the v2_3 namespace. It extends AbstractOverdraftResponse, and propOrder here lists
 * only approvalDetails. Field access means JAXB sets approvalDetails directly when unmarshalling,
 * without calling setApprovalDetails.
 */
package com.ericsson.em.m3if.financial.v2_3.userapproval;

import com.ericsson.em.m3if.financial.v2_2.common.UserApprovalDetails;
import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information returned from the approval services
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "userapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = { "approvalDetails" })
public class UserApprovalResponse extends AbstractOverdraftResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Validation fails when approvaldetails is absent, and @Valid also checks the constraints
    // declared on UserApprovalDetails itself.
    @NotNull
    @Valid
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    private UserApprovalDetails approvalDetails;

    /**
     * Get approval details
     *
     * @return Approval details
     */
    public UserApprovalDetails getApprovalDetails() {
        return approvalDetails;
    }

    public void setApprovalDetails(UserApprovalDetails approvalDetails) {
        this.approvalDetails = approvalDetails;
    }
}
