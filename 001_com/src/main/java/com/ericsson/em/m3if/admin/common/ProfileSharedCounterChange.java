/*
 * Records how one shared counter changed: its name, which must be present, and an optional limit
 * change, bound by JAXB from the fields in that order.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profilesharedcounter", propOrder = {
    "name",
    "limit"})
public class ProfileSharedCounterChange {

    // Protected rather than private, so subclasses and same-package code can read and write the
    // field without going through the accessors.
    @NotNull
    @Valid
    @XmlElement(name = "name", type = ChangeLogStringValue.class, required = true)
    protected ChangeLogStringValue name;

    // Optional: with no @NotNull, a null limit passes validation and the limit element is omitted.
    @Valid
    @XmlElement(name = "limit", type = NumberValueChange.class)
    protected NumberValueChange limit;

    public ChangeLogStringValue getName() {
        return name;
    }

    public void setName(final ChangeLogStringValue name) {
        this.name = name;
    }

    public NumberValueChange getLimit() {
        return limit;
    }

    public void setLimit(final NumberValueChange limit) {
        this.limit = limit;
    }
}
