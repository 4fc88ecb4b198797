/*
 * Holds an approval operation as its raw string, written as the element's text content. The string
 * is checked against ApprovalOperation by validation rather than on construction.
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
 * This class is a Java representation of the XSD-defined <b>approvaloperationvalue</b> complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaloperationvalue")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaloperationvalue")
public class ApprovalOperationValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    @IsEnum(type = ApprovalOperation.class)
    @MappedEnumType(typeName = "Approval Operation")
    private final String value;

    /**
     * Gives the binding a no-argument way to create the object; because the other constructor is
     * private, fromString is the only public way to create an instance.
     */
    protected ApprovalOperationValue() {
        this.value = null;
    }

    private ApprovalOperationValue(String value) {
        this.value = value;
    }

    /**
     * Matches the exact constant name: an unknown or differently cased string throws
     * IllegalArgumentException, and a null value throws NullPointerException.
     */
    public ApprovalOperation enumValue() {
        return ApprovalOperation.valueOf(value);
    }

    public static ApprovalOperationValue fromString(String value)
    {
        // Null maps to no object at all, so a missing operation leaves the owning field null
        // instead of wrapping a null string.
        if (value == null)
        {
            return null;
        }
        return new ApprovalOperationValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
}
