package com.ericsson.em.m3if.invoice.v1_1.listinvoices;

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
 * Defines the XML data type for the ListInvoices operation call to the
 * Invoice API.
 * 
 * List Invoice Request.
 * 
 * <p>
 * At most one of invoiceId, referenceId, financialTransactionId and accountFri can be set.
 * 
 * <pre>
 * &lt;complexType name="ListInvoicesRequest">
 *   &lt;sequence>
 *     &lt;element name="invoiceid" type="{http://www.ericsson.com/em/emm/invoice/v1_0}InvoiceIdValue" minOccurs="0"/>
 *     &lt;element name="referenceid" type="{http://www.ericsson.com/em/emm/common/v1_0}ReferenceIdValue" minOccurs="0"/>
 *     &lt;element name="financialtransactionid" minOccurs="0"/>
 *     &lt;element name="accountholder" type="{http://www.ericsson.com/em/emm/common/v1_0}IdentityValue" minOccurs="0"/>
 *     &lt;element name="accountfri" type="{http://www.ericsson.com/em/emm/common/v1_0}FRIValue" minOccurs="0"/>
 *     &lt;element name="status" type="{http://www.ericsson.com/em/emm/invoice/v1_0}InvoicePaymentStatus" minOccurs="0"/>
 *     &lt;element name="fromdate" type="{http://www.ericsson.com/em/emm/common/v1_0}Iso8601DateTime" minOccurs="0"/>
 *     &lt;element name="todate" type="{http://www.ericsson.com/em/emm/common/v1_0}Iso8601DateTime" minOccurs="0"/>
 *     &lt;element name="maximumnumberofinvoices" type="{http://www.ericsson.com/em/emm/common/v1_0}MaximumNumberOfEntries" minOccurs="0"/>
 *     &lt;element name="indexoffset" type="{http://www.ericsson.com/em/emm/common/v1_0}IndexOffset" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", name = "listinvoicesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", propOrder = { "invoiceId",
    "referenceId", "financialTransactionId", "accountHolder", "accountFri", "status", "fromDate", "toDate",
    "maximumNumberOfInvoices", "indexOffset" })
