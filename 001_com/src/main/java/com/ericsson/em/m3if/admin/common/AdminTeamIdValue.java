/*
 * Wraps an admin team id as a primitive long bound to the XML element's text, and renders it as
 * decimal text for the value-object base class.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for admin team id, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "adminteamid")
public class AdminTeamIdValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @javax.xml.bind.annotation.XmlValue
    private final long value;

    /**
     * No-args constructor for JAXB.
     */
    protected AdminTeamIdValue() {
        // A final field must be assigned in every constructor, so an instance made this way holds
        // 0 unless the binding sets the field.
        this.value = 0L;
    }

    private AdminTeamIdValue(final long value) {
        this.value = value;
    }

    /**
     * Unlike the string value objects, there is no null case, because a long cannot be null; every
     * call returns a new instance.
     */
    public static AdminTeamIdValue fromLong(final long value) {
        return new AdminTeamIdValue(value);
    }

    @Override
    public String getValueAsString() {
        // Decimal text; for example, 42 gives "42" and -7 gives "-7".
        return String.valueOf(value);
    }

    public long getValue() {
        return value;
    }
}
