package com.ericsson.em.m3if.merchant.v1_0.deletenotificationmessage;

import com.ericsson.em.m3if.merchant.v1_0.common.NotificationMessageKey;
import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The DeleteNotificationMessageRequest is used to delete a notification
 * message.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "deletenotificationmessagerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "", propOrder =
        { "identity", "messageKey" })
public class DeleteNotificationMessageRequest implements Serializable
{
    // The fixed serialVersionUID keeps serialized forms compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * The version of the request, should be 1.0.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The tagged identity of the entity for which the message is to be deleted.
     */
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    /**
     * The message key for the message that will be deleted.
     */
    @NotNull
    @XmlElement(name = "messagekey", required = true)
    private NotificationMessageKey messageKey;

    /**
     * The default constructor.
     */
    public DeleteNotificationMessageRequest()
    {

    }

    /**
     * Create a DeleteNotificationMessageRequest.
     * 
     * @param aTaggedIdentity
     *            the tagged identity of the entity for which the message is to
     *            be deleted.
     * @param aMessageKey
     *            the message key for the message that will be deleted.
     */
    public DeleteNotificationMessageRequest( final String aTaggedIdentity, final NotificationMessageKey aMessageKey )
    {
        // Uses the setters, so any logic later added to them also applies at construction.
        setIdentity( aTaggedIdentity );
        setMessageKey( aMessageKey );
    }

    /**
     * Create a DeleteNotificationMessageRequest.
     * 
     * @param aMessageKey
     *            the message key for the message that will be deleted.
     */
    public DeleteNotificationMessageRequest( final NotificationMessageKey aMessageKey )
    {

        // Leaves identity null, which this request allows because that element is optional.
        setMessageKey( aMessageKey );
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
     * Get the message key.
     * 
     * @return the message key.
     */
    public NotificationMessageKey getMessageKey()
    {
        return messageKey;
    }

    /**
     * Set the message key.
     * 
     * @param aMessageKey
     *            the message key.
     */
    public void setMessageKey( final NotificationMessageKey aMessageKey )
    {
        messageKey = aMessageKey;
    }
}
