/*
 * Empty reply to a set-card-PIN request: it binds to a root element with no child elements, so the
 * reply's presence alone reports the outcome, and it is Serializable with a fixed id.
 */
package com.ericsson.em.m3if.card.v1_0.backend.client.setcardpin;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Set card pin operation response data
 */
@XmlRootElement(name = "setcardpinresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0/backend/client")
public class SetCardPinResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}
