/*
 * Declares the linkcardresponse root element for card v1_1. It has no fields, so it marshals as a
 * bare element.
 */
package com.ericsson.em.m3if.card.v1_1.linkcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "linkcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_1", name = "")
public class LinkCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
