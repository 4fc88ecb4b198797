// Stand-in for the application container's statistics service (the container is a host program, not in the
// tree): measurements with their start and end time, failure and error marks, told to the listeners when they
// start, and generic counters summed by name.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.actions.Action;
import com.ericsson.lwac.monitoring.CounterIncrement;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.MeasurementIdentifier;
import com.ericsson.lwac.monitoring.MeasurementListener;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.otel.MeasurementAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInStatistics implements StatisticsService {

    private final List<MeasurementListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> counters = new ConcurrentHashMap<>();

    @Override
    public Measurement startMeasurment(final String name, final String entityName, final MeasurementType measurementType) {
        return startMeasurment(name, entityName, measurementType, UsageType.PERFORMANCE);
    }

    @Override
    public Measurement startMeasurment(final String name, final String entityName, final MeasurementType measurementType,
            final UsageType usageType) {
        final Measurement measurement = new Timed(name, entityName, measurementType, usageType);
        listeners.forEach(listener -> listener.onStarted(measurement));
        return measurement;
    }

    @Override
    public void stopMeasurement(final Measurement measurement) {
        measurement.stop();
    }

    @Override
    public void stopMeasurement(final Measurement measurement, final boolean fail) {
        if (fail) {
            measurement.setFailure();
        }
        measurement.stop();
    }

    @Override
    public <R, E extends Throwable> R measure(final String name, final String entityName, final MeasurementType measurementType,
            final Action<R, E> measurable) throws E {
        final Measurement measurement = startMeasurment(name, entityName, measurementType);
        try {
            return measurable.execute();
        } catch (final Throwable e) {
            measurement.setError();
            throw e;
        } finally {
            measurement.stop();
        }
    }

    @Override
    public void registerMeasurementListener(final MeasurementListener listener) {
        listeners.add(listener);
    }

    @Override
    public void genericCounter(final String name, final CounterIncrement value) {
        counters.merge(name, value.getValue(), Integer::sum);
    }

    @Override
    public void genericCounter(final String name, final Map<MeasurementAttribute, String> attributes, final CounterIncrement value) {
        counters.merge(name + attributes, value.getValue(), Integer::sum);
    }

    /** The sum of a generic counter, by its name. */
    public int getCounter(final String name) {
        return counters.getOrDefault(name, 0);
    }

    private static final class Timed implements Measurement {
        private final String group;
        private final String name;
        private final MeasurementType measurementType;
        private final UsageType usageType;
        private final long startTime = System.nanoTime();
        private long endTime;
        private boolean failure;
        private boolean error;
        private Map<MeasurementAttribute, String> attributes = new HashMap<>();

        Timed(final String group, final String name, final MeasurementType measurementType, final UsageType usageType) {
            this.group = group;
            this.name = name;
            this.measurementType = measurementType;
            this.usageType = usageType;
        }

        @Override
        public String getGroup() {
            return group;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public MeasurementType getMeasurementType() {
            return measurementType;
        }

        @Override
        public UsageType getUsageType() {
            return usageType;
        }

        @Override
        public long getStartTime() {
            return startTime;
        }

        @Override
        public long getEndTime() {
            return endTime;
        }

        @Override
        public void stop() {
            if (endTime == 0) {
                endTime = System.nanoTime();
            }
        }

        @Override
        public void close() {
            stop();
        }

        @Override
        public void setFailure() {
            failure = true;
        }

        @Override
        public void setError() {
            error = true;
        }

        @Override
        public void setMeasurementAttributeValues(final Map<MeasurementAttribute, String> measurementAttributeValues) {
            attributes = new HashMap<>(measurementAttributeValues);
        }

        @Override
        public Map<MeasurementAttribute, String> getMeasurementAttributeValues() {
            return attributes;
        }

        @Override
        public Measurement copy(final String copyGroup, final String copyName) {
            final Timed copy = new Timed(copyGroup, copyName, measurementType, usageType);
            copy.endTime = endTime;
            copy.failure = failure;
            copy.error = error;
            copy.attributes = new HashMap<>(attributes);
            return copy;
        }

        @Override
        public MeasurementIdentifier getIdentifier() {
            return new MeasurementIdentifier(group, name);
        }

        @Override
        public String toString() {
            return group + "/" + name + (failure ? " failed" : "") + (error ? " error" : "");
        }
    }
}
