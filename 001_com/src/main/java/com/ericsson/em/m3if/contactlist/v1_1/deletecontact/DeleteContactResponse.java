package com.ericsson.em.m3if.contactlist.v1_1.deletecontact;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response message indicating the status of delete contact request.
 *
 */
@XmlRootElement(name = "deletecontactresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "")
public class DeleteContactResponse implements Serializable {

    /** Serial version id. */
    private static final long serialVersionUID = -1472534154466215906L;

}
