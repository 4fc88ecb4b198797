/*
 * Holds the result of a bill listing as a JAXB-bound element whose bills appear inside a bills
 * wrapper, one bill element per BillEntry.
 */
package com.ericsson.em.m3if.billmanager.v1_0.listbills;

import com.ericsson.em.m3if.billmanager.v1_0.common.BillEntry;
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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "listbillsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "", propOrder = { "bills" })
public class ListBillsResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so a response with no bills still marshals the required wrapper and
    // passes NotNull; NoNullElements rejects a list holding null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "bills", required = true)
    @XmlElements(@XmlElement(name = "bill", type = BillEntry.class))
    private List<BillEntry> bills = new ArrayList<BillEntry>();

    /**
     * Bill list. The collection of zero or more bills returned by the operation.
     */
    public List<BillEntry> getBills() {
        // Returns the list itself rather than a copy, so callers fill the response by adding to
        // it.
        return bills;
    }

    public void setBills(List<BillEntry> bills) {
        this.bills = bills;
    }
}
