package com.ericsson.em.m3if.limit.v1_1.common;

import com.ericsson.em.m3if.limit.v1_0.common.CounterConfigurationId;
import com.ericsson.em.m3if.limit.v1_0.common.CounterDescription;
import com.ericsson.em.m3if.limit.v1_0.common.IsPersonalizedLimitAllowed;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.CounterName;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.PeriodLimit;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for limitdetails complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1/common", name = "limitdetails", propOrder = {
        "counterConfigurationId", "name", "description", "period", "profileThreshold", "balance", "currency",
        "isPersonalizedLimitAllowed", "personalizedThreshold", "effectiveThreshold"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_1/common", name = "limitdetails", propOrder = {
        "counterConfigurationId", "name", "description", "period", "profileThreshold", "balance", "currency",
        "isPersonalizedLimitAllowed", "personalizedThreshold", "effectiveThreshold"})
public class LimitDetails implements Serializable {

    // Bump this only on an incompatible change to the field set, since instances are
    // Java-serialized.
    private static final long serialVersionUID = 1L;

    // The id is optional here (required = false), but SetPersonalizedLimitRequest requires one to
    // target this counter.
    @Valid
    @XmlElement(name = "counterconfigurationid", required = false,
            type = CounterConfigurationId.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "counterconfigurationid", required = false,
            type = CounterConfigurationId.class)
    private CounterConfigurationId counterConfigurationId;

    // Name, period, profile threshold, the allowed flag and effective threshold are required both
    // in XML and under validation.
    @NotNull
    @Valid
    @XmlElement(name = "name", required = true,
            type = CounterName.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "name", required = true,
            type = CounterName.class)
    private CounterName name;

    // The description is optional and is omitted from the XML when it is null.
    @Valid
    @XmlElement(name = "description", required = false,
            type = CounterDescription.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "description", required = false,
            type = CounterDescription.class)
    private CounterDescription description;

    @NotNull
    @Valid
    @XmlElement(name = "period", required = true,
            type = PeriodLimit.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "period", required = true,
            type = PeriodLimit.class)
    private PeriodLimit period;

    // The profile threshold is always present, while the personalized threshold may be null.
    @NotNull
    @Valid
    @XmlElement(name = "profilethreshold", required = true,
            type = AmountValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "profilethreshold", required = true,
            type = AmountValue.class)
    private AmountValue profileThreshold;

    // Balance and currency are optional, so callers must handle null for both.
    @Valid
    @XmlElement(name = "balance", required = false,
            type = AmountValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "balance", required = false,
            type = AmountValue.class)
    private AmountValue balance;

    @Valid
    @XmlElement(name = "currency", required = false,
            type = CurrencyCode.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "currency", required = false,
            type = CurrencyCode.class)
    private CurrencyCode currency;

    @NotNull
    @Valid
    @XmlElement(name = "ispersonalizedlimitallowed", required = true,
            type = IsPersonalizedLimitAllowed.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "ispersonalizedlimitallowed", required = true,
            type = IsPersonalizedLimitAllowed.class)
    private IsPersonalizedLimitAllowed isPersonalizedLimitAllowed;

    // No required attribute is set, so JAXB treats this as optional and a null value writes no
    // element.
    @Valid
    @XmlElement(name = "personalizedthreshold",
            type = AmountValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "personalizedthreshold",
            type = AmountValue.class)
    private AmountValue personalizedThreshold;

    // Required even when no personalized threshold exists, so producers must always fill in the
    // threshold that applies.
    @NotNull
    @Valid
    @XmlElement(name = "effectivethreshold", required = true,
            type = AmountValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "effectivethreshold", required = true,
            type = AmountValue.class)
    private AmountValue effectiveThreshold;

    /**
     * Gets the value of the counterConfigurationId property.
     *
     * @return possible object is {@link CounterConfigurationId }
     */
    public CounterConfigurationId getCounterConfigurationId() {
        return this.counterConfigurationId;
    }

    /**
     * Sets the value of the counterConfigurationId property.
     *
     * @param value allowed object is {@link CounterConfigurationId }
     */
    public void setCounterConfigurationId(CounterConfigurationId value) {
        this.counterConfigurationId = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link CounterName }
     */
    public CounterName getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link CounterName }
     */
    public void setName(CounterName value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link CounterDescription }
     */
    public CounterDescription getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link CounterDescription }
     */
    public void setDescription(CounterDescription value) {
        description = value;
    }

    /**
     * Gets the value of the period property.
     *
     * @return possible object is {@link PeriodLimit }
     */
    public PeriodLimit getPeriod() {
        return period;
    }

    /**
     * Sets the value of the period property.
     *
     * @param value allowed object is {@link PeriodLimit }
     */
    public void setPeriod(PeriodLimit value) {
        period = value;
    }

    /**
     * Gets the value of the profileThreshold property.
     *
     * @return possible object is {@link AmountValue }
     */
    public AmountValue getProfileThreshold() {
        return profileThreshold;
    }

    /**
     * Sets the value of the profileThreshold property.
     *
     * @param value allowed object is {@link AmountValue }
     */
    public void setProfileThreshold(AmountValue value) {
        profileThreshold = value;
    }

    /**
     * Gets the value of the balance property.
     *
     * @return possible object is {@link AmountValue }
     */
    public AmountValue getBalance() {
        return balance;
    }

    /**
     * Sets the value of the balance property.
     *
     * @param value allowed object is {@link AmountValue }
     */
    public void setBalance(AmountValue value) {
        balance = value;
    }

    /**
     * Gets the value of the currency property.
     *
     * @return possible object is {@link CurrencyCode }
     */
    public CurrencyCode getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     *
     * @param value allowed object is {@link CurrencyCode }
     */
    public void setCurrency(CurrencyCode value) {
        currency = value;
    }

    /**
     * Gets the value of the isPersonalizedLimitAllowed property.
     *
     * @return possible object is {@link IsPersonalizedLimitAllowed }
     */
    public IsPersonalizedLimitAllowed getIsPersonalizedLimitAllowed() {
        return isPersonalizedLimitAllowed;
    }

    /**
     * Sets the value of the isPersonalizedLimitAllowed property.
     *
     * @param value allowed object is {@link IsPersonalizedLimitAllowed }
     */
    public void setIsPersonalizedLimitAllowed(IsPersonalizedLimitAllowed value) {
        isPersonalizedLimitAllowed = value;
    }

    /**
     * Gets the value of the personalizedThreshold property.
     *
     * @return possible object is {@link AmountValue }
     */
    public AmountValue getPersonalizedThreshold() {
        return personalizedThreshold;
    }

    /**
     * Sets the value of the personalizedThreshold property.
     *
     * @param value allowed object is {@link AmountValue }
     */
    public void setPersonalizedThreshold(AmountValue value) {
        personalizedThreshold = value;
    }

    /**
     * Gets the value of the effectiveThreshold property.
     *
     * @return possible object is {@link AmountValue }
     */
    public AmountValue getEffectiveThreshold() {
        return effectiveThreshold;
    }

    /**
     * Sets the value of the effectiveThreshold property.
     *
     * @param value allowed object is {@link AmountValue }
     */
    public void setEffectiveThreshold(AmountValue value) {
        effectiveThreshold = value;
    }

}
