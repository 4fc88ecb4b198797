/*
 * Wraps a single boolean flag as an immutable value written as XML element content, created
 * through fromBoolean and read either as a primitive or as "true"/"false" text.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "generateresetpasswordlink")
public class GenerateResetPasswordLink extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final boolean generateLink;

    protected GenerateResetPasswordLink() {
        this.generateLink = false;
    }

    private GenerateResetPasswordLink(boolean value) {
        this.generateLink = value;
    }

    public static GenerateResetPasswordLink fromBoolean(boolean value) {
        return new GenerateResetPasswordLink(value);
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(generateLink);
    }
    
    public boolean isGenerateLink() {
        return generateLink;
    }
}
