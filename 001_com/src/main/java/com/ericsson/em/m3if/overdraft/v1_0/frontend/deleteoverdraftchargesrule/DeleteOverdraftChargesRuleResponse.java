/*
 * Empty root element answering the deletion of an overdraft charges rule. Having no fields, it is
 * marshalled by JAXB as an element without content.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.deleteoverdraftchargesrule;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "deleteoverdraftchargesruleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "")
public class DeleteOverdraftChargesRuleResponse {

}
