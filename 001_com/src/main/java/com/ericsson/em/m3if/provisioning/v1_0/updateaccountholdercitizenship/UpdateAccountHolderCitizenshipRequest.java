package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholdercitizenship;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CitizenshipInformation;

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
 * A request for updating citizenships.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholdercitizenshiprequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
         propOrder = { "identity", "citizenships", "reason" })
public class UpdateAccountHolderCitizenshipRequest implements Serializable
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

    // @Valid cascades validation into each CitizenshipInformation, and @NoNullElements rejects
    // null entries. The entries are wrapped in "citizenships", each as a "citizenship" element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "citizenships")
    @XmlElements({ @XmlElement(name = "citizenship", type = CitizenshipInformation.class) })
    private List<CitizenshipInformation> citizenships;

    // Free text of at most 512 characters, restricted by @IsMultilineRestrictedString. It may be
    // omitted.
    @XmlElement(name = "reason")
    @Length(max=512)
    @IsMultilineRestrictedString
    private String reason;

    /**
     * Creates an instance of {@link UpdateAccountHolderCitizenshipRequest }. Default
     * constructor.
     */
    public UpdateAccountHolderCitizenshipRequest()
    {
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderCitizenshipRequest }. With
     * identity.
     *
     * @param identity The identity.
     */
    public UpdateAccountHolderCitizenshipRequest(final String identity)
    {
        this.identity = identity;
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderCitizenshipRequest }. With
     * identity and CitizenshipList.
     *
     * @param identity The identity.
     * @param citizenshipsList The citizenship List.
     */
    public UpdateAccountHolderCitizenshipRequest(final String identity,
                                                 final List<CitizenshipInformation> citizenshipsList)
    {
        this.identity = identity;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // request.
        this.citizenships = citizenshipsList;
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
     * Getter for Citizenship List.
     *
     * @return the citizenships
     */
    public List<CitizenshipInformation> getCitizenships()
    {

        // A missing list is reported as empty so callers can iterate without a null check.
        if (this.citizenships == null)
        {
            // This shared empty list is immutable, so adding to it throws
            // UnsupportedOperationException. Use setCitizenships instead.
            return Collections.emptyList();
        }
        // Returns the live field, so changes made through it alter this request.
        return citizenships;
    }

    /**
     * Setter for Citizenship List.
     *
     * @param citizenshipsList the citizenship list to set.
     */
    public void setCitizenships(final List<CitizenshipInformation> citizenshipsList)
    {
        this.citizenships = citizenshipsList;
    }

    /**
     * Returns true if citizenship List has been set.
     *
     * @return the true if citizenship list has been set.
     */
    public boolean containsCitizenships()
    {
        // Returns false both when the list is unset and when it is empty.
        return this.citizenships != null && !this.citizenships.isEmpty();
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

}
