package com.ericsson.em.m3if.authentication.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.SensitiveDataAdapter;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for authenticationquestionanswer complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0/common",
         name = "authenticationquestionanswer",
         propOrder = { "questionId",
                       "question",
                       "answer" })
@XmlJavaTypeAdapter(SensitiveDataAdapter.class)
public class AuthenticationQuestionAnswer implements Serializable {

    // Part of the serialized form; changing the fields without bumping this breaks reading older
    // serialized instances.
    private static final long serialVersionUID = 1L;

    // Boxed so that an absent questionid element can stay null after unmarshalling.
    @XmlElement(name = "questionid")
    private Integer questionId;

    @IsRestrictedString
    @XmlElement(name = "question")
    private String question;

    // The answer is marked sensitive, and the class-level SensitiveDataAdapter applies when this
    // type is marshalled, so keep both annotations on any field that carries secret data.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "answer")
    private String answer;

    // Needed by JAXB to unmarshal; leaves all fields null.
    public AuthenticationQuestionAnswer() {
    }

    /**
     * Constructor
     *
     * @param questionid
     *            The ID of the question
     * @param question
     *            The question
     * @param answer
     *            The answer to the question
     */
    public AuthenticationQuestionAnswer(int questionid,
                                        String question,
                                        String answer) {
        this.questionId = questionid;
        this.question = question;
        this.answer = answer;
    }

    /**
     * Gets the value of the questionid property.
     *
     * @return the questionid property value, or null when no questionid was set
     */
    public Integer getQuestionId() {
        return questionId;
    }

    /**
     * Sets the value of the questionid property.
     *
     * @param questionid
     *            questionid property value
     */
    public void setQuestionId(int questionid) {
        this.questionId = questionid;
    }

    /**
     * Gets the value of the question property.
     *
     * @return the question property value
     */
    public String getQuestion() {
        return question;
    }

    /**
     * Sets the value of the question property.
     *
     * @param question
     *            question property value
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Gets the value of the answer property.
     *
     * @return the answer property value
     */
    public String getAnswer() {
        return answer;
    }

    /**
     * Sets the value of the answer property.
     *
     * @param answer
     *            answer property value
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

}
