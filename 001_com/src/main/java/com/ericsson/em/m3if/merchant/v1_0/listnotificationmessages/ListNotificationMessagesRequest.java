package com.ericsson.em.m3if.merchant.v1_0.listnotificationmessages;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The ListNotificationMessagesRequest is used to request a list of all
 * notification messages set for an entity.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "listnotificationmessagesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/merchant/v1_0", name = "", propOrder =
        { "identity" })
public class ListNotificationMessagesRequest implements Serializable
{
    // The fixed serialVersionUID keeps serialized forms compatible while the fields are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * The version of the request, should be 1.0.
     */
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The tagged identity of the entity for which all the defined messages are
     * to be returned.
     */
    @IsIdentity
    @XmlElement(name = "identity", required = false)
    private String identity;

    /**
     * Default constructor.
     */
    public ListNotificationMessagesRequest()
    {

    }

    /**
     * Create a ListNotificationMessagesRequest.
     * 
     * @param aTaggedIdentity
     *            the tagged identity of the entity for which all the defined
     *            messages are to be returned.
     */
    public ListNotificationMessagesRequest( final String aTaggedIdentity )
    {
        // Goes through the setter, so behaviour stays the same as setting the identity after
        // construction.
        setIdentity( aTaggedIdentity );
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

}
