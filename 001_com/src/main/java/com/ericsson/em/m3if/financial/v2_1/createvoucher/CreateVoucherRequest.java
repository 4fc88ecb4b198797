/*
 * Carries the input for creating a voucher as a JAXB root element in the v2_1 financial namespace,
 * and is marked deprecated. It implements QuoteRequest, so code working with quotes can read and
 * set its quoteId. Only amount is mandatory; every other field is optional, but when present it
 * must pass the length and format constraints declared on it. The object is filled by JAXB through
 * field access, by the seven-argument constructor, or through setters. The constructor leaves
 * externalRefId, reason and quoteId null, so callers must set those separately when they are
 * needed.
 */
package com.ericsson.em.m3if.financial.v2_1.createvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the XML type anonymous, so the root element holds the content
 * directly. propOrder lists all ten bound fields and fixes their element order.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v2_1",
                  name = "createvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
					namespace = "http://www.vendor.example/em/emm/financial/v2_1",
					name = "",
					propOrder =
					{
							"fri",
							"firstName",
							"surName",
							"receivingExternalId",
							"dateOfBirth",
							"amount",
							"secret",
							"externalRefId",
							"reason",
							"quoteId"
					})
public class CreateVoucherRequest implements Serializable, QuoteRequest
{

    /**
     * default serialization version id
     */
    private static final long serialVersionUID = 1L;

    // Optional here: Bean Validation skips a null value, and @Valid cascades into the FRIValue
    // only when one is set.
    @Valid
    @XmlElement(name = "fri")
    private FRIValue fri;

    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname")
    private String surName;

    // Values are limited to 64 characters and must also pass the restricted-string check.
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "receivingexternalid")
    private String receivingExternalId;

    // Kept as a String, not a date type. Validation requires the compact date format and rejects
    // dates earlier than the 1890-01-01 minimum.
    @IsDateString(minDate = "1890-01-01",
                  format = IsDateString.DATE_FORMAT.COMPACT)
    @XmlElement(name = "dateofbirth")
    private String dateOfBirth;

    // This is the only field with @NotNull and required = true. A missing element leaves it null,
    // which validation reports, and @IsPositiveAmount adds a sign check on top.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // @SensitiveValue marks the field for handling elsewhere. Nothing in this class masks it, so
    // getSecret returns the stored value unchanged.
    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "secret")
    private String secret;

    // Values are limited to 256 characters and must also pass the external-reference format check.
    @Length(max = 256)
    @IsExternalReferenceString
    @XmlElement(name = "externalrefid")
    private String externalRefId;

    // Values are limited to 128 characters; the multiline restricted check allows line breaks
    // within that limit.
    @Length(max = 128)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    // This optional quote reference is reached through the QuoteRequest overrides below, and
    // @Valid cascades into it only when it is set.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * {@link CreateVoucherRequest} Default constructor
     */
    public CreateVoucherRequest()
    {
        // default constructor
    }

    /**
     * {@link CreateVoucherRequest} Another version of constructor
     */
    public CreateVoucherRequest(final FRIValue fri, final String firstName, final String surName,
            final String receivingExternalId, final String dateOfBirth, final MoneyDetails amount, final String secret)
    {
        // fri and amount go through their setters while the other fields are assigned directly.
        // Both setters only store the value, so the result is the same either way.
        this.setFri(fri);
        this.firstName = firstName;
        this.surName = surName;
        this.receivingExternalId = receivingExternalId;
        this.dateOfBirth = dateOfBirth;
        this.setAmount(amount);
        // No validation runs during construction, so constraint violations surface only when a
        // validator is applied to the object.
        this.secret = secret;
    }

    /**
     * {@link CreateVoucherRequest} Setter method for fri object
     * 
     *                              {@link FRIValue}
     */
    public void setFri(final FRIValue fri)
    {
        this.fri = fri;
    }

    /**
     * {@link CreateVoucherRequest#firstName} Setter method for firstName object
     */
    public void setFirstName(final String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * {@link CreateVoucherRequest#setSurName} Setter method for surName object
     */
    public void setSurName(final String surName)
    {
        this.surName = surName;
    }

    /**
     * {@link CreateVoucherRequest#setReceivingExternalId} Setter method for receivingExternalId object
     */
    public void setReceivingExternalId(final String receivingExternalId)
    {
        this.receivingExternalId = receivingExternalId;
    }

    /**
     * {@link CreateVoucherRequest#setDateOfBirth} Setter method for dateOfBirth object
     */
    public void setDateOfBirth(final String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * {@link CreateVoucherRequest#amount} Setter method for amount object
     * 
     *                                  {@link MoneyDetails}
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * @return {@link FRIValue} {@link CreateVoucherRequest#fri}
     */
    public FRIValue getFri()
    {
        return fri;
    }

    /**
     * @return {@link String} {@link CreateVoucherRequest#firstName}
     */
    public String getFirstName()
    {
        return firstName;
    }

    /**
     * @return {@link String} {@link CreateVoucherRequest#surName}
     */
    public String getSurName()
    {
        return surName;
    }

    /**
     * @return {@link String}
     *                        {@link CreateVoucherRequest#receivingExternalId}
     */
    public String getReceivingExternalId()
    {
        return receivingExternalId;
    }

    /**
     * @return {@link String} {@link CreateVoucherRequest#dateOfBirth}
     */
    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    /**
     * @return {@link MoneyDetails} {@link CreateVoucherRequest#amount}
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @return the secret
     */
    public String getSecret()
    {
        return secret;
    }

    /**
     * @param secret the secret to set
     */
    public void setSecret(final String secret)
    {
        this.secret = secret;
    }

    /**
     * @return the externalRefId
     */
    public String getExternalRefId()
    {
        return externalRefId;
    }

    /**
     * @param externalRefId the externalRefId to set
     */
    public void setExternalRefId(final String externalRefId)
    {
        this.externalRefId = externalRefId;
    }

    /**
     * @return the reason
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * @param reason the reason to set
     */
    public void setReason(final String reason)
    {
        this.reason = reason;
    }

    /**
     * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#getQuoteId()
     */
    @Override
    public QuoteId getQuoteId()
    {
        // This plain accessor satisfies QuoteRequest, so quote handling sees exactly the value
        // that was unmarshalled or set.
        return quoteId;
    }

    /**
     * @see com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest#setQuoteId(QuoteId)
     */
    @Override
    public void setQuoteId(final QuoteId quoteId)
    {
        // The value is stored as given, and null is accepted because quoteId is optional.
        this.quoteId = quoteId;
    }

}
