package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "feediscountdetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "", propOrder =
{
        "financialTransactionId", "financialTransactionDateTime", "feeDiscount", "incentiveId"
})
public class FeeDiscountDetails implements Serializable
{
    // Fixed version tag; all four fields are optional and may be null.
    private static final long serialVersionUID = 1L;

    /**
     * Financial Transaction ID of the originator of the discount.
     */
    @Valid
    @XmlElement(name = "financialtransactionid")
    private FinancialTransactionId financialTransactionId;

    /**
     * Financial Transaction DateTime of the originator of the discount.
     */
    @Valid
    @XmlElement(name = "financialtransactiondatetime")
    private Iso8601DateTime financialTransactionDateTime;

    /**
     * Fee Discount amount of the originator transaction.
     */
    @Valid
    @XmlElement(name = "feediscount")
    private MoneyDetails feeDiscount;

    /**
     * Incentive ID of the originator of the discount.
     */
    @Valid
    @XmlElement(name = "incentiveid")
    private IncentiveId incentiveId;

    /**
     * Gets the financial transaction ID.
     *
     * @return the financial transaction ID
     */
    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    /**
     * Sets financial transaction ID.
     *
     * @param financialTransactionId
     *            the financial transaction ID
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the financial transaction DateTime.
     *
     * @return the financial transaction DateTime
     */
    public Iso8601DateTime getFinancialTransactionDateTime()
    {
        return financialTransactionDateTime;
    }

    /**
     * Sets the financial transaction DateTime.
     *
     * @param financialTransactionDateTime
     *            the financial transaction DateTime
     */
    public void setFinancialTransactionDateTime(Iso8601DateTime financialTransactionDateTime)
    {
        this.financialTransactionDateTime = financialTransactionDateTime;
    }

    /**
     * Gets the Fee Discount amount.
     *
     * @return the Fee Discount amount
     */
    public MoneyDetails getFeeDiscount()
    {
        return feeDiscount;
    }

    /**
     * Sets the Fee Discount amount.
     *
     * @param feeDiscount
     *            the Fee Discount amount
     *
     */
    public void setFeeDiscount(MoneyDetails feeDiscount)
    {
        this.feeDiscount = feeDiscount;
    }

    /**
     * Gets the incentive ID.
     *
     * @return the incentive ID
     */
    public IncentiveId getIncentiveId()
    {
        return incentiveId;
    }

    /**
     * Sets the incentive ID.
     *
     * @param incentiveId
     *            the incentive ID
     *
     */
    public void setIncentiveId(IncentiveId incentiveId)
    {
        this.incentiveId = incentiveId;
    }

    // Compares all four fields, null-safe, with an exact class match.
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        final FeeDiscountDetails that = (FeeDiscountDetails) o;
        return Objects.equals(financialTransactionId, that.financialTransactionId)
                && Objects.equals(financialTransactionDateTime, that.financialTransactionDateTime)
                && Objects.equals(feeDiscount, that.feeDiscount) && Objects.equals(incentiveId, that.incentiveId);
    }

    // Consistent with equals because it hashes the same four fields.
    @Override
    public int hashCode()
    {
        return Objects.hash(financialTransactionId, financialTransactionDateTime, feeDiscount, incentiveId);
    }
}
