/*
 * Records one collected debt amount as a serializable bean bound to XML: the id of the collection
 * transaction, the id of the original transaction, the partial reversal id, when the amount was
 * collected and how much. Each field carries both jakarta and javax JAXB annotations with the same
 * names and order, and every one of the five fields is required in XML, NotNull and cascaded with
 * Valid, so one missing or invalid part fails validation of the whole object. There is no explicit
 * constructor, so JAXB uses the implicit no-arg one and the fields start as null. The class does
 * not override equals or hashCode, so two instances with the same values are still different
 * objects.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Holds information about a collected debt amount.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "debtcollection", propOrder = {
        "transactionId",
        "originalTransactionId",
        "partialReversalId",
        "collectionDate",
        "collectionAmount"
})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "debtcollection", propOrder = {
        "transactionId",
        "originalTransactionId",
        "partialReversalId",
        "collectionDate",
        "collectionAmount"
})
public class DebtCollection implements Serializable {

    // A fixed version id keeps Java serialization from computing one from the class shape, so a
    // field change does not on its own break reading older serialized data.
    private static final long serialVersionUID = 1L;

    /**
     * Indicates the transactionId of the collection transaction.
     *
     */
    @NotNull
    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    /**
     * Indicates the transactionId of the original transaction.
     *
     */
    @NotNull
    @Valid
    @XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "originaltransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId originalTransactionId;

    /**
     * The ID of the partial reversal.
     *
     */
    @NotNull
    @Valid
    @XmlElement(name = "partialreversalid", type = PartialReversalId.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "partialreversalid", type = PartialReversalId.class, required = true)
    private PartialReversalId partialReversalId;

    /**
     * Indicates the date and time when the amount was collected.
     *
     */
    @NotNull
    @Valid
    @XmlElement(name = "collectiondate", type = Iso8601DateTime.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "collectiondate", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime collectionDate;

    /**
     * Indicates the amount that was collected.
     *
     */
    @NotNull
    @Valid
    @XmlElement(name = "collectionamount", type = MoneyDetails.class, required = true)
    @javax.xml.bind.annotation.XmlElement(name = "collectionamount", type = MoneyDetails.class, required = true)
    private MoneyDetails collectionAmount;

    /**
     * @return FinancialTransactionId
     */
    public FinancialTransactionId getTransactionId() {
        // Returns the stored reference directly, and null until it is set.
        return transactionId;
    }

    /**
     * @param transactionId
     *        the {@link FinancialTransactionId}
     */
    public void setTransactionId(FinancialTransactionId transactionId) {
        // Accepts null without a check; only a later validation run reports it.
        this.transactionId = transactionId;
    }

    /**
     * @return FinancialTransactionId
     */
    public FinancialTransactionId getOriginalTransactionId() {
        // Returns null until set, even though the XML element is required.
        return originalTransactionId;
    }

    /**
     * @param originalTransactionId
     *        the {@link FinancialTransactionId}
     */
    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId) {
        // No check ties this id to the collection transaction id; the two can hold equal values.
        this.originalTransactionId = originalTransactionId;
    }

    /**
     * @return PartialReversalId
     */
    public PartialReversalId getPartialReversalId() {
        // Returns the reference itself, so changes made through it affect this object.
        return partialReversalId;
    }

    /**
     * @param partialReversalId
     *        the {@link PartialReversalId}
     */
    public void setPartialReversalId(PartialReversalId partialReversalId) {
        // Accepts null; the NotNull rule only takes effect when validation runs.
        this.partialReversalId = partialReversalId;
    }

    /**
     * @return Iso8601DateTime
     */
    public Iso8601DateTime getCollectionDate() {
        // The date is kept as an Iso8601DateTime object.
        return collectionDate;
    }

    /**
     * @param collectionDate
     *        the {@link Iso8601DateTime}
     */
    public void setCollectionDate(Iso8601DateTime collectionDate) {
        // Stored as given, with no check against the other fields.
        this.collectionDate = collectionDate;
    }

    /**
     * @return MoneyDetails
     */
    public MoneyDetails getCollectionAmount() {
        // Returns the collected amount as stored.
        return collectionAmount;
    }

    /**
     * @param collectionAmount
     *        the {@link MoneyDetails}
     */
    public void setCollectionAmount(MoneyDetails collectionAmount) {
        // No sign or currency check is applied here; only the Valid cascade validates the amount.
        this.collectionAmount = collectionAmount;
    }

}
