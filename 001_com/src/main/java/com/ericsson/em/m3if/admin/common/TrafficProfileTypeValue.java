package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Class representation of the "trafficprofiletype" type.
 *
 * Represents the name of the Traffic Profile type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "trafficprofiletype", namespace = "http://www.vendor.example/em/emm/admin/common")
@Private
public final class TrafficProfileTypeValue extends AbstractValueObject {

    /**
     * The value must be non-blank, at most 128 characters, and may contain several words. These
     * limits are only enforced when the object is validated.
     */
    @NotBlank
    @Length(max = 128)
    @IsMultiWordString
    @XmlValue
    private final String value;

    /**
     * The package-private no-argument constructor is for JAXB, which sets the final field
     * reflectively after construction.
     */
    TrafficProfileTypeValue() { // Default constructor needed by JAXB
        value = null;
    }

    /**
     * Private constructor.
     *
     * @param trafficProfile
     *            the wrapped traffic profile name value
     */
    private TrafficProfileTypeValue(final String trafficProfile) {
        value = trafficProfile;
    }

    /**
     * Creates an instance of {@link #TrafficProfileTypeValue} from a string. Null is returned if the string itself is null.
     *
     * @param trafficProfile
     *            the string to create a {@link #TrafficProfileTypeValue} instance from
     * @return the newly created {@link #TrafficProfileTypeValue} object, or null if the string is null
     */
    public static TrafficProfileTypeValue fromString(final String trafficProfile) {
        // A null input yields null, not a wrapper holding null.
        return trafficProfile == null ? null : new TrafficProfileTypeValue(trafficProfile);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}
