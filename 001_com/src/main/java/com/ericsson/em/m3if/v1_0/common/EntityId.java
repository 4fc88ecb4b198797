package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for entity id, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "entityid")
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "entityid")
public class EntityId extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * No validation constraint on this field, so any Long, zero or negative included, is accepted.
     */
    @javax.xml.bind.annotation.XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final Long value;

    /**
     * No-args constructor for JAXB.
     */
    protected EntityId() {
        this.value = null;
    }

    private EntityId(final Long value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static EntityId from(final Long value) {
        if (value == null) {
            return null;
        }
        return new EntityId(value);
    }

    @Override
    public String getValueAsString() {
        // An instance from the no-args constructor holds null, hence the guard; a value of 42L
        // gives "42".
        return value == null ? null : value.toString();
    }

    /**
     * The raw Long; null in an instance from the no-args constructor.
     */
    public Long getValue() {
        return value;
    }
}
