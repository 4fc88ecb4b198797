/*
 * Root element of the reply to the add-company-information request. It has no fields, so it
 * marshals to an empty element and only confirms by its presence.
 */
package com.ericsson.em.m3if.provisioning.v1_1.addaccountholdercompanyinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "addaccountholdercompanyinformationresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class AddAccountHolderCompanyInformationResponse implements Serializable {
  private static final long serialVersionUID = 1L;

}
