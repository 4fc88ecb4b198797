/*
 * Carries the id of the one approval whose data is to be fetched. JAXB reads and writes it through
 * field access as the getapprovaldatarequest root element, with a single required approvalid
 * child. Callers either pass the id to the constructor, or create an empty instance and then call
 * setApprovalId.
 */
package com.ericsson.em.m3if.approvals.v1_0.getapprovaldata;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Get Approval Data Request Interface Data Type used to get the Approval Data for a particular approval
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", name = "getapprovaldatarequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/approvals/v1_0", propOrder =
{
    "approvalId"
})
public class GetApprovalDataRequest implements Serializable
{
    private static final long serialVersionUID = 1L;
    // A fixed interface version, declared static and final, so it is one shared constant that no
    // instance, setter or unmarshalling can reassign.
    @XmlAttribute
    public static final String version = "1.0";

    // Held as a primitive long, so an instance built with the no-argument constructor and never
    // set carries 0 rather than an absent value.
    @NotNull
    @XmlElement(required = true, name = "approvalid")
    private long approvalId;
    
    public GetApprovalDataRequest()
    {
    }
    
    public GetApprovalDataRequest(final long approvalId)
    {
        this.approvalId = approvalId;
    }

    /**
     * @return the Approval id
     */
    public long getApprovalId()
    {
        return approvalId;
    }

    /**
     * @param approvalId
     *            the Approval id to set
     */
    public void setApprovalId(final long approvalId)
    {
        this.approvalId = approvalId;
    }
}
