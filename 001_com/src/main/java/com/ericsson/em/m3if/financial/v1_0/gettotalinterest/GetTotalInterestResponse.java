/*
 * Serializable JAXB response for the total-interest query, carrying a list of
 * InterestItemInformation items and two required dates in the element order fixed by propOrder.
 * The dates are held as java.util.Date so that DateAdapter can marshal them as xs:dateTime, while
 * the public accessors take and return Joda DateTime. The accessors convert on each call and map
 * null to null. The list may be empty but must hold no nulls, and both dates must be set before
 * validation passes.
 */
package com.ericsson.em.m3if.financial.v1_0.gettotalinterest;

import com.ericsson.em.m3if.financial.v1_0.common.InterestItemInformation;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Response object used by the gettotalinterest operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "gettotalinterestresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "interestInfoList", "interestAccrualPeriodEndDate",
        "interestPayoutStartDate" })
public class GetTotalInterestResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Interest information.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "interestinformations")
    @XmlElements({ @XmlElement(name = "interestinformation", type = InterestItemInformation.class) })
    private List<InterestItemInformation> interestInfoList = new ArrayList<InterestItemInformation>();

    /**
     * Last date of interest accrual period.
     */
    @NotNull
    @XmlElement(name = "interestaccrualperiodenddate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date interestAccrualPeriodEndDate;

    /**
     * Payment start date.
     */
    @NotNull
    @XmlElement(name = "interestpayoutstartdate", required = true)
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date interestPayoutStartDate;

    /**
     * Default constructor.
     */
    public GetTotalInterestResponse()
    {
    }

    /**
     * Constructor with required response data.
     * 
     * @param interestInfoList List of interest information items.
     */
    public GetTotalInterestResponse(final List<InterestItemInformation> interestInfoList)
    {
        // Stores the caller's list by reference; both dates stay null, so their setters must also
        // be called before @NotNull validation passes.
        this.interestInfoList = interestInfoList;
    }

    /**
     * @return the interestInfoList
     */
    public List<InterestItemInformation> getInterestInfoList()
    {
        // Returns the live list, or null if a null list was passed to the constructor or setter.
        return interestInfoList;
    }

    /**
     * @return the interestAccrualPeriodEndDate
     */
    public DateTime getInterestAccrualPeriodEndDate()
    {
        // Builds a new DateTime from the stored instant on each call, so changes to the returned
        // value never reach this response.
        return (interestAccrualPeriodEndDate == null) ? null : new DateTime(interestAccrualPeriodEndDate);
    }

    /**
     * @return the interestPayoutStartDate
     */
    public DateTime getinterestPayoutStartDate()
    {
        // Uses the same conversion as the accrual end date: null stays null, otherwise a new
        // DateTime for the same instant.
        return (interestPayoutStartDate == null) ? null : new DateTime(interestPayoutStartDate);
    }

    /**
     * @param interestInfoList the interestInfoList to set
     */
    public void setInterestInfoList(final List<InterestItemInformation> interestInfoList)
    {
        // Replaces the list reference without copying it; null is allowed because the field
        // carries no @NotNull.
        this.interestInfoList = interestInfoList;
    }

    /**
     * @param interestAccrualPeriodEndDate the interestAccrualPeriodEndDate to set
     */
    public void setInterestAccrualPeriodEndDate(final DateTime interestAccrualPeriodEndDate)
    {
        // toDate() keeps only the instant, so the DateTime's time zone is dropped and the getter
        // may return the value in another zone.
        this.interestAccrualPeriodEndDate = (interestAccrualPeriodEndDate == null) ? null : interestAccrualPeriodEndDate.toDate();
    }

    /**
     * @param interestPayoutStartDate the interestPayoutStartDate to set
     */
    public void setInterestPayoutStartDate(final DateTime interestPayoutStartDate)
    {
        // Passing null clears the date, which @NotNull then rejects on validation.
        this.interestPayoutStartDate = (interestPayoutStartDate == null) ? null : interestPayoutStartDate.toDate();
    }

}
