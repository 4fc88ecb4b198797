package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of a context's operations. The wrapper element is required even when the list is
 * empty.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "getcontextdetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = { "operationNames" })
public class GetContextDetailsResponse implements Serializable {

	private static final long serialVersionUID = 1L;
	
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
	public void setOperationNames(List<OperationName> operationNames) {
		this.operationNames = operationNames;
	}
	

}
