package com.ericsson.em.m3if.authentication.v1_0.setauthenticationquestionsanswers;

import com.ericsson.em.m3if.authentication.v1_0.common.AuthenticationQuestionAnswer;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
                name = "setauthenticationquestionsanswersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
         name = "",
         propOrder = { "identity",
                       "authenticationQuestionsAnswers" })
public class SetAuthenticationQuestionsAnswersRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Valid cascades into each entry, NotNull rejects a missing list, and NoNullElements rejects
    // null entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "authenticationquestionanswer")
    @XmlElements({
                   // Wrapper and item names match the get response, so both operations share one
                   // list format.
                   @XmlElement(name = "authenticationquestionanswers", type = AuthenticationQuestionAnswer.class) })
    private List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers;

    // Needed by JAXB; unlike the get response, the list stays null until set, so an unset request
    // fails NotNull.
    public SetAuthenticationQuestionsAnswersRequest() {
    }

    /**
     * Constructor with Identity and authenticationQuestionsAnswers
     *
     * @param identity
     *            an instance of {@link String}
     * @param authenticationQuestionsAnswers
     *            an instance of {@link List} of {@link AuthenticationQuestionAnswer}
     */

    public SetAuthenticationQuestionsAnswersRequest(String identity,
                                                    List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers) {
        this.identity = identity;
        this.authenticationQuestionsAnswers = authenticationQuestionsAnswers;
    }

    /**
     * Gets the value of the identity property.
     *
     * @return the identity property value
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * Sets the value of the identity property.
     *
     * @param identity
     *            identity property value
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Gets the value of the authenticationQuestionsAnswers property.
     *
     * @return the authenticationQuestionsAnswers property value
     */
    public List<AuthenticationQuestionAnswer> getAuthenticationQuestionsAnswers() {
        // May return null, because nothing here replaces an unset list.
        return authenticationQuestionsAnswers;
    }

    /**
     * Sets the value of the authenticationQuestionsAnswers property.
     *
     * @param authenticationQuestionsAnswers
     *            authenticationQuestionsAnswers property value
     */
    public void setAuthenticationQuestionsAnswers(List<AuthenticationQuestionAnswer> authenticationQuestionsAnswers) {
        this.authenticationQuestionsAnswers = authenticationQuestionsAnswers;
    }

}
