/*
 * Deprecated JAXB request for fetching payment instructions, with the same three fields,
 * constraints, version attribute and propOrder as the fetch bank instructions request; only the
 * root element name differs. JAXB binds the private fields directly, so the accessors do not
 * affect the XML. As there, the clearing number is the only field without NotNull or NotBlank.
 */
package com.ericsson.em.m3if.settlement.v1_0.fetchpaymentinstructions;

import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are declared in a different order than propOrder lists them; the XML follows propOrder
 * (clearing number, account number, external id), not the source order.
 */
@Deprecated
@XmlRootElement(name = "fetchpaymentinstructionsrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"custodyAccountClearingNumber",
        "custodyAccountNumber", "externalId"})
public class FetchPaymentInstructionsRequest implements Serializable
{

	// A fixed serial version lets serialized instances be read back after compatible changes to
	// the class.
	private static final long serialVersionUID = 1L;

	/*
	 * Document version
	 */
	@XmlAttribute
	public static final String version = "1.0";
	
	/**
	 * {@link String} externalId
	 */
	@NotBlank
	@Length(max = 100)
	@IsExternalReferenceString
	@XmlElement(name = "externalid", required = true)
	private String externalId;

	/**
	 * {@link String} custodyAccountClearingNumber
	 */
	@IsBankCode
	@XmlElement(name = "custodyaccountclearingnumber")
	private String custodyAccountClearingNumber;

	/**
	 * {@link String} custodyAccountNumber
	 */
	@NotNull
	@IsBankAccount
	@XmlElement(name = "custodyaccountnumber", required = true)
	private String custodyAccountNumber;

	/**
	 * @return the externalId
	 */
	public String getExternalId() {
		return externalId;
	}
	
	/**
	 * @param externalId
	 *            the externalId to set
	 */
	public void setExternalId(String externalId) {
		// No checks run here; the constraints on externalId take effect only when the bean is
		// validated.
		this.externalId = externalId;
	}

	/**
	 * @return the custodyAccountClearingNumber
	 */
	public String getCustodyAccountClearingNumber() {
		return custodyAccountClearingNumber;
	}

	/**
	 * @param custodyAccountClearingNumber
	 *            the custodyAccountClearingNumber to set
	 */
	public void setCustodyAccountClearingNumber(String custodyAccountClearingNumber) {
		this.custodyAccountClearingNumber = custodyAccountClearingNumber;
	}

	/**
	 * @return the custodyAccountNumber
	 */
	public String getCustodyAccountNumber() {
		return custodyAccountNumber;
	}

	/**
	 * @param custodyAccountNumber
	 *            the custodyAccountNumber to set
	 */
	public void setCustodyAccountNumber(String custodyAccountNumber) {
		this.custodyAccountNumber = custodyAccountNumber;
	}
}
