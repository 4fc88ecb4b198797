package com.ericsson.em.m3if.provisioning.v1_0.removemsisdn;

import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.IsIdentity;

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
 * The top of the tree for the delete MSISDN service provided by the provisioning module.
 *
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "removemsisdnrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "identity", "reason" })
public class RemoveMsisdnRequest implements Serializable
{
    // Fixed at 1 so serialized forms stay compatible. Bump it when fields change.
    private static final long serialVersionUID = 1L;

    // This is a static constant shared by all instances and is not read from the message.
    @XmlAttribute
    public static final String version = "1.0";

    // Mandatory, but enforced only at bean validation. propOrder places it before reason.
    @NotNull
    @IsIdentity
    @XmlElement(
            name = "identity",
            required = true)
    private String identity;

    // Optional, with no @NotNull, so null is allowed. When present, @Valid cascades validation
    // into ReasonValue.
    @Valid
    @XmlElement(
            name = "reason",
            type = ReasonValue.class)
    private ReasonValue reason;

    /**
     * @return the reason
     */
    public ReasonValue getReason()
    {
        // Null means no reason was supplied.
        return reason;
    }

    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(final ReasonValue reason)
    {
        // Null is allowed because reason is optional.
        this.reason = reason;
    }

    /**
     *
     * Store the value in a member field
     *
     * @param identity
     *            The identity to store
     */
    public void setIdentity(final String identity)
    {
        // Null is accepted here and is rejected later by validation.
        this.identity = identity;
    }

    /**
     *
     * Return the associated identity from the request
     *
     * @return The identity
     */
    public String getIdentity()
    {
        return identity;
    }
}
