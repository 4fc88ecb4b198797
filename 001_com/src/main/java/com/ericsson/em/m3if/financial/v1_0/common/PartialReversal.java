/*
 * Holds one partial reversal as a JAXB-mapped, Java-serializable bean whose twelve private fields
 * are written and read as XML elements in the propOrder sequence. Each accessor pair only reads or
 * replaces its field, so the object carries no logic of its own. Constraint annotations are
 * checked only when a Bean Validation validator is run on the instance. At that point every field
 * except lastCollectionDate must be non-null, and @Valid makes the validator also check the
 * constraints inside each nested value.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PartialReversalId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB binds the private fields directly and ignores the getters and setters.
 * propOrder names Java fields, not XML element names, so renaming a field without updating this
 * list makes JAXB reject the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "partialreversal", propOrder =
{
    "partialReversalId", "originalTransactionId", "reversalDate",
    "lastCollectionDate", "originalSender", "originalSenderAccountFri",
    "originalReceiver", "originalReceiverAccountFri", "reversalAmount",
    "reversedAmount", "status", "collectRemainingAmount"
})
public class PartialReversal implements Serializable
{
    // A fixed value lets Java serialization read streams written by other builds of this class, as
    // long as field changes stay compatible.
    private static final long serialVersionUID = 1L;

    // required = true only marks the element as mandatory in a generated schema. JAXB does not
    // reject a missing element on unmarshalling, so a missing id shows up as a null that the
    // @NotNull check then reports.
    @Valid
    @XmlElement(name = "partialreversalid", required = true, type = PartialReversalId.class)
    @NotNull
    private PartialReversalId partialReversalId;
    
    @Valid
    @XmlElement(name = "originaltransactionid", required = true, type = FinancialTransactionId.class)
    @NotNull
    private FinancialTransactionId originalTransactionId;
    
    @Valid
    @NotNull
    @XmlElement(name = "reversaldate", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime reversalDate;
    
    // This is the only optional field: without @NotNull or required it may stay null, and JAXB
    // then leaves the element out of the output.
    @Valid
    @XmlElement(name = "lastcollectiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime lastCollectionDate;
    
    // Sender and receiver each come as an identity plus an account FRI, and all four are required.
    // Nothing here checks that an identity matches its account.
    @Valid
    @NotNull
    @XmlElement(name = "originalsender", type = IdentityValue.class, required = true)
    private IdentityValue originalSender;
    
    @NotNull
    @Valid
    @XmlElement(name = "originalsenderaccountfri", type = FRIValue.class, required = true)
    private FRIValue originalSenderAccountFri;
    
    @Valid
    @NotNull
    @XmlElement(name = "originalreceiver", type = IdentityValue.class, required = true)
    private IdentityValue originalReceiver;
    
    @Valid
    @NotNull
    @XmlElement(name = "originalreceiveraccountfri", type = FRIValue.class, required = true)
    private FRIValue originalReceiverAccountFri;
    
    // This and reversedAmount are independent required values; the class compares neither with the
    // other, so no limit between them is kept here.
    @Valid
    @NotNull
    @XmlElement(name = "reversalamount", type = MoneyDetails.class, required = true)
    private MoneyDetails reversalAmount;
    
    @Valid
    @NotNull
    @XmlElement(name = "reversedamount", type = MoneyDetails.class, required = true)
    private MoneyDetails reversedAmount;
    
    // PartialReversalStatus is mapped by constant name, so the XML carries ACTIVE, COMPLETED or
    // CANCELLED.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = PartialReversalStatus.class, required = true)
    private PartialReversalStatus status;

    // This is the last entry in propOrder, so this element is written after status.
    @Valid
    @NotNull
    @XmlElement(name = "collectremainingamount", type = CollectRemainingAmount.class, required = true)
    private CollectRemainingAmount collectRemainingAmount;

    /**
     * @return the partialReversalId
     */
    public PartialReversalId getPartialReversalId()
    {
        return partialReversalId;
    }

    /**
     * @param partialReversalId
     *            the partialReversalId to set
     */
    public void setPartialReversalId(PartialReversalId partialReversalId)
    {
        // Setters store the given reference without copying or checking it, so null or an invalid
        // value is accepted until a validator runs.
        this.partialReversalId = partialReversalId;
    }

    /**
     * @return the originalTransactionId
     */
    public FinancialTransactionId getOriginalTransactionId()
    {
        return originalTransactionId;
    }

    /**
     * @param originalTransactionId
     *            the originalTransactionId to set
     */
    public void setOriginalTransactionId(FinancialTransactionId originalTransactionId)
    {
        this.originalTransactionId = originalTransactionId;
    }

    /**
     * @return the reversalDate
     */
    public Iso8601DateTime getReversalDate()
    {
        return reversalDate;
    }

    /**
     * @param reversalDate
     *            the reversalDate to set
     */
    public void setReversalDate(Iso8601DateTime reversalDate)
    {
        this.reversalDate = reversalDate;
    }
    
    /**
     * @return the lastCollectionDate
     */
    public Iso8601DateTime getLastCollectionDate()
    {
        return lastCollectionDate;
    }

    /**
     * @param lastCollectionDate
     *            the lastCollectionDate to set
     */
    public void setLastCollectionDate(Iso8601DateTime lastCollectionDate)
    {
        this.lastCollectionDate = lastCollectionDate;
    }

    /**
     * @return the originalSender
     */
    public IdentityValue getOriginalSender()
    {
        return originalSender;
    }

    /**
     * @param originalSender
     *            the originalSender to set
     */
    public void setOriginalSender(IdentityValue originalSender)
    {
        this.originalSender = originalSender;
    }

    /**
     * @return the originalSenderAccountFri
     */
    public FRIValue getOriginalSenderAccountFri()
    {
        return originalSenderAccountFri;
    }

    /**
     * @param originalSenderAccountFri
     *            the originalSenderAccountFri to set
     */
    public void setOriginalSenderAccountFri(FRIValue originalSenderAccountFri)
    {
        this.originalSenderAccountFri = originalSenderAccountFri;
    }

    /**
     * @return the originalReceiver
     */
    public IdentityValue getOriginalReceiver()
    {
        return originalReceiver;
    }

    /**
     * @param originalReceiver
     *            the originalReceiver to set
     */
    public void setOriginalReceiver(IdentityValue originalReceiver)
    {
        this.originalReceiver = originalReceiver;
    }

    /**
     * @return the originalReceiverAccountFri
     */
    public FRIValue getOriginalReceiverAccountFri()
    {
        return originalReceiverAccountFri;
    }

    /**
     * @param originalReceiverAccountFri
     *            the originalReceiverAccountFri to set
     */
    public void setOriginalReceiverAccountFri(FRIValue originalReceiverAccountFri)
    {
        this.originalReceiverAccountFri = originalReceiverAccountFri;
    }

    /**
     * @return the reversalAmount
     */
    public MoneyDetails getReversalAmount()
    {
        // Returns the held instance rather than a copy, so if MoneyDetails allows mutation, a
        // caller changing it also changes this reversal.
        return reversalAmount;
    }

    /**
     * @param reversalAmount
     *            the reversalAmount to set
     */
    public void setReversalAmount(MoneyDetails reversalAmount)
    {
        this.reversalAmount = reversalAmount;
    }

    /**
     * @return the reversedAmount
     */
    public MoneyDetails getReversedAmount()
    {
        return reversedAmount;
    }

    /**
     * @param reversedAmount the reversedAmount to set
     */
    public void setReversedAmount(MoneyDetails reversedAmount)
    {
        this.reversedAmount = reversedAmount;
    }

    /**
     * @return the status
     */
    public PartialReversalStatus getStatus()
    {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(PartialReversalStatus status)
    {
        this.status = status;
    }

    /**
     * @return the collectRemainingAmount
     */
    public CollectRemainingAmount getCollectRemainingAmount()
    {
        return collectRemainingAmount;
    }

    /**
     * @param collectRemainingAmount
     *            the collectRemainingAmount to set
     */
    public void setCollectRemainingAmount(CollectRemainingAmount collectRemainingAmount)
    {
        this.collectRemainingAmount = collectRemainingAmount;
    }
}
