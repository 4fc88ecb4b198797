package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupdescriptionvalue", propOrder = { "value" })
public class GroupDescriptionValue extends AbstractValueObject {

    @XmlElement(name = "value")
    @IsRestrictedString
    @Length(max = 256)
    private String value;

    public GroupDescriptionValue() {
    }

    public GroupDescriptionValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value as a String.
     *
     * @return the value as a string.
     */
    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Creates a new instance of {@link GroupDescriptionValue} for the given String value.
     *
     * @param value The value as a String.
     *
     * @return Returns a new {@link GroupDescriptionValue} built from the String value, or null, null is passed in.
     */
    public static GroupDescriptionValue fromString(final String value) {

        // Null in gives null out rather than a wrapper around null, so callers can map absent
        // input straight through.
        return (value == null) ? null : new GroupDescriptionValue(value);

    }

}
