/*
 * Empty reply to a card unblock, mapped to an unblockcardresponse element in the card v1_0
 * namespace with no child elements and no data fields.
 */
package com.ericsson.em.m3if.card.v1_0.unblockcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "unblockcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class UnblockCardResponse implements Serializable
{
    /**
     * Changing it breaks deserialization of existing serialized instances.
     */
    private static final long serialVersionUID = 1L;
}
