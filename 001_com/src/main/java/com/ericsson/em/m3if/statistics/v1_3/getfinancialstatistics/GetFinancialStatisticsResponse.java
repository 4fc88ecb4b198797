package com.ericsson.em.m3if.statistics.v1_3.getfinancialstatistics;

import com.ericsson.em.m3if.statistics.v1_0.common.TagMinMaxBalanceInfo;
import com.ericsson.em.m3if.statistics.v1_0.common.TagMinMaxTransactionsInfo;
import com.ericsson.em.m3if.statistics.v1_1.common.TagStatisticsInfo;
import com.ericsson.em.m3if.statistics.v1_3.common.SystemStatisticsInfo;
import com.ericsson.em.m3if.v1_0.common.LocalDateTimeStringValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * Holder class for Financial Statistic transactions and/or balance
 * information.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/statistics/v1_3", name = "getfinancialstatisticsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_3", name = "", propOrder = {"startDate", "systemStatisticsInfo", "tagStatisticsInfo",
                "tagMinMaxBalanceInfo", "tagMinMaxTransactionsInfo"})
public class GetFinancialStatisticsResponse implements Serializable
{
    // Declared explicitly so that serialized instances stay compatible while the field set is
    // unchanged.
    private static final long serialVersionUID = 1L;

    // Required both by the XML schema binding and by validation, so a response that never had a
    // start date set fails validation. The getter can still return null before validation runs.
    @Valid
    @NotNull
    @XmlElement(name = "startdate", type = LocalDateTimeStringValue.class, required = true)
    private LocalDateTimeStringValue startDate;

    // Each list starts as an empty LinkedList, so a response with no statistics of a kind writes
    // an empty wrapper element. After a null is passed to a setter, a nil wrapper element is
    // written instead.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "systemstatistics", nillable = true)
    @XmlElement(name = "systemstatistic", type = SystemStatisticsInfo.class, required = false)
    private List<SystemStatisticsInfo> systemStatisticsInfo = new LinkedList<SystemStatisticsInfo>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagstatistics", nillable = true)
    @XmlElement(name = "tagstatistic", type = TagStatisticsInfo.class, required = false)
    private List<TagStatisticsInfo> tagStatisticsInfo = new LinkedList<TagStatisticsInfo>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagminmaxbalances", nillable = true)
    @XmlElement(name = "tagminmaxbalance", type = TagMinMaxBalanceInfo.class, required = false)
    private List<TagMinMaxBalanceInfo> tagMinMaxBalanceInfo = new LinkedList<TagMinMaxBalanceInfo>();

    // The element names match those of the request lists, so each kind of statistic uses the same
    // wrapper and item tags in both directions.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagminmaxtransactions", nillable = true)
    @XmlElement(name = "tagminmaxtransaction", type = TagMinMaxTransactionsInfo.class, required = false)
    private List<TagMinMaxTransactionsInfo> tagMinMaxTransactionsInfo = new LinkedList<TagMinMaxTransactionsInfo>();

    /**
     * This field specifies date and time when latest batch of financial
     * statistics data became available. For details see
     * {@link LocalDateTimeStringValue}. If no start date has been set, this
     * returns a null value.
     * 
     * 
     * @return date and time when statistics became available
     * 
     */
    public LocalDateTimeStringValue getStartDate()
    {
        return startDate;
    }

    /**
     * Set the startDate which will be the start DateTime referred to in the
     * response.
     * 
     * @param startDate
     *            - the DateTime of the values in the response.
     */
    public void setStartDate( LocalDateTimeStringValue startDate )
    {
        this.startDate = startDate;
    }

    /**
     * Set the startDate which will be the start DateTime referred to in the
     * response.
     * 
     * @param startDate
     *            - the DateTime of the values in the response.
     */
    public void setStartDate( DateTime startDate )
    {
        this.startDate = LocalDateTimeStringValue.fromDateTime( startDate );
    }

    /**
     * Gets the system statistics information for the current GetStatistics
     * request.
     * 
     * @return The request system statistics information
     */
    public List<SystemStatisticsInfo> getSystemStatisticsInfo()
    {
        // Returns the live list, so callers can fill the response in place instead of calling the
        // setter.
        return systemStatisticsInfo;
    }

    /**
     * Sets the system statistics information for the current GetStatistics
     * request.
     * 
     * @param systemStatisticsInfo
     *            The request system statistics information
     */
    public void setSystemStatisticsInfo( List<SystemStatisticsInfo> systemStatisticsInfo )
    {
        this.systemStatisticsInfo = systemStatisticsInfo;
    }

    /**
     * Gets information related to transactions counter statistics.
     *
     * @return information for specific transaction counters.
     */
    public List<TagStatisticsInfo> getTagStatisticsInfo()
    {
        return tagStatisticsInfo;
    }

    /**
     * Sets information related to transactions counter statistics.
     * 
     * @param transactionStatisticsInfo
     *            information for specific transaction counters.
     */
    public void setTagStatisticsInfo( List<TagStatisticsInfo> transactionStatisticsInfo )
    {
        // Stores the given list by reference. Later changes the caller makes to it show up in this
        // response, and null replaces the empty default.
        this.tagStatisticsInfo = transactionStatisticsInfo;
    }

    public List<TagMinMaxBalanceInfo> getTagMinMaxBalanceInfo()
    {
        return tagMinMaxBalanceInfo;
    }

    public void setTagMinMaxBalanceInfo( List<TagMinMaxBalanceInfo> tagMinMaxBalanceInfo )
    {
        this.tagMinMaxBalanceInfo = tagMinMaxBalanceInfo;
    }

    public List<TagMinMaxTransactionsInfo> getTagMinMaxTransactionsInfo()
    {
        return tagMinMaxTransactionsInfo;
    }

    public void setTagMinMaxTransactionsInfo( List<TagMinMaxTransactionsInfo> tagMinMaxTransactionsInfo )
    {
        this.tagMinMaxTransactionsInfo = tagMinMaxTransactionsInfo;
    }

}
