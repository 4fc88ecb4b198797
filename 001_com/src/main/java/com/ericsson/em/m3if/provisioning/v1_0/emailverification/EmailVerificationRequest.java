/*
 * Holds an e-mail address and an optional language code, bound to XML through their fields and
 * validated by annotations. The address is required and limited in form and length, while the
 * language code has no @NotNull and may be absent. Since the class declares no constructor, the
 * implicit no-argument constructor and the setters are the way to fill it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.emailverification;

import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to verify an e-mail address, with an optional language code.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "emailverificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"email",
        "languageCode"})
public class EmailVerificationRequest implements Serializable {

    private static final long  serialVersionUID = 1L;

    // A constant shared by all instances and annotated for binding as an XML attribute, so it does
    // not vary per request.
    @XmlAttribute
    public static final String version          = "1.0";

    // The address must be non-null, pass the IsEmail constraint and be at most 256 long under the
    // Length constraint.
    @XmlElement(name = "email", required = true)
    @NotNull
    @IsEmail
    @Length(max = 256)
    private String             email;

    /**
     * [Optional] The language code of the language in which the verification text should be sent.
     */
    @XmlElement(name = "languagecode")
    @IsLanguage
    private String             languageCode;

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final String languageCode) {
        this.languageCode = languageCode;
    }

}
