package com.ericsson.em.m3if.communitysavings.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0/common", name = "groupidvalue", propOrder = { "groupId" })
public class GroupIdValue extends AbstractValueObject {

    // The XML element is named "id" here, not "groupid" as in the request classes.
    @XmlElement(name = "id", required = true)
    @NotNull
    @Min(0)
    private final Long groupId;

    public GroupIdValue() {
        this.groupId = null;
    }

    public GroupIdValue(Long value) {
        this.groupId = value;
    }

    /**
     * Returns the value as a string.
     *
     * @return Returns the value as a string, null if the held value is null.
     */
    @Override
    public String getValueAsString() {
        // Passes null through instead of producing the string "null".
        return (groupId == null) ? null : groupId.toString();
    }

    /**
     * Returns the Long value that the {@link GroupIdValue} encompasses.
     *
     * @return Returns the value as a Long, null if the held value is null.
     */
    public Long getValueAsLong() {
        return groupId;
    }

    /**
     * Creates a new instance of {@link GroupIdValue} for the given Long value.
     *
     * @param value The value as a Long.
     *
     * @return Returns a new {@link GroupIdValue} built from the long value, or null if the parameter == null.
     */
    public static GroupIdValue fromLong(Long value) {

        // Null in gives null out rather than an empty wrapper.
        return (value == null) ? null : new GroupIdValue(value);
    }
}
