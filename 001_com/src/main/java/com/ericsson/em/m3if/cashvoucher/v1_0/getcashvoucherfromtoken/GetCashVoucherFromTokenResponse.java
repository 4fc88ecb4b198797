/*
 * Returns the details of the voucher found by token as the response root element. It holds one
 * nested CashVoucherDetails, which JAXB writes under the cashvoucherdetails element.
 */
package com.ericsson.em.m3if.cashvoucher.v1_0.getcashvoucherfromtoken;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * @deprecated CashVoucher domain is deprecated
 */
@Deprecated
@XmlRootElement(name = "getcashvoucherfromtokenresponse", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/cashvoucher/v1_0", propOrder = { "cashVoucherDetails" })
public class GetCashVoucherFromTokenResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // @Valid cascades validation into the nested details, so their own constraints are checked as
    // well. A null value is not checked, and JAXB then leaves the element out of the XML.
    @Valid
    @XmlElement(name = "cashvoucherdetails", type = CashVoucherDetails.class)
    private CashVoucherDetails cashVoucherDetails;

    public CashVoucherDetails getCashVoucherDetails() {
        return cashVoucherDetails;
    }

    public void setCashVoucherDetails(CashVoucherDetails cashVoucherDetails) {
        this.cashVoucherDetails = cashVoucherDetails;
    }
}
