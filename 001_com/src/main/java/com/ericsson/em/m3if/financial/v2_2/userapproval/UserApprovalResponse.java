/*
 * Response that returns the details of one user approval, wrapped in the root element
 * userapprovalresponse of the v2_2 namespace. It reuses the v2_1 common UserApprovalDetails type
 * rather than defining its own.
 */
package com.ericsson.em.m3if.financial.v2_2.userapproval;

import com.ericsson.em.m3if.financial.v2_1.common.UserApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_2", name = "userapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
        name = "", propOrder = { "approvalDetails" })
public class UserApprovalResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @NotNull requires the details to be present, and @Valid makes Bean Validation also check the
    // constraints declared inside UserApprovalDetails.
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    @NotNull
    @Valid
    private UserApprovalDetails approvalDetails;

    /**
     * Gets _approvaldetails_.
     *
     * @return approvaldetails
     */
    public UserApprovalDetails getApprovalDetails()
    {
        return approvalDetails;
    }

    /**
     * Sets _approvaldetails_.
     *
     * @param approvalDetails
     *            new value for approvaldetails
     */
    public void setApprovalDetails(UserApprovalDetails approvalDetails)
    {
        // Keeps the given reference itself, so later changes to that object show in this response.
        this.approvalDetails = approvalDetails;
    }
}
