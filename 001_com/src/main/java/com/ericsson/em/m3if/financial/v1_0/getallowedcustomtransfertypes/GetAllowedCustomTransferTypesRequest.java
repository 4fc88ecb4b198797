/*
 * Request body for the get-allowed-custom-transfer-types call, with a single identity element in
 * the financial v1_0 namespace. JAXB binds the field directly, and Bean Validation checks the
 * nested IdentityValue.
 */
package com.ericsson.em.m3if.financial.v1_0.getallowedcustomtransfertypes;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getallowedcustomtransfertypesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"identity"
}, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
public class GetAllowedCustomTransferTypesRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// There is no @NotNull, so a missing identity element leaves this null; @Valid applies only
	// when a value is present.
	@XmlElement(name = "identity", type = IdentityValue.class)
	@Valid
	private IdentityValue identity;

	public IdentityValue getIdentity() {
		return identity;
	}

	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}
}
