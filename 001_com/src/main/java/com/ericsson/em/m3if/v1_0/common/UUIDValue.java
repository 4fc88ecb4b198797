package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsUUID;

/**
 * Value object for uuid, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "uuid")
public class UUIDValue extends AbstractValueObject {

    /**
     * Changing this value breaks reading back instances serialized with the current one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only javax binding annotations are present. The UUID form is checked only when validation
     * runs.
     */
    @IsUUID
    @javax.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected UUIDValue() {
        this.value = null;
    }

    private UUIDValue(final String value) {
        this.value = value;
    }

    /**
     * Null in gives null out. No check happens here; the value is checked when validation runs.
     */
    public static UUIDValue fromString(final String value) {
        // An empty string is not null and still builds an instance.
        if (value == null) {
            return null;
        }
        return new UUIDValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
