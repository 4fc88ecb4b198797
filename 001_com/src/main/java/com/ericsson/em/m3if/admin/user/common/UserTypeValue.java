/*
 * Wraps one user type string as a serializable JAXB value type, so the string marshals as the text
 * content of its element rather than as a child element. The validator annotations ask for a
 * non-blank string of at most 64 characters.
 */
package com.ericsson.em.m3if.admin.user.common;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/user/common", name = "usertypevalue")
public class UserTypeValue implements Serializable {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constructor and setter assign without checking these constraints.
     */
    @NotBlank
    @Length(max = 64)
    @IsRestrictedString
    @XmlValue
    private String value;

    public UserTypeValue() {
        // Empty constructor
    }

    public UserTypeValue(String value) {
        this.value = value;
    }

    public static UserTypeValue fromString(final String value) {
        // A null input gives null rather than a wrapper holding null.
        return value == null ? null : new UserTypeValue(value);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Gives the raw string, which is null when no value was set.
        return value;
    }

}
