package com.ericsson.em.m3if.invoice.v1_1.common;

import com.ericsson.em.m3if.invoice.InvoiceDetailsBase;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Invoice details for version 1_1, bound under the v1_1 common namespace and the type name
 * "invoicedetails". It also implements InvoiceDetailsBase, so code can handle it alongside other
 * versions through that interface. The non-null fields are invoiceId, externalTransactionId,
 * receiver, creator, amount, status and the three timestamps; the rest may be null.
 * serialVersionUID is -1 here, unlike the 1 used by the v1_0 classes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "invoicedetails",
        namespace = "http://www.vendor.example/em/emm/invoice/v1_1/common",
        propOrder = { "invoiceId",
                      "paymentReference",
                      "financialTransactionId",
                      "referenceId",
                      "description",
                      "externalTransactionId",
                      "intendedPayer",
                      "receiver",
                      "creator",
                      "receiverFirstName",
                      "receiverSurName",
                      "amount",
                      "status",
                      "creationDateTime",
                      "lastUpdateDateTime",
                      "expiryDateTime" })
public class InvoiceDetails implements Serializable, InvoiceDetailsBase {

    /** serialVersionUID. */
    private static final long serialVersionUID = -1L;

    /**
     * The MIC InvoiceIdType, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "invoiceid",
            type = InvoiceIdValue.class,
            required = true)
    @Valid
    private InvoiceIdValue invoiceId;

    /**
     * The MIC PaymentReferenceType, 0..1.
     */
    @XmlElement(
            name = "paymentreference",
            type = PaymentReferenceValue.class)
    @Valid
    private PaymentReferenceValue paymentReference;

