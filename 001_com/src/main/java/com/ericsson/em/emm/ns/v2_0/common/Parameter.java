/*
 * Pairs a parameter name with its value as a nested XML type. The name comes first on the wire,
 * and with no setters, neither field changes after construction.
 */
package com.ericsson.em.emm.ns.v2_0.common;

import com.ericsson.em.emm.ns.v1_0.common.ParameterValue;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named value placed into a notification's text (a message of the notification server).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/common", name = "parameter", propOrder = { "name", "value" })
public class Parameter implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "name", required = true)
    private ParameterName name;

    // Optional; null omits the value element, leaving a parameter that has only a name.
    @XmlElement(name = "value")
    private ParameterValue value;

    // For JAXB; leaves both fields null.
    public Parameter() {
    }

    public Parameter(final ParameterName name, final ParameterValue value) {
        this.name = name;
        this.value = value;
    }

    public ParameterName getName() {
        return name;
    }

    public ParameterValue getValue() {
        return value;
    }
}
