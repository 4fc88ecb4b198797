package com.ericsson.em.m3if.invoice.v1_2.createinvoice;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the XML data type for the CreateInvoice operation call to the Invoice API.
 * <p>
 * Create invoice request.
 * 
 * <pre>
 * &lt;complexType name=&quot;CreateInvoiceRequest&quot;&gt;
 *   &lt;sequence&gt;
 *     &lt;element name=&quot;receivingfri&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}FRIValue&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;validityduration&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}Duration&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;amount&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}MoneyDetails&quot;/&gt;
 *     &lt;element name=&quot;referenceid&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}ReferenceIdValue&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;description&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}InvoiceDescriptionValue&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;externaltransactionid&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}ExternalTransactionIdValue&quot;/&gt;
 *     &lt;element name=&quot;intendedpayer&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_0}IdentityValue&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;notifyintendedpayer&quot; type=&quot;{http://www.w3.org/2001/XMLSchema}boolean&quot; minOccurs=&quot;0&quot;/&gt;
 *     &lt;element name=&quot;callbackurl&quot; type=&quot;{http://www.ericsson.com/em/emm/common/v1_1}UrlValue&quot; minOccurs=&quot;0&quot;/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_2", name = "createinvoicerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_2", propOrder = { "receivingFRI",
        "validityDuration", "amount", "referenceId", "description", "externalTransactionId", "intendedPayer",
        "notifyIntendedPayer", "callbackUrl" })
