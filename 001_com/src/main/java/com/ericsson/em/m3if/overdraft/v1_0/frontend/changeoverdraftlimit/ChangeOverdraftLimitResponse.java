/*
 * Empty root element answering a change of overdraft limit. It has no fields, so JAXB marshals it
 * as an element with no content.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.changeoverdraftlimit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "changeoverdraftlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "")
public class ChangeOverdraftLimitResponse {


}
