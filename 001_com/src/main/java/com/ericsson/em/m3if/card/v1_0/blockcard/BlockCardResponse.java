/*
 * Replies to a block card request with an empty root element. The class declares no bound fields,
 * so only the element's presence reaches the caller.
 */
package com.ericsson.em.m3if.card.v1_0.blockcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "blockcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class BlockCardResponse implements Serializable
{
  private static final long serialVersionUID = 1L;
}
