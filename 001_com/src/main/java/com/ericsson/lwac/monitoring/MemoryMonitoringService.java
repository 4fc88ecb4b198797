package com.ericsson.lwac.monitoring;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

/**
 * Service used to monitor memory utilization.
 */
public interface MemoryMonitoringService extends ServiceLifecycle
{
    /**
     * Return low memory threshold value.
     *
     * @return low memory threshold value.
     */
    int getLowMemoryThreshold();

    /**
     * Set low memory threshold value.
     */
    void setLowMemoryThreshold(int memory);

    /**
     * Return critical_low memory threshold value.
     *
     * @return critical_low memory threshold value.
     */
    int getCriticalMemoryThreshold();

    /**
     * Set critical_low memory threshold value.
     */
    void setCriticalMemoryThreshold(int memory);

    /**
     * Force trigger for the low memory usage.
     */
    void triggerLowMemory();

    /**
     * Force trigger for the critically low memory usage.
     */
    void triggerCriticallyLowMemory();

    /**
     * Set interval between checks for the low memory usage.
     */
    void setIntervalBetweenLowMemoryChecks(int intervalBetweenLowMemoryChecks);

    /**
     * Return the interval between checks for low memory usage.
     *
     * @return The interval between checks for low memory usage
     */
    int getIntervalBetweenLowMemoryChecks();

    /**
     * Set the interval between checks for critically low memory usage.
     */
    void setIntervalBetweenCriticallyLowMemoryChecks(int intervalBetweenCriticallyLowMemoryChecks);

    /**
     * Return the interval between checks for critically low memory usage.
     *
     * @return The interval between checks for critically low memory usage
     */
    int getIntervalBetweenCriticallyLowMemoryChecks();

    /**
     * Adds memory listener to a listeners queue for memory usage checks notifications.
     */
    void addMemoryListener(final MemoryListener memoryListener);
}
