/*
 * Pairs two lists in one response, ISO 20022 person identification type codes and MinMaxLimit
 * entries, each written under its own nillable wrapper element. The no-arg constructor, which JAXB
 * needs for unmarshalling, starts both lists empty. The two-argument constructor adopts the
 * caller's lists as given. Both fields are final and there are no setters, so content changes only
 * by mutating the returned lists.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getsupportedidtypes;

import com.ericsson.em.m3if.v1_0.common.MinMaxLimit;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;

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

/**
 * Response object with a list of (personal) identification types that can be assigned to an account holder
 * (as ISO 20022 PersonIdentificationType1Code values) and the min-max length limits for them.
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getsupportedidtypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = {"supportedIdTypes", "idLengthLimits"})

public class GetSupportedIdTypesResponse implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Because the wrapper is nillable, a null list passed to the second constructor is written as
	// a nil supportedidtypes element rather than being left out.
	@XmlElementWrapper(name = "supportedidtypes",nillable=true)
	@XmlElements(@XmlElement(name ="entry", type = PersonIdentificationType1Code.class))
	@NoNullElements
	@Valid
	private final List<PersonIdentificationType1Code> supportedIdTypes;

	@XmlElementWrapper(name = "idlengthlimits", nillable=true)
	@XmlElements(@XmlElement(name ="limit", type = MinMaxLimit.class))
	@NoNullElements
	@Valid
	private final List<MinMaxLimit> idLengthLimits;

    public GetSupportedIdTypesResponse(){
    	this.supportedIdTypes = new ArrayList<PersonIdentificationType1Code>();
    	this.idLengthLimits = new ArrayList<MinMaxLimit>();
    }
    
	public GetSupportedIdTypesResponse(List<PersonIdentificationType1Code> supportedIdTypes,
			List<MinMaxLimit> idLengthLimits) {
		// The lists are kept by reference, not copied, so later changes the caller makes to them
		// show up in this response.
		this.supportedIdTypes = supportedIdTypes;
		this.idLengthLimits = idLengthLimits;
	}

	public List<PersonIdentificationType1Code> getSupportedIdTypes() {
		return this.supportedIdTypes;
	}

	public List<MinMaxLimit> getIdLengthLimits() {
		return this.idLengthLimits;
	}

    
}
