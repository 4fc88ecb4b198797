package com.ericsson.em.m3if.financial.v2_1.getrejectedtransactions;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for rejected transactions of one FRI, optionally bounded by dates and paged by offset
 * and count.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "getrejectedtransactionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = {
    "fri",
    "numOfTransactions",
    "indexOffset",
    "dateFrom",
    "dateTo" } )
@Deprecated
public class GetRejectedTransactionsRequest implements Serializable
{

    /**
     * Needed for Serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default limit of transactions to return.
     */
    private static final int DEFAULT_MAXLIMIT = 50;

    /**
     * The FRI or MSISDN.
     */
    @Valid
    @XmlElement(name = "fri", type = FRIValue.class)
    private FRIValue fri;

    // With int, NotNull never fails; an absent element leaves the value set by the constructor, 50
    // by default.
    @XmlElement ( name = "numoftransactions", defaultValue = "50" )
    @Min ( 1 )
    @NotNull
    private int numOfTransactions;

    // Zero means start from the first matching transaction; negative values fail the Min check.
    @Min ( 0 )
    @XmlElement ( name = "indexoffset", defaultValue = "0" )
    private int indexOffset;

    /**
     * DateFrom
     */
    @Valid
    @XmlElement ( name = "datefrom", type = Iso8601DateTime.class )
    private Iso8601DateTime dateFrom;

    /**
     * DateTo
     */
    @Valid
    @XmlElement ( name = "dateto", type = Iso8601DateTime.class )
    private Iso8601DateTime dateTo;

    /**
     * Constructor.
     */
    public GetRejectedTransactionsRequest()
    {
        // Keeps the page size at 50 when XML omits numoftransactions, matching the element
        // default.
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor.
     * @param fri the fri to get rejected transactions for
     */
    public GetRejectedTransactionsRequest( final FRIValue fri )
    {
        this.fri = fri;
        this.numOfTransactions = DEFAULT_MAXLIMIT;
    }

    /**
     * Constructor.
     * @param fri the fri to get rejected transactions for
     * @param maxLimit the number of transactions to return
     */
    public GetRejectedTransactionsRequest( final FRIValue fri, final int maxLimit )
    {
        this.fri = fri;
        // Not range checked here; values below 1 are only caught when the Min constraint is
        // validated.
        this.numOfTransactions = maxLimit;
    }

    /**
     * Constructor.
     * @param fri the fri to get rejected transactions for
     * @param dateFrom the start date
     * @param dateTo the end date
     * @param maxLimit the number of transactions to return
     * @param indexOffset an offset to use if only a small portion of a large result is to be retrieved
     */
    public GetRejectedTransactionsRequest( final FRIValue fri, final Iso8601DateTime dateFrom, final Iso8601DateTime dateTo,
                                 final int maxLimit, final int indexOffset )
    {
        this.fri = fri;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        // For example, maxLimit 50 with indexOffset 100 asks for entries 101 to 150 of the result.
        this.numOfTransactions = maxLimit;
        this.indexOffset = indexOffset;
    }

    /**
     * Gets the FRI or MSISDN.
     * @return the FRI or MSISDN
     */
    public FRIValue getFri()
    {
        return this.fri;
    }

    /**
     * Sets the FRI or MSISDN.
     * @param fri the FRI or MSISDN
     */
    public void setFri( final FRIValue fri )
    {
        this.fri = fri;
    }

    /**
     * Gets the dateFrom.
     * @return the dateFrom
     */
    public Iso8601DateTime getDateFrom()
    {
        return this.dateFrom;
    }

    /**
     * Sets the dateFrom.
     * @param dateFrom the dateFrom
     */
    public void setDateFrom( final Iso8601DateTime dateFrom )
    {
        this.dateFrom = dateFrom;
    }

    /**
     * Gets the dateTo.
     * @return the dateTo
     */
    public Iso8601DateTime getDateTo()
    {
        return this.dateTo;
    }

    /**
     * Sets the dateTo.
     * @param dateTo the dateTo
     */
    public void setDateTo( final Iso8601DateTime dateTo )
    {
        this.dateTo = dateTo;
    }

    /**
     * Gets the index offset.
     * @return the index offset
     */
    public int getIndexOffset()
    {
        return this.indexOffset;
    }

    /**
     * Sets the index offset.
     * @param indexOffset the index offset
     */
    public void setIndexOffset( final int indexOffset )
    {
        this.indexOffset = indexOffset;
    }

    /**
     * Sets the numOfTransactions to return.
     * @param numOfTransactions the numOfTransactions to return
     */
    public void setNumOfTransactions( final int numOfTransactions )
    {
        // Not range checked here; values below 1 only fail when the Min constraint is validated.
        this.numOfTransactions = numOfTransactions;
    }

    /**
     * Gets the numOfTransactions to return.
     * @return the numOfTransactions to return
     */
    @XmlTransient
    public int getNumOfTransactions()
    {
        return this.numOfTransactions;
    }

}
