/*
 * Carries one context string to and from XML through JAXB, which reads and writes the field
 * directly.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The HTTP context (e.g. "/orders") whose operations getcontextdetails lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "context", propOrder = { "context" })
public class Context implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "context", required = true)
    private String context;

    // JAXB uses this constructor when unmarshalling and then fills the field directly, because the
    // access type is FIELD.
    public Context() {
    }

    public Context(final String context) {
        this.context = context;
    }

    public String getContext() {
        return context;
    }
}
