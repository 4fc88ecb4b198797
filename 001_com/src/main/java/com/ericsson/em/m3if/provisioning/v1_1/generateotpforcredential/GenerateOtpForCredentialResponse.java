/*
 * Holds the reply to an OTP generation request: the list of security questions that apply to the
 * user. JAXB writes the list as a securityquestions wrapper that contains one securityquestion
 * element per entry. Validation requires the list to be non-null, to contain no null entries, and
 * to pass each SecurityQuestion's own constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_1.generateotpforcredential;

import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestion;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The generate OTP response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "generateotpforcredentialresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GenerateOtpForCredentialResponse implements Serializable {

    /**
     * Serial version id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The set of security questions required for the user.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "securityquestions", required = true)
    @XmlElements(@XmlElement(name = "securityquestion", type = SecurityQuestion.class))
    private List<SecurityQuestion> securityQuestions;

    /**
     * Gets the value of the securityQuestions property.
     * <p>
     * 
     */
    public List<SecurityQuestion> getSecurityQuestions() {
        // Returns the stored list itself rather than a copy, so a caller that changes it also
        // changes this response.
        return securityQuestions;
    }

    /**
     * Sets the value of the securityQuestions property.
     * 
     */
    public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
        // Stores the reference as given. A null list is accepted here but fails @NotNull when the
        // object is validated.
        this.securityQuestions = securityQuestions;
    }

}
