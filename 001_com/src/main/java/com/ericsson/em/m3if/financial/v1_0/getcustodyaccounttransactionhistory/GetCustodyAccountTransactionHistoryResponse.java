/*
 * A deprecated response for a custody-account history query. It holds a total count, a list of
 * history entries and optional loyalty data, written in that order. The full constructor copies
 * the given entries into a new list owned by the response. The no-argument constructor leaves all
 * three fields null. Only loyalty has a setter after construction.
 */
package com.ericsson.em.m3if.financial.v1_0.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_0.common.GetCustodyAccountTransactionHistoryEntry;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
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
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        name = "getcustodyaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/financial/v1_0",
        propOrder =
        {
                "totalCount", "historyList", "loyalty"
        })
public class GetCustodyAccountTransactionHistoryResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The total number of transactions in the interval.
     */
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    /**
     * A list of all financial instructions that match the specified criteria.
     */
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = GetCustodyAccountTransactionHistoryEntry.class)
    @Valid
    @NoNullElements
    private List<GetCustodyAccountTransactionHistoryEntry> historyList;

    // Loyalty is optional and has no @NotNull. It is checked with @Valid only when present.
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryResponse.
     */
    public GetCustodyAccountTransactionHistoryResponse()
    {

    }

    /**
     * Constructor of the GetCustodyAccountTransactionHistoryResponse.
     *
     * @param totalCount the totalCount
     * @param historyList the historyList
     * @param loyalty the loyalty
     */
    public GetCustodyAccountTransactionHistoryResponse(Integer totalCount, List<GetCustodyAccountTransactionHistoryEntry> historyList,
            Loyalty loyalty)
    {
        // This explicit call to the Object constructor has no effect beyond the implicit one.
        super();
        this.totalCount = totalCount;
        // The entries are copied into a fresh ArrayList so that later changes to the caller's list
        // do not affect this response. A null historyList makes addAll throw NullPointerException.
        this.historyList = new ArrayList<>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;

    }

    /**
     * Gets the totalCount.
     *
     * @return the totalCount
     */
    public Integer getTotalCount()
    {
        // This returns null when the no-argument constructor was used. Nothing checks this count
        // against the size of historyList.
        return totalCount;
    }

    /**
     * Gets the historyList.
     *
     * @return the historyList
     */
    public List<GetCustodyAccountTransactionHistoryEntry> getHistoryList()
    {
        // This returns the internal list, which is null after the no-argument constructor. The
        // wrapper is nillable, so JAXB writes a null list as a nil historylist element.
        return this.historyList;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }
}
