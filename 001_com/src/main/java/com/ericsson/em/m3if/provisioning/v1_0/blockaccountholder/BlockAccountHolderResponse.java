package com.ericsson.em.m3if.provisioning.v1_0.blockaccountholder;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a block account holder response.
 * 
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountholderresponse")
public class BlockAccountHolderResponse implements Serializable
{
    /** Unique Identifier for the Serializable interface. */
    private static final long serialVersionUID = 1L;
}
