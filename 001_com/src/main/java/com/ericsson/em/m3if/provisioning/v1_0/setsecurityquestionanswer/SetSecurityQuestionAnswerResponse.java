/*
 * Empty JAXB root element answering a set-security-question-answer call. With no fields, it
 * marshals to a bare element in the same namespace and carries no data back.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setsecurityquestionanswer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setsecurityquestionanswerresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetSecurityQuestionAnswerResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
