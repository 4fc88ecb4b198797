package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercontactinformation;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CommunicationAddress3;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A request for updating an account holder contact information.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdercontactinformationrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
         propOrder = { "identity", "contactInformations", "reason" })
public class UpdateAccountHolderContactInformationRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Constant attribute sent with every request. Because it is static and final, no setter or
    // constructor can change it per instance.
    @XmlAttribute
    public static final String version = "1.0";

    // Only @IsIdentity checks this field. There is no @NotNull, so a null identity is not rejected
    // by this annotation alone.
    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;

    // List order matters. Entry 0 is treated as the primary address and entry 1 as the secondary
    // address by the accessors below. @NoNullElements rejects null entries, and @Valid cascades
    // validation into each CommunicationAddress3.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "contactinformations")
    @XmlElements({ @XmlElement(name = "contactinformation", type = CommunicationAddress3.class) })
    private List<CommunicationAddress3> contactInformations;

    // Free text of at most 512 characters, restricted by @IsMultilineRestrictedString. It may be
    // omitted.
    @XmlElement(name = "reason")
    @Length(max=512)
    @IsMultilineRestrictedString
    private String reason;

    /**
     * Creates an instance of {@link UpdateAccountHolderContactInformationRequest }. Default
     * constructor.
     */
    public UpdateAccountHolderContactInformationRequest()
    {
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderContactInformationRequest }. With
     * identity.
     *
     * @param identity The identity.
     */
    public UpdateAccountHolderContactInformationRequest(final String identity)
    {
        this.identity = identity;
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderContactInformationRequest }. With
     * identity and contactInformationList.
     *
     * @param identity The identity.
     * @param contactInformationsList The contactInformationList.
     */
    public UpdateAccountHolderContactInformationRequest(final String identity,
                                                        final List<CommunicationAddress3> contactInformationsList)
    {
        this.identity = identity;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // request.
        this.contactInformations = contactInformationsList;
    }

    /**
     * Getter for Identity.
     *
     * @return the identity
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Setter for Identity.
     *
     * @param identity the identity to set.
     */
    public void setIdentity(final String identity)
    {
        this.identity = identity;
    }

    /**
     * Getter for ContactInformation List.
     *
     * @return the contactInformations
     */
    public List<CommunicationAddress3> getContactInformations()
    {

        // A missing list is reported as empty. Unlike the other requests, this class has no
        // contains method, so use hasPrimary to test for entries.
        if (this.contactInformations == null)
        {
            // This shared empty list is immutable, so adding to it throws
            // UnsupportedOperationException.
            return Collections.emptyList();
        }
        // Returns the live field, so changes made through it alter this request.
        return contactInformations;
    }

    /**
     * Setter for ContactInformation List.
     *
     * @param contactInformationsList the contactInformationsList to set.
     */
    public void setContactInformations(final List<CommunicationAddress3> contactInformationsList)
    {
        this.contactInformations = contactInformationsList;
    }

    /**
     * Getter for Reason.
     *
     * @return the reason
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Setter for Reason.
     *
     * @param reason the reason to set.
     */
    public void setReason(final String reason)
    {
        this.reason = reason;
    }

    /**
     * Returns true if Reason has been set.
     *
     * @return the true if Reason has been set.
     */
    public boolean hasReason()
    {
        // Returns true for any non-null value, including an empty string.
        return this.reason != null;
    }

    /**
     * Returns a CommunicationAddress3 object which contains the primary communication address or null
     * if non exists.
     *
     * @return CommunicationAddress3 representation of the primary contact information entry.
     */
    public CommunicationAddress3 getPrimary()
    {
        CommunicationAddress3 contactInformation = null;

        // The guard keeps get(0) from throwing on a null or empty list. In that case the method
        // returns null.
        if(this.hasPrimary())
        {
            // The primary address is defined purely by position, so reordering the list changes
            // which address counts as primary.
            contactInformation = this.contactInformations.get(0);
        }

        return contactInformation;
    }

    /**
     * Returns true if the primary communication address is present.
     *
     * @return Boolean which indicates if the primary communication address is present.
     */
    public boolean hasPrimary()
    {
        // True as soon as the list has one entry. This is the same condition as a non-empty list.
        return this.contactInformations != null && !this.contactInformations.isEmpty();
    }

    /**
     * Returns a CommunicationAddress3 object which contains the secondary communication address or null
     * if non exists.
     *
     * @return CommunicationAddress3 representation of the secondary contact information entry.
     */
    public CommunicationAddress3 getSecondary()
    {
        CommunicationAddress3 contactInformation = null;

        // The guard keeps get(1) from throwing when the list has fewer than two entries. For
        // example, a list of one entry yields null here.
        if(this.hasSecondary())
        {
            // Entries beyond index 1 are never reached by the primary and secondary accessors.
            contactInformation = this.contactInformations.get(1);
        }

        return contactInformation;
    }

    /**
     * Returns true if the secondary communication address is present.
     *
     * @return Boolean which indicates if the secondary communication address is present.
     */
    public boolean hasSecondary()
    {
        // Requires at least two entries. A size of exactly 1 gives false, even though a primary
        // address exists.
        return this.contactInformations != null && this.contactInformations.size() > 1;
    }
}
