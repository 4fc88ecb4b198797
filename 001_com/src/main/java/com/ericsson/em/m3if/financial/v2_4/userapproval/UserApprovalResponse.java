/*
 * Returns the outcome of a user approval request as a single required approval details element.
 * That element sits inside the v2_4 userapprovalresponse root and follows whatever the
 * AbstractOverdraftResponse base class adds. JAXB binds the private field directly.
 */
package com.ericsson.em.m3if.financial.v2_4.userapproval;

import com.ericsson.em.m3if.financial.v2_4.common.UserApprovalDetails;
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
 * The class of the response on a UserApprovalRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "userapprovalresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = { "approvalDetails" })
public class UserApprovalResponse extends AbstractOverdraftResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    // @NotNull fails validation when the details are missing, and @Valid then checks the
    // constraints inside the UserApprovalDetails object. JAXB's required flag alone does not
    // reject a null value at parse time.
    @NotNull
    @Valid
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    private UserApprovalDetails approvalDetails;

    // JAXB needs this no-argument constructor to instantiate the response when unmarshalling.
    public UserApprovalResponse()
    {

    }

    /**
     * @return the approvalDetails
     */
    public UserApprovalDetails getApprovalDetails()
    {
        return approvalDetails;
    }

    /**
     * @param approvalDetails the approvalDetails to set
     */
    public void setApprovalDetails(UserApprovalDetails approvalDetails)
    {
        this.approvalDetails = approvalDetails;
    }
}
