/*
 * Request body that submits a list of security question answers. It is marshalled as a
 * securityquestionanswers wrapper holding one securityquestionanswer element per list entry. The
 * bean validation annotations on the single field constrain both the list and each entry in it.
 */
package com.ericsson.em.m3if.security.v1_0.setsecurityquestionanswers;

import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "setsecurityquestionanswersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "", propOrder = { "securityQuestionAnswers" })
public class SetSecurityQuestionAnswersRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// @NotNull demands the list itself, @NoNullElements rejects null entries, and @Valid checks
	// every SecurityQuestionAnswer. The wrapper is not marked required, so a missing wrapper
	// leaves the field null, and only @NotNull catches that.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "securityquestionanswers")
	@XmlElements(value = { @XmlElement(name = "securityquestionanswer", type = SecurityQuestionAnswer.class) })
	private List<SecurityQuestionAnswer> securityQuestionAnswers;

	/**
	 * @return List of Security Questions and Answers
	 */
	public List<SecurityQuestionAnswer> getSecurityQuestionAnswers() {
		// Returns the stored list itself, so a caller's edits change this request.
		return securityQuestionAnswers;
	}

	/**
	 * Sets the list of Security Questions and Answers
	 *
	 * @param securityQuestionAnswers
	 */
	public void setSecurityQuestionAnswers(List<SecurityQuestionAnswer> securityQuestionAnswers) {
		// Keeps the caller's list reference, so later changes to that list show up here.
		this.securityQuestionAnswers = securityQuestionAnswers;
	}

}
