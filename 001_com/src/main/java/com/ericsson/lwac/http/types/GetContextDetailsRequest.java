/*
 * Serializable XML request that names the one context whose details are wanted.
 */
package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace =  "http://www.ericsson.com/lwac", name = "getcontextdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace =  "http://www.ericsson.com/lwac", name = "", propOrder = { "context" })
public class GetContextDetailsRequest implements Serializable {
    
	private static final long serialVersionUID = 1L;
	// @NotNull rejects a request without a context, and @Valid also runs the constraints declared
	// on Context itself. required=true marks the element as mandatory in the XML schema.
	@Valid
	@NotNull
	@XmlElement(name="context", type=Context.class, required=true)	
	protected Context context;
    
    
	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}    
	}
