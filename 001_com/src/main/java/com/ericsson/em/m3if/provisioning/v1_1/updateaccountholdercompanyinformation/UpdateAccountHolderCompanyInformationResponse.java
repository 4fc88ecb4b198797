/*
 * Empty JAXB root element used as the reply to a company information update; with no fields, only
 * its element name and namespace are marshalled.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholdercompanyinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "updateaccountholdercompanyinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
public class UpdateAccountHolderCompanyInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
