package com.ericsson.em.m3if.bankdomain.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

/**
 * Defines the M3 specific data type for the Bank Domain name
 * <p>
 */
@Getter
@Setter
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "bankdomainname", propOrder = {"value"})
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/bankdomain/v1_0/common", name = "bankdomainname", propOrder = {"value"})
public class BankDomainName implements Serializable, ValueObject {
	private static final long serialVersionUID = 1L;
	
	// Validation allows 1 to 128 characters that are not all whitespace, but neither constructor
	// nor setter enforces this.
	@NotBlank
	@Length(min = 1, max = 128)
	@IsBankDomain
	@XmlElement(name = "value", required = true)
	@javax.xml.bind.annotation.XmlElement(name = "value", required = true)
	private String value;

	
	// Returns the raw value without a null check, so the result is null until a value is set.
	@Override
	public String getValueAsString() {
		return value;
	}

	/**
	 * Default constructor for JAXB
	 */
	public BankDomainName() {
		// default constructor
	}
	
	public BankDomainName(String value) {
		super();
		this.value = value;
	}
	
	/**
	 * @param bankDomainName
	 * 		  The bank domain value as String
	 */
	public void setValue(String bankDomainName) {
		this.value = bankDomainName;
	}
	
	/**
	 * Converts a {@link String} into a {@link BankDomainName}
	 *
	 * @param value The {@link String}
	 * @return The {@link BankDomainName} or null if value is null
	 */
	public static BankDomainName fromString(String value) {
		// A null string maps to a null wrapper rather than to a wrapper holding null, so callers
		// can tell "absent" from "present but empty".
		if(value == null) {
			return null;
		}

		return new BankDomainName(value);
	}

	/**
	 * Converts a {@link BankDomainName} into a {@link String}
	 *
	 * @param bankDomainName {@link BankDomainName} to be converted to a {@link String}
	 * @return The {@link BankDomainName} in a {@link String} representation if not null,
	 * {@link Optional#empty()} otherwise
	 */
	public static Optional<String> asString(BankDomainName bankDomainName) {
		if(bankDomainName == null) {
			return Optional.empty();
		}

		// ofNullable covers an instance whose value was never set, so both a null wrapper and a
		// null value give an empty Optional.
		return Optional.ofNullable(bankDomainName.getValueAsString());
	}
}
