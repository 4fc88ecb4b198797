/*
 * Name-value pair written as two required XML attributes on an accepted response, where each value
 * must pass the IsRestrictedString check.
 */
package com.ericsson.lwac.http.types;

import com.ericsson.em.validators.IsRestrictedString;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace= "http://www.ericsson.com/lwac", name = "acceptedargumenttype")
public class AcceptedArgument {

	@IsRestrictedString
	@XmlAttribute(name="name", required=true)
	private String name;
	@IsRestrictedString
	@XmlAttribute(name="value", required=true)
	private String value;

	/**
	 * JAXB uses this no-argument constructor and then fills the fields directly, because the
	 * access type is FIELD.
	 */
	public AcceptedArgument() {}
	public AcceptedArgument(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	public String getValue() {
		return value;
	}
	
    
}
