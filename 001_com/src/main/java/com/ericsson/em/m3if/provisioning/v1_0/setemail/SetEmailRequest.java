package com.ericsson.em.m3if.provisioning.v1_0.setemail;

import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsIdentity;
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
 * There is no explicit constructor, so JAXB uses the implicit no-argument one; every field starts
 * as null.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setemailrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity",
        "email", "emailValidationCode"})
public class SetEmailRequest implements Serializable {

    /** serialVersionUID used for classes implementing Serializable */
    private static final long serialVersionUID = 1L;

    // As a static field this is not bound under field access, so it most likely never appears as a
    // "version" attribute.
    @XmlAttribute
    public final static String version = "1.0";

    /** True identity */
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    /** Email */
    @NotNull
    @IsEmail
    @XmlElement(name = "email", required = true)
    private String email;

    /** Validation code */
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailvalidationcode", required = false)
    private String emailValidationCode;

    /**
     * Sets the identity.
     * 
     * @param identity
     *            New value for identity.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the identity.
     * 
     * @return identity
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the email.
     * 
     * @return email
     */
    public String getEmail() {
        return this.email;
    }

    /**
     * Sets the email.
     * 
     * @param email
     *            the email to set
     */
    public void setEmail(String email) {
        // The address is checked by @IsEmail only when validation runs; the setter stores whatever
        // it is given.
        this.email = email;
    }

    /**
     * Gets the emailValidationCode.
     * 
     * @return emailValidationCode
     */
    public String getEmailValidationCode() {
        return this.emailValidationCode;
    }

    /**
     * Sets the emailValidationCode.
     * 
     * @param emailValidationCode
     *            the emailValidationCode to set
     */
    public void setEmailValidationCode(String emailValidationCode) {
        this.emailValidationCode = emailValidationCode;
    }

}
