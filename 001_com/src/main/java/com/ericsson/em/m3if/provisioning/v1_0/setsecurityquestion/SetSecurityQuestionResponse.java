/*
 * Empty JAXB root element answering a set-security-question call. It has no members, so it
 * marshals to an empty element and carries no data.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setsecurityquestion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setsecurityquestionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetSecurityQuestionResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
