package com.ericsson.em.m3if.financial.v1_1.redeemvoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.VoucherData;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value for redeeming a voucher.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "redeemvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder =
        { "balance", "fee", "voucherData", "loyalty" })
public class RedeemVoucherResponse implements Serializable
{

    // Keep this value stable while serialised forms must stay compatible.
    private static final long serialVersionUID = 1L;
    // Balance and fee must both be positive amounts when present, and either may be null.
    @XmlElement(name = "balance", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails balance;

    @XmlElement(name = "fee", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails fee;

    // Optional; when set, its own constraints are validated through @Valid.
    @XmlElement(name = "voucherdata", type = VoucherData.class)
    @Valid
    private VoucherData voucherData;

    @XmlElement(name = "loyalty", type = Loyalty.class)
    @Valid
    private Loyalty loyalty;

    /**
     * Set type of voucher and amount.
     *
     * @param voucherData
     *            Contains the value of the voucher.
     */
    public void setVoucherData(final VoucherData voucherData)
    {
        this.voucherData = voucherData;
    }

    /**
     * Returns the value of the voucher if any.
     *
     * @return the {@link VoucherData}.
     */
    public VoucherData getVoucherData()
    {
        return voucherData;
    }

    /**
     * Returns the balance of the receiver.
     *
     * @return the balance.
     */
    public MoneyDetails getBalance()
    {
        return balance;
    }

    /**
     * Set the balance of the receiver.
     *
     * @param balance
     *            the balance.
     */
    public void setBalance(final MoneyDetails balance)
    {
        this.balance = balance;
    }

    /**
     * Returns the fee that this receiver will be charged.
     *
     * @return the fee.
     */
    public MoneyDetails getFee()
    {
        return fee;
    }

    /**
     * Set the fee that this receiver will be charged.
     *
     * @param fee
     *            the fee.
     */
    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

}
