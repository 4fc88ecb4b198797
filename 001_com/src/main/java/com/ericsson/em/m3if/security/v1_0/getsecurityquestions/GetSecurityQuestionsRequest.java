/*
 * Request body for fetching the security questions, bound by JAXB in the security v1_0 namespace
 * and carrying one optional language code. With field access, JAXB reads and writes the field
 * directly, so the getter and setter are only for Java callers.
 */
package com.ericsson.em.m3if.security.v1_0.getsecurityquestions;

import com.ericsson.em.m3if.v1_0.common.LanguageCode;

import jakarta.validation.Valid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the security questions, optionally in a given language.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "getsecurityquestionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/security/v1_0", name = "", propOrder = { "languageCode" })
public class GetSecurityQuestionsRequest {

	private static final long serialVersionUID = 1L;

	// The element is not marked required, so it may be absent and the field then stays null.
	// @Valid checks the LanguageCode's own constraints only when one is present.
	@XmlElement(name = "languagecode", type = LanguageCode.class)
	@Valid
	private LanguageCode languageCode;

	public LanguageCode getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(LanguageCode languageCode) {
		this.languageCode = languageCode;
	}
}
