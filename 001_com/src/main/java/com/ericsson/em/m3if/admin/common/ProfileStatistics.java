/*
 * Wraps a single statistics-collection flag as a serializable bean that JAXB binds through its
 * field.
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
 * class containing statistics settings of M3IF profiles.
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common",
name = "profilestatistics",
propOrder = {"collectStatistics"})
public class ProfileStatistics implements Serializable {
    private static final long serialVersionUID = 1L;

    // Defaults to false so the no-arg constructor yields a valid object; null passed through the
    // other constructor or the setter fails @NotNull.
    @NotNull
    @XmlElement(name = "collectstatistics", required = true)
    private Boolean collectStatistics = false;

    public ProfileStatistics() {

    }

    public ProfileStatistics(final Boolean collectStatistics) {
        this.collectStatistics = collectStatistics;
    }

    /**
     * @return the collectStatistics
     */
    public Boolean isCollectStatistics() {
        // Returns the boxed value, which may be null. JavaBeans tools recognise the is-prefix only
        // on a primitive boolean getter, but JAXB binds the field here anyway.
        return collectStatistics;
    }

    /**
     * @param collectStatistics the collectStatistics to set
     */
    public void setCollectStatistics(final Boolean collectStatistics) {
        this.collectStatistics = collectStatistics;
    }
}
