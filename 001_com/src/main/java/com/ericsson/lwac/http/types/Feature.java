/*
 * Carries one feature name to and from XML through JAXB, mapped to a "name" child element.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of an installed feature (module), as returned by getFeatures.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "feature", propOrder = { "name" })
public class Feature implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "name", required = true)
    private String name;

    // JAXB creates the object with this constructor when unmarshalling and then sets name through
    // the field.
    public Feature() {
    }

    public Feature(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
