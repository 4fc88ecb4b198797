package com.ericsson.lwac.monitoring;

/**
 * General purpose call back for statistics integrations to register with
 */
public interface MeasurementListener
{
    /**
     * A statistic has been started
     *
     * @param measurement the measurement that was started
     */
    void onStarted(final Measurement measurement);
}
