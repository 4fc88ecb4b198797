package com.ericsson.em.m3if.financial.v1_0.gettransactionapprovaldetails;

import com.ericsson.em.m3if.financial.v2_4.common.UserApprovalDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for gettransactionapprovaldetailsresponse.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransactionapprovaldetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "approvalDetails" })
public class GetTransactionApprovalDetailsResponse implements Serializable
{

    /**
     * Explicitly define serialVersionUID.
     */
    private static final long serialVersionUID = 1;

    /**
     * The details of a transaction that is waiting for approval.
     */
    @Valid
    @NotNull
    @XmlElement(name = "approvaldetails", type = UserApprovalDetails.class, required = true)
    private UserApprovalDetails approvalDetails;

    /**
     * Gets the value of the approvalDetails property. For more details see {@link #approvalDetails}.
     * 
     * @return possible object is {@link UserApprovalDetails }
     */
    public UserApprovalDetails getApprovalDetails()
    {
        // The details type comes from the v2_4 common package, although the message itself uses
        // the v1_0 namespace. The value is null until it has been set.
        return approvalDetails;
    }

    /**
     * Sets the value of the approvalDetails property. For more details see {@link #approvalDetails}.
     * 
     * @param value allowed object is {@link UserApprovalDetails }
     */
    public void setApprovalDetails(UserApprovalDetails value)
    {
        // Null is accepted here but fails @NotNull. A non-null value is validated through @Valid,
        // so an invalid UserApprovalDetails rejects the whole response.
        approvalDetails = value;
    }
}
