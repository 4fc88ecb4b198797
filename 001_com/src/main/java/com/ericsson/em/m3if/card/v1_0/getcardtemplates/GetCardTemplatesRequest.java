/*
 * Deprecated request for the card templates; it has no fields, so the request element is empty
 * apart from the fixed version constant.
 */
package com.ericsson.em.m3if.card.v1_0.getcardtemplates;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(name = "getcardtemplatesrequest", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "")
public class GetCardTemplatesRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Static, so every request reports version 1.0.
     */
    @XmlAttribute(name = "version")
    public static final String version = "1.0";

}
