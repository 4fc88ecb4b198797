/*
 * Empty JAXB root element for the add account holder document reference operation. propOrder is
 * empty because the class has no fields, so its marshalled form is just an empty element in the
 * documentmanagement v1_0 namespace.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.addaccountholderdocumentreference;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = { })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "addaccountholderdocumentreferenceresponse")
public class AddAccountHolderDocumentReferenceResponse {
}
