package com.ericsson.em.m3if.security.v1_0.getsecurityquestions;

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
 *	List of all security questions.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "getsecurityquestionsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "", propOrder = { "securityQuestions",
		"requiredNumberOfAnswers" })
public class GetSecurityQuestionsResponse {

	// The list and the count appear in XML in propOrder order: the wrapped questions first, then
	// requirednumberofanswers.
	private static final long serialVersionUID = 1L;

	// Every question sits inside one securityquestions wrapper element. NoNullElements rejects
	// null entries, while Valid checks each question. There is no NotNull here, so validation
	// still accepts a null list.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "securityquestions", required = true)
	@XmlElements(value = { @XmlElement(name = "securityquestion", type = SecurityQuestion.class) })
	private List<SecurityQuestion> securityQuestions;

	// The required flag on the element only shapes the generated schema, and JAXB does not enforce
	// it when reading. NotNull is what rejects a missing count during bean validation.
	@XmlElement(name = "requirednumberofanswers", type = Long.class, required = true)
	@NotNull
	@Valid
	private Long requiredNumberOfAnswers;

	/**
	 * The security questions for a client
	 *
	 * @return list of securityQuestions
	 */
	public List<SecurityQuestion> getSecurityQuestions() {
		// This returns the stored list itself, so changes made by the caller show up in this
		// response.
		return securityQuestions;
	}

	/**
	 * Sets the security questions for a client
	 *
	 * @param securityQuestions list of securityQuestions
	 */
	public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
		this.securityQuestions = securityQuestions;
	}

	/**
	 * Returns the value for required number of answers
	 *
	 * @return Long
	 */
	public Long getRequiredNumberOfAnswers() {
		return requiredNumberOfAnswers;
	}

	/**
	 * Sets the value for required number of answers
	 *
	 * @param requiredNumberOfAnswers
	 */
	public void setRequiredNumberOfAnswers(Long requiredNumberOfAnswers) {
		this.requiredNumberOfAnswers = requiredNumberOfAnswers;
	}

}
