package com.ericsson.em.m3if.serviceprovider.v1_0.backend.generategenericotp;

import com.ericsson.em.m3if.serviceprovider.v1_0.common.NotificationTypeValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.NotificationChannelTypeValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request To Generate A Generic OTP.
 */
@XmlRootElement(name = "generategenericotprequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", //
        namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", //
        propOrder = {
                "identity",
                "referenceId",
                "type",
                "channel" })
public class GenerateGenericOtpRequest implements Serializable
{
    /**
     * Identity of the user to whom the OTP is to be sent.
     */
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    /**
     * The service provider's reference to this Generate Generic OTP request
     */
    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;
    /**
     * Type of notification to be sent
     */
    @Valid
    @XmlElement(name = "type", type = NotificationTypeValue.class)
    private NotificationTypeValue type;

    /**
     * Channel details where notification should be sent
     */
    @Valid
    @XmlElement(name = "channel", type = NotificationChannelTypeValue.class)
    private NotificationChannelTypeValue channel;

    /**
     * Construct a Generate Generic Otp Request.
     */
    public GenerateGenericOtpRequest()
    {
    }

    /**
     * Construct a Generate Generic Otp Request.
     * 
     * @param identity
     *            The Identity of the user to whom the OTP is to be sent
     */
    public GenerateGenericOtpRequest(final IdentityValue identity)
    {
        // Only identity is set here; referenceId, type and channel stay null, and those are
        // optional elements that are left out when the object is marshalled.
        this.identity = identity;
    }

    /**
     * Getter.
     * 
     * @return the identity
     */
    public IdentityValue getIdentity()
    {
        // May return null on an instance built with the no-argument constructor, since @NotNull is
        // checked only when bean validation runs, not on construction.
        return this.identity;
    }

    /**
     * Setter.
     * 
     * @param identity
     *            The identity to set
     */
    public void setIdentity(final IdentityValue identity)
    {
        // Setting null is accepted here but fails bean validation later, because identity is both
        // @NotNull and a required XML element.
        this.identity = identity;
    }

    /**
     * Getter.
     * 
     * @return The service provider's reference to this request
     */
    public ReferenceIdValue getReferenceId()
    {
        return this.referenceId;
    }

    /**
     * Setter.
     * 
     * @param referenceId
     *            The service provider's reference to this request
     */
    public void setReferenceId(final ReferenceIdValue referenceId)
    {
        // The reference is optional; null leaves the referenceid element out of the marshalled
        // XML.
        this.referenceId = referenceId;
    }

    /**
     * Getter.
     * 
     * @return the notification type
     */
    public NotificationTypeValue getType()
    {
        return this.type;
    }

    /**
     * Setter.
     * 
     * @param type
     *            the notification type to set
     */
    public void setType(final NotificationTypeValue type)
    {
        // Optional, like channel; neither @NotNull nor required, so null is accepted and the
        // element is omitted.
        this.type = type;
    }

    /**
     * Getter.
     * 
     * @return the channel
     */
    public NotificationChannelTypeValue getChannel()
    {
        return this.channel;
    }

    /**
     * Setter.
     * 
     * @param channel
     *            the channel to set
     */
    public void setChannel(final NotificationChannelTypeValue channel)
    {
        this.channel = channel;
    }

    // Kept at 1L; changing it breaks deserialization of instances serialized before the change.
    private static final long serialVersionUID = 1L;
}
