/*
 * Records one named string property's old and new value for a change log, as a JAXB-bound holder
 * that writes propertyname, valuebefore and valueafter in that order.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "StringPropertyChange" type.
 *
 * Contains information about change of property of String value type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stringpropertychange", namespace = "http://www.vendor.example/em/emm/admin/common", propOrder = {
                "propertyName",
                "valueBefore",
                "valueAfter"
})
@Private
public class StringPropertyChange {

    // The only mandatory part: both the schema flag and @NotNull require it, and @Valid then
    // checks the wrapped value.
    @NotNull
    @Valid
    @XmlElement(name = "propertyname", required = true, type = ChangeLogStringValue.class)
    private ChangeLogStringValue propertyName;

    // Optional in XML and for validation, because @Valid only checks a value that is present, so a
    // missing before or after value is accepted.
    @Valid
    @XmlElement(name = "valuebefore", type = ChangeLogStringValue.class)
    private ChangeLogStringValue valueBefore;

    @Valid
    @XmlElement(name = "valueafter", type = ChangeLogStringValue.class)
    private ChangeLogStringValue valueAfter;

    public ChangeLogStringValue getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(ChangeLogStringValue propertyName) {
        this.propertyName = propertyName;
    }

    // May return null when the valuebefore element was absent from the input.
    public ChangeLogStringValue getValueBefore() {
        return valueBefore;
    }

    public void setValueBefore(ChangeLogStringValue valueBefore) {
        this.valueBefore = valueBefore;
    }

    public ChangeLogStringValue getValueAfter() {
        return valueAfter;
    }

    public void setValueAfter(ChangeLogStringValue valueAfter) {
        this.valueAfter = valueAfter;
    }
}
