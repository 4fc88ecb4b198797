/*
 * Holds the deprecated account holder statistics response as a JAXB root element using field
 * access. The list marshals as a "statistics" wrapper with one "statistic" child per entry. Bean
 * validation cascades into each entry, and @NoNullElements is applied to the list.
 */
package com.ericsson.em.m3if.financial.v1_0.getaccountholderstatistics;

import com.ericsson.em.m3if.financial.v1_0.common.AccountHolderStatistics;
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
 * Object definition for get account holder statistics response.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccountholderstatisticsresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "statistics" })
public class GetAccountHolderStatisticsResponse implements Serializable {

    // Keep at 1L so that instances serialized earlier still deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * The account holder statistics.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statistics")
    @XmlElement(name = "statistic", type = AccountHolderStatistics.class)
    private List<AccountHolderStatistics> statistics = new ArrayList<AccountHolderStatistics>();

    /**
     * The account holder statistics.
     *
     * @return the statistics
     */
    public List<AccountHolderStatistics> getStatistics() {
        // Returns the stored list itself rather than a copy, so callers can add entries directly.
        // Because the field starts as an empty ArrayList, a new response returns an empty list,
        // not null.
        return statistics;
    }

    /**
     * The account holder statistics.
     *
     * @param statistics
     *            the statistics to set
     */
    public void setStatistics(List<AccountHolderStatistics> statistics) {
        // Stores the given reference as is and does not replace null with an empty list, so the
        // getter can return null afterwards. In that case JAXB leaves out the wrapper element
        // instead of writing an empty one.
        this.statistics = statistics;
    }
}
