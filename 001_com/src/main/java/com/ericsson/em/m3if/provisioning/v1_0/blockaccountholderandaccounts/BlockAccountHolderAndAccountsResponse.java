/*
 * Empty reply for blocking an account holder together with its accounts; it has no fields, so it
 * marshals to just the blockaccountholderandaccountsresponse root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.blockaccountholderandaccounts;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a block account holder and accounts response.
 * 
 */
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountholderandaccountsresponse")
public class BlockAccountHolderAndAccountsResponse implements Serializable
{
    /**
     * Set explicitly so Java serialization does not derive an identifier from the class structure.
     */
    private static final long serialVersionUID = 1L;
}
