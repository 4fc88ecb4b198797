/*
 * A JAXB-mapped request that names the notification receiver to remove, alongside an optional
 * identity value. The elements are written in propOrder order: identity, then
 * notificationreceiveridentity. The receiver identity is marked required for the schema and
 * @NotNull for bean validation, so a request that omits it still binds but fails validation.
 * @Valid on both fields checks their own constraints.
 */
package com.ericsson.em.m3if.notificationreceiver.v1_0.removeselfservicenotificationreceiver;

import com.ericsson.em.m3if.notificationreceiver.v1_0.common.NotificationReceiverIdentity;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * representation of remove self service notification receiver request.
 *
 */
@XmlRootElement(name = "removeselfservicenotificationreceiverrequest", namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationreceiver/v1_0", name = "", propOrder = { "identity",
                                                                                             "notificationReceiverIdentity" })
public class RemoveSelfServiceNotificationReceiverRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The identity is optional: it is neither required nor @NotNull, so it may be absent and stay
    // null.
    @XmlElement(name = "identity", type = IdentityValue.class)
    @Valid
    private IdentityValue identity;
    // JAXB's required flag shapes the generated schema but is not enforced during plain
    // unmarshalling. A missing element therefore leaves this null, and it is the @NotNull check
    // that rejects it when validation runs.
    @XmlElement(name = "notificationreceiveridentity", required = true, type = NotificationReceiverIdentity.class)
    @NotNull
    @Valid
    private NotificationReceiverIdentity notificationReceiverIdentity;

    /**
     * @return the authentication information.
     */
    public IdentityValue getIdentity() {
        return identity;
    }

    /**
     * @param identity
     *            represents the authentication information.
     */
    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    /**
     * @return the notification receiver identity.
     */
    public NotificationReceiverIdentity getNotificationReceiverIdentity() {
        // Returns null if the incoming XML lacked the element and validation has not yet been
        // applied.
        return notificationReceiverIdentity;
    }

    /**
     * @param notificationReceiverIdentity
     *            represents the notification receiver identity.
     */
    public void setNotificationReceiverIdentity(final NotificationReceiverIdentity notificationReceiverIdentity) {
        this.notificationReceiverIdentity = notificationReceiverIdentity;
    }

}
