/*
 * Holds a non-negative long id as decimal text, written as the bare content of its XML element.
 * fromLong turns a Long into that text and returns null for a null input, and getValueAsLong
 * parses it back, so 42L becomes "42" and then 42 again. IsLongString with negatives disallowed is
 * enforced only when validation runs.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsLongString;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalid")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "preapprovalid")
public class PreApprovalIdValue extends AbstractValueObject {
    @IsLongString(allowNegativeValue = false)
    @NotNull
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * Package-private for JAXB, which then fills the value from the element text.
     */
    PreApprovalIdValue() {
        value = null;
    }

    private PreApprovalIdValue(String preApprovalId) {
        value = preApprovalId;
    }

    public static PreApprovalIdValue fromLong(Long preApprovalId) {
        return preApprovalId == null ? null : new PreApprovalIdValue(preApprovalId.toString());
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    public Long getValueAsLong() {
        return Long.parseLong(value);
    }

}
