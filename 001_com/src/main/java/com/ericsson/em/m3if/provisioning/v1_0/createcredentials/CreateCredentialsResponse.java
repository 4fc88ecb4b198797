/*
 * Empty XML reply for the create-credentials call: with no fields it marshals to a bare root
 * element, and the public no-argument constructor lets JAXB instantiate it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createcredentials;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createcredentialsresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class CreateCredentialsResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    public CreateCredentialsResponse() {
    }

}
