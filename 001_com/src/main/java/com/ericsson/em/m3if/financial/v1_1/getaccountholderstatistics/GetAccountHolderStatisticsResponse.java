/*
 * Returns a list of AccountHolderStatistics entries as JAXB-bound XML, each written as a statistic
 * element inside a statistics wrapper, with no logic beyond the accessors.
 */
package com.ericsson.em.m3if.financial.v1_1.getaccountholderstatistics;

import com.ericsson.em.m3if.financial.v1_1.common.AccountHolderStatistics;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getaccountholderstatisticsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "statistics" })
public class GetAccountHolderStatisticsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Starts as an empty ArrayList, so getStatistics() can be appended to right away and an empty
    // result marshals as an empty wrapper. setStatistics(null) replaces it with null.
    // @NoNullElements applies to the entries and @Valid cascades into each one.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statistics")
    @XmlElement(name = "statistic", type = AccountHolderStatistics.class)
    private List<AccountHolderStatistics> statistics = new ArrayList<AccountHolderStatistics>();

    public List<AccountHolderStatistics> getStatistics()
    {
        return statistics;
    }

    public void setStatistics(List<AccountHolderStatistics> statistics)
    {
        this.statistics = statistics;
    }
}
