/*
 * Empty, deprecated reply to the company-information request: with no fields it marshals as a bare
 * root element and conveys nothing beyond its own presence.
 */
package com.ericsson.em.m3if.provisioning.v1_0.addaccountholdercompanyinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "addaccountholdercompanyinformationresponse", namespace="http://www.vendor.example/em/emm/provisioning/v1_0")
@XmlType(namespace="http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class AddAccountHolderCompanyInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
