package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderaddress;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.PostalAddress3;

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
 * A request for updating an account holder address.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountholderaddressrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "",
         propOrder = { "identity", "addresses", "reason" })
public class UpdateAccountHolderAddressRequest implements Serializable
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

    // @Valid cascades validation into each PostalAddress3, and @NoNullElements rejects null
    // entries. On the wire the entries sit inside an "addresses" wrapper, each as an "address"
    // element.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "addresses")
    @XmlElements({ @XmlElement(name = "address", type = PostalAddress3.class) })
    private List<PostalAddress3> addresses;

    // Free text of at most 512 characters, restricted by @IsMultilineRestrictedString. It may be
    // omitted.
    @XmlElement(name = "reason")
    @Length(max=512)
    @IsMultilineRestrictedString
    private String reason;

    /**
     * Creates an instance of {@link UpdateAccountHolderAddressRequest }. Default
     * constructor.
     */
    public UpdateAccountHolderAddressRequest()
    {
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderAddressRequest }. With
     * identity.
     *
     * @param identity The identity.
     */
    public UpdateAccountHolderAddressRequest(final String identity)
    {
        this.identity = identity;
    }

    /**
     * Creates an instance of {@link UpdateAccountHolderAddressRequest }. With
     * identity and addressList.
     *
     * @param identity The identity.
     * @param addressList The addressList.
     */
    public UpdateAccountHolderAddressRequest(final String identity, final List<PostalAddress3> addressList)
    {
        this.identity = identity;
        // The list is stored by reference, so later changes the caller makes to it show up in this
        // request.
        this.addresses = addressList;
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
     * Getter for Address List.
     *
     * @return the addressList
     */
    public List<PostalAddress3> getAddresses()
    {

        // A missing list is reported as empty so callers can iterate without a null check.
        if (this.addresses == null)
        {
            // This shared empty list is immutable, so adding to it throws
            // UnsupportedOperationException. Use setAddresses to supply entries.
            return Collections.emptyList();
        }
        // Returns the live field, so changes made through it alter this request.
        return addresses;
    }

    /**
     * Setter for Address List.
     *
     * @param addressList the addressList to set.
     */
    public void setAddresses(final List<PostalAddress3> addressList)
    {
        this.addresses = addressList;
    }

    /**
     * Returns true if Address List has been set.
     *
     * @return the true if address list has been set
     */
    public boolean containsAddresses()
    {
        // Returns false both when the list was never set and when it was set empty. Callers cannot
        // tell those two cases apart from this method.
        return this.addresses != null && !this.addresses.isEmpty();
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
     * @return the true if Reason has been set
     */
    public boolean hasReason()
    {
        // Returns true for any non-null value, including an empty string.
        return this.reason != null;
    }

}
