package com.ericsson.em.m3if.contactlist.v1_1.addcontact;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message to an add contact request.
 *
 */
@XmlRootElement(name = "addcontactresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "")
public class AddContactResponse implements Serializable {

    /** Serial version id. */
    private static final long serialVersionUID = 1L;
}
