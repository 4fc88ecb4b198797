/*
 * Wraps an ApprovalInclusion name as the text content of an XML element. It keeps the raw string,
 * so unknown input still unmarshals and is caught by validation instead.
 */
package com.ericsson.em.m3if.approvals.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsEnum;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * This class is a Java representation of the XSD-defined <b>approvalinclusionvalue</b> complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalinclusionvalue")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvalinclusionvalue")
public class ApprovalInclusionValue extends AbstractValueObject {

    @IsEnum(type = ApprovalInclusion.class)
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    private String value;

    /**
     * Leaves value null; gives the binding the no-argument construction it needs before filling
     * the field.
     */
    @SuppressWarnings("unused")
    public ApprovalInclusionValue() {
    }

    public ApprovalInclusionValue(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Enum.valueOf is case-sensitive: "OWN" yields OWN, while "own" throws
     * IllegalArgumentException and a null value throws NullPointerException.
     */
    public ApprovalInclusion getValueAsEnum() {
        return ApprovalInclusion.valueOf(this.value);
    }

    /**
     * Uses name(), so calling getValueAsEnum on the result returns the same constant.
     */
    public static ApprovalInclusionValue fromEnum(final ApprovalInclusion approvalInclusion) {
        return new ApprovalInclusionValue(approvalInclusion.name());
    }
}
