package com.ericsson.em.m3if.card.v1_0.activatecard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
@XmlRootElement(name = "activatecardresponse", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class ActivateCardResponse implements Serializable
{

    /**
     * The response carries no elements; an empty activatecardresponse element is the whole success
     * reply, and failures must be signalled some other way.
     */
    private static final long serialVersionUID = 1L;
}
