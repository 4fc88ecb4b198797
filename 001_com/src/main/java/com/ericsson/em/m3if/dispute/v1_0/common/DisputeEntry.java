/*
 * Describes one recorded dispute as a named XML complex type with no root element, so it is only
 * read or written nested inside another document. It brings together who raised and who resolved
 * the dispute and when, the account, holder and bank domain on each side, the disputed transaction
 * with its date, type and amount, the dispute and resolution reasons, the blocking settings, and
 * the status of the dispute and of its two notifications. JAXB binds the fields directly in
 * propOrder sequence, and Jakarta Validation cascades into every field. Thirteen fields are
 * NotNull and have plain getters; the other eleven may be absent, and their getters return
 * Optional.
 */
package com.ericsson.em.m3if.dispute.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NotificationStatus;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.StatusValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * The 24 propOrder entries must match the 24 field names exactly. Adding, removing or renaming a
 * field without changing this list makes JAXB refuse the class, and the order of the list is the
 * element order in the XML and in the generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "disputeentry",
        namespace = "http://www.ericsson.com/em/emm/dispute/v1_0/common",
        propOrder = { "disputeId",
                "initiatedBy",
                "resolvedBy",
                "externalDisputeReferenceId",
                "disputedDateTime",
                "resolvedDateTime",
                "debitedAccount",
                "creditedAccount",
                "debitedAccountHolder",
                "creditedAccountHolder",
                "debitedBankDomainName",
                "creditedBankDomainName",
                "financialTransactionId",
                "preReservationId",
                "originalTransactionDateTime",
                "transactionType",
                "amount",
                "disputeReason",
                "resolutionReason",
                "blockAmount",
                "blockExpiryDateTime",
                "disputeStatus",
                "addDisputeNotificationStatus",
                "resolveDisputeNotificationStatus" })
