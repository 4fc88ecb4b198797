/*
 * Wraps a profile description string as an immutable value object that binds to XML as the
 * element's text content under both the javax and jakarta binding annotations. Validation limits
 * it to at most 64 characters and to the restricted-string rule.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "profiledescription")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "profiledescription")
public final class ProfileDescription extends AbstractValueObject
{
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @Length(max = 64)
    @IsRestrictedString
    private final String value;

    public ProfileDescription()
    {
        // The no-argument form leaves the value null.
        this.value = null;
    }

    public ProfileDescription(String profileDescription)
    {
        this.value = profileDescription;
    }

    public static ProfileDescription fromString(final String profileDescription)
    {
        // Null input gives null rather than a wrapper holding null, so callers can map optional
        // strings straight through.
        return profileDescription == null ? null : new ProfileDescription(profileDescription);
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }
}
