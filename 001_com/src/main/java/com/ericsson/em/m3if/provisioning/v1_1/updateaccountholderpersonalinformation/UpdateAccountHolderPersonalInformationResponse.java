/*
 * Empty JAXB root element returned after a personal information update; FIELD access is declared,
 * but with no fields only the element itself is marshalled.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholderpersonalinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "updateaccountholderpersonalinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
public class UpdateAccountHolderPersonalInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
