package com.ericsson.em.m3if.statistics.v1_3.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.statistics.v1_2.common.SystemStatisticsType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a system statistics item consisting of an MessageValue name and a corresponding MoneyDetails object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_3/common", name = "systemstatisticsinfo", propOrder = {"name", "moneyDetails", "type", "bankDomainName"})
public class SystemStatisticsInfo implements Serializable {

	// The serialVersionUID must stay fixed while the serialized form is compatible.
	private static final long serialVersionUID = 1L;

	/** Identifies the system statistics item. */
	@Valid
	@NotNull
	@XmlElement(name = "name", type = MessageValue.class, required = true)
	private MessageValue name;

	/** Monetary amount and currency */
	@Valid
	@NotNull
	@XmlElement(name = "moneydetails", type = MoneyDetails.class, required = true)
	@IsPositiveAmount
	private MoneyDetails moneyDetails;

	/** Associated transaction type */ 
	@Valid
	@NotNull
	@XmlElement(name = "type", type = SystemStatisticsType.class, required = true)
	private SystemStatisticsType	type;
	
	/** Associated bank domain. To be null if not applicable. */  
	@Valid
	@XmlElement(name = "bankdomainname", type = BankDomainNameValue.class, required = false)
	private BankDomainNameValue	bankDomainName;

	/**
	 * Gets the value of the moneyDetails property.
	 * 
	 * @return
	 *     possible object is  {@link MoneyDetails }
	 */
	public MoneyDetails getMoneyDetails() {
		// This is non-null with a positive amount after validation, because of @NotNull and
		// @IsPositiveAmount.
		return moneyDetails;
	}

	/**
	 * Sets the value of the moneyDetails property.
	 * 
	 * @param value
	 *     allowed object is  {@link MoneyDetails }
	 */
	public void setMoneyDetails(MoneyDetails value) {
		// The amount is not checked here, so a zero or negative amount is rejected only when
		// validation runs.
		this.moneyDetails = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return
	 *     possible object is  {@link MessageValue }
	 */
	public MessageValue getName() {
		// This is required and non-null after validation, and toString dereferences it.
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *     allowed object is  {@link MessageValue }
	 */
	public void setName(MessageValue value){
		// Null is accepted here, but it would make toString throw NullPointerException.
		this.name = value;
	}
	
	/**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is  {@link SystemStatisticsType }
     */
	public SystemStatisticsType getType() {
		// This is required and non-null after validation, and toString dereferences it.
		return type;
	}

    /**
     * Sets the value of the type property.
     * 
     * @param type
     *     allowed object is  {@link SystemStatisticsType }
     */
	public void setType(SystemStatisticsType type) {
		// Null is accepted here, but it would make toString throw NullPointerException.
		this.type = type;
	}

	/**
     * Gets the bank domain name. 
     * 
     * @return
     *     the bank domain
     */
	public BankDomainNameValue getBankDomainName() {
		// Null means that no bank domain applies to this item.
		return bankDomainName;
	}

	/**
     * Set the bank domain name.
     * 
     * @param bankDomainName
     *     allowed object is  {@link BankDomainNameValue }
     */
	public void setBankDomainName(BankDomainNameValue bankDomainName) {
		// Null is allowed, because the element is optional and toString handles it.
		this.bankDomainName = bankDomainName;
	}

	// This produces a JSON-like string. Only bankDomainName is null-guarded; if name,
	// moneyDetails, its amount, or type is null, a NullPointerException is thrown.
	@Override
	public String toString() {
		// Values are inserted without any quote escaping. A null bank domain prints as "null"
		// inside the quotes, for example {"Value":"null"}.
		return String.format("{\"Name\":{\"Value\":\"%s\"},\"MoneyDetails\":{\"Amount\":%s,\"Currency\":\"%s\"},\"Type\":{\"Type\":\"%s\"},\"BankDomainName\":{\"Value\":\"%s\"}}",
				name.getValueAsString(), moneyDetails.getAmount().toString(), moneyDetails.getCurrency(), type.getType(),
				bankDomainName == null ? null : bankDomainName.getValueAsString());
	}
}
