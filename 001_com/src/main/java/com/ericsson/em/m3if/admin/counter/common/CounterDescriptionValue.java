/*
 * Wraps a counter description string so JAXB writes it as the plain text content of a
 * counterdescription element. On validation, a restricted-string check and a Length constraint
 * with max 512 apply.
 */
package com.ericsson.em.m3if.admin.counter.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.admin.constants.NSConstants;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "counterdescription")
public class CounterDescriptionValue extends AbstractValueObject {

    @XmlValue
    @IsRestrictedString
    @Length(max = 512)
    private String value;

    /**
     * A public no-argument constructor for JAXB unmarshalling, which fills the field directly.
     */
    public CounterDescriptionValue() {
    }

    private CounterDescriptionValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Maps null to null instead of an empty wrapper, so an absent description stays absent; any
     * other string, including an empty one, is wrapped as is.
     */
    public static CounterDescriptionValue fromString(final String value) {
        return value != null ? new CounterDescriptionValue(value) : null;
    }
}
