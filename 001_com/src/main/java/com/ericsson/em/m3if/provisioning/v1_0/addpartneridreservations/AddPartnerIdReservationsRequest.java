package com.ericsson.em.m3if.provisioning.v1_0.addpartneridreservations;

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
 * <p>
 * The <code>AddPartnerIdReservationsRequest</code> element is used for adding one or more partner id reservations.
 * </p>
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder  = { "partnerIds" })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "addpartneridreservationsrequest")
public class AddPartnerIdReservationsRequest implements Serializable {

    // Serialization compatibility depends on this ID staying the same while the fields are
    // unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * The list of Partner ID values to be reserved.
     * </p>
     */
    @Valid
    @NoNullElements
	@XmlElementWrapper(name = "partnerids")
	@XmlElements( { @XmlElement(name = "partnerid", type = PartnerIdValue.class) } )
    private List<PartnerIdValue> partnerIds = new LinkedList<PartnerIdValue>();

    /**
     * <p>
     * Fetches the list of partner ids.
     * </p>
     * 
     * @return The list of partner ids.
     */
    public List<PartnerIdValue> getPartnerIds() {
        // Returns the live list rather than a copy, so caller changes alter this request directly.
        return partnerIds;
    }
    
    /**
     * <p>
     * Sets the list of partner ids.
     * </p>
     * 
     * @param partnerIds
     *            The list of partner ids.
     */
    public void setPartnerIds(List<PartnerIdValue> partnerIds) {
        // Replaces the list reference; passing null makes a later addPartnerId throw
        // NullPointerException, and NoNullElements checks only the entries, not the list itself.
        this.partnerIds = partnerIds;
    }

    /**
     * <p>
     * Adds a partner id to the partner ids.
     * </p>
     * 
     * @param partnerId
     *            The partner id to add.
     */
    public void addPartnerId(PartnerIdValue partnerId) {
        // Duplicates are not rejected here; a null entry is accepted by the list but fails
        // NoNullElements when validated.
        this.partnerIds.add(partnerId);
    }

}
