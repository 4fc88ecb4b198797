/*
 * Returns the cash vouchers found by a search as the response root element. JAXB writes the items
 * inside a single wrapper element.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.getcashvouchers;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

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

/**
 * This is the output for the search Cash vouchers operation
 * 
 * @deprecated CashVoucher domain is deprecated
 */
@Deprecated
@XmlRootElement(name = "getcashvouchersresponse", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0", propOrder = { "cashVouchers" })
public class GetCashVouchersResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // Each entry is written as a cashvouchers element inside one cashvoucherdetails wrapper.
    // @Valid cascades into every entry, and @NoNullElements is declared against null entries. The
    // list starts empty, so a search with no matches marshals an empty wrapper instead of omitting
    // it.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "cashvoucherdetails")
    @XmlElements(value = { @XmlElement(name = "cashvouchers", type = CashVoucherDetails.class)})
    private List<CashVoucherDetails> cashVouchers = new ArrayList<CashVoucherDetails>();

    // Returns the live list, so entries the caller adds become part of the response.
    public List<CashVoucherDetails> getCashVouchers() {
        return cashVouchers;
    }

    public void setCashVouchers(List<CashVoucherDetails> cashVouchers) {
        this.cashVouchers = cashVouchers;
    }
}
