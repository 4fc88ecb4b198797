/*
 * Empty JAXB root element answering a remove system accounts supervisor request. It holds no
 * fields, so the reply carries only its root element name.
 */
package com.ericsson.em.m3if.supervision.v1_0.removesystemaccountssupervisor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * System accounts remove supervisor response holder.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "removesystemaccountssupervisorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "")
public class RemoveSystemAccountsSupervisorResponse implements Serializable
{
    /**
     * A fixed serial version of 1 keeps the serialized form of this field-less class stable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public RemoveSystemAccountsSupervisorResponse()
    {
    }
}
