/*
 * Holds the account transaction statistics response as a JAXB root element using field access. The
 * list marshals as a required "transactionstatistics" wrapper with one "transactionstatistic"
 * child per entry. Validation requires the list itself to be non-null, rejects null entries
 * through @NoNullElements and cascades into each entry.
 */
package com.ericsson.em.m3if.financial.v1_0.getaccounttransactionstatistics;

import com.ericsson.em.m3if.financial.v1_0.common.AccountTransactionStatisticsInfo;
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
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object definition for get account transaction statistics response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getaccounttransactionstatisticsresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "statisticsInfo" })
public class GetAccountTransactionStatisticsResponse implements Serializable {

    // Keep at 1L so that existing serialized forms stay compatible.
    private static final long serialVersionUID = 1L;

    /**
     * The account transaction statistics
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "transactionstatistics", required = true)
    @XmlElements({ @XmlElement(name = "transactionstatistic", type = AccountTransactionStatisticsInfo.class) })
    private List<AccountTransactionStatisticsInfo> statisticsInfo = new LinkedList<AccountTransactionStatisticsInfo>();

    /**
     * The account transaction statistics
     *
     * @param statisticsInfo the statistics
     */
    public void setStatisticsInfo(List<AccountTransactionStatisticsInfo> statisticsInfo) {
        // Keeps the caller's list reference without copying it. Passing null breaks the @NotNull
        // rule at validation time, and a later marshal omits the required wrapper.
        this.statisticsInfo = statisticsInfo;
    }

    /**
     * The account transaction statistics
     *
     * @return the statistics
     */
    public List<AccountTransactionStatisticsInfo> getStatisticsInfo() {
        // Returns the live LinkedList, so appending to it fills the response. A newly constructed
        // instance returns an empty list, which satisfies @NotNull.
        return statisticsInfo;
    }

}
