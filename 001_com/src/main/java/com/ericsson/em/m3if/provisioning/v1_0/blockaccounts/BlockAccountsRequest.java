package com.ericsson.em.m3if.provisioning.v1_0.blockaccounts;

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
 * This value type represents a block accounts request.
 * 
 * This class provides getters and setters for the following attributes:
 * <ul>
 * <li>The identifier of the account holder. <b>mandatory *</b></li>
 * <li>The reason for blocking the accounts. <b>mandatory *</b></li>
 * </ul>
 * 
 * @see IdentityValue
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder =
{ "identity", "reason" })
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountsrequest")
public class BlockAccountsRequest implements Serializable
{
    // Bump this when a field's name or type changes, since serialized instances written with the
    // old shape would otherwise fail to deserialize.
    private static final long serialVersionUID = 1L;
    /** The identifier of the account holder. */
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;
    /** The reason text message for blocking the accounts. */
    @NotNull
    @Valid
    @XmlElement(name = "reason", type = ReasonMessageValue.class, required = true)
    private ReasonMessageValue reason;

    /**
     * Gets the identifier of the account holder.
     * 
     * @return Returns the identifier of the account holder
     */
    public IdentityValue getIdentity()
    {
        return identity;
    }

    /**
     * Sets the identifier of the account holder.
     * 
     * @param identity
     *            specifies the identifier of the account holder
     */
    public void setIdentity(IdentityValue identity)
    {
        // The field is @NotNull and @Valid, so validation rejects a null identity and also applies
        // the constraints declared inside the identity value.
        this.identity = identity;
    }

    /**
     * Gets the reason text message for blocking the accounts.
     * 
     * @return the reason text message for blocking the accounts
     */
    public ReasonMessageValue getReason()
    {
        return reason;
    }

    /**
     * Sets the reason text message for blocking the accounts.
     * 
     * @param mReason
     *            specifies the reason text message for blocking the
     *            accounts
     */
    public void setReason(ReasonMessageValue mReason)
    {
        // Accepts null; the cascaded validation on the reason value object runs only when the
        // request is validated.
        this.reason = mReason;
    }
}
