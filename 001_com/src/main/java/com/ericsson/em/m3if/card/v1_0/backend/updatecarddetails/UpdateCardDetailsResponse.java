/*
 * Answers a backend card details update with an empty root element. The class declares no bound
 * fields, so the reply carries no data beyond the element's presence.
 */
package com.ericsson.em.m3if.card.v1_0.backend.updatecarddetails;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UpdateCardDetails Response to an update of card details
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend", name = "updatecarddetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend", name = "")
public class UpdateCardDetailsResponse implements Serializable
{
  private static final long serialVersionUID = 1L;
}
