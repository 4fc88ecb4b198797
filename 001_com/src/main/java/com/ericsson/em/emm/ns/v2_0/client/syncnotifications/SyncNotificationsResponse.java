package com.ericsson.em.emm.ns.v2_0.client.syncnotifications;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer to a sync: the operations are kept (a message of the notification server).
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/ns/v2_0/syncnotifications", name = "syncnotificationsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/ns/v2_0/syncnotifications", name = "", propOrder = {  })
public class SyncNotificationsResponse implements Serializable {

    // No fields: an empty element acknowledges the sync, so its arrival is the only success
    // signal.
    private static final long serialVersionUID = 1L;
}
