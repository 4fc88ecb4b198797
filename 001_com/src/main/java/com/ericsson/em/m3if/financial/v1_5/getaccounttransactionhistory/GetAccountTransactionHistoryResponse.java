package com.ericsson.em.m3if.financial.v1_5.getaccounttransactionhistory;

import com.ericsson.em.m3if.v1_5.common.GetTransactionHistoryEntryDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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
 * This is the response of the operation GetAccountTransactionHistory
 * 
 * Java class for anonymous complex type.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "getaccounttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = { "totalCount",
        "accountTransactions" })
public class GetAccountTransactionHistoryResponse implements Serializable
{

    // Pinned serialized-form version; keep it in step with any incompatible field change.
    private static final long serialVersionUID = 1L;

    // Not required and may be null; it is independent of the number of entries in
    // accountTransactions, which can hold just one page.
    @XmlElement(name = "totalcount")
    private Integer totalCount;

    // Null entries are rejected, and each entry is validated through Valid.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accounttransactions")
    @XmlElements({ @XmlElement(name = "accounttransaction", type = GetTransactionHistoryEntryDetails.class, required = true) })
    private List<GetTransactionHistoryEntryDetails> accountTransactions = new LinkedList<>();

    public GetAccountTransactionHistoryResponse()
    {
    }

    /**
     * @param totalCount
     * @param accountTransactionHistoryList
     */
    public GetAccountTransactionHistoryResponse(Integer totalCount,
            List<GetTransactionHistoryEntryDetails> accountTransactionHistoryList)
    {
        this.totalCount = totalCount;
        // The caller's list is kept by reference; a null argument replaces the default empty list.
        this.accountTransactions = accountTransactionHistoryList;
    }

    /**
     * 
     * Gets the value of the totalCount property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getTotalCount()
    {
        return totalCount;
    }

    /**
     * 
     * Sets the value of the totalCount property.
     * 
     * @param totalCount
     *            allowed object is {@link Integer }
     */
    public void setTotalCount(Integer totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * 
     * Gets the value of the accountTransactions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAccountTransactions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GetTransactionHistoryEntryDetails }
     * 
     * 
     */
    public List<GetTransactionHistoryEntryDetails> getAccountTransactions()
    {
        return accountTransactions;
    }

    public void setAccountTransactions(List<GetTransactionHistoryEntryDetails> accountTransactionHistoryList)
    {
        // Stores the reference as given, so getAccountTransactions may then return null.
        this.accountTransactions = accountTransactionHistoryList;
    }
}
