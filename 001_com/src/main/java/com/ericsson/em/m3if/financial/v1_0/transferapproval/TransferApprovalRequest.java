package com.ericsson.em.m3if.financial.v1_0.transferapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for a transfer approval request.
 */
@Deprecated
@XmlRootElement(name = "transferapprovalrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "transactionId", "approved" })
public class TransferApprovalRequest implements Serializable {
    // Serialized form is tied to this fixed UID.
    private static final long serialVersionUID = 1L;
    // Static constant marshalled as a root attribute, identical for every instance.
    @XmlAttribute
    public static final String version = "1.0";

    // Both the id and the decision must be present, as required in the schema and as NotNull for
    // validation.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;
    @NotNull
    @XmlElement(name = "isapproved", required = true)
    private Boolean approved;

    /**
     * Get the transaction id.
     * 
     * @return the transaction id of the approved or denied transaction
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Set the transactionId.
     * 
     * @param transactionId
     *            The id of the transaction to approve or deny.
     */
    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Check if the transaction was approved.
     * 
     * @return true if the transaction is approved, false otherwise
     */
    public Boolean isApproved() {
        // Returns the wrapper Boolean, so it can be null before the field is set; unboxing it in a
        // condition would then throw.
        return approved;
    }

    /**
     * Check if the transaction was approved.
     * 
     * @return true if the transaction is approved, false otherwise
     */
    public Boolean getApproved() {
        // Same value as isApproved; a get-style accessor is also offered for bean tooling that
        // does not accept an is-getter returning Boolean.
        return approved;
    }

    /**
     * Set the approved flag.
     * 
     * @param isApproved
     *            true to approve , false to deny
     */
    public void setApproved(Boolean isApproved) {
        this.approved = isApproved;
    }
}
