/*
 * Empty JAXB root element returned for a set-security-question-answers call. It carries no data,
 * so its presence alone is the response.
 */
package com.ericsson.em.m3if.security.v1_0.setsecurityquestionanswers;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Response that is returned for SetSecurityQuestionAnswersRequest
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "setsecurityquestionanswersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "")
public class SetSecurityQuestionAnswersResponse implements Serializable {

	/**
	 * Set explicitly so Java serialization does not derive an ID from the class shape.
	 */
	private static final long serialVersionUID = 1L;
}
