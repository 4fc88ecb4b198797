package com.ericsson.em.m3if.financial.v1_0.cancelvoucher;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CancelVoucherRequest">}
 * <p>
 * Cancel Voucher request provides functionality to cancel an existing Voucher
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes
 * through the "M3Proxy" domain to the "Bx Svr" for processing. It is then
 * passed to the "IfProxy" during "Bx Svr" processing and gaining access to the
 * 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to
 * both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cancelvoucherrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder =
{ "token", "quoteId" })
public class CancelVoucherRequest implements Serializable, QuoteRequest
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    // This is static and final, so every instance reports version "1.0" whatever the incoming
    // document says.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * Voucher token
     */
    @NotBlank
    @Length(max = 32)
    @IsASCIIToken
    @SensitiveValue
    @XmlElement(name = "token", required = true)
    private String token;

    // Optional quote reference for the QuoteRequest contract; @Valid cascades validation into the
    // QuoteId when it is present, and null is allowed.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // JAXB needs a no-argument constructor to unmarshal; quoteId and token stay null until set.
    public CancelVoucherRequest()
    {
    }

    /**
     * Construct a new CancelVoucherRequest 
     *
     * @param token
     */
    public CancelVoucherRequest(String token)
    {
        // The token is stored as given; @NotBlank, @Length(max = 32) and @IsASCIIToken apply only
        // when a validator runs, not here.
        this.token = token;
    }

    /**
     * &lt;xs:element minOccurs="1" maxOccurs="1" name="token"&gt;<br>
     * &lt;xs:simpleType&gt;<br>
     * &nbsp;&nbsp;&lt;xs:restriction base="me:string500White3"&gt;<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;&lt;xs:whiteSpace value="preserve"/&gt;<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;&lt;xs:maxLength value="32"/&gt;<br>
     * &nbsp;&nbsp;&nbsp;&nbsp;&lt;xs:minLength value="1"/&gt;<br>
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;<br>
     * &lt;/xs:simpleType&gt;<br>
     * &lt;/xs:element&gt;
     * <p>
     * Voucher token
     * </p>
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    public String getToken()
    {
        return token;
    }

    /**
     * Sets the value of the token property.
     *
     */
    public void setToken(String token)
    {
        // No check happens at assignment, so a blank or over-long token is only rejected when bean
        // validation runs.
        this.token = token;
    }

    @Override
    public QuoteId getQuoteId()
    {
        // Null means the request carries no quote reference.
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

}
