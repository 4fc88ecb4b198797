/*
 * Empty XML root element returned after a contact is added to a bill provider; with no fields, its
 * presence alone is the reply.
 */
package com.ericsson.em.m3if.billmanager.v1_0.addbillprovidercontact;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class representing the response returned after adding contact to the bill provider.
 */

@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "addbillprovidercontactresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "")
public class AddBillProviderContactResponse
{
    private static final long serialVersionUID = 1L;

}
