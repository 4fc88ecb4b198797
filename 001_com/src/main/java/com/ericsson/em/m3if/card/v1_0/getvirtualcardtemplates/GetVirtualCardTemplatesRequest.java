/*
 * Defines the root element for a request to list virtual card templates; the request takes no
 * input, so an element in the card v1_0 namespace with no content is the whole request.
 */
package com.ericsson.em.m3if.card.v1_0.getvirtualcardtemplates;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* GetVirtualCardTemplatesRequest
* It is empty
*
*/
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "getvirtualcardtemplatesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/card/v1_0")
public class GetVirtualCardTemplatesRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Static and final, so one fixed value is shared by all instances and no caller can change it
     * per request.
     */
    @XmlAttribute
    public static final String version = "1.0";
    
}
