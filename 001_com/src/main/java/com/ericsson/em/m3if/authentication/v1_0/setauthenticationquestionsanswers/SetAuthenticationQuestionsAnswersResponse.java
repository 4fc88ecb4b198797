/*
 * Signals completion of the set operation as an XML root element with no content; besides the
 * serial version it declares no fields, so it marshals to an empty element.
 */
package com.ericsson.em.m3if.authentication.v1_0.setauthenticationquestionsanswers;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type with no content.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
                name = "setauthenticationquestionsanswersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/authentication/v1_0",
         name = "")
public class SetAuthenticationQuestionsAnswersResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
