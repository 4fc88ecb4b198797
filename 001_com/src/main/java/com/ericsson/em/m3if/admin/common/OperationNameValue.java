/*
 * Wraps an operation name as a single XML text value, limited to one non-null single-word string.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Value object holding the Operation Name, as a single word string
 *
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "operationname")
public class OperationNameValue extends AbstractValueObject {

    @IsSingleWordString
    @NotNull
    @XmlValue
    private final String value;

    OperationNameValue() {
        this.value = null;
    }

    public OperationNameValue(final String profileName) {
        this.value = profileName;
    }

    /**
     * Maps null input to null rather than to a wrapper around null, so an absent name stays
     * absent.
     */
    public static OperationNameValue fromString(final String operationName) {
        return operationName == null ? null : new OperationNameValue(operationName);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

}
