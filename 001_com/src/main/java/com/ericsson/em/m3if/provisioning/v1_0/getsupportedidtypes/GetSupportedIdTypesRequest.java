package com.ericsson.em.m3if.provisioning.v1_0.getsupportedidtypes;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object to get a list of (personal) identification types that can be assigned to an account holder
 * and the min-max length limits for them.
 */


@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getsupportedidtypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "")

public class GetSupportedIdTypesRequest implements Serializable {
	
	/**
	 * The request carries no parameters; the only serialized data is the version attribute.
	 */
	private static final long serialVersionUID = 1L;
	
	/** Version of the object. */
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Public no-argument constructor required for XML unmarshalling.
	 */
	public GetSupportedIdTypesRequest() {
		
	}

}
