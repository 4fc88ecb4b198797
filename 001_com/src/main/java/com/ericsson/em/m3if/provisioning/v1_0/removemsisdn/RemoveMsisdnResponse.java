package com.ericsson.em.m3if.provisioning.v1_0.removemsisdn;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The top of the tree for the delete MSISDN service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removemsisdnresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "")
public class RemoveMsisdnResponse implements Serializable
{
    /**
     * The response has no elements; the empty root element signals success. Clients must match the
     * root element name exactly as declared.
     */
    private static final long serialVersionUID = 1L;
}
