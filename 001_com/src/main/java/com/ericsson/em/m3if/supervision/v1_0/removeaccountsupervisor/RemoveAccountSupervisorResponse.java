/*
 * Empty JAXB root element answering a remove account supervisor request. It carries no data beyond
 * its root element name.
 */
package com.ericsson.em.m3if.supervision.v1_0.removeaccountsupervisor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Remove account supervisor response holder.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "removeaccountsupervisorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/supervision/v1_0", name = "", propOrder = { "" })
public class RemoveAccountSupervisorResponse implements Serializable
{
    // A fixed serial version keeps Java serialization of this class stable across rebuilds.
    private static final long serialVersionUID = 5396983336724943622L;
}
