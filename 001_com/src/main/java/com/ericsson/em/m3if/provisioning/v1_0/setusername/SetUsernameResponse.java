/*
 * Empty JAXB root element answering a set-username call. Having no members, it marshals to an
 * empty element and returns no data.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setusername;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setusernameresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class SetUsernameResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
