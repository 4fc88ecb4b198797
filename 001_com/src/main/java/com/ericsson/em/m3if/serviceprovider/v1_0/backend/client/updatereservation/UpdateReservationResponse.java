/*
 * Represents the update-reservation response, which has no fields. It marshals to an empty
 * updatereservationresponse root element, and its SignedElements list is empty.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.updatereservation;

import com.ericsson.em.m3if.operations.annotations.SignedElements;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is class represents the UpdateReservationResponse.
 * Response to UpdateReservationRequest; it carries no elements.
 */
@XmlRootElement(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "updatereservationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "")
@SignedElements({})
public class UpdateReservationResponse implements Serializable {

	// A fixed value, so Java serialization does not compute the identifier from the class shape.
	private static final long serialVersionUID = 1L;

	// This is the only constructor, and JAXB uses it when unmarshalling the empty element.
	public UpdateReservationResponse() {
		super();
	}
}
