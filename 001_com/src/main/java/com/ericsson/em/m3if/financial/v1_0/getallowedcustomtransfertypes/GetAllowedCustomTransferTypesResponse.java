/*
 * Response body for the get-allowed-custom-transfer-types call, listing custom transfer types
 * inside a required customtransfertypes wrapper. The no-argument constructor starts with an empty
 * list, so a new response marshals an empty wrapper rather than leaving the element out. The other
 * constructor and the setter store the caller's list as it is. Validation rejects a null list or
 * null entries.
 */
package com.ericsson.em.m3if.financial.v1_0.getallowedcustomtransfertypes;

import com.ericsson.em.m3if.financial.v1_0.common.CustomTransferType;
import com.ericsson.em.validators.NoNullElements;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getallowedcustomtransfertypesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", propOrder = {
	"customTransferTypes"
})
public class GetAllowedCustomTransferTypesResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// @NotNull and the required wrapper both demand the list. An empty list still passes, but a
	// null one fails validation.
	@Valid
	@NotNull
	@NoNullElements
	@XmlElementWrapper(name = "customtransfertypes", required = true)
	@XmlElements(value = {
			@XmlElement(name = "customtransfertype", type = CustomTransferType.class)
	})
	private List<CustomTransferType> customTransferTypes;
	
	// JAXB uses this constructor, and it fills the list on unmarshalling.
	public GetAllowedCustomTransferTypesResponse() {
		this.customTransferTypes = new ArrayList<CustomTransferType>();
	}
	
	// The list is kept by reference, not copied, so later changes by the caller show up in this
	// response; null is accepted here but fails @NotNull.
	public GetAllowedCustomTransferTypesResponse(List<CustomTransferType> customTransferTypes) {
		this.customTransferTypes = customTransferTypes;
	}

	public List<CustomTransferType> getCustomTransferTypes() {
		return customTransferTypes;
	}

	public void setCustomTransferTypes(List<CustomTransferType> customTransferTypes) {
		this.customTransferTypes = customTransferTypes;
	}
}
