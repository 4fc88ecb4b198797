/*
 * Empty reply for a delete-contact call: with no fields it marshals to an empty
 * deletecontactresponse element, and its explicit serialVersionUID keeps serialized forms
 * compatible while unchanged.
 */
package com.ericsson.em.m3if.contactlist.v1_0.deletecontact;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "deletecontactresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
public class DeleteContactResponse implements Serializable {

    private static final long serialVersionUID = -1472534154466215906L;

}
