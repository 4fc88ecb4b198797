package com.ericsson.em.m3if.provisioning.v1_0.blockaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This value type represents a block account holder request.
 * 
 * This class provides getters and setters for the following attributes:
 * <ul>
 * <li>The unique identifier of the account holder. <b>mandatory *</b></li>
 * <li>The reason for blocking the account holder. <b>mandatory *</b></li>
 * </ul>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder =
{ "identity", "reason" })
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "blockaccountholderrequest")
public class BlockAccountHolderRequest implements Serializable
{
    // Bump this when a field's name or type changes, since serialized instances written with the
    // old shape would otherwise fail to deserialize.
    private static final long serialVersionUID = 1L;
    // JAXB ignores static fields under FIELD access, so this attribute is only emitted if the
    // binding provider maps it; changing the value changes the declared message version.
    @XmlAttribute
    public static final String version = "1.0";
    /** The unique identifier of the account holder. */
    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;
    /** The reason for blocking the account holder. */
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs a no-argument constructor to unmarshal; it leaves both fields null until the
    // setters or the unmarshaller fill them.
    public BlockAccountHolderRequest()
    {
    }

    // No validation runs here, so a null or malformed identity or a blank reason is only rejected
    // when the bean validator checks the object.
    public BlockAccountHolderRequest(String identity, String reason)
    {
        this.identity = identity;
        this.reason = reason;
    }

    /**
     * Gets the identity of the account holder.
     * 
     * @return the identity of the account holder
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Sets the identity of the account holder.
     * 
     * @param identity
     *            specifies the identity of the account holder
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    /**
     * Gets the reason text message for blocking the account holder.
     * 
     * @return the reason text message for blocking the account holder
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Sets the reason text message for blocking the account holder.
     * 
     * @param mReason
     *            specifies the reason text message for blocking the account
     *            holder
     */
    public void setReason(String mReason)
    {
        // The reason must be non-blank, at most 512 characters and pass the multiline
        // restricted-string check, but only when validated.
        this.reason = mReason;
    }
}
