/*
 * Wraps one API user id string, which JAXB writes as the text of its element. fromString builds an
 * instance and asString reads it back as an Optional. Neither of them runs the @NotNull, @NotBlank
 * and @IsUUID checks, which apply only when the object is validated.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsUUID;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "apiuserid")
public class ApiUserIdValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @NotNull
    @NotBlank
    @IsUUID
    @XmlValue
    private final String value;

    /**
     * No-args constructor for JAXB.
     */
    protected ApiUserIdValue() {
        this.value = null;
    }

    /**
     * Constructs the object.
     *
     * @param value
     *            the value from which the object is build
     */
    private ApiUserIdValue(String value) {
        this.value = value;
    }

    /**
     * Null input returns null instead of an instance; other strings are wrapped as given.
     */
    public static ApiUserIdValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new ApiUserIdValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Empty for a null wrapper and also for a wrapper whose value is null.
     */
    public static Optional<String> asString(ApiUserIdValue value) {
        if (value == null) {
            return Optional.empty();
        } else {
            return Optional.ofNullable(value.getValueAsString());
        }
    }
}
