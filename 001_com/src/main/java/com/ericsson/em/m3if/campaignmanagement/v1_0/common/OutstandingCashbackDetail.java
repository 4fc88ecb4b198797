package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.TransactionId;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Detail (by campaign) of the outstanding cashback.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
        name = "outstandingcashbackdetail")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
        name = "",
        propOrder = {"campaignName", "generationTransactionId", "generationDate", "creationTransactionId",
                     "creationDate", "cashbackAmount"})
public class OutstandingCashbackDetail implements Serializable {

    // Explicit stream version; changing it breaks reading previously serialized instances.
    private static final long serialVersionUID = 1L;

    /** Name of the campaign the outstanding cashback detail represents. */
    @Valid
    @XmlElement(name = "campaignname")
    private NameValue campaignName;

    /** Transaction ID of the campaign transaction that generated the cashback. */
    @Valid
    @XmlElement(name = "generationtransactionid")
    private TransactionId generationTransactionId;

    /** Date when the cashback was generated. */
    @Valid
    @XmlElement(name = "generationdate")
    private Iso8601DateTime generationDate;

    /** Transaction ID of the transaction when the cashback was claimed. */
    @Valid
    @XmlElement(name = "creationtransactionid")
    private TransactionId creationTransactionId;

    /** Date when the cashback was claimed. */
    @Valid
    @XmlElement(name = "creationdate")
    private Iso8601DateTime creationDate;

    /** Cashback amount in the subscriber's account currency. */
    @Valid
    @XmlElement(name = "cashbackamount")
    private MoneyDetails cashbackAmount;

    /**
     * Return the name of the campaign.
     *
     * @return Campaign name given by the operator.
     */
    public NameValue getCampaignName() {
        // Same XML shape and field order as CashbackDetail, but no defaults: unset fields stay
        // null.
        return campaignName;
    }

    /**
     * Set the name of the campaign.
     *
     * @param campaignName The name of the campaign.
     */
    public void setCampaignName(final NameValue campaignName) {
        this.campaignName = campaignName;
    }

    /**
     * Return the transaction ID of the campaign transaction that generated the cashback.
     *
     * @return The transaction ID of the campaign transaction that generated the cashback.
     */
    public TransactionId getGenerationTransactionId() {
        return generationTransactionId;
    }

    /**
     * Set the transaction ID of the campaign transaction that generated the cashback.
     *
     * @param generationTransactionId The transaction ID of the campaign transaction that generated the cashback.
     */
    public void setGenerationTransactionId(final TransactionId generationTransactionId) {
        this.generationTransactionId = generationTransactionId;
    }

    /**
     * Return the generation date.
     *
     * @return Date when the cashback was generated.
     */
    public Iso8601DateTime getGenerationDate() {
        return generationDate;
    }

    /**
     * Set the generation date - the date when it was generated.
     *
     * @param generationDate when it was generated.
     */
    public void setGenerationDate(final Iso8601DateTime generationDate) {
        this.generationDate = generationDate;
    }

    /**
     * Return the transaction ID of the transaction when the cashback was claimed.
     *
     * @return The transaction ID of transaction when the cashback was claimed.
     */
    public TransactionId getCreationTransactionId() {
        return creationTransactionId;
    }

    /**
     * Set the transaction ID of the transaction when the cashback was claimed.
     *
     * @param creationTransactionId The transaction ID of the transaction when the cashback was claimed.
     */
    public void setCreationTransactionId(final TransactionId creationTransactionId) {
        this.creationTransactionId = creationTransactionId;
    }

    /**
     * Return the date when the cashback was claimed.
     *
     * @return Date when the cashback was claimed.
     */
    public Iso8601DateTime getCreationDate() {
        return creationDate;
    }

    /**
     * Set the date when the cashback was claimed.
     *
     * @param creationDate Date when the cashback was claimed.
     */
    public void setCreationDate(final Iso8601DateTime creationDate) {
        this.creationDate = creationDate;
    }

    /**
     * @return The cashback amount.
     */
    public MoneyDetails getCashbackAmount() {
        // Returns the raw value and may be null, unlike CashbackDetail, whose amount getter
        // returns an Optional.
        return cashbackAmount;
    }

    /**
     * Set the Cashback amount in the subscriber's account currency.
     *
     * @param cashbackAmount The cashback amount.
     */
    public void setCashbackAmount(final MoneyDetails cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check keeps equality symmetric for subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OutstandingCashbackDetail that = (OutstandingCashbackDetail) o;
        // All six fields are compared; nulls are handled by Objects.equals, so two empty details
        // are equal.
        return Objects.equals(this.campaignName, that.campaignName)
                        && Objects.equals(this.generationTransactionId, that.generationTransactionId)
                        && Objects.equals(this.generationDate, that.generationDate)
                        && Objects.equals(this.creationTransactionId, that.creationTransactionId)
                        && Objects.equals(this.creationDate, that.creationDate)
                        && Objects.equals(this.cashbackAmount, that.cashbackAmount);
    }

    @Override
    public int hashCode() {
        // Hash covers exactly the fields compared in equals; null fields are allowed.
        return Objects.hash(this.campaignName, this.generationTransactionId, this.generationDate,
                            this.creationTransactionId, this.creationDate, this.cashbackAmount);
    }
}
