/*
 * Carries a list of AuthenticationQuestionAnswer entries as an XML response root, bound by JAXB
 * directly on its fields. The list is written as one outer wrapper element holding one element per
 * entry. Validation requires the list to be present, free of null entries, and each entry valid in
 * turn. Both constructors and the setter store the given list directly, and the getter creates an
 * empty list on demand if the field is null.
 */
package com.ericsson.em.m3if.authentication.v1_0.getauthenticationquestionsanswers;

import com.ericsson.em.m3if.authentication.v1_0.common.AuthenticationQuestionAnswer;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
                name = "getauthenticationquestionsanswersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
         name = "",
         propOrder = { "authenticationQuestionsAnswers" })
public class
       GetAuthenticationQuestionsAnswersResponse
       implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid cascades validation into each entry, so the constraints on
    // AuthenticationQuestionAnswer fields apply to every element, while @NotNull rejects a missing
    // list and @NoNullElements rejects null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "authenticationquestionanswer")
    @XmlElements({
                   // The wrapper is named in the singular and each entry in the plural; renaming
                   // either changes the XML shape, so documents written with the current names
                   // would no longer match.
                   @XmlElement(name = "authenticationquestionanswers",
                               type = AuthenticationQuestionAnswer.class) })
    private List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers;

    public GetAuthenticationQuestionsAnswersResponse() {
        this.authenticationQuestionsAnswers = new ArrayList<>();
    }

    /**
     * Constructor with authenticationQuestionsAnswers
     *
     * @param authenticationQuestionsAnswers
     *            an instance of {@link List} of {@link AuthenticationQuestionAnswer}
     */
    public GetAuthenticationQuestionsAnswersResponse(List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers) {
        // The caller's list is kept by reference, not copied, so later changes to it show in this
        // response.
        this.authenticationQuestionsAnswers = authenticationQuestionsAnswers;
    }

    /**
     * sets authenticationQuestionsAnswers
     *
     * @param authenticationQuestionsAnswers
     *            an instance of {@link List} of {@link AuthenticationQuestionAnswer}
     */
    public void setAuthenticationQuestionsAnswers(List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers) {
        this.authenticationQuestionsAnswers = authenticationQuestionsAnswers;
    }

    /**
     * Gets the AuthenticationQuestionsAnswers.
     *
     * @return authenticationQuestionsAnswers
     */
    public List<AuthenticationQuestionAnswer> getAuthenticationQuestionsAnswers() {
        // Lazy creation lets callers add entries through the returned list even after null was
        // passed to the constructor or setter.
        if (authenticationQuestionsAnswers == null) {
            authenticationQuestionsAnswers = new ArrayList<>();
        }
        return this.authenticationQuestionsAnswers;
    }
}
