package com.ericsson.em.m3if.subscription.v1_0.getnotificationsubscribers;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identity element is optional; when it is absent, the response doc says all subscribers are
 * returned.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
                name = "getnotificationsubscribersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/subscription/v1_0",
         name = "",
         propOrder = { "identity" })
public class GetNotificationSubscribersRequest implements Serializable {

    // Fixed serial version; keep unless the identity field changes incompatibly.
    private static final long serialVersionUID = 1L;

    /**
     * Specifies the identity value (hint) to be used to lookup the targeted identities for this request.
     */
    @Valid
    @XmlElement(
                name = "identity",
                type = IdentityValue.class)
    private IdentityValue identity;

    /** Default constructor. */
    public GetNotificationSubscribersRequest() {
    }

    /**
     * Gets the identity hint.
     *
     * @return the identity hint
     */
    public IdentityValue getIdentity() {
        // May return null when no hint was given; callers treat that as no filter.
        return identity;
    }

    /**
     * Sets the identity hint.
     *
     * @param identity the identity hint
     */
    public void setIdentity(IdentityValue identity) {
        // Null clears the hint; Valid cascades only into a non-null value.
        this.identity = identity;
    }
}
