package com.ericsson.em.m3if.financial.v1_1.getcustodyaccounttransactionhistory;

import com.ericsson.em.m3if.financial.v1_1.common.GetCustodyAccountTransactionHistoryEntry;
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

/**
 * <p>
 * Class for holding the response to {@link GetCustodyAccountTransactionHistoryRequest}.
 * </p>
 * 
 * @see GetCustodyAccountTransactionHistoryRequest
 * @see GetCustodyAccountTransactionHistoryEntry
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "totalCount",
        "historyList", "loyalty" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "getcustodyaccounttransactionhistoryresponse")
public class GetCustodyAccountTransactionHistoryResponse implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Total number of history entries available for the request
     */
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    /**
     * List of history entries (0-n entries)
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = GetCustodyAccountTransactionHistoryEntry.class)
    private List<GetCustodyAccountTransactionHistoryEntry> historyList;

    /**
     * The loyalty information
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    /**
     * Empty constructor for GetCustodyAccountTransactionHistoryResponse
     * 
     */
    public GetCustodyAccountTransactionHistoryResponse()
    {
        super();
    }

    /**
     * Constructor for GetCustodyAccountTransactionHistoryResponse
     * 
     * @param totalCount
     *            The total count
     * @param historyList
     *            A list of history entries, copied into a new list.
     * @param loyalty
     *            The loyalty information
     */
    public GetCustodyAccountTransactionHistoryResponse(Integer totalCount,
            List<GetCustodyAccountTransactionHistoryEntry> historyList, Loyalty loyalty)
    {
        super();
        this.totalCount = totalCount;
        // The entries are copied into a new list so later changes to the caller's list do not
        // reach this response; a null argument throws here.
        this.historyList = new ArrayList<GetCustodyAccountTransactionHistoryEntry>();
        this.historyList.addAll(historyList);
        this.loyalty = loyalty;
    }

    /**
     * Returns the list of history entries.
     * 
     * @return The list of history entries.
     */
    public List<GetCustodyAccountTransactionHistoryEntry> getHistoryList()
    {
        // Null when the no-argument constructor was used and nothing was set; in XML the
        // historylist wrapper is then written as nil.
        return this.historyList;
    }

    /**
     * @return the loyalty
     */
    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    /**
     * Returns total number of history entries available for the request
     * 
     * @return the total count.
     */
    public Integer getTotalCount()
    {
        return this.totalCount;
    }

    /**
     * @param historyList
     *            the historyList to set
     */
    public void setHistoryList(List<GetCustodyAccountTransactionHistoryEntry> historyList)
    {
        // Unlike the constructor, this keeps the caller's list without copying it.
        this.historyList = historyList;
    }

    /**
     * @param loyalty
     *            the loyalty to set
     */
    public void setLoyalty(Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    /**
     * @param totalCount
     *            the total number of history entries available for the request
     */
    public void setTotalCount(Integer totalCount)
    {
        // The total can be larger than the number of entries in historyList, because the request
        // limits and offsets the returned page; for example a total of 120 with numoftransactions
        // 50 gives at most 50 entries.
        this.totalCount = totalCount;
    }

}
