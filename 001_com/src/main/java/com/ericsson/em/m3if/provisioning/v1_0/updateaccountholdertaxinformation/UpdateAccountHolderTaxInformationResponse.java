/*
 * A deprecated-free, empty JAXB root element that answers the tax-information request. It has no
 * fields, so a marshalled instance is an element with no content, and serialVersionUID is its only
 * member.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdertaxinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdertaxinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderTaxInformationResponse implements Serializable {

   private static final long serialVersionUID = 1L;
}
