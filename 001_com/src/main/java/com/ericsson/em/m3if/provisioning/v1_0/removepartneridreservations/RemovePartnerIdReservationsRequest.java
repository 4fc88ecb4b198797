package com.ericsson.em.m3if.provisioning.v1_0.removepartneridreservations;

import com.ericsson.em.m3if.v1_0.common.PartnerIdValue;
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
 * Class that represents the RemovePartnerIdReservations request object
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
         propOrder = { "partnerIds" })
@XmlRootElement(name = "removepartneridreservationsrequest",
                namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
public class RemovePartnerIdReservationsRequest implements Serializable {

	/**
	 * Generated serial UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The list of PartnerIdValue values whose reservations to remove.
	 */
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "partnerids")
	@XmlElements(@XmlElement(name = "partnerid",
	                         type = PartnerIdValue.class))
	private List<PartnerIdValue> partnerIds = new LinkedList<>();

	/**
	 * Return the list of PartnerIdValue values for this request.
	 * 
	 * @return the partnerIds
	 */
	public List<PartnerIdValue> getPartnerIds() {
		// The live list is returned, so changes made by the caller alter this request; JAXB with
		// FIELD access reads the field directly, not this getter.
		return this.partnerIds;
	}

	/**
	 * Sets the list of PartnerIdValue values for this request.
	 * 
	 * @param partnerIds
	 *            the partnerIds to set
	 */
	public void setPartnerIds(List<PartnerIdValue> partnerIds) {
		// The list is stored as given, not copied; a null here makes addPartnerId throw and leaves
		// the wrapper element out when marshalled.
		this.partnerIds = partnerIds;
	}

	/**
	 * Adds a PartnerIdValue to the list.
	 *
	 * @param partnerId
	 *            The partnerId to add
	 */
	public void addPartnerId(PartnerIdValue partnerId) {
		// Nulls are accepted here and are only rejected later by the NoNullElements check when the
		// request is validated.
		this.partnerIds.add(partnerId);
	}

}
