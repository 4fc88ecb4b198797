/*
 * Defines the empty reply to a completed limit change. With no fields, JAXB marshals it as a bare
 * root element, and the empty type name makes its XML type anonymous.
 */
package com.ericsson.em.m3if.overdraft.v1_0.backend.changeoverdraftlimitcompleted;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "changeoverdraftlimitcompletedresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/backend", name = "")
public class ChangeOverdraftLimitCompletedResponse {

}
