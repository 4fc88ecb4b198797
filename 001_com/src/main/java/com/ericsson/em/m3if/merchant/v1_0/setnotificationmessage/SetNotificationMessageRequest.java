package com.ericsson.em.m3if.merchant.v1_0.setnotificationmessage;

import com.ericsson.em.m3if.merchant.v1_0.common.NotificationMessage;
import com.ericsson.em.m3if.merchant.v1_0.common.NotificationMessageKey;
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
 * The SetNotificationMessageRequest is used to define a notification Message
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "setnotificationmessagerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "", propOrder =
        { "identity", "message" })
public class SetNotificationMessageRequest implements Serializable
{
    // The fixed serialVersionUID keeps serialized forms compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * The version of the request, should be 1.0.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The tagged identity of the entity for which the message is to be set.
     */
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    /**
     * The message that is defined.
     */
    @Valid
    @NotNull
    @XmlElement(name = "message", required = true)
    private NotificationMessage message;

    /**
     * Default constructor.
     */
    public SetNotificationMessageRequest()
    {

    }

    /**
     * Create a new SetNotificationMessageRequest.
     * 
     * @param aTaggedIdentity
     *            the tagged identity of the entity for which the message is to
     *            be set.
     * @param aMessageKey
     *            the key of the message to be set.
     * @param aFullMessage
     *            the message to be set.
     */
    public SetNotificationMessageRequest( final String aTaggedIdentity, final NotificationMessageKey aMessageKey,
            final String aFullMessage )
    {
        setIdentity( aTaggedIdentity );
        setMessage( new NotificationMessage( aMessageKey, aFullMessage ) );
    }

    /**
     * Create a new SetNotificationMessageRequest.
     * 
     * @param aMessageKey
     *            the key of the message to be set.
     * @param aFullMessage
     *            the message to be set.
     */
    public SetNotificationMessageRequest( final NotificationMessageKey aMessageKey, final String aFullMessage )
    {
        // Leaves identity null, which is allowed. Only the message is set.
        setMessage( new NotificationMessage( aMessageKey, aFullMessage ) );
    }

    /**
     * Get the tagged identity.
     * 
     * @return the tagged identity.
     */
    public String getIdentity()
    {
        return identity;
    }

    /**
     * Set the tagged identity.
     * 
     * @param aIdentity
     *            the tagged identity.
     */
    public void setIdentity( final String aIdentity )
    {
        identity = aIdentity;
    }

    /**
     * Get the message.
     * 
     * @return the message.
     */
    public NotificationMessage getMessage()
    {
        return message;
    }

    /**
     * Set the message.
     * 
     * @param aMessage
     *            the message.
     */
    public void setMessage( final NotificationMessage aMessage )
    {
        message = aMessage;
    }

}
