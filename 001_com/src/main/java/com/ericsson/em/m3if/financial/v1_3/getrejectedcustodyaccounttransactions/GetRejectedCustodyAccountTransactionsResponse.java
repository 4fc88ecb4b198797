/*
 * Carries the answer to a rejected custody account transactions query: a total count plus one page
 * of rejected transaction entries, which JAXB reads and writes through direct field access. The
 * list-taking constructor copies its input into a new list, while the setter and getter hand over
 * the stored list itself, so a caller that changes a list it passed to the setter or got back from
 * the getter changes this response.
 */
package com.ericsson.em.m3if.financial.v1_3.getrejectedcustodyaccounttransactions;

import com.ericsson.em.m3if.financial.v1_3.common.RejectedCustodyAccountTransactionEntry;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "getrejectedcustodyaccounttransactionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder =
{
    "totalCount",
    "transactionList"
}
)
public class GetRejectedCustodyAccountTransactionsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Because the wrapper is nillable, a null list is written as a transactionlist element marked
    // nil rather than left out. Each item appears as an entry element, and @Valid makes Bean
    // Validation check every entry in turn.
    @XmlElementWrapper(name = "transactionlist", nillable = true)
    @XmlElement(name = "entry", type = RejectedCustodyAccountTransactionEntry.class)
    @Valid
    @NoNullElements
    private List<RejectedCustodyAccountTransactionEntry> transactionList;

    /**
     * Empty Constructor.
     */
    public GetRejectedCustodyAccountTransactionsResponse()
    {
    }

    /**
     * Constructor for the GetRejectedCustodyAccountTransactionsResponse.
     *
     * @param totalCount
     * @param transactionList
     */
    public GetRejectedCustodyAccountTransactionsResponse(Integer totalCount, List<RejectedCustodyAccountTransactionEntry> transactionList)
    {
        this.totalCount = totalCount;
        // Copying into a fresh ArrayList detaches the response from the caller's list. Passing a
        // null list makes addAll throw a NullPointerException.
        this.transactionList = new ArrayList<>();
        this.transactionList.addAll(transactionList);
    }

    /**
     * @return the totalCount
     */
    public Integer getTotalCount()
    {
        return totalCount;
    }

    /**
     * @param totalCount the totalCount to set
     */
    public void setTotalCount(Integer totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * @return the transactionList
     */
    public List<RejectedCustodyAccountTransactionEntry> getTransactionList()
    {
        return transactionList;
    }

    /**
     * @param transactionList the transactionList to set
     */
    public void setTransactionList(List<RejectedCustodyAccountTransactionEntry> transactionList)
    {
        this.transactionList = transactionList;
    }
}
