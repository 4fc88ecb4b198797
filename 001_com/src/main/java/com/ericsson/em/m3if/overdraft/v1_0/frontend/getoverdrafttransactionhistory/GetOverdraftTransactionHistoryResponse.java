/*
 * Holds the result of an overdraft transaction history lookup as an XML root element whose only
 * content is a wrapped list of transaction details. The list starts out empty, and the getter
 * returns the live list, so callers can fill it in place or replace it through the setter. Bean
 * Validation requires the list to be non-null and cascades into each entry.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getoverdrafttransactionhistory;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftTransactionDetails;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getoverdrafttransactionhistoryresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftTransactionList" })
public class GetOverdraftTransactionHistoryResponse implements Serializable
{

    // Marshals as an overdrafttransactionlist wrapper with one overdrafttransactiondetails element
    // per entry. An empty list still produces the empty wrapper, while a null list set through the
    // setter fails @NotNull.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "overdrafttransactionlist", required = true)
    @XmlElements(value = { @XmlElement(name = "overdrafttransactiondetails", type = OverdraftTransactionDetails.class) })
    private List<OverdraftTransactionDetails> overdraftTransactionList = new ArrayList<>();

    public List<OverdraftTransactionDetails> getOverdraftTransactionList()
    {
        return overdraftTransactionList;
    }

    public void setOverdraftTransactionList(List<OverdraftTransactionDetails> overdraftTransactionList)
    {
        this.overdraftTransactionList = overdraftTransactionList;
    }
}
