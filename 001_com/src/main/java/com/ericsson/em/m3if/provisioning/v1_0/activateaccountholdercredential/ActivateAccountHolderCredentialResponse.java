/*
 * Empty JAXB root element answering a credential activation request; it holds no fields, so its
 * presence alone is the reply.
 */
package com.ericsson.em.m3if.provisioning.v1_0.activateaccountholdercredential;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Without bound fields, it marshals as an empty element in the provisioning namespace.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "activateaccountholdercredentialresponse")
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
public class ActivateAccountHolderCredentialResponse implements Serializable {

    /**
     * Default serial id
     */
    private static final long serialVersionUID = 1L;
}
