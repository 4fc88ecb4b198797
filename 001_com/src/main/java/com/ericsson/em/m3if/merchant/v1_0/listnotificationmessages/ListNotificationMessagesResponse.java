package com.ericsson.em.m3if.merchant.v1_0.listnotificationmessages;

import com.ericsson.em.m3if.merchant.v1_0.common.NotificationMessage;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListNotificationMessagesResponse contains all the notification messages
 * defined for an entity.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "listnotificationmessagesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "")
public class ListNotificationMessagesResponse implements Serializable
{
    /**
     * The fixed serialVersionUID keeps serialized forms compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The list of notification messages.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "messages")
    @XmlElements(@XmlElement(name = "message", type = NotificationMessage.class) )
    private List<NotificationMessage> messages;

    /**
     * Default constructor.
     */
    public ListNotificationMessagesResponse()
    {
    }

    /**
     * Create a new ListNotificationMessagesResponse.
     * 
     * @param aMessages
     *            the list of notification messages.
     */
    public ListNotificationMessagesResponse( final List<NotificationMessage> aMessages )
    {
        // Stores the caller's list without copying it, so outside changes to that list are visible
        // here.
        messages = aMessages;
    }

    /**
     * Get the list of notification messages.
     * 
     * @return the list of notification messages.
     */
    public List<NotificationMessage> getMessages()
    {
        return messages;
    }

    /**
     * Set the list of notification messages.
     * 
     * @param aMessages
     *            the list of notification messages.
     */
    public void setMessages( final List<NotificationMessage> aMessages )
    {
        messages = aMessages;
    }

}
