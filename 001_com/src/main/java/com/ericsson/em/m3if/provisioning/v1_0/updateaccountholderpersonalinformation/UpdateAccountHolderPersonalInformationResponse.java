/*
 * A deprecated, empty JAXB root element that answers the personal-information request. It has no
 * fields, so a marshalled instance is an element with no content.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderpersonalinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderpersonalinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderPersonalInformationResponse implements Serializable {

   private static final long serialVersionUID = 1L;
}
