/*
 * Value object holding the list of notification names that apply to a receiver. It is the unit
 * that the handler bean stores and reads and that the migration copies.
 */
package com.ericsson.em.emc.configuration;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class NotificationReceiverConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> applicableNotifications;

    public List<String> getApplicableNotifications() {
        return applicableNotifications;
    }

    /**
     * Fluent setter that keeps the caller's list itself rather than a copy and returns this for
     * chaining.
     */
    public NotificationReceiverConfiguration withApplicableNotifications(List<String> applicableNotifications) {
        this.applicableNotifications = applicableNotifications;
        return this;
    }

    /**
     * Equality rests only on the list, and two null lists count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this ==o) return true;
        if(o == null || getClass() != o.getClass()) return false;
        NotificationReceiverConfiguration that = (NotificationReceiverConfiguration) o;
        return Objects.equals(applicableNotifications, that.applicableNotifications);
    }

    @Override
    public int hashCode() {
        return Objects.hash(applicableNotifications);
    }
}
