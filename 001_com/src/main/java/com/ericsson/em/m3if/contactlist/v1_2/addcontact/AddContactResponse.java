/*
 * Empty reply to an add-contact request. With no fields, it marshals to a bare addcontactresponse
 * element in the contact list namespace.
 */
package com.ericsson.em.m3if.contactlist.v1_2.addcontact;

import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "addcontactresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_2", name = "")
public class AddContactResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
