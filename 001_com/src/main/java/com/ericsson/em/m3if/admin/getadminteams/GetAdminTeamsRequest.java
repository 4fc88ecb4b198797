/*
 * Serves as the request to list admin teams and takes no arguments: a serializable JAXB root
 * element with no fields. Its fixed serialVersionUID keeps Java-serialized instances compatible
 * while the class shape stays the same.
 */
package com.ericsson.em.m3if.admin.getadminteams;

import com.ericsson.lwac.remote.jmx.Private;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminteamsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "" })
public class GetAdminTeamsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

}
