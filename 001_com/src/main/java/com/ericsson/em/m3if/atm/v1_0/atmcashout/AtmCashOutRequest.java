/*
 * Carries an ATM cash-out request between XML and Java. JAXB reads and writes the private fields
 * directly, in propOrder sequence. The annotations on each field state what a Bean Validation run
 * checks. The getters and setters only copy values in and out, so nothing is checked until a
 * validator is applied to the whole object.
 */
package com.ericsson.em.m3if.atm.v1_0.atmcashout;

import com.ericsson.em.m3if.v1_0.common.RetrievalReferenceNumberValue;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 *  A request object representing a AtmCashOutRequest, contains details about the required Atm Cash Out request which is to be executed
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmcashoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {
		"externalTransactionId", "atmAddress", "msisdn", "otp", "amount", "currency", "rrn" })
public class AtmCashOutRequest implements Serializable {

	// Fixed serial identity; changing it makes Java deserialization reject instances serialized
	// with the current value.
	private static final long serialVersionUID = -2525502714349765870L;

	// Static final, so every instance carries the same "1.0" as an attribute of the root element
	// instead of as a child element, which is why it is not listed in propOrder.
	@XmlAttribute
	public final static String version = "1.0";

	@NotBlank
    @NotNull
    @Length(max=256)
    @IsExternalTransactionIdString
    @XmlElement(name = "externalTransactionId", required = true)	
	private String externalTransactionId;

	// The only text element here without @NotNull or required=true, so a request may leave it out
	// and it unmarshals to null.
	@Length(max=256)
	@IsASCIISimpleString
    @XmlElement(name = "atmAddress")
    private String atmAddress;
	
	@NotNull
	@Length(max=16)
	@IsMSISDN
    @XmlElement(name = "msisdn", required = true)
	private String msisdn;
	
	@NotNull
	@IsASCIIToken
    @XmlElement(name = "otp", required = true)
	private String otp;

	// Has no @NotNull; the null case is set through IsAmount's allowNull=false instead. BigDecimal
	// keeps the scale as sent, e.g. 10.50 stays at scale 2.
	@IsAmount(allowNull=false)
	@XmlElement(name = "amount", required = true)
	private BigDecimal amount;

	@NotNull
	@IsCurrencyCode
	@XmlElement(name = "currency", required = true)
	private String currency;

	// Optional: @Valid cascades into the nested RetrievalReferenceNumberValue only when one is
	// present, since Bean Validation skips a null cascaded value. The XML element is named
	// retrievalreferencenumber while propOrder uses the field name rrn.
	@Valid
	@XmlElement(name = "retrievalreferencenumber", required = false)
	private RetrievalReferenceNumberValue rrn;

	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	public String getAtmAddress() {
		return atmAddress;
	}

	public void setAtmAddress(String atmAddress) {
		this.atmAddress = atmAddress;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public RetrievalReferenceNumberValue getRrn() {
		return rrn;
	}

	public void setRrn(RetrievalReferenceNumberValue rrn) {
		this.rrn = rrn;
	}
}
