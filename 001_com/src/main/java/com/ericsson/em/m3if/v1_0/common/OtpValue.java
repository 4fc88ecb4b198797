/*
 * Holds a one-time password as an immutable string, mapped by both the javax and jakarta JAXB
 * annotations. The whole type is marshalled through SensitiveDataAdapter, and the field is marked
 * with @SensitiveValue and checked as a secret, non-blank string. fromString and asString treat
 * null as absent instead of failing.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.SecretValueObject;
import com.ericsson.em.m3if.operations.adapter.SensitiveDataAdapter;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One Time Password (OTP) value object.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "otp")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "otp")
@XmlJavaTypeAdapter(SensitiveDataAdapter.class)
public class OtpValue extends SecretValueObject {

    /**
     * The serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Validation requires a non-null, non-blank value that also passes the secret-string check.
     */
    @IsSecretString
    @SensitiveValue
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * JAXB needs this constructor; the value stays null until unmarshalling or a factory sets it.
     */
    protected OtpValue() {
        this.value = null;
    }

    private OtpValue(String value) {
        this.value = value;
    }

    /**
     * Null input yields a null object rather than an empty password.
     */
    public static OtpValue fromString(String value) {
        if (value == null) {
            return null;
        }
        return new OtpValue(value);
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * Return the <code>String</code> representation in an <code>Optional</code>.
     * 
     * @param otp the otp value
     * @return optional of <code>String</code> representation of the otp value
     */
    public static Optional<String> asString(OtpValue otp) {
        // A null argument or a null stored value both give an empty Optional.
        if (otp == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(otp.getValueAsString());
    }
}
