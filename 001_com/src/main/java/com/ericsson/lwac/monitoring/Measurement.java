package com.ericsson.lwac.monitoring;

import com.ericsson.lwac.otel.MeasurementAttribute;

import java.util.Map;

/**
 * This extends AutoCloseable so it can be used in try-with-resources.
 */
public interface Measurement extends AutoCloseable
{
    String getGroup();

    String getName();

    StatisticsService.MeasurementType getMeasurementType();

    /**
     * Get the type of usage for this Measurement.
     */
    StatisticsService.UsageType getUsageType();

    /**
     * The time in milliseconds when the measurement started (in Epoch time)
     */
    long getStartTime();

    /**
     * The time in milliseconds when the measurement finished (in Epoch time)
     * If NOT stopped return 0
     */
    long getEndTime();

    void stop();

    void setFailure();

    void setError();

    void setMeasurementAttributeValues(Map<MeasurementAttribute, String> measurementAttributeValues);

    Map<MeasurementAttribute, String> getMeasurementAttributeValues();

    /**
     * This makes a copy of the measurement under another group and name.
     */
    Measurement copy(String group, String name);

    MeasurementIdentifier getIdentifier();
}