@AtMostOnePropertySet(properties = { "invoiceId", "referenceId", "financialTransactionId", "accountFri" })
public class ListInvoicesRequest implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Uniquely identifies a particular invoice.
     * 
     * Uniquely identifies a particular invoice, which is provided by the Invoice Service Provider
     * when the invoice request is made.
     * 
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class)
    private InvoiceIdValue invoiceId;

    /**
     * User defined reference
     * 
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * Financial transaction Id
     * 
     * List invoices based on financial transaction id.
     */
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    /**
     * List invoices for a given account holder
     * 
     * List invoices for a given account holder
     * 
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "accountholder", type = IdentityValue.class)
    private IdentityValue accountHolder;

    /**
     * List invoices for a given account
     * 
     * List invoices for a given account
     * 
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "accountfri", type = FRIValue.class)
    private FRIValue accountFri;

    /**
     * List invoices with a given status
     * 
     * List invoices with a given status
     * 
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "status", type = InvoicePaymentStatus.class)
    private InvoicePaymentStatus status;

    /**
     * List invoices created after this date (or exactly same time)
     * 
     * List invoices created after this date (or exactly same time)
     * 
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "fromdate", type = Iso8601DateTime.class)
    private Iso8601DateTime fromDate;

    /**
     * List invoices created before this date (exact time not included)
     * 
     * List invoices created before this date (exact time not included)
     * 
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "todate", type = Iso8601DateTime.class)
    private Iso8601DateTime toDate;

    /**
     * Maximum number of invoices in list
     * 
     * The maximum number of invoices in the list. The list will never contain more than the given
     * number, but may contain fewer.
     * 
     * The parameter is optional. The default value is 50.
     */
    @Valid
    @XmlElement(name = "maximumnumberofinvoices", defaultValue = "50")
    private MaximumNumberOfEntries maximumNumberOfInvoices = MaximumNumberOfEntries.fromInteger(50);

    /**
     * Offset into the set of invoices found.
     * 
     * The index of the first invoice to be returned of the set of matching invoices. The parameter
     * is used together with maximum number of invoices in list to have the invoice amount delivered
     * in several batches.
     * 
     * The parameter is optional. The default value is 0.
     */
    @Valid
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private IndexOffset indexOffset = IndexOffset.fromInteger(0);

    /**
     * Gets the value of {@link #invoiceId}.
     *
     * @return
     *     possible object is
     *     {@link InvoiceIdValue }
     *     
     * @see #invoiceId
     */
    public InvoiceIdValue getInvoiceId ()
    {
        // This is one of the four selectors covered by @AtMostOnePropertySet. If it is set,
        // referenceId, financialTransactionId and accountFri must all stay null, or validation
        // fails.
        return invoiceId;
    }

    /**
     * Sets the value of {@link #invoiceId}.
     *
     * @param value
     *     allowed object is
     *     {@link InvoiceIdValue }
     *     
     * @see #invoiceId
     */
    public void setInvoiceId (InvoiceIdValue value)
    {
        // Setting this along with another selector is not rejected here. The conflict only shows
        // up when the class-level validator runs.
        invoiceId = value;
    }

    /**
     * Gets the value of {@link #financialTransactionId}.
     *
     * @return
     *     possible object is
     *     {@link FinancialTransactionId }
     *     
     * @see #financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId ()
    {
        // This is part of the at-most-one group together with invoiceId, referenceId and
        // accountFri.
        return financialTransactionId;
    }

    /**
     * Sets the value of {@link #financialTransactionId}.
     *
     * @param value
     *     allowed object is
     *     {@link FinancialTransactionId }
     *     
     * @see #financialTransactionId
     */
    public void setFinancialTransactionId (FinancialTransactionId value)
    {
        // Does not clear the other selectors. Callers switching search mode must null out the
        // previous one themselves.
        financialTransactionId = value;
    }

    /**
     * Gets the value of {@link #referenceId}.
     *
     * @return
     *     possible object is
     *     {@link ReferenceIdValue }
     *     
     * @see #referenceId
     */
    public ReferenceIdValue getReferenceId ()
    {
        // This is part of the at-most-one group. It can still be combined with accountHolder,
        // status or the date range.
        return referenceId;
    }

    /**
     * Sets the value of {@link #referenceId}.
     *
     * @param value
     *     allowed object is
     *     {@link ReferenceIdValue }
     *     
     * @see #referenceId
     */
    public void setReferenceId (ReferenceIdValue value)
    {
        // Setting this and invoiceId together fails @AtMostOnePropertySet validation.
        referenceId = value;
    }

    /**
     * Gets the value of {@link #accountHolder}.
     *
     * @return
     *     possible object is
     *     {@link IdentityValue }
     *     
     * @see #accountHolder
     */
    public IdentityValue getAccountHolder ()
    {
        // Not part of the at-most-one group, so it may be combined with any single selector.
        return accountHolder;
    }

    /**
     * Sets the value of {@link #accountHolder}.
     *
     * @param value
     *     allowed object is
     *     {@link IdentityValue }
     *     
     * @see #accountHolder
     */
    public void setAccountHolder (IdentityValue value)
    {
        // Null removes the account holder filter.
        accountHolder = value;
    }

    /**
     * Gets the value of {@link #accountFri}.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     *     
     * @see #accountFri
     */
    public FRIValue getAccountFri ()
    {
        // This is part of the at-most-one group. It cannot be combined with invoiceId, referenceId
        // or financialTransactionId.
        return accountFri;
    }

    /**
     * Sets the value of {@link #accountFri}.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     *     
     * @see #accountFri
     */
    public void setAccountFri (FRIValue value)
    {
        // Setting this while another selector is already set makes the request invalid once
        // validated.
        accountFri = value;
    }

    /**
     * Gets the value of {@link #maximumNumberOfInvoices}.
     *
     * @return
     *     possible object is
     *     {@link MaximumNumberOfEntries }
     *     
     * @see #maximumNumberOfInvoices
     */
    public MaximumNumberOfEntries getMaximumNumberOfInvoices ()
    {
        // Defaults to 50 at construction. It only returns null if a caller has set null
        // explicitly.
        return maximumNumberOfInvoices;
    }

    /**
     * Sets the value of {@link #maximumNumberOfInvoices}.
     *
     * @param value
     *     allowed object is
     *     {@link MaximumNumberOfEntries }
     *     
     * @see #maximumNumberOfInvoices
     */
    public void setMaximumNumberOfInvoices (MaximumNumberOfEntries value)
    {
        // Passing null replaces the built-in default of 50 rather than restoring it. The field
        // initializer only applies at construction.
        maximumNumberOfInvoices = value;
    }

    /**
     * Gets the value of {@link #indexOffset}.
     *
     * @return
     *     possible object is
     *     {@link IndexOffset }
     *     
     * @see #indexOffset
     */
    public IndexOffset getIndexOffset ()
    {
        // Defaults to 0, meaning the first match. For example, with a maximum of 50, an offset of
        // 50 returns matches 51 to 100.
        return indexOffset;
    }

    /**
     * Sets the value of {@link #indexOffset}.
     *
     * @param value
     *     allowed object is
     *     {@link IndexOffset }
     *     
     * @see #indexOffset
     */
    public void setIndexOffset (IndexOffset value)
    {
        // Passing null discards the default of 0. The offset is meant to be paged in steps of
        // maximumNumberOfInvoices.
        indexOffset = value;
    }

    /**
     * Gets the value of {@link #fromDate}.
     *
     * @return
     *     possible object is
     *     {@link Iso8601DateTime }
     *     
     * @see #fromDate
     */
    public Iso8601DateTime getFromDate ()
    {
        // This bound is inclusive, so invoices created exactly at this time are included.
        return fromDate;
    }

    /**
     * Sets the value of {@link #fromDate}.
     *
     * @param value
     *     allowed object is
     *     {@link Iso8601DateTime }
     *     
     * @see #fromDate
     */
    public void setFromDate (Iso8601DateTime value)
    {
        // Nothing here checks that fromDate precedes toDate.
        fromDate = value;
    }

    /**
     * Gets the value of {@link #toDate}.
     *
     * @return
     *     possible object is
     *     {@link Iso8601DateTime }
     *     
     * @see #toDate
     */
    public Iso8601DateTime getToDate ()
    {
        // This bound is exclusive. Together with an inclusive fromDate, adjacent ranges such as
        // [a,b) and [b,c) do not overlap.
        return toDate;
    }

    /**
     * Sets the value of {@link #toDate}.
     *
     * @param value
     *     allowed object is
     *     {@link Iso8601DateTime }
     *     
     * @see #toDate
     */
    public void setToDate (Iso8601DateTime value)
    {
        // Null leaves the range open-ended on the upper side.
        toDate = value;
    }

    /**
     * Gets the value of {@link #status}.
     *
     * @return
     *     possible object is
     *     {@link InvoicePaymentStatus }
     *     
     * @see #status
     */
    public InvoicePaymentStatus getStatus ()
    {
        // Returns null when results are not filtered by status.
        return status;
    }

    /**
     * Sets the value of {@link #status}.
     *
     * @param value
     *     allowed object is
     *     {@link InvoicePaymentStatus }
     *     
     * @see #status
     */
    public void setStatus (InvoicePaymentStatus value)
    {
        // Null removes the status filter.
        this.status = value;
    }

}
