/*
 * Holds the attributes shared by account, batch and transfer threshold profiles: name, optional
 * description, type, limit amount, optional currency and a message flag, marshalled in the
 * propOrder sequence. JAXB reads and writes the fields directly, so getter and setter code does
 * not run during XML binding. Name, type and amount must be non-null for bean validation to pass,
 * while description and currency may be absent.
 */
package com.ericsson.em.m3if.admin.threshold.common;

import com.ericsson.em.m3if.admin.common.CurrencyCodeValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for the common attributes of a threshold profile at the SOAP layer.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/threshold/common", name = "profilethresholdcommon",
        propOrder = {"thresholdName", "description", "thresholdType", "limitAmount", "limitAmountCurrency", "hasThresholdMessage" })
public class ProfileThresholdCommon implements Serializable {
	private static final long serialVersionUID = 1L;

    // @Valid lets the length and string checks on ThresholdNameValue run as part of validating
    // this object.
    @Valid
    @NotNull
    @XmlElement(name = "thresholdname", type = ThresholdNameValue.class, required = true)
    private ThresholdNameValue thresholdName;

    @Valid
    @XmlElement(name = "description", type = ThresholdDescriptionValue.class)
    private ThresholdDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "thresholdtype", type = ProfileThresholdType.class, required = true)
    private ProfileThresholdType thresholdType;

    // BigDecimal preserves the amount as written, for example 100.00 keeps two decimal places.
    @Valid
    @NotNull
    @XmlElement(name = "limitamount", required = true)
    private BigDecimal limitAmount;

    // No @NotNull, so the currency may be omitted; when present its own constraints are checked.
    @Valid
    @XmlElement(name = "limitamountcurrency")
    private CurrencyCodeValue limitAmountCurrency;

	// Primitive, so an absent hasthresholdmessage element leaves it false and it can never be
	// null.
	@Valid
	@XmlElement(name = "hasthresholdmessage")
    private boolean hasThresholdMessage;

    public ThresholdNameValue getThresholdName() {
        return thresholdName;
    }

    public void setThresholdName(ThresholdNameValue thresholdName) {
        this.thresholdName = thresholdName;
    }

    public ThresholdDescriptionValue getDescription() {
        return description;
    }

    public void setDescription(ThresholdDescriptionValue description) {
        this.description = description;
    }

    public ProfileThresholdType getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(ProfileThresholdType thresholdType) {
        this.thresholdType = thresholdType;
    }

    public BigDecimal getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(BigDecimal limitAmount) {
        this.limitAmount = limitAmount;
    }

    public CurrencyCodeValue getLimitAmountCurrency() {
        return limitAmountCurrency;
    }

    public void setLimitAmountCurrency(CurrencyCodeValue limitAmountCurrency) {
        this.limitAmountCurrency = limitAmountCurrency;
    }
    
    public boolean isHasThresholdMessage() {
    return hasThresholdMessage;
    }
    
    // Takes a Boolean but stores a primitive, so passing null throws NullPointerException on
    // unboxing.
    public void setHasThresholdMessage(Boolean hasThresholdMessage) {
    this.hasThresholdMessage = hasThresholdMessage;
    }
}
