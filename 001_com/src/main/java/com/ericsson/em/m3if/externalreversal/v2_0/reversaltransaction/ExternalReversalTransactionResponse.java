/*
 * Empty root element sent back for a reversal request; with no fields it marshals to the
 * namespaced element with no children, so its presence is the whole reply.
 */
package com.ericsson.em.m3if.externalreversal.v2_0.reversaltransaction;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Is the response to notify a reversal of a transaction
 * 
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalreversal/v2_0", name = "externalreversaltransactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalreversal/v2_0", name = "")
public final class ExternalReversalTransactionResponse implements Serializable
{
  private static final long serialVersionUID = 1L;
}
