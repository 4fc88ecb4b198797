/*
 * Binds a set-security-question request to XML through JAXB field access, pairing an identity with
 * the question text, each with declared validation constraints. No constructor is declared, so the
 * compiler supplies the public no-argument one that JAXB needs. Callers fill the fields through
 * the setters and read them back through the getters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setsecurityquestion;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setsecurityquestionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "securityQuestion" })
public class SetSecurityQuestionRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";
    // This element is neither required nor NotNull, so an absent identity element leaves the field
    // null; IsIdentity is the only constraint declared on it.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;
    // propOrder writes this element after identity when marshalling. JAXB does not enforce
    // required = true on unmarshal, so the NotBlank, Length max 512 and IsRestrictedString
    // constraints are the checks that apply to it.
    @XmlElement(required = true, name = "securityquestion")
    @NotBlank
    @Length(max = 512)
    @IsRestrictedString
    private String securityQuestion;

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the value of the securityQuestion property.
     *
     * @return
     *         possible object is {@link String }
     *
     */
    public String getSecurityQuestion() {
        return securityQuestion;
    }

    /**
     * Sets the value of the securityQuestion property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setSecurityQuestion(final String value) {
        securityQuestion = value;
    }
}
