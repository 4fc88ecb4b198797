/*
 * Empty reply to an unsuspend-credential call. Its only field is the static serial UID, and
 * propOrder is empty, so JAXB writes just the root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unsuspendcredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The UnsuspendCredential response for the v1.0 api
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unsuspendcredentialresponse")
public class UnsuspendCredentialResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // No-argument constructor that JAXB uses for instantiation.
    public UnsuspendCredentialResponse() {
    }

}
