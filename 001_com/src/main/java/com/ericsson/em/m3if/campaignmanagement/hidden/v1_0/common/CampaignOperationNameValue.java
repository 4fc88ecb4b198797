/*
 * Wraps an operation name string as a value bound to XML text content, constrained by @NotNull and
 * @IsSingleWordString. fromString is the public way to create one, and the static asString turns a
 * possibly null wrapper into an Optional. toString, getString and getValueAsString all return the
 * same raw string.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(name = "campaignoperationnamevalue", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
@javax.xml.bind.annotation.XmlType(name = "campaignoperationnamevalue", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common")
public class CampaignOperationNameValue implements Serializable, ValueObject {
    private static final long serialVersionUID = 1;

    @IsSingleWordString
    @NotNull
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * Used by the binding runtimes; leaves value null. The class is not final and both
     * constructors are protected, but equals uses getClass(), so a subclass instance never matches
     * a plain one.
     */
    protected CampaignOperationNameValue() {
        value = null;
    }

    protected CampaignOperationNameValue(final String value) {
        this.value = value;
    }

    /**
     * Returns the bare string, possibly null, so concatenation prints just the name.
     */
    @Override
    public String toString() {
        return value;
    }

    /**
     * Maps null to null so optional input converts without a check; any other string is wrapped
     * without running the validation constraints.
     */
    public static CampaignOperationNameValue fromString(final String value) {
        if (value == null) {
            return null;
        } else {
            return new CampaignOperationNameValue(value);
        }
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CampaignOperationNameValue that = (CampaignOperationNameValue) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }

    public String getString() {
        return value;
    }

    /**
     * Gives an empty Optional both when the wrapper is null and when it holds a null value;
     * otherwise it gives the wrapped string.
     */
    public static Optional<String> asString(final CampaignOperationNameValue value) {
        if (value == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(value.getString());
    }
}
