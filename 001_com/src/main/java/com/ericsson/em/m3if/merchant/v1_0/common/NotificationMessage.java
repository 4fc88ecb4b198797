package com.ericsson.em.m3if.merchant.v1_0.common;

import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A notification message. It contains the key of the notification message and
 * its content.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0/common", name = "notificationmessage", propOrder =
        { "messageKey", "message" })
public class NotificationMessage implements Serializable
{
    // The fixed serialVersionUID keeps serialized forms compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * The key of the message.
     */
    @NotNull
    @XmlElement(name = "messagekey", required = true)
    private NotificationMessageKey messageKey;

    /**
     * The message content.
     */
    @NotEmpty
    @Length(max = 1500)
    @IsMultilineRestrictedString
    @XmlElement(name = "message", required = true)
    private String message;

    /**
     * Default constructor.
     */
    public NotificationMessage()
    {

    }

    /**
     * Create a NotificationMessage.
     * 
     * @param aMessageKey
     *            the key of the message.
     * @param aMessage
     *            the message content.
     */
    public NotificationMessage( final NotificationMessageKey aMessageKey, final String aMessage )
    {
        messageKey = aMessageKey;
        message = aMessage;
    }

    /**
     * Get the message key.
     * 
     * @return the message key.
     */
    public NotificationMessageKey getMessageKey()
    {
        return messageKey;
    }

    /**
     * Set the message key
     * 
     * @param aMessageKey
     *            the message key.
     */
    public void setMessageKey( final NotificationMessageKey aMessageKey )
    {
        messageKey = aMessageKey;
    }

    /**
     * Get the message content.
     * 
     * @return the message content.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Set the message content.
     * 
     * @param aMessage
     *            the message content.
     */
    public void setMessage( final String aMessage )
    {
        message = aMessage;
    }
}