    /**
     * The MIC FinancialTransactionId, 0..1.
     */
    @XmlElement(
            name = "financialtransactionid",
            type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId financialTransactionId;

    /**
     * The MIC ReferenceIdType, 0..1.
     */
    @XmlElement(
            name = "referenceid",
            type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    /**
     * The MIC InvoiceDescriptionType, 0..1.
     */
    @XmlElement(
            name = "description",
            type = InvoiceDescriptionValue.class)
    @Valid
    private InvoiceDescriptionValue description;

    /**
     * The MIC ExternalTransactionIdType, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "externaltransactionid",
            type = ExternalTransactionIdValue.class,
            required = true)
    @Valid
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * The MIC IdentityType, 0..1.
     */
    @XmlElement(
            name = "intendedpayer",
            type = IdentityValue.class)
    @Valid
    private IdentityValue intendedPayer;

    /**
     * The MIC IdentityType, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "receiver",
            type = IdentityValue.class,
            required = true)
    @Valid
    private IdentityValue receiver;

    /**
     * The MIC IdentityType, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "creator",
            type = IdentityValue.class,
            required = true)
    @Valid
    private IdentityValue creator;

    /**
     * The receivers first name.
     */
    @XmlElement(
            name = "receiverfirstname",
            type = FirstnameValue.class)
    @Valid
    private FirstnameValue receiverFirstName;

    /**
     * The receivers surName.
     */
    @XmlElement(
            name = "receiversurname",
            type = SurnameValue.class)
    @Valid
    private SurnameValue receiverSurName;

    /**
     * The MIC MoneyDetailsType, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "amount",
            type = MoneyDetails.class,
            required = true)
    @Valid
    private MoneyDetails amount;

    /**
     * The MIC InvoicePaymentStatus, 1..1.
     */
    @NotNull
    @XmlElement(
            name = "status",
            type = InvoicePaymentStatus.class,
            required = true)
    @Valid
    private InvoicePaymentStatus status;

    /**
     * The MIC Iso8601DateTime, 1..1.
     */
    @NotNull
    @XmlElement(
                name = "creationdatetime",
                type = Iso8601DateTime.class,
                required = true)
    @Valid
    private Iso8601DateTime creationDateTime;

    /**
     * The MIC Iso8601DateTime, 1..1.
     */
    @NotNull
    @XmlElement(
                name = "lastupdatedatetime",
                type = Iso8601DateTime.class,
                required = true)
    @Valid
    private Iso8601DateTime lastUpdateDateTime;

    /**
     * The MIC Iso8601DateTime, 1..1.
     */
    @NotNull
    @XmlElement(
                name = "expirydatetime",
                type = Iso8601DateTime.class,
                required = true)
    @Valid
    private Iso8601DateTime expiryDateTime;

    /**
     * Gets the InvoiceId value.
     * 
     * @return InvoiceId
     */
    @Override
    public InvoiceIdValue getInvoiceId() {
        // Required under both XML binding and bean validation, but null until it is set or
        // unmarshalled.
        return this.invoiceId;
    }

    /**
     * Sets the InvoiceId value.
     *
     * @param invoiceId
     *            InvoiceId
     */
    @Override
    public void setInvoiceId(final InvoiceIdValue invoiceId) {
        // Null is accepted by the setter and is rejected only when the bean is validated.
        this.invoiceId = invoiceId;
    }

    /**
     * Gets the FinancialTransactionId value.
     * 
     * @return FinancialTransactionId
     */
    @Override
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Sets the FinancialTransactionId value.
     *
     * @param financialTransactionId
     *            FinancialTransactionId
     */
    @Override
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the ReferenceId value.
     *
     * @return ReferenceId
     */
    @Override
    public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    /**
     * Sets the ReferenceId value.
     *
     * @param referenceId
     *            ReferenceId
     */
    @Override
    public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Gets the Description value.
     *
     * @return Description
     */
    @Override
    public InvoiceDescriptionValue getDescription() {
        return this.description;
    }

    /**
     * Sets the Description value.
     *
     * @param description
     *            Description
     */
    @Override
    public void setDescription(final InvoiceDescriptionValue description) {
        this.description = description;
    }

    /**
     * Gets the ExternalTransactionId value.
     *
     * @return ExternalTransactionId
     */
    @Override
    public ExternalTransactionIdValue getExternalTransactionId() {
        // Required in this version, unlike the optional referenceId and financialTransactionId.
        return this.externalTransactionId;
    }

    /**
     * Sets the ExternalTransactionId value.
     *
     * @param externalTransactionId
     *            ExternalTransactionId
     */
    @Override
    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        // Null here fails the NotNull check on validation.
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets the IntendedPayer value.
     *
     * @return IntendedPayer
     */
    @Override
    public IdentityValue getIntendedPayer() {
        // Optional, unlike receiver and creator, which are required even though all three share
        // IdentityValue.
        return this.intendedPayer;
    }

    /**
     * Sets the IntendedPayer value.
     *
     * @param intendedPayer
     *            IntendedPayer
     */
    @Override
    public void setIntendedPayer(final IdentityValue intendedPayer) {
        this.intendedPayer = intendedPayer;
    }

    /**
     * Gets the Receiver value.
     *
     * @return Receiver
     */
    @Override
    public IdentityValue getReceiver() {
        return this.receiver;
    }

    /**
     * Sets the Receiver value.
     *
     * @param receiver
     *            Receiver
     */
    @Override
    public void setReceiver(final IdentityValue receiver) {
        // Null here fails the NotNull check on validation.
        this.receiver = receiver;
    }

    /**
     * Gets the Creator value.
     *
     * @return Creator
     */
    @Override
    public IdentityValue getCreator() {
        return this.creator;
    }

    /**
     * Sets the Creator value.
     *
     * @param creator
     *            Creator
     */
    @Override
    public void setCreator(final IdentityValue creator) {
        // Null here fails the NotNull check on validation.
        this.creator = creator;
    }

    /**
     * Gets the receiverFirstName value.
     *
     * @return receiverFirstName
     */
    @Override
    public FirstnameValue getReceiverFirstName() {
        // Optional. The XML element name is all lower case, "receiverfirstname", which differs
        // from the field name.
        return this.receiverFirstName;
    }

    /**
     * Sets the receiverFirstName value.
     *
     * @param receiverFirstName
     *            receiverFirstName
     */
    @Override
    public void setReceiverFirstName(final FirstnameValue receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    /**
     * Gets the receiverSurName value.
     *
     * @return receiverSurName
     */
    @Override
    public SurnameValue getReceiverSurName() {
        // Optional. The XML element is "receiversurname", in all lower case.
        return this.receiverSurName;
    }

    /**
     * Sets the receiverSurName value.
     *
     * @param receiverSurName
     *            receiverSurName
     */
    @Override
    public void setReceiverSurName(final SurnameValue receiverSurName) {
        this.receiverSurName = receiverSurName;
    }

    /**
     * Gets the Amount value.
     *
     * @return Amount
     */
    @Override
    public MoneyDetails getAmount() {
        // Required; nested MoneyDetails constraints are checked too because of Valid.
        return this.amount;
    }

    /**
     * Sets the Amount value.
     *
     * @param amount
     *            Amount
     */
    @Override
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Gets the Status value.
     *
     * @return Status
     */
    @Override
    public InvoicePaymentStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the Status value.
     *
     * @param status
     *            Status
     */
    @Override
    public void setStatus(final InvoicePaymentStatus status) {
        // Required here, though optional as a filter in the list request.
        this.status = status;
    }

    /**
     * Gets the CreationDateTime value.
     *
     * @return CreationDateTime
     */
    @Override
    public Iso8601DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    /**
     * Sets the CreationDateTime value.
     *
     * @param creationDateTime
     *            CreationDateTime
     */
    @Override
    public void setCreationDateTime(final Iso8601DateTime creationDateTime) {
        // Creation, last-update and expiry timestamps are each required, but no ordering between
        // them is enforced in this class.
        this.creationDateTime = creationDateTime;
    }

    /**
     * Gets the LastUpdateDateTime value.
     *
     * @return LastUpdateDateTime
     */
    @Override
    public Iso8601DateTime getLastUpdateDateTime() {
        return this.lastUpdateDateTime;
    }

    /**
     * Sets the LastUpdateDateTime value.
     *
     * @param lastUpdateDateTime
     *            LastUpdateDateTime
     */
    @Override
    public void setLastUpdateDateTime(final Iso8601DateTime lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    /**
     * Gets the ExpiryDateTime value.
     *
     * @return ExpiryDateTime
     */
    @Override
    public Iso8601DateTime getExpiryDateTime() {
        return this.expiryDateTime;
    }

    /**
     * Sets the ExpiryDateTime value.
     *
     * @param expiryDateTime
     *            ExpiryDateTime
     */
    @Override
    public void setExpiryDateTime(final Iso8601DateTime expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    /**
     * Gets the PaymentReference value.
     *
     * @return PaymentReference
     */
    @Override
    public PaymentReferenceValue getPaymentReference() {
        // Declared second in propOrder, so it is written right after invoiceId even though its
        // accessors come last in this class.
        return this.paymentReference;
    }

    /**
     * Sets the PaymentReference value.
     *
     * @param paymentReference
     *            PaymentReference
     */
    @Override
    public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }

}
