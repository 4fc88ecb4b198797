/*
 * Replies to a card PIN reset with an empty root element. Because it has no bound fields, it
 * marshals to the element alone and carries no data back to the caller.
 */
package com.ericsson.em.m3if.card.v1_0.cardpinreset;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes the card pin reset result.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "cardpinresetresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class CardPinResetResponse implements Serializable
{
  private static final long serialVersionUID = 1L;
}
