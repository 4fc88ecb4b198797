/*
 * Holds the result of a create-voucher call: the balance, the fee, the voucher data and any
 * loyalty information. Each nested object is marked @Valid, so validating the response also
 * validates their contents. Every field starts out null and is filled through its setter; the XML
 * element order comes from propOrder, not from the order in which the fields are declared.
 */
package com.ericsson.em.m3if.financial.v1_0.createvoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.VoucherData;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents an output parameter for the
 * createvoucher procedure.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "createvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "balance", "fee",
        "voucherData", "loyalty" })
public class CreateVoucherResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Balance and fee both carry IsPositiveAmount in addition to the cascaded validation of
    // MoneyDetails.
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private @IsPositiveAmount MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private @IsPositiveAmount MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // Declared after loyalty, but propOrder writes voucherdata third, before loyalty, in the XML
    // output.
    @Valid
    @XmlElement(name = "voucherdata", type = VoucherData.class)
    private VoucherData voucherData;

    /**
     * Set the voucher data
     * 
     * @param voucherData
     */
    public void setVoucherData(VoucherData voucherData) {
        this.voucherData = voucherData;
    }

    /**
     * Get the voucher data
     * 
     * @return {@link VoucherData}
     */
    public VoucherData getVoucherData() {
        return this.voucherData;
    }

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

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }
}
