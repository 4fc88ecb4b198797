/*
 * Empty reply for the account holder address update; with no instance fields, JAXB marshals it as
 * a bare root element.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderaddress;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response for a UpdateAccountHolderAddress call.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderaddressresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderAddressResponse implements Serializable
{
    /**
     * A fixed id keeps serialized forms stable across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs a public no-argument constructor to unmarshal.
     */
    public UpdateAccountHolderAddressResponse()
    {

    }
}
