/*
 * Serializable XML response that lists operation names, wrapped in one operationnames element with
 * one operationname child per entry.
 */
package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "getcontextdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = { "operationNames" })
public class GetContextDetailsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// The list starts empty, so the getter returns non-null until the setter is given null, which
	// @NotNull rejects at validation time. @Valid checks each OperationName in turn.
	@Valid
	@NotNull
	@XmlElementWrapper(name="operationnames", required=true)
	@XmlElements
	({
		@XmlElement(name="operationname",type=OperationName.class, required=false)
	})
	private List<OperationName> operationNames = new ArrayList<>();
	
	public List<OperationName> getOperationNames() {
		return operationNames;
	}
	// Stores the list as given, so later changes by the caller show up in this response.
	public void setOperationNames(List<OperationName> operationNames) {
		this.operationNames = operationNames;
	}
	

}
