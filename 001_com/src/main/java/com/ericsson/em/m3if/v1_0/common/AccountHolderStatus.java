package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The AccountHolderStatus describes the current state of the account holder in the wallet system. Account holder
 * status can be one of the following:
 * <ul>
 * <li>ACTIVE: Account holder is registered and active in system.</li>
 * <li>REGISTERED: Account holder is registered in the system but not considered as active. Unregistered subscribers
 * are shown as REGISTERED.</li>
 * <li>REGISTERED_BLOCKED: Account holder is registered but blocked in the system. Registered but blocked subscribers
 * are shown as REGISTERED_BLOCKED.</li>
 * <li>REGISTERED_CLOSED: Account holder is registered but closed in the system. Registered but closed subscribers are
 * shown as REGISTERED_CLOSED.</li>
 * <li>BLOCKED: Account holder is blocked. Blocked subscribers are shown as BLOCKED.</li>
 * <li>CLOSED: Account holder is closed. Closed subscribers are shown as CLOSED.</li>
 * <li>CREATED: Account holder is created and Default FRI is assigned but not activated in the wallet.</li>
 * </ul>
 *
 *
 */
@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "accountholderstatus"
)
@jakarta.xml.bind.annotation.XmlType(
    namespace = "http://www.ericsson.com/em/emm/v1_0/common",
    name = "accountholderstatus"
)
public enum AccountHolderStatus {

    /**
     * Account holder is registered and active in system
     */
    ACTIVE,
    /**
     * Account holder is registered in the system but not considered as active. Unregistered subscribers are shown as
     * REGISTERED.
     */
    REGISTERED,
    /**
     * Account holder is registered but blocked in the system. Registered but blocked subscribers are shown as
     * REGISTERED_BLOCKED.
     */
    REGISTERED_BLOCKED,
    /**
     * Account holder is registered but closed in the system. Registered but closed subscribers are shown as
     * REGISTERED_CLOSED.
     */
    REGISTERED_CLOSED,
    /**
     * Account holder is blocked. Blocked subscribers are shown as BLOCKED.
     */
    BLOCKED,
    /**
     * Account holder is closed. Closed subscribers are shown as CLOSED.
     */
    CLOSED,
    /**
     * Account holder is created and Default FRI is assigned but not activated in the wallet.
     */
    CREATED;
}