public class CreateInvoiceRequest implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defines the account funds are received to.
     * <p>
     * Defines the account funds are received to. The account is defined by its Funds Routing Information value and
     * needs to be in the first meter of the given account.
     * <p>
     * <p>
     * If the parameter is not set the invoice is sent to the first account index of the first meter.
     */
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    private FRIValue receivingFRI;

    /**
     * Indicates the length of time the invoice will be valid.
     * <p>
     * Indicates the length of time the invoice will be valid. Given in the format described in ISO8601.
     * <p>
     * <p>
     * If the parameter is not defined, a default value will be applied. This value is specified by the operator. The
     * parameter is optional.
     */
    @Valid
    @XmlElement(name = "validityduration")
    private Duration validityDuration;

    /**
     * Contains amount as integer and MoneyUnit as enumeration.
     * <p>
     * Contains amount as integer and MoneyUnit as enumeration. The amount must be positive.
     * <p>
     * <p>
     * The parameter is mandatory.
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * Used if the operator system identifies the invoice by a user configured reference or case ID reference ID.
     * <p>
     * Used if the operator system identifies the invoice by a user configured reference or case ID reference ID. This
     * is displayed to the end user.
     * <p>
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * Used to describe the operation of this invoice. It is only used for display purposes.
     */
    @Valid
    @XmlElement(name = "description", type = InvoiceDescriptionValue.class)
    private InvoiceDescriptionValue description;

    /**
     * Used to identify the invoice if several invoices exist for the same receiving account. This is not displayed to
     * the end user.
     * <p>
     * <p>
     * The parameter is mandatory. It is recommended to use a GUID as external transaction ID to avoid duplicates and
     * allow easy searching for logs.
     */
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Specifies the intended payer of the invoice. If no identity is supplied, the invoice itself is scannable by any
     * payer with a m3if client and the customer has just to follow the instructions given to pay the invoice.
     * <p>
     * Adding the intended payer to an invoice, it provides an extra layer of security since another customer cannot
     * scan and pay the invoice intended for the identified intended payer. Another customer can still pay the invoice
     * via calling the SearchInvoices operation and subsequently PayInvoice operation. There is also an added benefit
     * for the operator in that the system is able to send a notification to the intended payer alerting them that an
     * invoice is present to be paid
     * <p>
     */
    @Valid
    @XmlElement(name = "intendedpayer", type = IdentityValue.class)
    private IdentityValue intendedPayer;

    /**
     * Flag indicating if the intended payer should be notified of pending invoice.
     * <p>
     */
    @Valid
    @XmlElement(name = "notifyintendedpayer", type = Boolean.class, defaultValue = "true")
    private Boolean notifyIntendedPayer = true;

    /**
     * Used as callback for asynchronous operations.
     * <p>
     * Used as callback for asynchronous operations. Add URL and port if there is any. In case of URI, use complete
     * string.
     * <p>
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    /**
     * Gets the value of {@link #receivingFRI}.
     * 
     * @return possible object is {@link FRIValue }
     * 
     * @see #receivingFRI
     */
    public FRIValue getReceivingFRI()
    {
        // Returns null if it was not set. The invoice then goes to the first account index of the
        // first meter.
        return receivingFRI;
    }

    /**
     * Sets the value of {@link #receivingFRI}.
     * 
     * @param value allowed object is {@link FRIValue }
     * 
     * @see #receivingFRI
     */
    public void setReceivingFRI(FRIValue value)
    {
        // Null omits the receivingfri element when this object is marshalled.
        receivingFRI = value;
    }

    /**
     * Gets the value of {@link #validityDuration}.
     * 
     * @return possible object is {@link Duration }
     * 
     * @see #validityDuration
     */
    public Duration getValidityDuration()
    {
        // Returns null when absent, and the operator default then applies.
        return validityDuration;
    }

    /**
     * Sets the value of {@link #validityDuration}.
     * 
     * @param value allowed object is {@link Duration }
     * 
     * @see #validityDuration
     */
    public void setValidityDuration(Duration value)
    {
        // The Duration is only checked through @Valid during Bean Validation.
        validityDuration = value;
    }

    /**
     * Gets the value of {@link #amount}.
     * 
     * @return possible object is {@link MoneyDetails }
     * 
     * @see #amount
     */
    public MoneyDetails getAmount()
    {
        // May be null before validation, despite @NotNull.
        return amount;
    }

    /**
     * Sets the value of {@link #amount}.
     * 
     * @param value allowed object is {@link MoneyDetails }
     * 
     * @see #amount
     */
    public void setAmount(MoneyDetails value)
    {
        // The positive-amount and non-null rules apply only when a validator runs.
        amount = value;
    }

    /**
     * Gets the value of {@link #referenceId}.
     * 
     * @return possible object is {@link ReferenceIdValue }
     * 
     * @see #referenceId
     */
    public ReferenceIdValue getReferenceId()
    {
        // Optional, and shown to the end user.
        return referenceId;
    }

    /**
     * Sets the value of {@link #referenceId}.
     * 
     * @param value allowed object is {@link ReferenceIdValue }
     * 
     * @see #referenceId
     */
    public void setReferenceId(ReferenceIdValue value)
    {
        // Null removes the reference ID.
        referenceId = value;
    }

    // Returns null when no description was sent. The description is used for display only.
    public InvoiceDescriptionValue getDescription()
    {
        return description;
    }

    // Null omits the optional description element. Its position in propOrder is between
    // referenceId and externalTransactionId.
    public void setDescription(InvoiceDescriptionValue description)
    {
        this.description = description;
    }

    /**
     * Gets the value of {@link #externalTransactionId}.
     * 
     * @return possible object is {@link ExternalTransactionIdValue }
     * 
     * @see #externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId()
    {
        // Mandatory, but null until it is set or unmarshalled.
        return externalTransactionId;
    }

    /**
     * Sets the value of {@link #externalTransactionId}.
     * 
     * @param value allowed object is {@link ExternalTransactionIdValue }
     * 
     * @see #externalTransactionId
     */
    public void setExternalTransactionId(ExternalTransactionIdValue value)
    {
        // Uniqueness per receiving account is not checked here.
        externalTransactionId = value;
    }

    /**
     * Gets the value of {@link #intendedPayer}.
     * 
     * @return possible object is {@link IdentityValue }
     * 
     * @see #intendedPayer
     */
    public IdentityValue getIntendedPayer()
    {
        // Returns null when the invoice is open to any payer.
        return intendedPayer;
    }

    /**
     * Sets the value of {@link #intendedPayer}.
     * 
     * @param value allowed object is {@link IdentityValue }
     * 
     * @see #intendedPayer
     */
    public void setIntendedPayer(IdentityValue value)
    {
        // Setting a payer stops other customers from scanning and paying the invoice. They can
        // still pay it through SearchInvoices followed by PayInvoice.
        intendedPayer = value;
    }

    /**
     * Gets the value of {@link #notifyIntendedPayer}.
     * 
     * @return the value of {@link #notifyIntendedPayer}
     * 
     * @see #notifyIntendedPayer
     */
    public boolean isNotifyIntendedPayer()
    {
        // Unboxes the field. The public setter cannot store null, and the initializer makes the
        // default true.
        return notifyIntendedPayer;
    }

    /**
     * Sets the value of {@link #notifyIntendedPayer}.
     * 
     * @param value the new value of {@link #notifyIntendedPayer}
     * 
     * @see #notifyIntendedPayer
     */
    public void setNotifyIntendedPayer(boolean value)
    {
        // The field is boxed, but it is written only through this primitive setter or by
        // unmarshalling. This setter therefore never stores null.
        notifyIntendedPayer = value;
    }

    /**
     * Sets the value of {@link #callbackUrl}.
     * 
     * @param value allowed object is {@link UrlValue }
     * 
     * @see #callbackUrl
     */
    public void setCallbackUrl(UrlValue value)
    {
        // Null omits callbackurl. This field uses the v1_1 UrlValue type.
        callbackUrl = value;
    }

    /**
     * Gets the value of {@link #callbackUrl}.
     * 
     * @return possible object is {@link UrlValue }
     * 
     * @see #callbackUrl
     */
    public UrlValue getCallbackUrl()
    {

        // Returns null when no callback is wanted.
        return callbackUrl;
    }

}
