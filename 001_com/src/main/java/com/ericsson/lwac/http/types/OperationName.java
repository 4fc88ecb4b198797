/*
 * Carries one operation class name to and from XML through JAXB, mapped to a "name" child element.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class name of an operation served in a context, as listed by getcontextdetails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "operationname", propOrder = { "name" })
public class OperationName implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "name", required = true)
    private String name;

    // Used by JAXB when unmarshalling; name is then set directly on the field and stays null if
    // the element is absent.
    public OperationName() {
    }

    public OperationName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
