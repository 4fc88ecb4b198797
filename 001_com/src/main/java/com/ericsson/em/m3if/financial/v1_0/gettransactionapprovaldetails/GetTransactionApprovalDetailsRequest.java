package com.ericsson.em.m3if.financial.v1_0.gettransactionapprovaldetails;

import com.ericsson.em.m3if.v1_0.common.EntityId;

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
 * Java class for gettransactionapprovaldetailsrequest.
 * </p>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettransactionapprovaldetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "approvalId" })
public class GetTransactionApprovalDetailsRequest implements Serializable
{

    /**
     * Explicitly define serialVersionUID.
     */
    private static final long serialVersionUID = 1;

    /**
     * The id of approval to get details for.
     */
    @Valid
    @NotNull
    @XmlElement(name = "approvalid", type = EntityId.class, required = true)
    private EntityId approvalId;

    /**
     * Gets the value of the approvalId property. For more details see {@link #approvalId}.
     * 
     * @return possible object is {@link EntityId }
     */
    public EntityId getApprovalId()
    {
        // This returns the stored reference, which is null until it has been set or unmarshalled.
        return approvalId;
    }

    /**
     * Sets the value of the approvalId property. For more details see {@link #approvalId}.
     * 
     * @param value allowed object is {@link EntityId }
     */
    public void setApprovalId(EntityId value)
    {
        // Null is accepted here, but it fails @NotNull during validation. A non-null EntityId is
        // also validated through @Valid.
        approvalId = value;
    }
}
