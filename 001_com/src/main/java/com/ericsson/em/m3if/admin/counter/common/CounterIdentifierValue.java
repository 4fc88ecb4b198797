/*
 * Wraps a counter identifier string as the text content of a counteridentifier element, limited by
 * a Length constraint with max 64 plus a restricted-string check. Instances come from fromString
 * or, during unmarshalling, from the public constructor.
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
@XmlType(namespace = NSConstants.NS_ADMIN_COUNTER_COMMON, name = "counteridentifier")
public class CounterIdentifierValue extends AbstractValueObject {

    @XmlValue
    @IsRestrictedString
    @Length(max = 64)
    private String value;

    /**
     * Default-constructor
     */
    public CounterIdentifierValue() {
    }

    private CounterIdentifierValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Returns null for null input, so callers such as the CounterIdentifierOverview constructor
     * keep a missing identifier as null rather than as an empty wrapper.
     */
    public static CounterIdentifierValue fromString(final String value) {
        return value != null ? new CounterIdentifierValue(value) : null;
    }
}
