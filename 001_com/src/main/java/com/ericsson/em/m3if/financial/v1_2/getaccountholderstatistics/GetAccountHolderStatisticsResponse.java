/*
 * Carries the result of an account-holder statistics query as a JAXB root element. The entries are
 * written inside one statistics wrapper element, with one statistic child per entry. The list
 * starts out empty rather than null.
 */
package com.ericsson.em.m3if.financial.v1_2.getaccountholderstatistics;

import com.ericsson.em.m3if.financial.v1_1.common.AccountHolderStatistics;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "getaccountholderstatisticsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = {"statistics" })
public class GetAccountHolderStatisticsResponse implements Serializable{


    private static final long serialVersionUID = 1L;

    // @NotNull rejects a null list, and @Valid makes validation descend into each
    // AccountHolderStatistics entry.
    @XmlElementWrapper(name = "statistics", required = true)
    @XmlElements(@XmlElement(name = "statistic", type = AccountHolderStatistics.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<AccountHolderStatistics> statistics = new ArrayList<>();


    /**
     * @return the statistics
     */
    public List<AccountHolderStatistics> getStatistics() {
        // Returns the list object held in the field itself, so entries added through it change
        // this response directly.
        return statistics;
    }

    /**
     * @param statistics the statistics to set
     */
    public void setStatistics(final List<AccountHolderStatistics> statistics) {
        // Stores the given list itself; passing null is allowed here but fails the @NotNull
        // constraint when the response is validated.
        this.statistics = statistics;
    }

}
