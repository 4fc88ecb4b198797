/*
 * Request message that carries a user approval decision as XML in the v2_1 financial namespace: an
 * approval id and an approved flag. Both are bound by field access, written in the order
 * approvalid then approved, marked required in the schema and @NotNull for Bean Validation.
 */
package com.ericsson.em.m3if.financial.v2_1.userapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Financial User Approval Create request message.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "userapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "",
         propOrder = { "approvalId", "approved" })
public class UserApprovalRequest implements Serializable {
    
    // Kept fixed so serialized instances stay readable for as long as the fields keep their types.
    private static final long serialVersionUID = 1L;

    /**
     * Interface Version. 
     */
    @XmlAttribute
    public static final String version = "2.1";

    /**
     * User Approval Id.
     */
    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private Long approvalId;

    /**
     * Approved.
     */
    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean approved;

    /**
     * Get Approval Id.
     * 
     * @return Long
     */
    public Long getApprovalId() {

        // Null until set or unmarshalled; validation rejects a request that still lacks it.
        return this.approvalId;
    }

    /**
     * Set Approval Id.
     * 
     * @param approvalId
     *            Long
     */
    public void setApprovalId(Long approvalId) {

        this.approvalId = approvalId;
    }

    /**
     * Is approved.
     * 
     * @return Boolean
     */
    public Boolean isApproved() {
        // Reads the same field as getApproved; the Boolean may be null, so unboxing it in a
        // condition throws NullPointerException.
        return this.approved;
    }
    
    /**
     * Get approval
     * @return Boolean
     */
    public Boolean getApproved() {
        
        // Gives the same value as isApproved, since both read one field.
        return this.approved;
    }

    /**
     * Set approval.
     * 
     * @param isApproved
     *            Boolean
     */
    public void setApproved(Boolean isApproved) {

        // Sets the value that both isApproved and getApproved return.
        this.approved = isApproved;
    }
}
