/*
 * Wraps the account holder details for one fetch in a single list, which JAXB writes as one
 * wrapper element holding one child element per entry. The list is created empty along with the
 * object and is never replaced, so entries are added through the returned list.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getselfregisteredaccountholders;

import com.ericsson.em.m3if.provisioning.v1_0.common.SelfRegisteredAccountHolderDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object to fetch the self registered account holders
 */

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getselfregisteredaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "selfRegisteredAccountHolders" })
public class GetSelfRegisteredAccountHoldersResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	// Valid cascades validation into every element, so each detail object's own constraints are
	// checked along with this response; the LinkedList keeps insertion order, which is the order
	// the elements are written.
	@XmlElementWrapper(name = "selfregisteredaccountholders")
	@XmlElements(@XmlElement(name = "selfregisteredaccountholder", type = SelfRegisteredAccountHolderDetails.class))
	@NoNullElements
	@Valid
	private final List<SelfRegisteredAccountHolderDetails> selfRegisteredAccountHolders = new LinkedList<SelfRegisteredAccountHolderDetails>();

	public List<SelfRegisteredAccountHolderDetails> getSelfRegisteredAccountHolders() {
		return selfRegisteredAccountHolders;
	}
}
