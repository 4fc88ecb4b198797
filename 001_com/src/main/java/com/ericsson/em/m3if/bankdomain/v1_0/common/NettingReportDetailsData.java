/*
 * One row of a netting report, holding two bank names, a sent, a received and a difference amount,
 * and a currency code. Lombok generates the accessors, and both JAXB runtimes bind the fields in
 * the same element order. The hand-written equals and hashCode compare all six fields by value.
 * Rows with the same content are therefore equal and hash alike in hash-based collections.
 */
package com.ericsson.em.m3if.bankdomain.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "nettingreportdetailsdata", propOrder = {
		"bankName",
		"otherBankName",
		"sentAmount",
		"receivedAmount",
		"differenceAmount",
		"currency"
		
})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "nettingreportdetailsdata", propOrder = {
		"bankName",
		"otherBankName",
		"sentAmount",
		"receivedAmount",
		"differenceAmount",
		"currency"
		
})
public class NettingReportDetailsData implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@IsMultiWordString
	@XmlElement(name = "bankname")
	@javax.xml.bind.annotation.XmlElement(name = "bankname")
	private String bankName;
	
	@IsMultiWordString
	@XmlElement(name = "otherbankname")
	@javax.xml.bind.annotation.XmlElement(name = "otherbankname")
	private String otherBankName;
	
	// @Valid makes validation descend into the nested MoneyDetails, and the same holds for the
	// other two amounts below. A null amount is simply left out of the XML.
	@Valid
	@XmlElement(name = "sentamount")
	@javax.xml.bind.annotation.XmlElement(name = "sentamount")
	@IsPositiveAmount
	private MoneyDetails sentAmount;
	
	@Valid
	@XmlElement(name = "receivedamount")
	@javax.xml.bind.annotation.XmlElement(name = "receivedamount")
	@IsPositiveAmount
	private MoneyDetails receivedAmount;
	
	@Valid
	@XmlElement(name = "differenceamount")
	@javax.xml.bind.annotation.XmlElement(name = "differenceamount")
	@IsPositiveAmount
	private MoneyDetails differenceAmount;	
	
	@IsCurrencyCode
	@XmlElement(name = "currency")
	@javax.xml.bind.annotation.XmlElement(name = "currency")
	private String currency;

	@Override
	public int hashCode() {
		// Combines the same six fields that equals compares, using the usual multiply-by-31 scheme
		// in a fixed order, and a null field adds 0. Example: if only bankName is set and its hash
		// is h, the result is (31 + h) * 31^5, and int overflow simply wraps.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bankName == null) ? 0 : bankName.hashCode());
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		result = prime * result + ((differenceAmount == null) ? 0 : differenceAmount.hashCode());
		result = prime * result
				+ ((otherBankName == null) ? 0 : otherBankName.hashCode());
		result = prime * result + ((receivedAmount == null) ? 0 : receivedAmount.hashCode());
		result = prime * result
				+ ((sentAmount == null) ? 0 : sentAmount.hashCode());
		return result;
	}

	// Any field added to this class must go into both equals and hashCode, or equal rows may end
	// up with different hashes.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses instanceof rather than a class comparison, so an instance of a subclass can compare
		// equal to a base instance.
		if (!(obj instanceof NettingReportDetailsData)) {
			return false;
		}
		NettingReportDetailsData other = (NettingReportDetailsData) obj;
		// The same null-safe check repeats for every field. Two nulls match, one null does not,
		// and otherwise the field's own equals decides. The first mismatch returns false.
		if (bankName == null) {
			if (other.bankName != null) {
				return false;
			}
		} else if (!bankName.equals(other.bankName)) {
			return false;
		}
		if (currency == null) {
			if (other.currency != null) {
				return false;
			}
		} else if (!currency.equals(other.currency)) {
			return false;
		}
		if (differenceAmount == null) {
			if (other.differenceAmount != null) {
				return false;
			}
		} else if (!differenceAmount.equals(other.differenceAmount)) {
			return false;
		}
		if (otherBankName == null) {
			if (other.otherBankName != null) {
				return false;
			}
		} else if (!otherBankName.equals(other.otherBankName)) {
			return false;
		}
		if (receivedAmount == null) {
			if (other.receivedAmount != null) {
				return false;
			}
		} else if (!receivedAmount.equals(other.receivedAmount)) {
			return false;
		}
		if (sentAmount == null) {
			if (other.sentAmount != null) {
				return false;
			}
		} else if (!sentAmount.equals(other.sentAmount)) {
			return false;
		}
		return true;
	}
	

}
