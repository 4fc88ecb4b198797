/*
 * Root error body carrying an errorcode attribute and a list of ErrorArgument elements. Its fields
 * are final, so it is either built complete through the two-argument constructor or filled by JAXB
 * after the no-argument one.
 */
package com.ericsson.em.m3if.externalrating.v1_0.common;

import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "errorresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalrating/v1_0/common", name = "", propOrder = { "arguments" })
public class ErrorResponse {

    @IsSingleWordString
    @XmlAttribute(name = "errorcode", required = true)
    private final String errorCode;

    @Valid
    @NoNullElements
    @XmlElement(name = "arguments", type = ErrorArgument.class, required = false)
    private final List<ErrorArgument> arguments;

    // Starts with an empty list, so an unmarshalled response with no arguments yields an empty
    // list, not null.
    public ErrorResponse() {
        errorCode = null;
        arguments = new LinkedList<ErrorArgument>();
    }

    // Stores the caller's list reference as given; a null here makes getArguments return null.
    public ErrorResponse(final String errorCode, final List<ErrorArgument> arguments) {
        this.errorCode = errorCode;
        this.arguments = arguments;
    }

    //
    // Public API
    //

    public String getErrorCode() {
        return errorCode;
    }

    public List<ErrorArgument> getArguments() {
        return arguments;
    }

}
