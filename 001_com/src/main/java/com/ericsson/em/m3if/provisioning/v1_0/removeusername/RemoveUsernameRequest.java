/*
 * JAXB-bound request body for the remove-username operation, carrying a single identity string
 * under the removeusernamerequest root element in the provisioning v1_0 namespace. Field access
 * lets JAXB read and write the private field directly. The setter and getter are only plain
 * accessors, so bean validation run on the unmarshalled object is what enforces the constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.removeusername;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "removeusernamerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class RemoveUsernameRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	// Static final constant, so it is the same 1.0 for every instance and cannot be set per
	// request.
	@XmlAttribute
	public static final String version = "1.0";

	
    
    // Required both in the XML schema sense and through @NotNull, so a request without an identity
    // element is rejected; @IsIdentity then checks its format.
    @XmlElement(name = "identity", required = true)
	@NotNull
	@IsIdentity
	private String identity;

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getIdentity() {
		return identity;
	}

	
}
