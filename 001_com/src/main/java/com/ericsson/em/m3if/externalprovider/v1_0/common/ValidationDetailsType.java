package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.validators.IsCountry;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsSurname;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for validationdetailstype complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="validationdetailstype"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="senderlastname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sendcountrycode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sendtime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="sendamount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="sendcurrency" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="receiveamount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/&gt;
 *         &lt;element name="receivecurrency" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0/common",
        name = "validationdetailstype",
        propOrder = {
                "senderLastName",
                "sendCountryCode",
                "sendTime",
                "sendAmount",
                "sendCurrency",
                "receiveAmount",
                "receiveCurrency" } )
public class ValidationDetailsType implements Serializable
{
    /**
     * Serial Version
     */
    private static final long serialVersionUID = 1L;
    
    // Every element in this type is optional (minOccurs 0, required false), so any getter may
    // return null after unmarshalling. The validators here check format only when a value is
    // present, so none of them enforces presence.
    @IsSurname
    @XmlElement(
            name = "senderlastname",
            required = false)
    protected String senderLastName;
    
    // The sending country is checked as a country code, matching the sendcountrycode element name.
    @IsCountry
    @XmlElement(
            name = "sendcountrycode",
            required = false)
    protected String sendCountryCode;
    
    // The send time is kept as a string in the COMPACT date format of IsDateString, not as a
    // schema dateTime. Changing the format annotation changes which strings are accepted.
    @IsDateString(format = IsDateString.DATE_FORMAT.COMPACT)
    @XmlElement(
            name = "sendtime",
            required = false)
    protected String sendTime;
    
    // The send amount has no sign or scale validator, unlike MoneyDetails elsewhere. Any decimal
    // passes, including zero and negatives.
    @XmlElement(
            name = "sendamount",
            required = false)
    protected BigDecimal sendAmount;
    
    // The send currency is paired with sendAmount, and both are validated independently. Nothing
    // here checks that they are set together.
    @IsCurrencyCode
    @XmlElement(
            name = "sendcurrency",
            required = false)
    protected String sendCurrency;
    
    // The receive amount is unvalidated like sendAmount. Nothing relates it to sendAmount, so no
    // exchange rate is implied or checked.
    @XmlElement(
            name = "receiveamount",
            required = false)
    protected BigDecimal receiveAmount;
    
    // The receive currency is paired with receiveAmount and checked only as a currency code when
    // present.
    @IsCurrencyCode
    @XmlElement(
            name = "receivecurrency",
            required = false)
    protected String receiveCurrency;
    
    /**
     * Gets the value of the senderLastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSenderLastName() {
        return senderLastName;
    }
    
    /**
     * Sets the value of the senderLastName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSenderLastName(String value) {
        this.senderLastName = value;
    }
    
    /**
     * Gets the value of the sendCountryCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSendCountryCode() {
        return sendCountryCode;
    }
    
    /**
     * Sets the value of the sendCountryCode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSendCountryCode(String value) {
        this.sendCountryCode = value;
    }
    
    /**
     * Gets the value of the sendTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSendTime() {
        return sendTime;
    }
    
    /**
     * Sets the value of the sendTime property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSendTime(String value) {
        this.sendTime = value;
    }
    
    /**
     * Gets the value of the sendAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSendAmount() {
        return sendAmount;
    }
    
    /**
     * Sets the value of the sendAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setSendAmount(BigDecimal value) {
        this.sendAmount = value;
    }
    
    /**
     * Gets the value of the sendCurrency property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSendCurrency() {
        return sendCurrency;
    }
    
    /**
     * Sets the value of the sendCurrency property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSendCurrency(String value) {
        this.sendCurrency = value;
    }
    
    /**
     * Gets the value of the receiveAmount property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }
    
    /**
     * Sets the value of the receiveAmount property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setReceiveAmount(BigDecimal value) {
        this.receiveAmount = value;
    }
    
    /**
     * Gets the value of the receiveCurrency property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReceiveCurrency() {
        return receiveCurrency;
    }
    
    /**
     * Sets the value of the receiveCurrency property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReceiveCurrency(String value) {
        this.receiveCurrency = value;
    }
    
}
