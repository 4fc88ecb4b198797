/*
 * Reply to a card termination, mapped by JAXB field access to an empty terminatecardresponse
 * element; the class carries no data fields at all.
 */
package com.ericsson.em.m3if.card.v1_0.terminatecard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "terminatecardresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class TerminateCardResponse implements Serializable
{
    /**
     * Kept constant so serialized instances remain compatible across builds of this class.
     */
    private static final long serialVersionUID = 1L;
}
