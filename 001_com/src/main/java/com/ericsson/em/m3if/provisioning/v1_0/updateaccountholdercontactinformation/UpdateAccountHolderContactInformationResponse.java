/*
 * Empty reply for the account holder contact information update; having no instance fields, it
 * marshals through JAXB as a bare root element in the provisioning v1_0 namespace.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercontactinformation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response for a UpdateAccountHolderContactInformation call.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdercontactinformationresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "")
public class UpdateAccountHolderContactInformationResponse implements Serializable
{
    /**
     * A fixed id keeps serialized forms stable across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /**
     * JAXB uses this no-argument constructor when unmarshalling.
     */
    public UpdateAccountHolderContactInformationResponse()
    {
    }
}
