package com.ericsson.em.emc.totp.totpcore.time;

import com.ericsson.em.emc.totp.totpcore.time.exception.TimeProviderException;

/**
 * Time provider interface
 */
public interface TimeProvider {
    /**
     * Gets the current time in seconds since the epoch 1970-01-01 (positive or negative)
     *
     * @return number of seconds since the epoch
     * @throws TimeProviderException
     *             if an exception occurred or the time could not be represented as long
     */
    long getTime() throws TimeProviderException;
}
