/*
 * Carries the owner details returned for a financial resource lookup: optional first, middle and
 * last names, provider user name, reference id, extension and reason, plus a required active flag.
 * JAXB binds the fields directly and writes elements in propOrder, which lists field names rather
 * than the lowercase element names. Bean Validation cascades into each value object. Only active
 * carries @NotNull, so every other field may stay null and is then omitted from the XML.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.getfinancialresourceowner;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsFinancialResourceActiveValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name="getfinancialresourceownerresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
		"firstName",
		"middleName",
		"lastName",
		"providerUserName",
		"referenceId",
		"extension",
		"active",
		"reason"
})
public class GetFinancialResourceOwnerResponse {
	
	// Element order in the XML follows propOrder, not the order of the accessors below.
	@Valid
	@XmlElement(name = "firstname", type = FirstnameValue.class, required = false)
	private FirstnameValue firstName;
	
	@Valid
	@XmlElement(name = "middlename", type = MiddlenameValue.class, required = false)
	private MiddlenameValue middleName;
	
	@Valid
	@XmlElement(name = "lastname", type = SurnameValue.class, required = false)
	private SurnameValue lastName;
	
	@Valid
	@XmlElement(name = "providerusername", type = UsernameValue.class, required = false)
	private UsernameValue providerUserName;
	
	@Valid
	@XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
	private ClientReferenceIdValue referenceId;
	
	// Besides cascaded validation, ExtensionTypeLength caps the extension with max set to 3959,
	// and a null extension is simply omitted.
	@ExtensionTypeLength(max=3959)
	@Valid
	@XmlElement(name = "extension", type = ExtensionType.class, required = false)
	private ExtensionType extension;
	
	// The one required field: a response built without calling setActive fails @NotNull
	// validation.
	@Valid
	@NotNull
	@XmlElement(name = "active", type = IsFinancialResourceActiveValue.class, required = true)
	private IsFinancialResourceActiveValue active;
	
	@Valid
	@XmlElement(name = "reason", type = ReasonValue.class, required = false)
	private ReasonValue reason;

	public FirstnameValue getFirstName() {
		return firstName;
	}

	public void setFirstName(FirstnameValue firstName) {
		this.firstName = firstName;
	}

	public SurnameValue getLastName() {
		return lastName;
	}

	public void setLastName(SurnameValue lastName) {
		this.lastName = lastName;
	}

	public ClientReferenceIdValue getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(ClientReferenceIdValue referenceId) {
		this.referenceId = referenceId;
	}

	public ExtensionType getExtension() {
		return extension;
	}

	public void setExtension(ExtensionType extension) {
		this.extension = extension;
	}

	// Named isActive even though it returns a value object rather than a boolean. With field
	// access, this name has no effect on XML binding.
	public IsFinancialResourceActiveValue isActive() {
		return active;
	}
	
	public void setActive(IsFinancialResourceActiveValue active) {
		this.active = active;
	}

	public ReasonValue getReason() {
		return reason;
	}

	public void setReason(ReasonValue reason) {
		this.reason = reason;
	}

	// These middle name and provider user name accessors come after the others, but the XML still
	// places those elements second and fourth, as propOrder sets.
	public MiddlenameValue getMiddleName() {
		return middleName;
	}

	public void setMiddleName(MiddlenameValue middleName) {
		this.middleName = middleName;
	}

	public UsernameValue getProviderUserName() {
		return providerUserName;
	}

	public void setProviderUserName(UsernameValue providerUserName) {
		this.providerUserName = providerUserName;
	}

}
