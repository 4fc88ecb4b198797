/*
 * Serves as the reply to a delete-profile call: a JAXB root element with no fields and an empty
 * propOrder, so it marshals to an element with no children.
 */
package com.ericsson.em.m3if.admin.deleteprofile;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "deleteprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = {})
public class DeleteProfileResponse implements Serializable {

}
