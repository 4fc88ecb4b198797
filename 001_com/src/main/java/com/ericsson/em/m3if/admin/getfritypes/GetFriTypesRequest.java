/*
 * Defines the empty JAXB root element getfritypesrequest in the admin namespace; with no fields,
 * it marshals to an element with no content and is Java-serializable.
 */
package com.ericsson.em.m3if.admin.getfritypes;

import com.ericsson.lwac.remote.jmx.Private;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Request Schema: Get the FRI Types
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getfritypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "")
public class GetFriTypesRequest implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6353720107698275023L;
}
