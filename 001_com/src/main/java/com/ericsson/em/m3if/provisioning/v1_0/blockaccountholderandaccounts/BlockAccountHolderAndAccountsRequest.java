package com.ericsson.em.m3if.provisioning.v1_0.blockaccountholderandaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a block account holder and accounts request.
 * 
 * This class provides getters and setters for the following attributes:
 * <ul>
 * <li>The identifier of the account holder. <b>mandatory *</b></li>
 * <li>The reason for blocking the account holder. <b>mandatory *</b></li>
 * </ul>
 * 
 * @see IdentityValue
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder =
{ "identity", "reason" })
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountholderandaccountsrequest")
public class BlockAccountHolderAndAccountsRequest implements Serializable
{
    // Bump this when a field's name or type changes, since serialized instances written with the
    // old shape would otherwise fail to deserialize.
    private static final long serialVersionUID = 1L;
    /** The identifier of the account holders. */
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;
    /** The reason for calling blockAccountHoldersAndAccounts. */
    @NotNull
    @Valid
    @XmlElement(name = "reason", type = ReasonMessageValue.class, required = true)
    private ReasonMessageValue reason;

    /**
     * Gets the identifier of the account holders.
     * 
     * @return Returns the identifier of the account holders
     */
    public IdentityValue getIdentity()
    {
        return identity;
    }

    /**
     * Sets the identifier of the account holders.
     * 
     * @param identity
     *            specifies the identifier of the account holders
     */
    public void setIdentity(IdentityValue identity)
    {
        // Both fields are @NotNull and @Valid, so validation also descends into the nested value
        // object; a null here fails validation, not this setter.
        this.identity = identity;
    }

    /**
     * Gets the reason for calling blockAccountHoldersAndAccounts.
     * 
     * @return the reason for calling blockAccountHoldersAndAccounts
     */
    public ReasonMessageValue getReason()
    {
        return reason;
    }

    /**
     * Sets the reason for calling blockAccountHoldersAndAccounts.
     * 
     * @param mReason
     *            specifies the reason for calling blockAccountHoldersAndAccounts
     */
    public void setReason(ReasonMessageValue mReason)
    {
        // Accepts null without complaint; the @NotNull and cascaded @Valid checks on the field
        // reject it only when the request is validated.
        this.reason = mReason;
    }
}
