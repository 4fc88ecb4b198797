/*
 * Answers the completed-application request with an empty root element in the backend namespace:
 * the class has no fields, so a marshalled reply is only the named element with no children.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.overdraftapplicationcompleted;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend", name = "overdraftapplicationcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/backend", name = "")
public class OverdraftApplicationCompletedResponse {
}
