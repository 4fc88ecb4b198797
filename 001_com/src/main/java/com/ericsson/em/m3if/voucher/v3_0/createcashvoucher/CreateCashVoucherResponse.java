/*
 * Carries the result of creating a cash voucher, bound by JAXB to the root element
 * createcashvoucherresponse and serializable. Only the financial transaction id is required and
 * @NotNull. Balance, fee and voucher details are optional elements, since XmlElement defaults
 * required to false, and they may be null.
 */
package com.ericsson.em.m3if.voucher.v3_0.createcashvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_0.common.VoucherDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is used when Creating a Cash Voucher.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "createcashvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_0", name = "", propOrder = { "balance", "fee", "voucherDetails", "financialTransactionId" })
public class CreateCashVoucherResponse implements Serializable {

    // Fixed serialization version; changing it makes previously serialized responses fail to
    // deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Money amount and currency ISO code
     */
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    /**
     * Fee for creating voucher etc.
     */
    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;
    
    /**
     * The details of the created voucher
     */
    @Valid
    @XmlElement(name = "voucherdetails", type = VoucherDetails.class)
    private VoucherDetails voucherDetails;
    
    // The only element the schema requires; unlike the other fields it carries @NotNull, so
    // validation rejects a response built without a transaction id.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    public MoneyDetails getBalance() {
        return this.balance;
    }

    public void setBalance(MoneyDetails value) {
        this.balance = value;
    }

    public MoneyDetails getFee() {
        return this.fee;
    }

    public void setFee(MoneyDetails value) {
        this.fee = value;
    }
    
    // Returns null when the response XML had no voucherdetails element, so callers must check
    // before reading the voucher.
    public VoucherDetails getVoucherDetails() {
        return voucherDetails;
    }

    public void setVoucherDetails(VoucherDetails voucherDetails) {
        this.voucherDetails = voucherDetails;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    // Stores the value without a null check; the @NotNull rule is enforced only when a Validator
    // runs.
    public void setFinancialTransactionId(FinancialTransactionId value) {
        this.financialTransactionId = value;
    }

}
