/*
 * Response element for removing an alias; it has no bound fields and marshals to an empty root
 * element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removealias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removealiasresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class RemoveAliasResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
