/*
 * Returns transaction history entries as an XML wrapper element holding one child element per
 * entry. Validation cascades into each entry through @Valid, and the list reference is stored and
 * returned as is.
 */
package com.ericsson.em.m3if.atm.v1_0.getatmtransactionhistory;

import com.ericsson.em.m3if.atm.v1_0.common.GetAtmTransactionHistoryEntry;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "getatmtransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {"historyList"})
public class GetAtmTransactionHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // nillable = true makes a null list marshal as a wrapper marked nil, while an empty list gives
    // an empty wrapper.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = GetAtmTransactionHistoryEntry.class)
    private List<GetAtmTransactionHistoryEntry> historyList;

    /**
     * @return the historyList
     */
    public List<GetAtmTransactionHistoryEntry> getHistoryList() {
        return historyList;
    }

    /**
     * @param historyList the historyList to set
     */
    public void setHistoryList(final List<GetAtmTransactionHistoryEntry> historyList) {
        // Keeps the caller's list itself, so later changes to that list alter this response.
        this.historyList = historyList;
    }

}
