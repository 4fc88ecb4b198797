package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Financial receipt details. This type is deprecated.
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * Java class for financialreceipt complex type.
 * </p>
 * 
 * <pre>
 * &lt;complexType name="financialreceipt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="financialtransactionid"/>
 *         &lt;element name="transfertype"/>
 *         &lt;element name="transactionstatus"/>
 *         &lt;element name="startdate"/>
 *         &lt;element name="commitdate" minOccurs="0"/>
 *         &lt;element name="amount" minOccurs="0"/>
 *         &lt;element name="fee" minOccurs="0"/>
 *         &lt;element name="loyfee" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="vat" minOccurs="0"/>
 *         &lt;element name="discount" minOccurs="0"/>
 *         &lt;element name="promotion" minOccurs="0"/>
 *         &lt;element name="loyreward" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "financialreceipt", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = {
        "financialTransactionId",
        "transferType",
        "transactionStatus",
        "startDate",
        "commitDate",
        "amount",
        "fee",
        "loyFee",
        "vat",
        "discount",
        "promotion",
        "loyReward"
})
@javax.xml.bind.annotation.XmlType(name = "financialreceipt", namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", propOrder = {
        "financialTransactionId",
        "transferType",
        "transactionStatus",
        "startDate",
        "commitDate",
        "amount",
        "fee",
        "loyFee",
        "vat",
        "discount",
        "promotion",
        "loyReward"
})
public class FinancialReceipt implements Serializable {

    // Fixed serial version keeps serialized receipts compatible only while the field set stays
    // compatible with it.
    private static final long serialVersionUID = 1L;

    // Field order here must match propOrder, because JAXB writes elements in that sequence.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "transfertype", required = true)
    private TransferType transferType;

    @NotNull
    @XmlElement(name = "transactionstatus", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "transactionstatus", required = true)
    private FinancialTransactionStatus transactionStatus;

    // Start date is required; the getter dereferences it with no null check, so it must be set
    // before reading.
    @NotNull
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "startdate", required = true)
    @javax.xml.bind.annotation.XmlElement(name = "startdate", required = true)
    private DateTimeValue startDate;

    // Commit date is optional; the getter maps an absent value to null.
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "commitdate")
    @javax.xml.bind.annotation.XmlElement(name = "commitdate")
    private DateTimeValue commitDate;

    // Optional monetary parts are validated only when present; each must pass the positive-amount
    // check.
    @Valid
    @XmlElement(name = "amount")
    @javax.xml.bind.annotation.XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "fee")
    @javax.xml.bind.annotation.XmlElement(name = "fee")
    @IsPositiveAmount
    private MoneyDetails fee;

    // Loyalty values are plain decimals with no currency and no positivity check, unlike the money
    // fields.
    @XmlElement(name = "loyfee")
    @javax.xml.bind.annotation.XmlElement(name = "loyfee")
    private BigDecimal loyFee;

    // VAT is kept for schema compatibility but is marked deprecated on the field and its
    // accessors.
    @Deprecated
    @Valid
    @XmlElement(name = "vat")
    @javax.xml.bind.annotation.XmlElement(name = "vat")
    @IsPositiveAmount
    private MoneyDetails vat;

    @Valid
    @XmlElement(name = "discount")
    @javax.xml.bind.annotation.XmlElement(name = "discount")
    @IsPositiveAmount
    private MoneyDetails discount;

    @Valid
    @XmlElement(name = "promotion")
    @javax.xml.bind.annotation.XmlElement(name = "promotion")
    @IsPositiveAmount
    private MoneyDetails promotion;

    @XmlElement(name = "loyreward")
    @javax.xml.bind.annotation.XmlElement(name = "loyreward")
    private BigDecimal loyReward;

    /**
     * Get the transferType
     *
     * @return
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * Set the transferType.
     *
     * @param type the type to set
     */
    public void setTransferType(TransferType type) {
        this.transferType = type;
    }

    /**
     * Get the amount
     *
     * @return
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set the amount.
     *
     * @param amount the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Get the startDate
     *
     * @return
     */
    public DateTime getStartDate() {
        // Throws NullPointerException if no start date has been set.
        return startDate.getTimestampAsDate();
    }

    /**
     * Set the startDate.
     *
     * @param startDate the startDate to set
     */
    public void setStartDate(DateTime startDate) {
        // Wraps the Joda DateTime in the schema value type; reading converts it back.
        this.startDate = new DateTimeValue(startDate);
    }

    /**
     * Get the commitDate
     *
     * @return the commitDate, or null if none is set
     */
    public DateTime getCommitDate() {
        // An unset commit date yields null instead of an exception.
        if (commitDate == null) {
            return null;
        }
        return commitDate.getTimestampAsDate();
    }

    /**
     * Set the commitDate
     *
     * @param commitDate the commitDate to set
     */
    public void setCommitDate(DateTime commitDate) {
        // Always wraps the argument, so passing null stores a wrapper rather than a null field,
        // and the getter then delegates to that wrapper.
        this.commitDate = new DateTimeValue(commitDate);
    }

    /**
     * Get the fee
     *
     * @return
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * Set the fee.
     *
     * @param fee the fee to set
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * Get the discount
     *
     * @return
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * Set the discount.
     *
     * @param discount the discount to set
     */
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * Get the promotion amount
     *
     * @return
     */
    public MoneyDetails getPromotion() {
        return promotion;
    }

    /**
     * Set the promotion amount
     *
     * @param promotion the promotion to set
     */
    public void setPromotion(MoneyDetails promotion) {
        this.promotion = promotion;
    }

    /**
     * @return loyalty fee
     */
    public BigDecimal getLoyFee() {
        return loyFee;
    }

    /**
     * Sets the loyalty fee
     * 
     * @param loyFee
     */
    public void setLoyFee(BigDecimal loyFee) {
        this.loyFee = loyFee;
    }

    /**
     * @return loyalty reward
     */
    public BigDecimal getLoyReward() {
        return loyReward;
    }

    /**
     * Sets the loyalty reward
     * 
     * @param loyReward
     */
    public void setLoyReward(BigDecimal loyReward) {
        this.loyReward = loyReward;
    }

    /**
     * Get the vat.
     *  
     * @return vat
     */

    @Deprecated
    public MoneyDetails getVat() {
        return vat;
    }

    /**
     * Set the vat.
     * 
     * @param vat to set
     */
    @Deprecated
    public void setVat(MoneyDetails vat) {
        this.vat = vat;
    }

    /**
     * Get financial transaction ID
     *
     * @return financial transaction ID
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets financial transaction ID.
     *
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets financial transaction status
     *
     * @return financial transaction status
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets financial transaction status.
     *
     * @param transactionStatus the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

}
