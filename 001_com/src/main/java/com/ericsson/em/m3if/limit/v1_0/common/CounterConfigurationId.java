package com.ericsson.em.m3if.limit.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsLongString;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The CounterConfigurationId is a unique identifier of a counter configuration
 * <p>
 * The features of the class includes:
 * <ul>
 * <li>The receiving application uses the CounterConfigurationId to uniquely identify a counter configuration.</li>
 * <li>The sending application receives an unique identifier of a counter configuration.</li>
 * </ul>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "counterconfigurationid")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0/common", name = "counterconfigurationid")
public final class CounterConfigurationId extends AbstractValueObject {
    /**
     * Holds the id as text; IsLongString with allowNegativeValue false keeps it a non-negative
     * long, so getValueAsLong can parse it.
     */
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @IsLongString(allowNegativeValue = false)
    @NotNull
    private final String value;

    /**
     * Package-private no-arg constructor for JAXB, which sets the final field reflectively after
     * construction.
     */
    CounterConfigurationId() {
        this.value = null;
    }

    private CounterConfigurationId(final String counterConfigId) {
        this.value = counterConfigId;
    }

    /**
     * Create a {@code CounterConfigurationId} with the provided counter configuration id in {@code Long} format.
     *
     * @param counterId counter id in {@code Long} format
     * @return a {@code CounterConfigurationId}
     */
    public static CounterConfigurationId fromLong(final Long counterId) {
        // A null id gives a null result rather than an object holding null. Example: 42L becomes
        // the value "42".
        return (counterId == null) ? null : new CounterConfigurationId(counterId.toString());
    }


    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Throws NumberFormatException on an unvalidated null or non-numeric value, such as an
     * unmarshalled instance that skipped validation.
     */
    public Long getValueAsLong() {
        return Long.parseLong(this.value);
    }
}
