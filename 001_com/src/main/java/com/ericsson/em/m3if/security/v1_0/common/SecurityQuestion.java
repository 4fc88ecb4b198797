package com.ericsson.em.m3if.security.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a security question instance.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0/common",
         name = "securityquestion",
         propOrder = {"id","text", "isAnswered"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0/common",
         name = "securityquestion",
         propOrder = {"id","text", "isAnswered"})
public class SecurityQuestion implements Serializable {

    /**
     * The serializable object id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The {@link EntityId} of this SecurityQuestion.
     */
    @Valid
    @NotNull
    @XmlElement(name = "id", type = EntityId.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "id", type = EntityId.class, required = true)
    private EntityId id;

    /**
     * The text for the security question.
     */
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlElement(name = "text", type = String.class, required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "text", type = String.class, required = true)
    private String     text;

    /**
     * <code>true</code> if the account holder previously chose this question
     * and answered it.
     */
    @Valid
    @XmlElement(name = "isanswered", type = Boolean.class, defaultValue = "false")
    @jakarta.xml.bind.annotation.XmlElement(name = "isanswered", type = Boolean.class, defaultValue = "false")
    private Boolean    isAnswered = false;

    /**
     * Default constructor.
     */
    public SecurityQuestion() {
    }

    /**
     * Construct a {@link SecurityQuestion} instance.
     *
     * @param id a id for this question
     * @param text the text for this question
     */
    public SecurityQuestion(EntityId id, String text) {
        // A question built without an answered flag defaults to not answered, matching the field
        // default and the XML defaultValue of false.
        this(id, text, false);
    }
    /**
     * Construct a {@link SecurityQuestion} instance.
     *
     * @param id a id for this question
     * @param text the text for this question
     * @param isAnswered true if the user has already answered this question
     */
    public SecurityQuestion(EntityId id, String text, Boolean isAnswered) {
        this.id = id;
        this.text = text;
        // A null passed here replaces the default of false; validation does not stop it, because
        // the field has no @NotNull.
        this.isAnswered = isAnswered;
    }

    /**
     * @return The identifier for this instance.
     */
    public EntityId getId() {
        return id;
    }
    /**
     * @param id the id to set
     */
    public void setId(EntityId id) {
        this.id = id;
    }
    /**
     * @return The question text.
     */
    public String getText() {
        return text;
    }

    /**
     * @param text the text to set for the security question.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return The previous answer flag.
     */
    public Boolean getAnswered() {
        // May return null when null was set explicitly, so callers that unbox the result should
        // allow for that.
        return isAnswered;
    }

    /**
     * @param answered the previous answered to use for a question.
     */
    public void setAnswered(Boolean answered) {
        // Null is accepted and overrides the false default.
        this.isAnswered = answered;
    }

}
