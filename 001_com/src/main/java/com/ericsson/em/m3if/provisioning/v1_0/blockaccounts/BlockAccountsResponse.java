/*
 * Empty reply for blocking accounts; it has no fields, so it marshals to just the
 * blockaccountsresponse root element in the provisioning namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.blockaccounts;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a block accounts response.
 * 
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountsresponse")
public class BlockAccountsResponse implements Serializable
{
    /**
     * Changing this value breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
}
