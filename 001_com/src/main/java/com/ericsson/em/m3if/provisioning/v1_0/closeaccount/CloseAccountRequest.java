package com.ericsson.em.m3if.provisioning.v1_0.closeaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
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
 * This value type represents a close account request.
 * 
 * This class provides getters and setters for the following attributes:
 * <ul>
 * <li>The Financial Resource Identifier. <b>mandatory *</b></li>
 * <li>The reason message. <b>mandatory *</b></li>
 * </ul>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder =
{ "fri", "reason" })
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "closeaccountrequest")
public class CloseAccountRequest implements Serializable
{
    // Bump this when a field's name or type changes, since serialized instances written with the
    // old shape would otherwise fail to deserialize.
    private static final long serialVersionUID = 1L;
    // The static version attribute is shared by every instance and cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";
    /** The Financial Resource Identifier. */
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;
    /** The reason message. */
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs a no-argument constructor to unmarshal; fri and reason stay null until set.
    public CloseAccountRequest()
    {
    }

    /**
     * Constructor.
     * 
     * @param fri
     *            the identifier of the account to close
     * @param reason
     *            the reason text message for closing the account
     */
    public CloseAccountRequest(String fri, String reason)
    {
        // No checks run here; fri must be non-null and pass the financial resource identifier
        // check, which happens only during validation.
        this.fri = fri;
        this.reason = reason;
    }

    /**
     * Gets the Financial Resource Identifier.
     * 
     * @return the Financial Resource Identifier
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * Sets the Financial Resource Identifier.
     * 
     * @param fri
     *            the Financial Resource Identifier
     */
    public void setFri(String fri)
    {
        this.fri = fri;
    }

    /**
     * Gets the reason text message for closing the account.
     * 
     * @return the reason text message for closing the account
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * Sets the reason text message for closing the account.
     * 
     * @param reason
     *            the reason text message for closing the account
     */
    public void setReason(String reason)
    {
        // The reason must be non-blank, at most 512 characters and pass the multiline
        // restricted-string check, but only when validated.
        this.reason = reason;
    }
}
