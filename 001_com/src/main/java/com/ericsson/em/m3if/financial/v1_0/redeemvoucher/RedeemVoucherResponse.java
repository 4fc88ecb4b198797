/*
 * Carries the v1_0 voucher-redemption result, made up of balance, fee, voucher data and loyalty
 * details. JAXB binds the fields directly in that order. @Valid cascades validation into each
 * nested value.
 */
package com.ericsson.em.m3if.financial.v1_0.redeemvoucher;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "redeemvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "balance", "fee",
        "voucherData", "loyalty" })
public class RedeemVoucherResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // When present, the balance must be a positive amount. The element is not marked required.
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails balance;

    // When present, the fee also passes the positive-amount check.
    @XmlElement(name = "fee", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    // Voucher details returned after redemption, validated by cascade only.
    @XmlElement(name = "voucherdata", type = VoucherData.class)
    @Valid
    private VoucherData voucherData;

    // Optional loyalty block, validated by cascade when set.
    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    // Stores the reference as given. The response is a plain bean with no checks in its setters.
    public void setVoucherData(VoucherData voucherData) {
        this.voucherData = voucherData;
    }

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

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

}
