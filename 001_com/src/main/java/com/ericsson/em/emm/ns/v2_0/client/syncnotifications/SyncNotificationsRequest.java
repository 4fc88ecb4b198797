/*
 * Lists a client's notification operations under the root element of a sync request. It writes an
 * optional client id, then one notification element per NotificationOperation, in list order.
 */
package com.ericsson.em.emm.ns.v2_0.client.syncnotifications;

import com.ericsson.em.emm.ns.v2_0.common.ClientId;
import com.ericsson.em.emm.ns.v2_0.common.NotificationOperation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The notification operations a client has, sent for the server to keep in step with (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/syncnotifications", name = "syncnotificationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/syncnotifications", name = "", propOrder = { "clientId", "notifications" })
public class SyncNotificationsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Optional; null omits the clientid element.
    @XmlElement(name = "clientid")
    private ClientId clientId;

    // Starts empty; an empty list writes no notification elements at all.
    @XmlElement(name = "notification")
    private List<NotificationOperation> notifications = new ArrayList<>();

    public ClientId getClientId() {
        return clientId;
    }

    public void setClientId(final ClientId clientId) {
        this.clientId = clientId;
    }

    // Returns the live list, so callers add operations to it directly.
    public List<NotificationOperation> getNotifications() {
        return notifications;
    }

    // Replaces the reference; null makes getNotifications return null.
    public void setNotifications(final List<NotificationOperation> notifications) {
        this.notifications = notifications;
    }
}
