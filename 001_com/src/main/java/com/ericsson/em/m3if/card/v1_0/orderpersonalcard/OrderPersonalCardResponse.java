/*
 * Empty reply to an OrderPersonalCardRequest; with no fields, only the orderpersonalcardresponse
 * root element in the card v1_0 namespace is returned.
 */
package com.ericsson.em.m3if.card.v1_0.orderpersonalcard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * OrderPersonalCardResponse
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "orderpersonalcardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class OrderPersonalCardResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
