/*
 * Request for the list of card providers; it has no fields of its own, so the marshalled element
 * has no children and carries only the fixed version constant.
 */
package com.ericsson.em.m3if.card.v1_0.getcardproviders;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getcardprovidersrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class GetCardProvidersRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Static, so it is the same 1.0 for every request.
     */
    @XmlAttribute(name = "version")
    public static final String version = "1.0";
}
