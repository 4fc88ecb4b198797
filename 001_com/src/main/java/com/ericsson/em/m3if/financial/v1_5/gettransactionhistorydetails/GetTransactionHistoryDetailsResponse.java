package com.ericsson.em.m3if.financial.v1_5.gettransactionhistorydetails;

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
 * This is the response of the operation GetTransactionHistoryDetails
 * 
 * Java class for anonymous complex type.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "gettransactionhistorydetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_5", name = "", propOrder = { "subTransactions",
        "completeHistory" })
public class GetTransactionHistoryDetailsResponse implements Serializable
{

    // Pinned serialized-form version; keep it in step with any incompatible field change.
    private static final long serialVersionUID = 1L;

    // Final, so the list instance never changes; JAXB and the setter only alter its contents.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "subtransactions")
    @XmlElements({ @XmlElement(name = "subtransaction", type = GetTransactionHistoryEntryDetails.class) })
    private final List<GetTransactionHistoryEntryDetails> subTransactions = new LinkedList<>();

    // A primitive field, so an absent element leaves it false rather than null.
    @XmlElement(name = "completehistory", defaultValue = "false")
    private boolean completeHistory = false;

    /**
     * 
     * Gets the value of the subTransactions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSubTransactions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GetTransactionHistoryEntryDetails }
     * 
     * 
     */
    public List<GetTransactionHistoryEntryDetails> getSubTransactions()
    {
        return subTransactions;
    }

    /**
     * Set sub transactions list
     * 
     * @param subTransactions
     */
    public void setSubTransactions(List<GetTransactionHistoryEntryDetails> subTransactions)
    {
        // Clear before addAll replaces the contents instead of appending; a null argument makes
        // addAll throw after the list has already been emptied.
        this.subTransactions.clear();
        // Elements are copied, so later changes to the caller's list are not reflected here.
        this.subTransactions.addAll(subTransactions);
    }

    /**
     * 
     * Gets the value of the completeHistory property.
     * 
     */
    public boolean isCompleteHistory()
    {
        return completeHistory;
    }

    /**
     * 
     * Sets the value of the completeHistory property.
     * 
     * @param completeHistory
     *            the new value
     * 
     */
    public void setCompleteHistory(boolean completeHistory)
    {
        this.completeHistory = completeHistory;
    }

}
