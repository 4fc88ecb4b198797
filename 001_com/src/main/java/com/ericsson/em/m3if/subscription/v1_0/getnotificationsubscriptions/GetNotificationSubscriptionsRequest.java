package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscriptions;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A search request whose only input is an optional identity string.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscriptionsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "identity" })
public class GetNotificationSubscriptionsRequest implements Serializable {

    // Fixed serial version; keep unless the identity field changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Specifies the identity used to perform the search. The value of the identity should be a URN.
     */
    @IsIdentity
    @XmlElement(
            name = "identity",
            required = false)
    private String identity;

    /** Default constructor. */
    public GetNotificationSubscriptionsRequest() {
    }

    /**
     * Creates a request for the given identity.
     * 
     * @param identity
     *            Specifies the identity used to perform the search. The value of the identity should be a URN.
     */
    public GetNotificationSubscriptionsRequest(final String identity) {
        // Null means no filter, since the element is optional; a non-null value must pass
        // IsIdentity.
        this.identity = identity;
    }

    /**
     * Gets the identity used to perform the search. The value of the identity should be a URN.
     * 
     * @return the identity used to perform the search.
     */
    public String getIdentity() {
        // May be null; callers then treat the search as covering all subscriptions.
        return identity;
    }

    /**
     * Sets the identity used to perform the search. The value of the identity should be a URN.
     * 
     * @param identity
     *            the identity used to perform the search.
     */
    public void setIdentity(final String identity) {
        // No check happens here; IsIdentity is enforced only by validation.
        this.identity = identity;
    }
}
