package com.ericsson.em.m3if.provisioning.v1_0.updateaccountholderfinancialinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.FinancialInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other requests, identity and reason are optional here, while financial information is
 * required and starts as a fresh instance, so a new request passes the not-null check without a
 * setter call.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name =
    "updateaccountholderfinancialinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "financialInformation", "reason" } )
public class UpdateAccountHolderFinancialInformationRequest implements Serializable
{

    // Bumping this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    /**
     * Service contract version.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The identity of the account holder.
     */
	@XmlElement(name="identity")
    @IsIdentity
    private String identity;

    /**
     * Financial information to update to account holder.
     */
    @Valid @NotNull
    @XmlElement(name = "financialinformation", required = true)
    private FinancialInformation financialInformation = new FinancialInformation();

    /**
     * A description of the reason for the update.
     */
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    /**
     * @param identity
     *            the identity of the account holder
     */
    public void setIdentity(String identity)
    {
        this.identity = identity;
    }

    /**
     * @return the identity of the account holder
     */
    public String getIdentity()
    {
        return this.identity;
    }

    /**
     * @return the new Financial Information object
     */
    public FinancialInformation getFinancialInformation()
    {
        return this.financialInformation;
    }

    /**
     * @param financialInformation
     *            the Financial Information to set
     */
    public void setFinancialInformation(FinancialInformation financialInformation)
    {
        // Passing null here clears the default instance and makes the request fail the not-null
        // check.
        this.financialInformation = financialInformation;
    }

    /**
     * @return the reason for the update.
     */
    public String getReason()
    {
        return reason;
    }

    /**
     * @param reason
     *            the reason of the update
     */
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * Convenience method to tell if reason is provided.
     */
    public boolean hasReason()
    {
        // Reason is optional; an empty string still counts as provided.
        return reason != null;
    }
}
