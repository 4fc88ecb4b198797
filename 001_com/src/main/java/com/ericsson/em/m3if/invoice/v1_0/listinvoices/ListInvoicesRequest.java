package com.ericsson.em.m3if.invoice.v1_0.listinvoices;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.IndexOffset;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MaximumNumberOfEntries;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.AtMostOnePropertySet;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for listing invoices. At most one of invoiceId, referenceId, financialTransactionId and
 * accountFri may be set; any number may be left null, so a request with none of them passes that
 * check. accountHolder, status and the date range are not covered by the rule and may be combined
 * freely with each other and with the one chosen identifier. The XML element order follows
 * propOrder, not the order of the accessors below.
 */
@Deprecated
@XmlRootElement(
                name = "listinvoicesrequest",
                namespace = "http://www.vendor.example/em/emm/invoice/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         name = "",
         namespace = "http://www.vendor.example/em/emm/invoice/v1_0",
         propOrder = { "invoiceId",
                       "referenceId",
                       "financialTransactionId",
                       "accountHolder",
                       "accountFri",
                       "status",
                       "fromDate",
                       "toDate",
                       "maximumNumberOfInvoices",
                       "indexOffset" })
@AtMostOnePropertySet(properties = { "invoiceId",
                                     "referenceId",
                                     "financialTransactionId",
                                     "accountFri" })
