/*
 * Immutable wrapper for an auth request id string, bound as the text content of an XML element of
 * type authreqid, with equality decided by that string.
 */
package com.ericsson.em.m3if.accountholderconsent.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsUUID;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authreqid", namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_0/common")
public class AuthReqId implements Serializable, ValueObject {
    private static final long serialVersionUID = 1L;

    /**
     * IsUUID and NotNull are checked only when a validator runs; fromString wraps any value, null
     * included, without checking it.
     */
    @NotNull
    @XmlValue
    @IsUUID
    private final String authReqId;

    @Override
    public String getValueAsString() {
        return authReqId;
    }

    /**
     * Leaves the value null; JAXB with FIELD access can use this constructor and then write the
     * final field reflectively.
     */
    protected AuthReqId() {
        this.authReqId = null;
    }

    private AuthReqId(String authReqId) {
        this.authReqId = authReqId;
    }

    public static AuthReqId fromString(final String value) {
        return new AuthReqId(value);
    }

    /**
     * Equality requires the exact same class, so a subclass instance never equals an AuthReqId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthReqId that = (AuthReqId) o;
        return Objects.equals(authReqId, that.authReqId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(authReqId);
    }

    @Override
    public String toString() {
        return "AuthReqId{" + "authReqId=" + authReqId + '}';
    }
}
