/*
 * Requests the list of unresolved remittances. The message has no content of its own beyond the
 * getunresolvedremittancesrequest root element and its fixed version attribute, so the root name
 * alone identifies the operation.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.getunresolvedremittances;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0", name = "")
@XmlRootElement(name = "getunresolvedremittancesrequest", namespace = "http://www.ericsson.com/em/emm/externalprovider/v1_0")
public class GetUnresolvedRemittancesRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";
}
