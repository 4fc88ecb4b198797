/*
 * Empty reply in the document management namespace. Because propOrder is empty and there are no
 * fields, it marshals as a bare removeaccountholderdocumentreferenceresponse element.
 */
package com.ericsson.em.m3if.documentmanagement.v1_0.removeaccountholderdocumentreference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "", propOrder = {})
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/documentmanagement/v1_0", name = "removeaccountholderdocumentreferenceresponse")
public class RemoveAccountHolderDocumentReferenceResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
