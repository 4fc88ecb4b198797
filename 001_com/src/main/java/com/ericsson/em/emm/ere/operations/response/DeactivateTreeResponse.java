/*
 * Empty JAXB root element returned as the reply to the deactivate-tree operation; it carries no
 * data of its own.
 */
package com.ericsson.em.emm.ere.operations.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty XmlType name makes the type anonymous, so only the root element name identifies it in
 * XML.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/ere", name = "deactivatetreeresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/ere", name = "")
public class DeactivateTreeResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
