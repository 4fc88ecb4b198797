/*
 * Records a boolean before and after a change as two optional XML elements, boxed so that null
 * means the element was absent.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "booleanvaluechange",
        propOrder = {"valueBefore", "valueAfter"})
public class BooleanValueChange {
    // No NotNull, so null is allowed before the change.
    @Valid
    @XmlElement(name = "valuebefore", type = Boolean.class)
    private Boolean valueBefore;

    // Also may be null.
    @Valid
    @XmlElement(name = "valueafter", type = Boolean.class)
    private Boolean valueAfter;

    public Boolean getValueBefore() {
        return valueBefore;
    }
    public void setValueBefore(Boolean valueBefore) {
        this.valueBefore = valueBefore;
    }

    public Boolean getValueAfter() {
        return valueAfter;
    }
    // Stores the Boolean as given, null included.
    public void setValueAfter(Boolean valueAfter) {
        this.valueAfter = valueAfter;
    }

}
