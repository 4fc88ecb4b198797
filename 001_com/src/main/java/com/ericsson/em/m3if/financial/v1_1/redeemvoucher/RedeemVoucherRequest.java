package com.ericsson.em.m3if.financial.v1_1.redeemvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Values for redeeming a voucher.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "redeemvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder =
        { "fri", "firstName", "surName", "externalIdForVoucherReciever", "dateOfBirth", "identificationType",
                "identification", "token", "secret", "quoteId" })
public class RedeemVoucherRequest implements Serializable, QuoteRequest

{

    // Changing the fields without changing this value can break deserialisation of instances
    // serialised before the change.
    private static final long serialVersionUID = 1L;

    // Static fields are not bound by field access, so this constant is not written as an attribute
    // unless the binding provider handles static fields; changing it affects every instance.
    @XmlAttribute
    public static final String version = "1.1";

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    @IsFirstname
    @XmlElement(name = "firstname")
    private String firstName; // optional

    @IsSurname
    @XmlElement(name = "surname")
    private String surName;// optional

    // The element name keeps the spelling "reciever", and renaming the field would also change the
    // propOrder entry.
    @Length(max = 64)
    @IsSingleWordString
    @XmlElement(name = "externalidforvoucherreciever")
    private String externalIdForVoucherReciever; // optional

    // Compact date format, and no date before 1890-01-01 is accepted; null passes because the
    // field is optional.
    @IsDateString(format = IsDateString.DATE_FORMAT.COMPACT, minDate = "1890-01-01")
    @XmlElement(name = "dateofbirth")
    private String dateOfBirth; // Optional

    @XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class)
    private PersonIdentificationType1Code identificationType;// optional

    @Length(max = 32)
    @IsMultiWordString
    @XmlElement(name = "identification")
    private String identification; // optional

    // The only mandatory field: it must be non-blank, at most 32 characters and an ASCII token. It
    // is marked sensitive, as is the secret.
    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = true)
    private String token;

    // Optional, unlike the token; if present it is limited to 128 characters.
    @Length(max = 128)
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "secret")
    private String secret;

    // The constructor never sets the quote id, so it stays null until setQuoteId is called; when
    // present, its nested constraints are validated.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Default constructor.
     */
    public RedeemVoucherRequest()
    {

    }

    /**
     * Constructor using all fields.
     *
     * @param FRI
     *            the FRI of the receiver.
     * @param firstName
     *            first name of the receiver.
     * @param surName
     *            surName of the receiver.
     * @param externalIdForVoucherReciever
     *            externalIdForVoucherReciever receiver.
     * @param dateOfBirth
     *            date of birth of the receiver.
     * @param identificationType
     *            identification type of the receiver.
     * @param identification
     *            identification of the receiver.
     * @param token
     *            token to identify voucher.
     * @param secret
     *            secret to identify voucher.
     */
    public RedeemVoucherRequest(final String FRI, final String firstName, final String surName,
            final String externalIdForVoucherReciever, final String dateOfBirth,
            final PersonIdentificationType1Code identificationType, final String identification, final String token,
            final String secret)
    {
        // The constructor assigns values without validating them; constraints apply only when a
        // validator is run on the object.
        this.fri = FRI;
        this.firstName = firstName;
        this.surName = surName;
        this.externalIdForVoucherReciever = externalIdForVoucherReciever;
        this.dateOfBirth = dateOfBirth;
        this.identificationType = identificationType;
        this.identification = identification;
        this.token = token;
        this.secret = secret;
    }

    /**
     * @param FRI
     *            set FRI of the receiver.
     */
    public void setFri(final String FRI)
    {
        this.fri = FRI;

    }

    /**
     * @param firstName
     *            set first name of the receiver.
     */
    public void setFirstName(final String firstName)
    {
        this.firstName = firstName;

    }

    /**
     * @param surName
     *            set the surname of the receiver.
     */
    public void setSurName(final String surName)
    {
        this.surName = surName;

    }

    /**
     * @param externalIdForVoucherReciever
     *            set the externalIdForVoucherReciever of the receiver.
     */
    public void setExternalIdForVoucherReciever(final String externalIdForVoucherReciever)
    {
        this.externalIdForVoucherReciever = externalIdForVoucherReciever;

    }

    /**
     * @param dateOfBirth
     *            set the date of birth of the receiver.
     */
    public void setDateOfBirth(final String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;

    }

    /**
     * @param identificationType
     *            set the identification type of the receiver.
     */
    public void setIdentificationType(final PersonIdentificationType1Code identificationType)
    {
        this.identificationType = identificationType;
    }

    /**
     * @param identification
     *            set the identification of the receiver.
     */
    public void setIdentification(final String identification)
    {
        this.identification = identification;

    }

    /**
     * @param token
     *            set the token to identify voucher.
     */
    public void setToken(final String token)
    {
        this.token = token;

    }

    public String getFri()
    {
        return fri;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getSurName()
    {
        return surName;
    }

    public String getExternalIdForVoucherReciever()
    {
        return externalIdForVoucherReciever;
    }

    public String getDateOfBirth()
    {
        return dateOfBirth;
    }

    public PersonIdentificationType1Code getIdentificationType()
    {
        return identificationType;
    }

    public String getIdentification()
    {
        return identification;
    }

    public String getToken()
    {
        return token;
    }

    /**
     * @param secret
     *            set the secret to identify voucher.
     */
    public void setSecret(final String secret)
    {
        this.secret = secret;

    }

    public String getSecret()
    {
        return secret;
    }

    @Override
    public QuoteId getQuoteId()
    {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }
}
