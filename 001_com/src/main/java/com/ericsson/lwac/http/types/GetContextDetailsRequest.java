package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Asks for the details of one context. The context must be present and is validated in cascade.
 */
@XmlRootElement(namespace =  "http://www.ericsson.com/lwac", name = "getcontextdetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace =  "http://www.ericsson.com/lwac", name = "", propOrder = { "context" })
public class GetContextDetailsRequest implements Serializable {
    
	private static final long serialVersionUID = 1L;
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
