/*
 * Defines the XML root element for a GetAccountRoutes call. It carries no fields, only a fixed
 * version attribute, so marshalling yields an element with that attribute and no children.
 */
package com.ericsson.em.m3if.settlement.v1_0.getaccountroutes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class representing the GetAccountRoutes request.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "getaccountroutesrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
public class GetAccountRoutesRequest implements Serializable {

	private static final long serialVersionUID = 1L;

    public GetAccountRoutesRequest() {
        // Empty Constructor
    }

    /**
     * This is static and final, so every request shares this one value and no input can change it.
     * The annotation asks JAXB to expose it as the version attribute.
     */
    @XmlAttribute
    public static final String version = "1.0";
}