public class DisputeEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Identifies the dispute. Like every field whose getter returns the plain value, it is
    // required and NotNull; fields without NotNull are read through Optional.
    @XmlElement(name = "disputeid",
            type = DisputeId.class,
            required = true)
    @Valid
    @NotNull
    private DisputeId disputeId;

    // initiatedBy must be present, while its counterpart resolvedBy below is optional. The same
    // required/optional split pairs disputedDateTime with resolvedDateTime, disputeReason with
    // resolutionReason, and addDisputeNotificationStatus with resolveDisputeNotificationStatus.
    @XmlElement(name = "initiatedby", type = IdentityValue.class, required = true)
    @Valid
    @NotNull
    private IdentityValue initiatedBy;

    @XmlElement(name = "resolvedby", type = IdentityValue.class)
    @Valid
    private IdentityValue resolvedBy;

    @Valid
    @XmlElement(name = "externaldisputereferenceid",
            type = ExternalDisputeReferenceId.class)
    private ExternalDisputeReferenceId externalDisputeReferenceId;

    // Shares the Iso8601DateTime type with resolvedDateTime, originalTransactionDateTime and
    // blockExpiryDateTime; only this one and originalTransactionDateTime are required.
    @XmlElement(name = "disputeddatetime",
            type = Iso8601DateTime.class,
            required = true)
    @Valid
    @NotNull
    private Iso8601DateTime disputedDateTime;

    @XmlElement(name = "resolveddatetime", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime resolvedDateTime;

    // The account and holder fields on both sides are optional, while the two bank domain names
    // further down are required, so an entry that names only the two banks still passes
    // validation.
    @XmlElement(name = "debitedaccount", type = FRIValue.class)
    @Valid
    private FRIValue debitedAccount;

    @XmlElement(name = "creditedaccount", type = FRIValue.class)
    @Valid
    private FRIValue creditedAccount;

    @XmlElement(name = "debitedaccountholder", type = IdentityValue.class)
    @Valid
    private IdentityValue debitedAccountHolder;

    @XmlElement(name = "creditedaccountholder", type = IdentityValue.class)
    @Valid
    private IdentityValue creditedAccountHolder;

    // Both bank domain names are NotNull, so validation rejects an entry that lacks either one
    // even when all four account and holder fields are set.
    @XmlElement(name = "debitedbankdomainname",
            type = BankDomainNameValue.class,
            required = true)
    @Valid
    @NotNull
    private BankDomainNameValue debitedBankDomainName;

    @XmlElement(name = "creditedbankdomainname",
            type = BankDomainNameValue.class,
            required = true)
    @Valid
    @NotNull
    private BankDomainNameValue creditedBankDomainName;

    // Required here, whereas the add-dispute request puts no field-level NotNull on either this or
    // preReservationId; in this entry preReservationId stays optional alongside it.
    @XmlElement(name = "financialtransactionid",
            type = FinancialTransactionId.class,
            required = true)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;

    @XmlElement(name = "prereservationid", type = EntityId.class)
    @Valid
    private EntityId preReservationId;

    @XmlElement(name = "originaltransactiondatetime",
            type = Iso8601DateTime.class,
            required = true)
    @Valid
    @NotNull
    private Iso8601DateTime originalTransactionDateTime;

    // TransferType comes from the common v2_1 package, while the other shared types come from
    // v1_0; changing that import changes the XML type bound to this element.
    @XmlElement(name = "transactiontype",
            type = TransferType.class,
            required = true)
    @Valid
    @NotNull
    private TransferType transactionType;

    // The disputed value as MoneyDetails; it must be present, and its own constraints are checked
    // through Valid.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @Valid
    @NotNull
    private MoneyDetails amount;

    @XmlElement(name = "disputereason",
            type = ReasonValue.class,
            required = true)
    @Valid
    @NotNull
    private ReasonValue disputeReason;

    @XmlElement(name = "resolutionreason", type = ReasonValue.class)
    @Valid
    private ReasonValue resolutionReason;

    // In the add-dispute request blockAmount is optional, but every entry must carry an explicit
    // ENABLED or DISABLED value here. BlockAmount.asBoolean turns it into a flag, with ENABLED
    // giving true.
    @XmlElement(name = "blockamount",
            type = BlockAmount.class,
            required = true)
    @Valid
    @NotNull
    private BlockAmount blockAmount;

    // Optional even when blockAmount is ENABLED, because nothing in this class ties the two fields
    // together, so callers must handle an empty getBlockExpiryDateTime for either value.
    @XmlElement(name = "blockexpirydatetime", type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime blockExpiryDateTime;

    // Both status fields from here on are required; only the resolve-dispute notification status
    // that follows may be missing.
    @XmlElement(name = "disputestatus",
            type = StatusValue.class,
            required = true)
    @NotNull
    @Valid
    private StatusValue disputeStatus;

    @XmlElement(name = "adddisputenotificationstatus",
            type = NotificationStatus.class,
            required = true)
    @NotNull
    @Valid
    private NotificationStatus addDisputeNotificationStatus;

    @XmlElement(name = "resolvedisputenotificationstatus",
            type = NotificationStatus.class)
    @Valid
    private NotificationStatus resolveDisputeNotificationStatus;

    // Getters for required fields return the raw reference, which can be null only on an instance
    // that has not passed validation, such as one just built with the default constructor.
    public DisputeId getDisputeId()
    {
        return disputeId;
    }

    public void setDisputeId(final DisputeId disputeId)
    {
        this.disputeId = disputeId;
    }

    public IdentityValue getInitiatedBy()
    {
        return initiatedBy;
    }

    public void setInitiatedBy(final IdentityValue initiatedBy)
    {
        this.initiatedBy = initiatedBy;
    }

    // Optional getters wrap the field with Optional.ofNullable, so they return Optional.empty()
    // both when the element was absent from the XML and when the setter was given null.
    public Optional<IdentityValue> getResolvedBy()
    {
        return Optional.ofNullable(resolvedBy);
    }

    // Setters do no checking of their own; a null passed to a required field's setter is caught
    // only when the whole object is validated.
    public void setResolvedBy(final IdentityValue resolvedBy)
    {
        this.resolvedBy = resolvedBy;
    }

    public Optional<ExternalDisputeReferenceId> getExternalDisputeReferenceId()
    {
        return Optional.ofNullable(externalDisputeReferenceId);
    }

    public void setExternalDisputeReferenceId(final ExternalDisputeReferenceId externalDisputeReferenceId)
    {
        this.externalDisputeReferenceId = externalDisputeReferenceId;
    }

    public Iso8601DateTime getDisputedDateTime()
    {
        return disputedDateTime;
    }

    public void setDisputedDateTime(final Iso8601DateTime disputedDateTime)
    {
        this.disputedDateTime = disputedDateTime;
    }

    public Optional<Iso8601DateTime> getResolvedDateTime()
    {
        return Optional.ofNullable(resolvedDateTime);
    }

    public void setResolvedDateTime(final Iso8601DateTime resolvedDateTime)
    {
        this.resolvedDateTime = resolvedDateTime;
    }

    public Optional<FRIValue> getDebitedAccount()
    {
        return Optional.ofNullable(debitedAccount);
    }

    public void setDebitedAccount(final FRIValue debitedAccount)
    {
        this.debitedAccount = debitedAccount;
    }

    public Optional<FRIValue> getCreditedAccount()
    {
        return Optional.ofNullable(creditedAccount);
    }

    public void setCreditedAccount(final FRIValue creditedAccount)
    {
        this.creditedAccount = creditedAccount;
    }

    public Optional<IdentityValue> getDebitedAccountHolder()
    {
        return Optional.ofNullable(debitedAccountHolder);
    }

    public void setDebitedAccountHolder(final IdentityValue debitedAccountHolder)
    {
        this.debitedAccountHolder = debitedAccountHolder;
    }

    public Optional<IdentityValue> getCreditedAccountHolder()
    {
        return Optional.ofNullable(creditedAccountHolder);
    }

    public void setCreditedAccountHolder(final IdentityValue creditedAccountHolder)
    {
        this.creditedAccountHolder = creditedAccountHolder;
    }

    public BankDomainNameValue getDebitedBankDomainName()
    {
        return debitedBankDomainName;
    }

    public void setDebitedBankDomainName(final BankDomainNameValue debitedBankDomainName)
    {
        this.debitedBankDomainName = debitedBankDomainName;
    }

    public BankDomainNameValue getCreditedBankDomainName()
    {
        return creditedBankDomainName;
    }

    public void setCreditedBankDomainName(final BankDomainNameValue creditedBankDomainName)
    {
        this.creditedBankDomainName = creditedBankDomainName;
    }

    public FinancialTransactionId getFinancialTransactionId()
    {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId)
    {
        this.financialTransactionId = financialTransactionId;
    }

    public Optional<EntityId> getPreReservationId()
    {
        return Optional.ofNullable(preReservationId);
    }

    public void setPreReservationId(final EntityId preReservationId)
    {
        this.preReservationId = preReservationId;
    }

    public Iso8601DateTime getOriginalTransactionDateTime()
    {
        return originalTransactionDateTime;
    }

    public void setOriginalTransactionDateTime(final Iso8601DateTime originalTransactionDateTime)
    {
        this.originalTransactionDateTime = originalTransactionDateTime;
    }

    public TransferType getTransactionType()
    {
        return transactionType;
    }

    public void setTransactionType(final TransferType transactionType)
    {
        this.transactionType = transactionType;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    public ReasonValue getDisputeReason()
    {
        return disputeReason;
    }

    public void setDisputeReason(final ReasonValue disputeReason)
    {
        this.disputeReason = disputeReason;
    }

    public Optional<ReasonValue> getResolutionReason()
    {
        return Optional.ofNullable(resolutionReason);
    }

    public void setResolutionReason(final ReasonValue resolutionReason)
    {
        this.resolutionReason = resolutionReason;
    }

    // Returns the enum itself rather than a boolean; call asBoolean on the result to get true for
    // ENABLED and false for DISABLED.
    public BlockAmount getBlockAmount()
    {
        return blockAmount;
    }

    public void setBlockAmount(final BlockAmount blockAmount)
    {
        this.blockAmount = blockAmount;
    }

    public Optional<Iso8601DateTime> getBlockExpiryDateTime()
    {
        return Optional.ofNullable(blockExpiryDateTime);
    }

    public void setBlockExpiryDateTime(final Iso8601DateTime blockExpiryDateTime)
    {
        this.blockExpiryDateTime = blockExpiryDateTime;
    }

    public StatusValue getDisputeStatus()
    {
        return disputeStatus;
    }

    public void setDisputeStatus(final StatusValue disputeStatus)
    {
        this.disputeStatus = disputeStatus;
    }

    public NotificationStatus getAddDisputeNotificationStatus()
    {
        return addDisputeNotificationStatus;
    }

    public void setAddDisputeNotificationStatus(final NotificationStatus addDisputeNotificationStatus)
    {
        this.addDisputeNotificationStatus = addDisputeNotificationStatus;
    }

    // The last entry in propOrder, so when this element is present it closes the serialized entry;
    // the result is empty when the XML had no resolvedisputenotificationstatus element.
    public Optional<NotificationStatus> getResolveDisputeNotificationStatus()
    {
        return Optional.ofNullable(resolveDisputeNotificationStatus);
    }

    public void setResolveDisputeNotificationStatus(final NotificationStatus resolveDisputeNotificationStatus)
    {
        this.resolveDisputeNotificationStatus = resolveDisputeNotificationStatus;
    }
}
