/*
 * Serializable holder for one notification flag, whether the account owner is used as sender,
 * built by chaining the fluent setter on a new instance.
 */
package com.ericsson.em.emc.notificationclient.configuration;

import java.io.Serializable;
import java.util.Objects;

public final class NotificationConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean useAccountOwnerAsSender;

    /**
     * Mutates this instance and returns it, so no copy is made and one object can be filled in a
     * single expression.
     */
    public NotificationConfiguration withUseAccountOwnerAsSender(final boolean useAccountOwnerAsSender) {
        this.useAccountOwnerAsSender = useAccountOwnerAsSender;
        return this;
    }

    public boolean isUseAccountOwnerAsSender() {
        return useAccountOwnerAsSender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final NotificationConfiguration that = (NotificationConfiguration) o;

        return useAccountOwnerAsSender == that.useAccountOwnerAsSender;
    }

    @Override
    public int hashCode() {
        return Objects.hash(useAccountOwnerAsSender);
    }
}
