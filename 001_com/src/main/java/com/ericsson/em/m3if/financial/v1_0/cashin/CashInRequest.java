package com.ericsson.em.m3if.financial.v1_0.cashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@code <xs:complexType name="CashInRequest">}
 * <p>
 * Requests a transfer of funds from the sending subscriber to the receiving subscriber
 * <p>
 * The Financial Interface request is received by the M3Proxy and passes through the "M3Proxy" domain to the "Bx Svr" for processing. It is then passed to
 * the "IfProxy" during "Bx Svr" processing and gaining access to the 3rd party IF interfaces. In very simple terms, if you want to extend the
 * Financial Interface in any way, you will have to add elements / fields to both of the Java Models (known as POJO's). This could either be in the
 * request or response of whichever interface you need to update.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder =
{ "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId" })
public class CashInRequest implements Serializable, QuoteRequest
{

    /**
     * The field serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    
    // Static and final, so the version attribute is always "1.0" on every instance and
    // unmarshalling cannot change it.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * See {@link IsFinancialResourceIdentifier}.
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    /**
     * See {@link IsFinancialResourceIdentifier}.
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri")
    @NotNull
    private String receivingFRI;

    /**
     * Amount to be transferred. Never negative.
     */
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount", required = true)
    private BigDecimal amount;

    /**
     * See {@link IsRestrictedString}.
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    /**
     * See {@link IsRestrictedString}.
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Optional quote reference required by QuoteRequest; @Valid checks its contents only when it
    // is not null.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // JAXB needs this no-argument constructor; receivingFRI and amount stay null here, and
    // @NotNull and @IsAmount(allowNull = false) reject that only at validation time.
    public CashInRequest()
    {

    }

    /**
     * Convenience constructor.
     */
    public CashInRequest(String sendingFRI, String receivingFRI, BigDecimal amount)
    {
        // The no-argument constructor runs first so both construction paths share any setup added
        // there.
        this();
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    /**
     * Convenience constructor.
     * <p>
     * Like {@link #CashInRequest(String, String, BigDecimal)}, with added optional parameters.
     */
    public CashInRequest(String sendingFRI, String receivingFRI, BigDecimal amount, String senderNote, String receiverMessage)
    {
        // The shorter constructor sets the three mandatory values first; senderNote and
        // receiverMessage are optional and may be passed as null.
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
    }

    /** 
     * <p><xs:element minOccurs="0" maxOccurs="1" name="sendingfri"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:identifier">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:maxLength value="128"/>  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:whiteSpace value="preserve"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> </p>
     * <p>
     * See {@link IsFinancialResourceIdentifier}.
     * </p>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSendingFRI()
    {
        return sendingFRI;
    }

    /**
     * Sets the value of the sendingFRI property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSendingFRI(String value)
    {
        // sendingFRI is optional (minOccurs 0), so null is accepted; a non-null value must still
        // pass @IsFinancialResourceIdentifier.
        this.sendingFRI = value;
    }

    /**
     * <p><xs:element minOccurs="1" maxOccurs="1" name="receivingfri"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:identifier">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:maxLength value="128"/>  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:whiteSpace value="preserve"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * See {@link IsFinancialResourceIdentifier}.
     * </p>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReceivingFRI()
    {
        return receivingFRI;
    }

    /**
     * Sets the value of the receivingFRI property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReceivingFRI(String value)
    {
        // No check at assignment; a null receiving FRI is only caught by @NotNull when validation
        // runs.
        this.receivingFRI = value;
    }

    /**
     * <p><xs:element minOccurs="1" maxOccurs="1" name="amount"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:decimal16"> <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:minExclusive value="0"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * Amount to be transferred. Never negative.
     * </p>
     * 
     * @return possible object is {@link BigDecimal}
     * 
     */
    public BigDecimal getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value allowed object is {@link BigDecimal}
     * 
     */
    public void setAmount(BigDecimal value)
    {
        // The value is stored unchanged and not rescaled, so 10.50 and 10.5 keep their distinct
        // scales when marshalled.
        this.amount = value;
    }

    /**
     * <p><xs:element minOccurs="0" maxOccurs="1" name="sendernote"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:message256"> <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:whiteSpace value="preserve"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * See {@link IsRestrictedString}.
     * </p>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSenderNote()
    {
        return senderNote;
    }

    /**
     * Sets the value of the senderNote property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSenderNote(String value)
    {
        this.senderNote = value;
    }

    /**
     * <p><xs:element minOccurs="0" maxOccurs="1" name="receivermessage"> <br> 
     * <xs:simpleType> <br> 
     * &nbsp;&nbsp;<xs:restriction base="me:message256">  <br> 
     * &nbsp;&nbsp;&nbsp;&nbsp;<xs:whiteSpace value="preserve"/>  <br> 
     * &nbsp;&nbsp;&lt;/xs:restriction&gt;  <br> 
     * &lt;/xs:simpleType&gt;  <br> 
     * &lt;/xs:element&gt;  <br> 
     * </p>
     * <p>
     * See {@link IsRestrictedString}.
     * </p>
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReceiverMessage()
    {
        return receiverMessage;
    }

    /**
     * Sets the value of the receiverMessage property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReceiverMessage(String value)
    {
        // The 256-character limit and @IsRestrictedString are checked at validation time, not by
        // this setter.
        this.receiverMessage = value;
    }

    @Override
    public QuoteId getQuoteId()
    {
        // Null means no quote reference is sent.
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

}
