/*
 * Wraps a change-log string as an XML value and builds instances through fromString.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "changelogstring")
public class ChangeLogStringValue extends AbstractValueObject {

    /**
     * Has no NotNull, unlike ChangeLogNumberValue, so a null value passes validation.
     */
    @IsRestrictedString
    @XmlValue
    private String value;

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Null in gives null out, and any other string is stored as is.
     */
    public static ChangeLogStringValue fromString(String value) {
        if (value == null) {
            return null;
        }

        ChangeLogStringValue valueObject = new ChangeLogStringValue();

        valueObject.value = value;

        return valueObject;
    }
}
