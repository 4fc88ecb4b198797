package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdraftdetails;

import com.ericsson.em.m3if.v1_0.common.OverdraftDetails;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for get overdraft detail request
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdraftdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder =
{ "overdraftDetails" })
public class GetOverdraftDetailsResponse
{
    /**
     * <p>
     * Overdraft details
     * </p>
     */
    @Valid
    @XmlElement(name = "overdraftdetails", type = OverdraftDetails.class)
    private OverdraftDetails overdraftDetails;

    /**
     * Get Overdraft Details
     *
     * @return {@link OverdraftDetails} - overdraft details
     */
    public OverdraftDetails getOverdraftDetails()
    {
        // May be null because the element is neither required nor NotNull; callers must handle an
        // absent overdraftdetails.
        return overdraftDetails;
    }

    /**
     * Set Overdraft Details
     *
     * @param overdraftDetails
     *            {@link OverdraftDetails} - overdraft details
     */
    public void setOverdraftDetails(OverdraftDetails overdraftDetails)
    {
        // Passing null leaves overdraftdetails out of the marshalled response without failing
        // validation.
        this.overdraftDetails = overdraftDetails;
    }

}
