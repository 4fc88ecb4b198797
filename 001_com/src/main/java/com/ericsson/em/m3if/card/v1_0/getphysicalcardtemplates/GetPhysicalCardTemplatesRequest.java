/*
 * Defines the root element for a request to list physical card templates; it has no per-request
 * data, so the request is an element in the card v1_0 namespace with no content.
 */
package com.ericsson.em.m3if.card.v1_0.getphysicalcardtemplates;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* GetPhysicalCardTemplatesRequest
*
*/
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getphysicalcardtemplatesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class GetPhysicalCardTemplatesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A compile-time constant held by the class rather than by each instance, so it is the same
     * for every request and cannot be set.
     */
    @XmlAttribute
    public static final String version = "1.0";
}
