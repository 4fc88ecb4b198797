/*
 * Empty JAXB root element returned after a bill provider contact is deleted. It has no bound
 * fields, so a reply marshals to a bare deletebillprovidercontactresponse element.
 */
package com.ericsson.em.m3if.billmanager.v1_0.deletebillprovidercontact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "deletebillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_0", name = "")
public class DeleteBillProviderContactResponse {

    private static final long serialVersionUID = 1L;
}
