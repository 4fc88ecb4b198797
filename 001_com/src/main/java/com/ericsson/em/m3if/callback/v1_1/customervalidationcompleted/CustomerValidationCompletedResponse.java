package com.ericsson.em.m3if.callback.v1_1.customervalidationcompleted;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CustomerValidationCompleted response v1.1
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "customervalidationcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/callback/v1_1", name = "")
public class CustomerValidationCompletedResponse {

}
