/*
 * Immutable name/value pair written as two XML attributes of errorargumenttype; ErrorResponse
 * holds a list of them to parameterise an error code.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsSingleWordString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "errorargumenttype")
public class ErrorArgument {

    @IsSingleWordString
    @XmlAttribute(name = "name", required = true)
    private final String name;

    @IsMultiWordString
    @XmlAttribute(name = "value", required = true)
    private final String value;

    /**
     * Exists for JAXB, which builds the object this way and then sets the final fields by
     * reflection, since there are no setters.
     */
    public ErrorArgument() {
        name = null;
        value = null;
    }

    public ErrorArgument(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    //
    // Public API
    //

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
