package com.ericsson.em.m3if.overdraft.v1_1.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.m3if.overdraft.validation.IsOverdraftStatus;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Objects;

/**
 * This type represents a value of status for an existing overdraft.
 * <p>
 * Usage: Used within M3 Interfaces as a data type for status.
 * <p>
 * Format: element value, and a public no-arg constructor for JAXB.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/common", name = "overdraftstatus")
public class OverdraftStatus implements Serializable, ValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * status value, by default will be null which indicates invalid value
     */
    @IsOverdraftStatus
    @XmlValue
    @MappedEnumType(typeName = "OverdraftStatus")
    private final String status;

    /**
     * because JAXB needs it
     */
    public OverdraftStatus() {
        this.status = null;
    }

    /**
     * Any string is accepted here, including null; whether it is a known status is left to the
     * IsOverdraftStatus constraint at validation time.
     */
    public OverdraftStatus(String status) {
        this.status = status;
    }

    public static OverdraftStatus fromString(String string) {
        return new OverdraftStatus(string);
    }

    @XmlTransient
    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // A null status prints as "OverdraftStatus.null" rather than failing.
        return "OverdraftStatus." + status;
    }

    @Override
    public String getValueAsString() {
        return status;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null status hashes to 31, so two empty instances are equal and share a hash code,
        // matching equals.
        result = prime * result + ((status == null) ? 0 : status.hashCode());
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
        // Exact class comparison means a subclass instance never equals an OverdraftStatus with
        // the same status.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OverdraftStatus other = (OverdraftStatus) obj;
        // Objects.equals treats two null statuses as equal.
        return Objects.equals(status, other.status);
    }
}