public class ListInvoicesRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * The MIC InvoiceIdType, 0..1.
     */
    @XmlElement(
                name = "invoiceid",
                type = InvoiceIdValue.class)
    @Valid
    private InvoiceIdValue invoiceId;

    /**
     * The MIC ReferenceIdType, 0..1.
     */
    @XmlElement(
                name = "referenceid",
                type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue referenceId;

    /**
     * The MIC FinancialTransactionId, 0..1.
     */
    @XmlElement(
                name = "financialtransactionid",
                type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId financialTransactionId;

    /**
     * The MIC IdentityType, 0..1.
     */
    @XmlElement(
                name = "accountholder",
                type = IdentityValue.class)
    @Valid
    private IdentityValue accountHolder;

    /**
     * The MIC FRIType, 0..1.
     */
    @XmlElement(
                name = "accountfri",
                type = FRIValue.class)
    @Valid
    private FRIValue accountFri;

    /**
     * The MIC InvoicePaymentStatus, 0..1.
     */
    @XmlElement(
                name = "status",
                type = InvoicePaymentStatus.class)
    @Valid
    private InvoicePaymentStatus status;

    /**
     * The MIC Iso8601DateTime, 0..1.
     */
    @XmlElement(
                name = "fromdate",
                type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime fromDate;

    /**
     * The MIC Iso8601DateTime, 0..1.
     */
    @XmlElement(
                name = "todate",
                type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime toDate;

    /**
     * The MIC MaximumNumberOfEntries, 0..1.
     */
    @XmlElement(
                name = "maximumnumberofinvoices",
                defaultValue = "50")
    @Valid
    private MaximumNumberOfEntries maximumNumberOfInvoices = MaximumNumberOfEntries.fromInteger(50);

    /** The MIC IndexOffset, 0..1. */
    @XmlElement(
                name = "indexoffset",
                defaultValue = "0")
    @Valid
    private IndexOffset indexOffset = IndexOffset.fromInteger(0);

    /**
     * Gets the InvoiceId value.
     *
     * @return InvoiceId
     */
    public InvoiceIdValue getInvoiceId() {
        // May be null, since the element is optional and has no default value.
        return this.invoiceId;
    }

    /**
     * Sets the InvoiceId value.
     *
     * @param invoiceId
     *            InvoiceId
     */
    public void setInvoiceId(final InvoiceIdValue invoiceId) {
        // Setting this together with referenceId, financialTransactionId or accountFri breaks the
        // at-most-one rule, which fails only when the bean is validated, not here.
        this.invoiceId = invoiceId;
    }

    /**
     * Gets the FinancialTransactionId value.
     *
     * @return FinancialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    /**
     * Sets the FinancialTransactionId value.
     *
     * @param financialTransactionId
     *            FinancialTransactionId
     */
    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        // Counts toward the at-most-one rule shared with invoiceId, referenceId and accountFri.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the ReferenceId value.
     *
     * @return ReferenceId
     */
    public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    /**
     * Sets the ReferenceId value.
     *
     * @param referenceId
     *            ReferenceId
     */
    public void setReferenceId(final ReferenceIdValue referenceId) {
        // Counts toward the at-most-one rule shared with invoiceId, financialTransactionId and
        // accountFri.
        this.referenceId = referenceId;
    }

    /**
     * Gets the AccountHolder value.
     *
     * @return AccountHolder
     */
    public IdentityValue getAccountHolder() {
        return this.accountHolder;
    }

    /**
     * Sets the AccountHolder value.
     *
     * @param accountHolder
     *            AccountHolder
     */
    public void setAccountHolder(final IdentityValue accountHolder) {
        // Not part of the at-most-one rule, so it may be set alongside any one of the identifiers.
        this.accountHolder = accountHolder;
    }

    /**
     * Gets the AccountFri value.
     *
     * @return AccountFri
     */
    public FRIValue getAccountFri() {
        return this.accountFri;
    }

    /**
     * Sets the AccountFri value.
     *
     * @param accountFri
     *            AccountFri
     */
    public void setAccountFri(final FRIValue accountFri) {
        // Counts toward the at-most-one rule shared with invoiceId, referenceId and
        // financialTransactionId.
        this.accountFri = accountFri;
    }

    /**
     * Gets the MaximumNumberOfInvoices value.
     *
     * @return MaximumNumberOfInvoices
     */
    public MaximumNumberOfEntries getMaximumNumberOfInvoices() {
        // Starts at 50 from the field initializer and stays there when the element is absent from
        // the XML; it is null only if null is set explicitly.
        return this.maximumNumberOfInvoices;
    }

    /**
     * Sets the MaximumNumberOfInvoices value.
     *
     * @param maximumNumberOfInvoices
     *            MaximumNumberOfInvoices
     */
    public void setMaximumNumberOfInvoices(final MaximumNumberOfEntries maximumNumberOfInvoices) {
        // Passing null clears the default of 50; the field carries no NotNull constraint, so
        // validation does not reject it.
        this.maximumNumberOfInvoices = maximumNumberOfInvoices;
    }

    /**
     * Gets the IndexOffset value.
     *
     * @return IndexOffset
     */
    public IndexOffset getIndexOffset() {
        // Starts at 0 from the field initializer, so without an offset the listing begins at the
        // first entry.
        return this.indexOffset;
    }

    /**
     * Sets the IndexOffset value.
     *
     * @param indexOffset
     *            IndexOffset
     */
    public void setIndexOffset(final IndexOffset indexOffset) {
        // Passing null clears the default of 0; validation does not reject a null here.
        this.indexOffset = indexOffset;
    }

    /**
     * Gets the FromDate value.
     *
     * @return FromDate
     */
    public Iso8601DateTime getFromDate() {
        return this.fromDate;
    }

    /**
     * Sets the FromDate value.
     *
     * @param fromDate
     *            FromDate
     */
    public void setFromDate(final Iso8601DateTime fromDate) {
        // No check in this class that fromDate comes before toDate; both are optional and
        // independent.
        this.fromDate = fromDate;
    }

    /**
     * Gets the ToDate value.
     *
     * @return ToDate
     */
    public Iso8601DateTime getToDate() {
        return this.toDate;
    }

    /**
     * Sets the ToDate value.
     *
     * @param toDate
     *            ToDate
     */
    public void setToDate(final Iso8601DateTime toDate) {
        this.toDate = toDate;
    }

    /**
     * Gets the Status value.
     *
     * @return Status
     */
    public InvoicePaymentStatus getStatus() {
        return this.status;
    }

    /**
     * Sets the Status value.
     *
     * @param status
     *            Status
     */
    public void setStatus(final InvoicePaymentStatus status) {
        this.status = status;
    }

}
