/*
 * Wraps a tag name string as an immutable value object that JAXB writes as the element's text
 * content.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "profiletagname")
public final class ProfileTagNameValue extends AbstractValueObject {

    @NotBlank
    @Length(max = 32)
    @IsMultilineRestrictedString
    @XmlValue
    private final String value;

    // JaxB needs a public no-arg constructor; code should use fromString.
    public ProfileTagNameValue() {
        this.value = null;
    }

    private ProfileTagNameValue(final String value) {
        this.value = value;
    }

    public static ProfileTagNameValue fromString(final String value) {
        // fromString(null) returns null rather than an empty wrapper, so callers must check for
        // null.
        return value == null ? null : new ProfileTagNameValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

}
