package com.ericsson.lwac.monitoring;

import com.ericsson.lwac.actions.Action;
import com.ericsson.lwac.otel.MeasurementAttribute;

import java.util.Map;

public interface StatisticsService
{

    enum MeasurementType
    {
        INCOMING,
        INTERNAL,
        OUTGOING,
        LOCK
    }

    enum UsageType
    {
        PERFORMANCE,
        WAIT_ONLY,
        OTEL_ONLY
    }

    /**
     * "Measurment" is spelled this way in the method name, so callers must use the same spelling.
     */
    Measurement startMeasurment(final String name, final String entityName, final MeasurementType measurementType);

    /**
     * Starts a measurement with the appropriate usageType.
     */
    Measurement startMeasurment(final String name, final String entityName, final MeasurementType measurementType, final UsageType usageType);

    /**
     * Stops the measurement.
     * Calls to this method will trigger OTEL code which will throw an exception if any mandatory fields (defined in {@link MeasurementAttribute}) are unknown/null/absent,
     * i.e. no default value and no value supplied via {@code Measurement.setMeasurementAttributeValues()}.
     */
    void stopMeasurement(Measurement measurement);

    /**
     * Stops the measurement
     *
     * @param measurement - the measurement to stop
     * @param fail        - the status of the stopped measurement
     */
    void stopMeasurement(Measurement measurement, boolean fail);

    <R, E extends Throwable> R measure(String name, String entityName, MeasurementType measurementType, Action<R, E> measurable) throws E;

    /**
     * Each registered listener is notified through onStarted when a measurement begins.
     */
    void registerMeasurementListener(MeasurementListener listener);
    
    /**
     * The increment comes from CounterIncrement, so it is never below zero when it is created
     * through fromInteger.
     */
    void genericCounter(String name, CounterIncrement value);

    /**
     *
     * @param name the name of the counter
     * @param attributes attribute values that will override the current values and that will be combined with the CounterIncrement when is reported
     * @param value to be reported
     */
    void genericCounter(String name, Map<MeasurementAttribute, String> attributes, CounterIncrement value);
}
