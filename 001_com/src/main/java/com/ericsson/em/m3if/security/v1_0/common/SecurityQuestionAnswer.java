package com.ericsson.em.m3if.security.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.SecretTextValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An SecurityQuestionAnswer Value Object. Hold information of the Id of a SecurityQuestion and
 * the secret answer.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0/common",
         name = "securityquestionanswer",
         propOrder = { "questionId", "secret" })
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0/common",
         name = "securityquestionanswer",
         propOrder = { "questionId", "secret" })
public class SecurityQuestionAnswer implements Serializable {

    /**
     * Serializable object id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Holding an Id for a {@link SecurityQuestion}.
     */
    @NotNull
    @Valid
    @XmlElement(name = "questionid", type = EntityId.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "questionid", type = EntityId.class, required = true)
    private EntityId        questionId;

    /**
     * Holding a Secret text.
     */
    @Valid
    @XmlElement(name = "secret", type = SecretTextValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "secret", type = SecretTextValue.class)
    private SecretTextValue secret;

    /**
     * Returns the Id of the {@link SecurityQuestion}.
     *
     * @return the question Id.
     */
    public EntityId getQuestionId() {
        return questionId;
    }

    /**
     * Sets the Id of the {@link SecurityQuestion}.
     *
     * @param questionId the question Id
     */
    public void setQuestionId(EntityId questionId) {
        this.questionId = questionId;
    }

    /**
     * Returns a secret text.
     *
     * @return the secret
     */
    public SecretTextValue getSecret() {
        return secret;
    }

    /**
     * Sets the secret text.
     *
     * @param secret the secret to set
     */
    public void setSecret(SecretTextValue secret) {
        this.secret = secret;
    }

    // The question id must be set before this is called, or a NullPointerException is thrown; the
    // secret is added with its own toString, so what it prints depends on SecretTextValue.
    @Override
    public String toString() {
        // A null secret is printed as "null" and does not throw.
        return "Question" + questionId.getValue().toString() + " " + secret; // NOSONAR
    }
}
