/*
 * Carries the filters and statistic selections of a financial statistics request between Java and
 * XML through JAXB, which binds the private fields directly and writes the elements in the
 * propOrder sequence. Every element is optional: four single-value filters and four lists, each
 * list written as a wrapper element holding repeated child elements. When the object is validated,
 * @Valid carries the checks into each present value and list entry, and the lists also carry the
 * NoNullElements constraint. Each list starts empty, so its getter returns a list rather than null
 * until a setter stores something else.
 */
package com.ericsson.em.m3if.statistics.v1_3.getfinancialstatistics;

import com.ericsson.em.m3if.statistics.v1_0.common.TagMinMaxBalanceType;
import com.ericsson.em.m3if.statistics.v1_0.common.TagMinMaxTransactionsType;
import com.ericsson.em.m3if.statistics.v1_1.common.StatisticsTagLimits;
import com.ericsson.em.m3if.statistics.v1_1.common.StatisticsTransactionPeriods;
import com.ericsson.em.m3if.statistics.v1_1.common.TagStatisticsType;
import com.ericsson.em.m3if.statistics.v1_2.common.SystemStatisticsType;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * Wrapper class to group all sub elements of the request for
 * GetFinancialStatistics.
 * 
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/statistics/v1_3", name = "getfinancialstatisticsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_3", name = "", propOrder = {"currency", "tagName", "period", "limit", "systemStatistics",
                "tagStatistics", "tagMinMaxBalances", "tagMinMaxTransactions"})
public class GetFinancialStatisticsRequest implements Serializable
{

    // Fixed at 1, so Java serialization accepts saved forms of this class whatever fields later
    // change.
    private static final long serialVersionUID = 1L;

    // Null leaves the currency element out, and @Valid then checks nothing; a present code is
    // validated along with its own constraints.
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class, required = false)
    private CurrencyCode currency;

    // The propOrder entry names the Java field tagName, while the XML element is spelled tagname,
    // so a rename must update both places.
    @Valid
    @XmlElement(name = "tagname", type = TagNameValue.class, required = false)
    private TagNameValue tagName;

    @Valid
    @XmlElement(name = "period", type = StatisticsTransactionPeriods.class, required = false)
    private StatisticsTransactionPeriods period;

    @Valid
    @XmlElement(name = "limit", type = StatisticsTagLimits.class, required = false)
    private StatisticsTagLimits limit;

    // JAXB writes an empty list as an empty systemstatistics wrapper and a null list as a wrapper
    // marked xsi:nil, because the wrapper is nillable. The same holds for the three lists that
    // follow.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "systemstatistics", nillable = true)
    @XmlElement(name = "systemstatistic", required = false, type = SystemStatisticsType.class)
    private List<SystemStatisticsType> systemStatistics = new ArrayList<SystemStatisticsType>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagstatistics", nillable = true)
    @XmlElement(name = "tagstatistic", required = false, type = TagStatisticsType.class)
    private List<TagStatisticsType> tagStatistics = new ArrayList<TagStatisticsType>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagminmaxbalances", nillable = true)
    @XmlElement(name = "tagminmaxbalance", required = false, type = TagMinMaxBalanceType.class)
    private List<TagMinMaxBalanceType> tagMinMaxBalances = new ArrayList<TagMinMaxBalanceType>();

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "tagminmaxtransactions", nillable = true)
    @XmlElement(name = "tagminmaxtransaction", required = false, type = TagMinMaxTransactionsType.class)
    private List<TagMinMaxTransactionsType> tagMinMaxTransactions = new ArrayList<TagMinMaxTransactionsType>();

    /**
     * This field retrieves ID for currency.
     *
     * @return currencyCode
     */
    public CurrencyCode getCurrency()
    {
        return currency;
    }

    public void setCurrency( CurrencyCode currency )
    {
        this.currency = currency;
    }

    public TagNameValue getTagName()
    {
        return tagName;
    }

    public void setTagName( TagNameValue tagName )
    {
        this.tagName = tagName;
    }

    public StatisticsTransactionPeriods getPeriod()
    {
        return period;
    }

    public void setPeriod( StatisticsTransactionPeriods period )
    {
        this.period = period;
    }

    public StatisticsTagLimits getLimit()
    {
        return limit;
    }

    public void setLimit( StatisticsTagLimits limit )
    {
        this.limit = limit;
    }

    // Returns the stored list itself, so entries a caller adds here appear in the marshalled
    // request and in validation without calling the setter.
    public List<SystemStatisticsType> getSystemStatistics()
    {
        return systemStatistics;
    }

    // Stores the given reference without copying it, so later changes by the caller show through.
    // Passing null makes the getter return null and makes the wrapper marshal as nil.
    public void setSystemStatistics( List<SystemStatisticsType> systemStatistics )
    {
        this.systemStatistics = systemStatistics;
    }

    public List<TagStatisticsType> getTagStatistics()
    {
        return tagStatistics;
    }

    public void setTagStatistics( List<TagStatisticsType> tagStatistics )
    {
        this.tagStatistics = tagStatistics;
    }

    public List<TagMinMaxBalanceType> getTagMinMaxBalances()
    {
        return tagMinMaxBalances;
    }

    public void setTagMinMaxBalances( List<TagMinMaxBalanceType> tagMinMaxBalances )
    {
        this.tagMinMaxBalances = tagMinMaxBalances;
    }

    public List<TagMinMaxTransactionsType> getTagMinMaxTransactions()
    {
        return tagMinMaxTransactions;
    }

    // Like the other list setters, this swaps the reference, so any list handed out earlier by the
    // getter is no longer part of the request.
    public void setTagMinMaxTransactions( List<TagMinMaxTransactionsType> tagMinMaxTransactions )
    {
        this.tagMinMaxTransactions = tagMinMaxTransactions;
    }

}
