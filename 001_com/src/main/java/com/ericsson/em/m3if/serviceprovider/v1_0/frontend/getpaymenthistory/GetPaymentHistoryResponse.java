/*
 * Payment history result, marshalled by JAXB as a historylist wrapper around repeated entry
 * elements. Validation cascades into each entry and rejects null entries in the list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getpaymenthistory;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentHistoryEntry;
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

@XmlRootElement(name = "getpaymenthistoryresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", propOrder = {"historyList"})
public class GetPaymentHistoryResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Because the wrapper is nillable, a null list is written as a nil historylist element instead
    // of being left out.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "historylist", nillable = true)
    @XmlElement(name = "entry", type = PaymentHistoryEntry.class)
    private List<PaymentHistoryEntry> historyList;

    public GetPaymentHistoryResponse() {
    }

    // Copies the entries into a new ArrayList, so later changes to the caller's list do not reach
    // this response; a null argument makes addAll throw NullPointerException.
    public GetPaymentHistoryResponse(final List<PaymentHistoryEntry> historyList) {
        this.historyList = new ArrayList<>();
        this.historyList.addAll(historyList);
    }
    
    public List<PaymentHistoryEntry> getHistoryList() {
        return historyList;
    }

    // Unlike the constructor, this keeps the caller's list itself, without copying.
    public void setHistoryList(final List<PaymentHistoryEntry> historyList) {
        this.historyList = historyList;
    }
}
