/*
 * JAXB-mapped reply to the document URL update, bound to root element
 * updateaccountholderdocumenturlresponse in the provisioning namespace. Apart from
 * serialVersionUID it has no fields, so its XML form is one empty element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderdocumenturl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
    "updateaccountholderdocumenturlresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderDocumentUrlResponse implements Serializable
{
    private static final long serialVersionUID = 1;
}
