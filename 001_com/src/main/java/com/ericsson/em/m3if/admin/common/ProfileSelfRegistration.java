/*
 * Wraps a single self-registration flag as a serializable bean whose field JAXB reads and writes
 * directly.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * class containing registration details of M3IF profiles.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common",
name = "profileselfregistration",
propOrder = {"allowSelfRegistration"})
public class ProfileSelfRegistration implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as false, so the no-arg constructor used by JAXB yields a valid object; passing null
    // to the second constructor or to the setter replaces that default, and the object then fails
    // @NotNull.
    @NotNull
    @XmlElement(name = "allowselfregistration", required = true)
    private Boolean allowSelfRegistration = false;

    public ProfileSelfRegistration() {

    }

    public ProfileSelfRegistration(final Boolean allowSelfRegistration) {
        this.allowSelfRegistration = allowSelfRegistration;
    }

    // Exposes the serialization constant 1L to callers through a static method; it plays no part
    // in XML binding.
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * @return the allowSelfRegistration
     */
    public Boolean getAllowSelfRegistration() {
        return allowSelfRegistration;
    }

    /**
     * @param allowSelfRegistration the allowSelfRegistration to set
     */
    public void setAllowSelfRegistration(final Boolean allowSelfRegistration) {
        this.allowSelfRegistration = allowSelfRegistration;
    }
}
