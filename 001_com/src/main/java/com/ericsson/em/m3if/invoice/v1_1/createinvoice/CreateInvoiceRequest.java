package com.ericsson.em.m3if.invoice.v1_1.createinvoice;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.UrlValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the XML data type for the CreateInvoice operation call to the
 * Invoice API.
 * 
 * Create invoice request.
 * 
 * <pre>
 * &lt;complexType name="CreateInvoiceRequest">
 *   &lt;sequence>
 *     &lt;element name="receivingfri" type="{http://www.ericsson.com/em/emm/common/v1_0}FRIValue" minOccurs="0"/>
 *     &lt;element name="validityduration" type="{http://www.ericsson.com/em/emm/common/v1_0}Duration" minOccurs="0"/>
 *     &lt;element name="amount" type="{http://www.ericsson.com/em/emm/common/v1_0}MoneyDetails"/>
 *     &lt;element name="referenceid" type="{http://www.ericsson.com/em/emm/common/v1_0}ReferenceIdValue" minOccurs="0"/>
 *     &lt;element name="externaltransactionid" type="{http://www.ericsson.com/em/emm/common/v1_0}ExternalTransactionIdValue"/>
 *     &lt;element name="callbackurl" type="{http://www.ericsson.com/em/emm/common/v1_0}UrlValue" minOccurs="0"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", name = "createinvoicerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", propOrder = { "receivingFRI",
    "validityDuration", "amount", "referenceId", "externalTransactionId", "callbackUrl" })
public class CreateInvoiceRequest implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defines the account funds are received to.
     * 
     * Defines the account funds are received to. The account is defined by its Funds Routing
     * Information value and needs to be in the first meter of the given MSISDN.
     * 
     * <p>
     * If the parameter is not set the invoice is sent to the first account index of the first
     * meter.
     */
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class)
    private FRIValue receivingFRI;

    /**
     * Indicates the length of time the invoice will be valid.
     * 
     * Indicates the length of time the invoice will be valid. Given in the format described in
     * ISO8601.
     * 
     * <p>
     * If the parameter is not defined, a default value will be applied. This value is specified by
     * the operator. The parameter is optional.
     */
    @Valid
    @XmlElement(name = "validityduration")
    private Duration validityDuration;

    /**
     * Contains amount as integer and MoneyUnit as enumeration.
     * 
     * Contains amount as integer and MoneyUnit as enumeration. The amount must be positive.
     * 
     * <p>
     * The parameter is mandatory.
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * Used if the Credit Management system identifies the invoice by a user configured reference or
     * case ID reference ID.
     * 
     * Used if the Credit Management system identifies the invoice by a user configured reference or
     * case ID reference ID. This is displayed to the end user.
     * 
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    /**
     * Used to identify the invoice if several invoices exist for the same receiving account.
     * 
     * Used to identify the invoice if several invoices exist for the same receiving account. This is
     * not displayed to the end user.
     * 
     * <p>
     * The parameter is mandatory. It is recommended to use a GUID as external transaction ID to
     * avoid duplicates and allow easy searching for logs.
     */
    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Used as callback for asynchronous operations.
     * 
     * Used as callback for asynchronous operations. Add URL and port if there is any. In case of
     * URI, use complete string.
     * 
     * <p>
     * The parameter is optional.
     */
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    /**
     * Gets the value of {@link #receivingFRI}.
     *
     * @return
     *     possible object is
     *     {@link FRIValue }
     *     
     * @see #receivingFRI
     */
    public FRIValue getReceivingFRI ()
    {
        // Returns null when the receivingfri element was absent, which the schema allows. Callers
        // then fall back to the first account index of the first meter.
        return receivingFRI;
    }

    /**
     * Sets the value of {@link #receivingFRI}.
     *
     * @param value
     *     allowed object is
     *     {@link FRIValue }
     *     
     * @see #receivingFRI
     */
    public void setReceivingFRI (FRIValue value)
    {
        // Passing null clears the value, so the element is left out when this object is
        // marshalled.
        receivingFRI = value;
    }

    /**
     * Gets the value of {@link #validityDuration}.
     *
     * @return
     *     possible object is
     *     {@link Duration }
     *     
     * @see #validityDuration
     */
    public Duration getValidityDuration ()
    {
        // Returns null if no validity duration was sent. That is a legal state here, and the
        // operator default applies instead.
        return validityDuration;
    }

    /**
     * Sets the value of {@link #validityDuration}.
     *
     * @param value
     *     allowed object is
     *     {@link Duration }
     *     
     * @see #validityDuration
     */
    public void setValidityDuration (Duration value)
    {
        // The Duration is checked through @Valid only when Bean Validation runs. Assigning it here
        // does no checking.
        validityDuration = value;
    }

    /**
     * Gets the value of {@link #amount}.
     *
     * @return
     *     possible object is
     *     {@link MoneyDetails }
     *     
     * @see #amount
     */
    public MoneyDetails getAmount ()
    {
        // May return null on an object that has not been validated, even though @NotNull marks the
        // amount as mandatory.
        return amount;
    }

    /**
     * Sets the value of {@link #amount}.
     *
     * @param value
     *     allowed object is
     *     {@link MoneyDetails }
     *     
     * @see #amount
     */
    public void setAmount (MoneyDetails value)
    {
        // The @NotNull and @IsPositiveAmount rules are only enforced when a validator runs. This
        // setter accepts null, zero or a negative amount without complaint.
        amount = value;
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
        // Returns null when no reference ID was supplied. The field is optional.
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
        // The reference ID is shown to the end user, unlike the external transaction ID.
        referenceId = value;
    }

    /**
     * Gets the value of {@link #externalTransactionId}.
     *
     * @return
     *     possible object is
     *     {@link ExternalTransactionIdValue }
     *     
     * @see #externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId ()
    {
        // Mandatory, required = true and @NotNull, yet it is null until it is set or unmarshalled.
        return externalTransactionId;
    }

    /**
     * Sets the value of {@link #externalTransactionId}.
     *
     * @param value
     *     allowed object is
     *     {@link ExternalTransactionIdValue }
     *     
     * @see #externalTransactionId
     */
    public void setExternalTransactionId (ExternalTransactionIdValue value)
    {
        // This setter does not check uniqueness. Telling apart several invoices on the same
        // receiving account relies on callers supplying distinct values.
        externalTransactionId = value;
    }

    /**
     * Sets the value of {@link #callbackUrl}.
     *
     * @param value
     *     allowed object is
     *     {@link UrlValue }
     *     
     * @see #callbackUrl
     */
    public void setCallbackUrl (UrlValue value)
    {
        // Null omits the callbackurl element. This version uses the v1_0 UrlValue, while the v1_2
        // request uses the v1_1 UrlValue.
        callbackUrl = value;
    }

    /**
     * Gets the value of {@link #callbackUrl}.
     *
     * @return
     *     possible object is
     *     {@link UrlValue }
     *     
     * @see #callbackUrl
     */
    public UrlValue getCallbackUrl ()
    {

        // Returns null when the caller gave no callback URL.
        return callbackUrl;
    }

}
