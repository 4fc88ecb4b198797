/*
 * Wraps a transaction identifier as its decimal string, built from a long through fromLong and
 * read back either as text or as a long. The string is what JAXB writes as element content, and it
 * is also what equality, hashing and ordering use. Two ids therefore compare by text, not by
 * numeric value.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsLongString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "financialtransactionid")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "financialtransactionid")
public class FinancialTransactionId  implements ValueObject, Comparable<FinancialTransactionId>, Serializable {

    private static final long serialVersionUID = 1L;

    @IsLongString(allowNegativeValue = false)
    @NotNull
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * The no-argument constructor exists for the binding frameworks and leaves the value null. On
     * a null value, getValueAsLong fails with NumberFormatException from Long.parseLong.
     */
    protected FinancialTransactionId() {
        value = null;
    }
    
    private FinancialTransactionId(long value) {
        this.value = String.valueOf(value);
    }
    
    /**
     * Null in gives null out rather than an id. A non-null Long is unboxed and rendered by
     * String.valueOf, so 42L becomes "42".
     */
    public static FinancialTransactionId fromLong(final Long value) { 
        if (value == null) {
            return null;
        }
        return new FinancialTransactionId(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
    
    public long getValueAsLong() {
        return Long.parseLong(value);
    }
    
    public static Optional<String> asString(final FinancialTransactionId value) {
        return value == null ? Optional.empty() : Optional.ofNullable(value.getValueAsString());
    }

    /**
     * Long.parseLong throws on text that is not a valid long and never returns null, so this
     * Optional is empty only for a null argument.
     */
    public static Optional<Long> asLong(final FinancialTransactionId value) {
        return value == null ? Optional.empty() : Optional.ofNullable(Long.parseLong(value.getValueAsString()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        final FinancialTransactionId other = (FinancialTransactionId) obj;
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        return true;
    }

    /**
     * Orders lexicographically by string, so "10" sorts before "9". A null value on either side
     * throws NullPointerException.
     */
    @Override
    public int compareTo(final FinancialTransactionId o) {
        return value.compareTo(o.value);
    }

}
