/*
 * Holds a string's value before and after a change, and differs from StringPropertyChange only in
 * not naming the property.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representation of the "StringValueChange" type. Enclosed in ProfileThresholdChange.
 * Contains information about change of String value.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stringvaluechange", namespace = "http://www.vendor.example/em/emm/admin/common", propOrder = {
        "valueBefore",
        "valueAfter"
})
@Private
public class StringValueChange {

    // Neither value is required, so a change may carry one side or none, and each value that is
    // present is validated through @Valid.
    @Valid
    @XmlElement(name = "valuebefore", type = ChangeLogStringValue.class)
    private ChangeLogStringValue valueBefore;

    @Valid
    @XmlElement(name = "valueafter", type = ChangeLogStringValue.class)
    private ChangeLogStringValue valueAfter;

    public ChangeLogStringValue getValueBefore() {
        return valueBefore;
    }

    // Stores the reference as given, and null is allowed.
    public void setValueBefore(ChangeLogStringValue valueBefore) {
        this.valueBefore = valueBefore;
    }

    // Returns null when valueafter was not in the XML.
    public ChangeLogStringValue getValueAfter() {
        return valueAfter;
    }

    public void setValueAfter(ChangeLogStringValue valueAfter) {
        this.valueAfter = valueAfter;
    }
}
