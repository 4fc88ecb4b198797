/*
 * Empty JAXB root element, paired by name with InitiateStkActionRequest. With no fields, a reply
 * carries nothing beyond its element.
 */
package com.ericsson.em.m3if.stk.v1_0.initiatestkaction;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/stk/v1_0", name = "initiatestkactionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/stk/v1_0", name = "")
public class InitiateStkActionResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * JAXB needs this no-arg constructor to create the object when unmarshalling.
     */
    public InitiateStkActionResponse()
    {
    }
}
