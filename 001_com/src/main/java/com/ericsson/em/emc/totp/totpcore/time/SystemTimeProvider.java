package com.ericsson.em.emc.totp.totpcore.time;

import com.ericsson.em.emc.totp.totpcore.time.exception.TimeProviderException;

import java.time.Instant;

/**
 *
 * Returns system time in seconds since the epoch
 *
 */
public class SystemTimeProvider implements TimeProvider {

    /**
     * This ignores the nanosecond part and returns whole seconds, so every call within the same
     * second gives the same value.
     */
    @Override
    public long getTime() throws TimeProviderException {
        return Instant.now().getEpochSecond();
    }

}
