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
 * A wrapper for {@link ApprovalType} along with validators
 *
 * @see ApprovalType
 */
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaltypevalue")
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/approvals/v1_0/common", name = "approvaltypevalue")
public class ApprovalTypeValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlValue
    @javax.xml.bind.annotation.XmlValue
    @IsEnum(type = ApprovalType.class)
    @MappedEnumType(typeName = "Approval Type")
    private final String value;

    /**
     * JAXB needs a no-argument constructor to unmarshal; it leaves value null until the XML value
     * is injected into the final field.
     */
    protected ApprovalTypeValue() {
        this.value = null;
    }

    private ApprovalTypeValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     *
     * @return the enum value of this approval type
     * @see ApprovalType
     */
    public ApprovalType enumValue() {
        // Throws IllegalArgumentException if value is not an ApprovalType constant name, and
        // NullPointerException if value is null.
        return ApprovalType.valueOf(this.value);
    }

    /**
     *
     * @param value the string value of this approval type
     * @return newly created ApprovalTypeValue instance, null if value is null
     */
    public static ApprovalTypeValue fromString(String value) {
        // Null input yields null rather than a wrapper holding null, so callers can pass optional
        // fields straight through.
        if (value == null)
            return null;
        else
            return new ApprovalTypeValue(value);
    }
}
