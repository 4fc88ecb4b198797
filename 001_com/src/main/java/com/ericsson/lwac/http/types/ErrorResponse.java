/*
 * Binds the errorResponse root element: an errorcode attribute plus zero or more arguments child
 * elements, one per ErrorArgument. Bean validation cascades into each argument.
 */
package com.ericsson.lwac.http.types;

import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "errorResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = { "arguments" })
public class ErrorResponse {

    @IsSingleWordString
    @XmlAttribute(name = "errorcode", required = true)
    private String errorCode;
    
    // There is no wrapper annotation, so each list item is written as its own arguments element
    // directly under the root.
    @Valid
    @XmlElement(name = "arguments", type = ErrorArgument.class)
    private List<ErrorArgument> arguments;
    
    public ErrorResponse() {
        arguments = new LinkedList<ErrorArgument>();
    }
    
    public ErrorResponse(final String errorCode) {
        this.errorCode = errorCode;
        arguments = new LinkedList<ErrorArgument>();
    }
    
    // The given list is kept as is, not copied, so addErrorArgument writes into the caller's list.
    // A null or unmodifiable list makes that call fail.
    public ErrorResponse(final String errorCode, final List<ErrorArgument> arguments) {
        this.errorCode = errorCode;
        this.arguments = arguments;
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public List<ErrorArgument> getArguments() {
        return arguments;
    }
    
    public void addErrorArgument(final ErrorArgument argument) {
        arguments.add(argument);
    }

}
