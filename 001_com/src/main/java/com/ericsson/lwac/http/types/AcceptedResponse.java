/*
 * XML root element that pairs an accepted code with a list of AcceptedArgument elements. The code
 * is a single word held as an attribute, and @Valid checks each argument.
 */
package com.ericsson.lwac.http.types;

import com.ericsson.em.validators.IsSingleWordString;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.LinkedList;
import java.util.List;

@XmlRootElement(namespace =  "http://www.ericsson.com/lwac", name = "acceptedResponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace =  "http://www.ericsson.com/lwac", name = "", propOrder = { "arguments" })
public class AcceptedResponse {

	@IsSingleWordString
	@XmlAttribute(name="acceptedcode", required=true)
	private String acceptedCode;
	@Valid
	@XmlElement(name="arguments", type=AcceptedArgument.class) 
	private List<AcceptedArgument> arguments = new LinkedList<>();
	

	public AcceptedResponse() {
	}
	
	public AcceptedResponse(String acceptedCode) {
		this.acceptedCode = acceptedCode;
	}
	
	// Keeps the given list itself, not a copy, so later addAcceptedArgument calls also change the
	// caller's list, and a null list makes them fail.
	public AcceptedResponse(String acceptedCode, List<AcceptedArgument> arguments) {
		this.acceptedCode = acceptedCode;
		this.arguments = arguments;
	}
	
	public String getAcceptedCode() {
		return acceptedCode;
	}

	// Returns the live list, so changes made by the caller show up in this response.
	public List<AcceptedArgument> getArguments() {
		return arguments;
	}
	
	public void addAcceptedArgument(AcceptedArgument argument) {
		arguments.add(argument);
	}
}
