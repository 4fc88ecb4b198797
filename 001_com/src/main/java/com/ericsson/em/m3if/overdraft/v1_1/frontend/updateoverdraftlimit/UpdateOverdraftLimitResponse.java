/*
 * Answers an overdraft limit update with an empty JAXB root element. It has no fields, so a
 * marshalled instance is only the bare updateoverdraftlimitresponse element.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.updateoverdraftlimit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "updateoverdraftlimitresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "")
public class UpdateOverdraftLimitResponse {

}
