package com.ericsson.em.m3if.security.v1_0.getaccountholdersecurityquestions;

import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestion;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Returns a list of security questions with a specified language.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0",
                name = "getaccountholdersecurityquestionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0",
         name = "",
         propOrder = { "securityQuestions", "requiredNumberOfAnswers" })
public class GetAccountHolderSecurityQuestionsResponse {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Predefined security questions.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "securityquestions", required = true)
    @XmlElements({
        // Each question is written as a securityquestion element inside a required wrapper; the
        // list itself has no @NotNull, so only null entries fail validation.
        @XmlElement(name = "securityquestion", type = SecurityQuestion.class) })
    private List<SecurityQuestion> securityQuestions;

    /**
     * Required number of answers.
     */
    @Valid
    @NotNull
    @XmlElement(name = "requirednumberofanswers", type = Long.class, required = true)
    private Long                    requiredNumberOfAnswers;

    /**
     * Getting predefined security questions.
     *
     * @return the security questions
     */
    public List<SecurityQuestion> getSecurityQuestions() {
        // Returns the stored list itself, so changes by the caller show up in this response.
        return securityQuestions;
    }

    /**
     * Setting predefined security questions.
     *
     * @param securityQuestions the securityQuestions to set
     */
    public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

    /**
     * Getting required number of answers.
     *
     * @return the requiredNumberOfAnswers
     */
    public Long getRequiredNumberOfAnswers() {
        // Required and @NotNull, so a valid response always carries this count; no range is
        // checked, so zero or a count larger than the number of questions still passes.
        return requiredNumberOfAnswers;
    }

    /**
     * Setting required number of answers.
     *
     * @param requiredNumberOfAnswers the requiredNumberOfAnswers to set
     */
    public void setRequiredNumberOfAnswers(Long requiredNumberOfAnswers) {
        // Null is accepted here and fails only when the response is validated.
        this.requiredNumberOfAnswers = requiredNumberOfAnswers;
    }
}
