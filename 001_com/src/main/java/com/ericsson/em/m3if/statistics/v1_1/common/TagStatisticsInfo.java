package com.ericsson.em.m3if.statistics.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the statistics per transaction tag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/statistics/v1_1/common", name = "tagstatisticsinfo", propOrder = {"tagName", "moneyDetails", "type"})
public class TagStatisticsInfo implements Serializable{

	// The serialVersionUID must stay fixed while the serialized form is compatible.
	private static final long serialVersionUID = 1L;

	  /** Name of the transaction tag. */
    @Length(max = 32)
	@IsMultilineRestrictedString
	@NotBlank
    @NotNull
    @XmlElement(name = "tagname", required = true)
	private String tagName;
    
	/** Contains details about the total monetary amount and currency for the transaction tag. */
    @Valid
    @NotNull
    @XmlElement(name = "moneydetails", required = true)
    @IsPositiveAmount
	private MoneyDetails moneyDetails;


	/** Associated transaction type */ 
    @Valid
    @NotNull
    @XmlElement(name = "type", required = true)
    private TagStatisticsType type;

    
	/**
	 * Gets the value of the moneyDetails property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MoneyDetails }
	 *     
	 */
	public MoneyDetails getMoneyDetails() {
		// This can be null before validation; once validated it is non-null and has a positive
		// amount, because of @IsPositiveAmount.
		return moneyDetails;
	}

	/**
	 * Sets the value of the moneyDetails property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MoneyDetails }
	 *     
	 */
	public void setMoneyDetails(MoneyDetails value) {
		// The amount is not checked here, so a zero or negative amount fails only when validation
		// runs.
		this.moneyDetails = value;
	}
	
	/**
	 * Gets the tag name attribute.
	 * 
	 * @return the tag name attribute.
	 */
	public String getTagName() {
		// A valid tag name is non-null, non-blank, at most 32 characters long, and may contain
		// only the characters that @IsMultilineRestrictedString allows.
		return tagName;
	}

    /**
     * Sets the tag name.
     * 
     * @param tagName
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setTagName(String tagName) {
		// The string is stored as it is; the length and character rules are enforced only when
		// validation runs.
		this.tagName = tagName;
	}

	/**
     * Gets the type.
     * 
     * @return
     *     possible object is
     *     {@link TagStatisticsType }
     *     
     */
	public TagStatisticsType getType() {
		// This is non-null after validation, and it is cascaded through @Valid.
		return type;
	}

    /**
     * Sets the type.
     * 
     * @param type
     *     allowed object is
     *     {@link TagStatisticsType}
     *     
     */
	public void setType(TagStatisticsType type) {
		// Null is accepted here but rejected by @NotNull when validation runs.
		this.type = type;
	}
}
