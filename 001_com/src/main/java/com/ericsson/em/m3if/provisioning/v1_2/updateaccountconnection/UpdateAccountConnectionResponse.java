package com.ericsson.em.m3if.provisioning.v1_2.updateaccountconnection;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response information in the message part of the
 * UpdateAccountConnection SOAP message is a
 * UpdateAccountConnectionResponse element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "updateaccountconnectionresponse")
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "")
public class UpdateAccountConnectionResponse implements Serializable {
    /**
     * There are no fields, so the marshalled response is an empty element. This value changes only
     * if fields are added.
     */
    private static final long serialVersionUID = 1L;
}
