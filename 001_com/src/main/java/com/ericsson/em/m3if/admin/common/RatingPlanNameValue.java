package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Class representation of the "ratingplanname" type.
 *
 * Represents the Rating Plan name.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ratingplanname", namespace = "http://www.vendor.example/em/emm/admin/common")
@Private
public final class RatingPlanNameValue extends AbstractValueObject {

    /**
     * The wrapped name must be non-blank and restricted, but this is only checked when the object
     * is validated, not when it is built.
     */
    @NotBlank
    @IsRestrictedString
    @XmlValue
    private final String value;

    /**
     * The no-argument constructor leaves the value null, and JAXB fills in the final field
     * afterwards through reflection.
     */
    public RatingPlanNameValue() { // NOSONAR Default constructor needed by JAXB. Access levels can not be changed
        value = null;
    }

    /**
     * Private constructor.
     *
     * @param value
     *            the wrapped value
     */
    private RatingPlanNameValue(String value) {
        this.value = value;
    }

    /**
     * Creates an instance of {@link #RatingPlanNameValue} from a string. Null is returned if the string itself is null.
     *
     * @param value
     *            the string to create a {@link #RatingPlanNameValue} instance from
     * @return the newly created {@link #RatingPlanNameValue} object, or null if the string is null
     */
    public static RatingPlanNameValue fromString(final String value) {
        // A null input yields a null object rather than a wrapper holding null, so callers must
        // null-check the result.
        return value == null ? null : new RatingPlanNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
