/*
 * Empty reply to an unblock-card request: a root element with no child elements, so its arrival
 * alone signals the result, and it is Serializable with a fixed id and has no state to validate.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.unblockcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unblock card operation response data
 */
@Deprecated
@XmlRootElement(name = "unblockcardresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class UnblockCardResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
