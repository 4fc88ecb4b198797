/*
 * Request carrying a user's decision on a pending approval, bound by JAXB to the root element
 * userapprovalrequest with approvalid then approved in the order propOrder sets. Both fields are
 * read and written directly through the field annotations, and each must be present for Bean
 * Validation to pass.
 */
package com.ericsson.em.m3if.financial.v2_2.userapproval;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_2", name = "userapprovalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_2",
        name = "", propOrder = { "approvalId", "approved" })
public class UserApprovalRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Static and final, so one constant is shared by every instance and no setter can change it.
    @XmlAttribute
    public static final String version = "2.2";

    @NotNull
    @XmlElement(name = "approvalid", required = true)
    private Long approvalId;

    // A Boolean wrapper lets a missing approved element stay null so @NotNull rejects it; a
    // primitive would silently default to false.
    @NotNull
    @XmlElement(name = "approved", required = true)
    private Boolean approved;

    /**
     * Gets _approvalid_.
     *
     * @return approvalid
     */
    public Long getApprovalId()
    {
        return approvalId;
    }

    /**
     * Sets _approvalId_.
     *
     * @param approvalId
     *            new approvalId
     */
    public void setApprovalId(Long approvalId)
    {
        this.approvalId = approvalId;
    }

    /**
     * Gets _approved_.
     *
     * @return approved, may be null if not set
     */
    public Boolean isApproved()
    {
        // Returns the same field as getApproved, so both give null until a value is set or
        // unmarshalled.
        return approved;
    }

    /**
     * Gets _approved_.
     *
     * @return approved
     */
    public Boolean getApproved()
    {
        return approved;
    }

    /**
     * Sets _approved_.
     *
     * @param isApproved
     *            new value for approved
     */
    public void setApproved(Boolean isApproved)
    {
        this.approved = isApproved;
    }

}
