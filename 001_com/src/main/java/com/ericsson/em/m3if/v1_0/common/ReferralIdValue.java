/*
 * Wraps a referral id string, declared at most 64 characters, as an immutable value object whose
 * string becomes the text content of its XML element.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Defines the value of the referral id.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "referralid")
public class ReferralIdValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @IsRestrictedString
    @Length(max = 64)
    @XmlValue
    private final String value;

    /**
     * Lets JAXB create an instance before unmarshalling; the value starts as null.
     */
    protected ReferralIdValue() {
        value = null;
    }

    private ReferralIdValue(final String value) {
        this.value = value;
    }

    /**
     * A null input gives null rather than a wrapper around null, so an absent id maps straight
     * through to an absent value object.
     */
    public static ReferralIdValue fromString(final String value) {
        if (value == null) {
            return null;
        }
        return new ReferralIdValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }
}
