/*
 * Returns the outcome of creating a cash voucher: the mandatory financial transaction id, plus an
 * optional balance, fee and the created voucher's full details. It extends
 * AbstractOverdraftResponse and is bound by JAXB field access to the createcashvoucherresponse
 * root element.
 */
package com.ericsson.em.m3if.voucher.v3_1.createcashvoucher;

import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names only the four fields declared here, and each name must match a field name.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/voucher/v3_1", name = "createcashvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/voucher/v3_1", name = "", propOrder = {
    "balance", "fee", "voucherDetails", "financialTransactionId" })
public class CreateCashVoucherResponse extends AbstractOverdraftResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    // Optional, but when present Valid cascades every VoucherDetails constraint, so a details
    // object missing any of its required fields fails validation of the whole response.
    @Valid
    @XmlElement(name = "voucherdetails", type = VoucherDetails.class)
    private VoucherDetails voucherDetails;

    // The one element required here; balance and fee may be left null.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    public MoneyDetails getBalance() {
        return balance;
    }

    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    public void setVoucherDetails(VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }
}
