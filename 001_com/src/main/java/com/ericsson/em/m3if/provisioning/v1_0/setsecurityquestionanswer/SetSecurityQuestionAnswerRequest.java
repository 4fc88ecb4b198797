/*
 * Binds a set-security-question-answer request to XML through JAXB field access, pairing an
 * identity with the answer text. JAXB fills the fields through the implicit public no-argument
 * constructor and direct field writes. Callers fill them through the setters instead. Validation
 * reads the constraint annotations on the fields, not on the accessors.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setsecurityquestionanswer;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setsecurityquestionanswerrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "securityQuestionAnswer" })
public class SetSecurityQuestionAnswerRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.0";
    // This element has no NotNull and no required flag, so it may be absent and the field then
    // stays null.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;
    // SensitiveValue sits beside the validation constraints here. required = true affects only the
    // generated schema, not unmarshalling, so any check for a missing answer comes from the
    // validation constraints rather than from JAXB.
    @XmlElement(required = true, name = "securityquestionanswer")
    @NotBlank
    @Length(max = 512)
    @IsSecretString
    @SensitiveValue
    private String securityQuestionAnswer;

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /**
     * Gets the value of the securityQuestionAnswer property.
     *
     * @return
     *         possible object is {@link String }
     *
     */
    public String getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    /**
     * Sets the value of the securityQuestionAnswer property.
     *
     * @param value
     *        allowed object is {@link String }
     *
     */
    public void setSecurityQuestionAnswer(final String value) {
        securityQuestionAnswer = value;
    }
}
