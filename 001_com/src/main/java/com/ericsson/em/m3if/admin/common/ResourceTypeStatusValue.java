package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.util.Optional;

/**
 * Value object with an enumerated string value restricted to the enumeration class {@link ResourceTypeStatus}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "resourcetypestatusvalue")
public final class ResourceTypeStatusValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a plain string so JAXB can bind any text; IsEnum validation limits it to
     * ResourceTypeStatus names.
     */
    @Valid
    @XmlValue
    @IsEnum(type = ResourceTypeStatus.class)
    @MappedEnumType(typeName = "Transient financial resource type status")
    private final String value;

    /**
     * Constructor required by JAXB.
     */
    public ResourceTypeStatusValue() {
        // JAXB fills the final field reflectively after construction; until then the value is
        // null.
        this.value = null;
    }

    /**
     * Private so instances come only from the factory methods or JAXB.
     */
    private ResourceTypeStatusValue(final String value) {
        this.value = value;
    }

    /**
     * Gets the enumeration value of this ResourceTypeStatusValue object.
     *
     * @return the enumeration value of this ResourceTypeStatusValue object. Null will not be returned.
     */
    public ResourceTypeStatus enumValue() {
        // Throws NullPointerException for a no-arg instance never filled by JAXB, and
        // IllegalArgumentException for text that names no constant, for example "enabled" in lower
        // case.
        return ResourceTypeStatus.valueOf(value);
    }

    /**
     * Creates a ResourceTypeStatusValue object from the enumeration value provided as parameter.
     *
     * @param value The enumeration value
     * @return a ResourceTypeStatusValue object corresponding to the enumeration value provided as parameter. Null will
     *         be returned if value is null.
     */
    public static ResourceTypeStatusValue fromEnum(final ResourceTypeStatus value) {
        // A null enum maps to a null string, which fromString turns into a null result rather than
        // an object holding null.
        return fromString(Optional.ofNullable(value).map(ResourceTypeStatus::getValueAsString).orElse(null));
    }

    /**
     * Creates a ResourceTypeStatusValue object from the String provided as parameter.
     *
     * @param value The string value of the enumeration
     * @return a ResourceTypeStatusValue object corresponding to the string value provided as parameter. Null will be
     *         returned if value is null.
     */
    public static ResourceTypeStatusValue fromString(final String value) {
        if (null == value) {
            return null;
        }
        // No check against the enum here; an unknown string is kept and only fails validation or
        // enumValue.
        return new ResourceTypeStatusValue(value);
    }

    /**
     * Returns the enumeration value as String.
     */
    @Override
    public String getValueAsString() {
        return value;
    }
}
