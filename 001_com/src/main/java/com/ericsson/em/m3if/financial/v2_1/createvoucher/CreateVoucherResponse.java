/*
 * Carries the result of creating a voucher as a JAXB root element in the v2_1 financial namespace,
 * and is marked deprecated. Only financialTransactionId is required and non-null. Balance, fee,
 * loyalty and voucherData are optional and are validated through @Valid only when present. No
 * constructor is declared, so JAXB builds the object with the implicit no-argument constructor and
 * fills the fields directly.
 */
package com.ericsson.em.m3if.financial.v2_1.createvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.VoucherData;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts voucherData before loyalty, the reverse of the field declaration order, so the
 * XML element order follows this list and not the source.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_1",
                  name = "createvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
					namespace = "http://www.vendor.example/em/emm/financial/v2_1",
					name = "",
					propOrder =
					{
							"balance",
							"fee",
							"voucherData",
							"loyalty",
							"financialTransactionId"
					})
public class CreateVoucherResponse implements Serializable
{

    /**
     * default serialization id
     */
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "balance",
            type = MoneyDetails.class)
    private MoneyDetails balance;

    @Valid
    @XmlElement(name = "fee",
            type = MoneyDetails.class)
    private MoneyDetails fee;

    @Valid
    @XmlElement(name = "loyalty",
            type = Loyalty.class)
    private Loyalty loyalty;

    @Valid
    @XmlElement(name = "voucherdata",
            type = VoucherData.class)
    private VoucherData voucherData;


    // This is the one mandatory element, and validating a response without it reports a @NotNull
    // violation.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
            required = true,
            type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    /**
     * {@link CreateVoucherResponse#voucherData} Setter method for voucherData object
     * 
     *                                            {@link VoucherData}
     */
    public void setVoucherData(final VoucherData voucherData)
    {
        this.voucherData = voucherData;
    }

    /**
     * {@link CreateVoucherResponse#getVoucherData} {@link VoucherData}
     */
    public VoucherData getVoucherData()
    {
        return voucherData;
    }

    public MoneyDetails getBalance()
    {
        return balance;
    }

    public void setBalance(final MoneyDetails balance)
    {
        this.balance = balance;
    }

    public MoneyDetails getFee()
    {
        return fee;
    }

    public void setFee(final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public void setLoyalty(final Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    public Loyalty getLoyalty()
    {
        return loyalty;
    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    // The argument is stored by reference, so later changes to the passed object are visible
    // through this response.
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }
}
