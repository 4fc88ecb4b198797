package com.ericsson.lwac.monitoring;

/**
 * General purpose call back for memory integrations to register with
 */
public interface MemoryListener
{
    /**
     * Called when low memory is detected.
     */
    void onLowMemoryDetected();

    /**
     * Called when critically low memory is detected.
     */
    void onCriticallyLowMemoryDetected();
}
