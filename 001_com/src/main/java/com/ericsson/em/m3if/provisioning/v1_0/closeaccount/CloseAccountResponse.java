/*
 * Empty reply for closing an account; it has no fields, so it marshals to just the
 * closeaccountresponse root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.closeaccount;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a close account response.
 * 
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "closeaccountresponse")
public class CloseAccountResponse implements Serializable
{
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
}
