/*
 * Wraps a long identifier as an immutable value that JAXB reads and writes as the plain text of an
 * element. Instances come from the from and fromString factories. The private no-argument
 * constructor gives JAXB something to instantiate and leaves the value null. That is why
 * getValueAsString guards against null and why equality and hashing go through the Objects
 * helpers.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.Min;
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
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "incentiveid")
public final class IncentiveId implements Serializable, ValueObject {
    
    private static final long serialVersionUID = 6290993919790022375L;
    
    @NotNull
    @XmlValue
    @Min(1)
    private final Long incentiveId;
    
    @Override
    public String getValueAsString() {
        // A null id maps to null rather than the text "null"; an id of 42 gives "42".
        return Optional.ofNullable(incentiveId).map(Object::toString).orElse(null);
    }
    
    public Long getValueAsLong() {
        return incentiveId;
    }
    
    private IncentiveId() {
        incentiveId = null;
    }
    
    private IncentiveId(final Long theId) {
        this.incentiveId = theId;
    }
    
    public static IncentiveId from(final long theId) {
        return new IncentiveId(theId);
    }
    
    public static IncentiveId fromString(final String theId) {
        // Long.valueOf throws NumberFormatException for null, blank or non-numeric text such as
        // "abc" or " 7", so no instance is created in those cases.
        return new IncentiveId(Long.valueOf(theId));
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, the getClass check behaves like instanceof apart from
        // rejecting null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IncentiveId that = (IncentiveId) o;
        return Objects.equals(incentiveId, that.incentiveId);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(incentiveId);
    }
    
    @Override
    public String toString() {
        return "IncentiveId{" +
                "incentiveId=" + incentiveId +
                '}';
    }
}
