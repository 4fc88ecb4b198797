/*
 * Defines the reply to an add-overdraft-charges-rule request as an XML root element with no
 * content, in the frontend overdraft namespace.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.addoverdraftchargesrule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with no declared fields means a marshalled instance is only the bare
 * addoverdraftchargesruleresponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend",
        name = "addoverdraftchargesruleresponse")
public class AddOverdraftChargesRuleResponse {

}
