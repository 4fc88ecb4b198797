/*
 * Carries no data: an add-contact reply that, having no fields, marshals to an empty
 * addcontactresponse element in the contact list namespace.
 */
package com.ericsson.em.m3if.contactlist.v1_0.addcontact;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "addcontactresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
public class AddContactResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
