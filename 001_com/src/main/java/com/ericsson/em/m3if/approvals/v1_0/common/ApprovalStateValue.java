/*
 * Holds an approval state as its raw string, mapped to the element's text content; the string is
 * checked against ApprovalState only when validation runs.
 */
package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * This class is a Java representation of the XSD-defined <b>approvalstatevalue</b> complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalstatevalue")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalstatevalue")
public class ApprovalStateValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    @IsEnum(type = ApprovalState.class)
    @MappedEnumType(typeName = "Approval State")
    private final String value;

    /**
     * Provides the no-argument construction the binding needs; because the other constructor is
     * private, fromString is the only public way to set a value.
     */
    protected ApprovalStateValue() {
        this.value = null;
    }

    private ApprovalStateValue(String value) {
        this.value = value;
    }

    /**
     * For example, "APPROVED" gives APPROVED, but "Approved" throws IllegalArgumentException, and
     * an instance built by the no-argument constructor throws NullPointerException.
     */
    public ApprovalState enumValue() {
        return ApprovalState.valueOf(value);
    }

    public static ApprovalStateValue fromString(String value)
    {
        // Returning null keeps a missing state absent rather than wrapped.
        if (value == null)
        {
            return null;
        }
        return new ApprovalStateValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
}
