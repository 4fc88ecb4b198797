/*
 * Maps the updateautorefillrequest XML element: one or more account holder identities, a resource
 * FRI, a balance threshold, a refill amount and an optional extension. Field access lets JAXB fill
 * the fields directly after calling the no-argument constructor. The two convenience constructors
 * both end up in the five-argument one, which assigns through the setters. Bean Validation checks
 * the object separately from construction: the identity list must be non-empty with no null
 * entries, the three required parts must be present, and both money values must pass
 * IsPositiveAmount, with checks cascading into nested values. The signed elements cover the
 * resource and the amount and currency of both money values, but not the identities or the
 * extension.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.updateautorefill;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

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

/** Class describing {@code updateautorefillrequest} within {@code updateautorefill}. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updateautorefillrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = { "accountHolderIds",
            "resource",
            "balanceThreshold",
            "amount", "extension" })
@SignedElements({
        "resource", "balancethreshold/amount", "balancethreshold/currency", "amount/amount", "amount/currency" })
public class UpdateAutoRefillRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The wrapper yields an accountholderids element that holds repeated accountholderid children.
    // The list starts empty, so a default-constructed request returns a list rather than null, but
    // it fails Size(min = 1) until an identity is added.
    @XmlElementWrapper(name = "accountholderids", required = true)
    @XmlElements({ @XmlElement(name = "accountholderid", type = IdentityValue.class, required = true) })
    @NoNullElements
    @Size(min = 1)
    @Valid
    private List<IdentityValue> accountHolderIds = new LinkedList<>();

    // Required FRI of the resource, validated in cascade and included in the signed elements.
    @XmlElement(name = "resource", type = FRIValue.class, required = true)
    @NotNull
    @Valid
    private FRIValue resource;

    // Required, and it must pass IsPositiveAmount; its amount and currency are both signed.
    @XmlElement(name = "balancethreshold", type = MoneyDetails.class, required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails balanceThreshold;

    // Required, and it must pass IsPositiveAmount; like the threshold, its amount and currency are
    // both signed.
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional and not among the signed elements.
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    @Valid
    private ExtensionType extension;

    /**
     * Default constructor necessary for JAXB
     */
    public UpdateAutoRefillRequest()
    {
    }

    /**
     * Constructor without extension.
     */
    public UpdateAutoRefillRequest(
            final List<IdentityValue> accountHolderIds,
            final FRIValue resource,
            final MoneyDetails balanceThreshold,
            final MoneyDetails amount)
    {
        // Passes null for the extension, so no extension element is written when the request is
        // marshalled.
        this(accountHolderIds, resource, balanceThreshold, amount, null);
    }

    /**
     * Constructor.
     */
    public UpdateAutoRefillRequest(
            final List<IdentityValue> accountHolderIds,
            final FRIValue resource,
            final MoneyDetails balanceThreshold,
            final MoneyDetails amount,
            final ExtensionType extension)
    {
        // Each setter stores its argument as given, without null checks, so invalid values surface
        // only when the object is validated.
        setAccountHolderIds(accountHolderIds);
        setResource(resource);
        setBalanceThreshold(balanceThreshold);
        setAmount(amount);
        setExtension(extension);
    }

    // Returns the stored list itself, so changes made through it change this request.
    public List<IdentityValue> getAccountHolderIds()
    {
        return accountHolderIds;
    }

    // Keeps the caller's list by reference and replaces the initial empty list; a null argument is
    // stored as null.
    public void setAccountHolderIds(final List<IdentityValue> accountHolderIds)
    {
        this.accountHolderIds = accountHolderIds;
    }

    public FRIValue getResource()
    {
        return resource;
    }

    public void setResource(final FRIValue resource)
    {
        this.resource = resource;
    }

    public MoneyDetails getBalanceThreshold()
    {
        return balanceThreshold;
    }

    public void setBalanceThreshold(final MoneyDetails balanceThreshold)
    {
        this.balanceThreshold = balanceThreshold;
    }

    public MoneyDetails getAmount()
    {
        return amount;
    }

    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    public ExtensionType getExtension()
    {
        return extension;
    }

    public void setExtension(final ExtensionType extension)
    {
        this.extension = extension;
    }
}
