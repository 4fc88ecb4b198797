package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Value type wrapping an awarder identity. It marshals as plain text content because the single
 * field is the XmlValue.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "awarder", namespace = "http://www.ericsson.com/em/emm/coupons/v1_0/common")
public class Awarder implements Serializable, Comparable<Awarder> {
    private static final long serialVersionUID = 1L;

    /**
     * Ordering is by identity string. An Awarder with a null identity, whether this or the
     * argument, throws NullPointerException here.
     */
    @Override
    public int compareTo(final Awarder o) {
        return getAwarder().compareTo(o.getAwarder());
    }

    @XmlValue
    @IsIdentity
    private final String awarder;

    /**
     * Default constructor
     */
    public Awarder() {
        awarder = null;
    }

    /**
     * Constructor initializing with the identity of the awarder.
     * 
     * @param awarder The identity of the awarder.
     */
    public Awarder(final String awarder) {
        this.awarder = awarder;
    }

    /**
     * @return the identity of the awarder.
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return awarder;
    }

    /**
     * @return the identity of the awarder.
     */
    public String getAwarder() {
        return awarder;
    }

    /**
     * Simplistic implementation of equals that compares over the identity attribute
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Two instances built by the default constructor are equal only if they are the same
        // object, because a null identity on the other side returns false.
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Awarder aw = (Awarder) obj;
        if (aw.getAwarder() == null) {
            return false;
        }
        // Reached only when the other identity is non-null. A null identity on this side
        // returns false.
        return getAwarder() != null && getAwarder().equals(aw.getAwarder());
    }

    /**
     * Returns a hash code for this Awarder.
     * 
     * @return a hash code value for this Awarder.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null identity hashes to 31, e.g. new Awarder().hashCode() == 31, so the hash stays
        // consistent with equals for non-null identities.
        result = prime * result + (getAwarder() == null ? 0 : getAwarder().hashCode());
        return result;
    }
}
