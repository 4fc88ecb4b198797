/*
 * Empty root element returned after a bill provider contact is deleted; with no fields, its XML
 * body is just the named element in the namespace.
 */
package com.ericsson.em.m3if.billmanager.v1_1.deletebillprovidercontact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "deletebillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/billmanager/v1_1", name = "")
public class DeleteBillProviderContactResponse {

}
