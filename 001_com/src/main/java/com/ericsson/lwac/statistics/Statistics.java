/*
 * Serializable, named tree of statistics: each node holds string parameters keyed by
 * StatisticsName, child nodes and a hidden flag. The nested Builder converts typed values into
 * strings as they are added and collects children. build() passes its own map and list to the
 * constructor, which stores them without copying. A name is required; everything else may stay
 * empty.
 */
package com.ericsson.lwac.statistics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Statistics implements Serializable {

    private static final long serialVersionUID = 1L;

    private final StatisticsName statisticsName;
    private final Map<StatisticsName, String> parameters;
    private final List<Statistics> subStatistics;
    private final boolean hidden;

    protected Statistics(Builder builder) {
        this.statisticsName = builder.statisticsName;
        // Map and list are shared with the builder, so several Statistics built from one builder
        // share the same parameters and children.
        this.parameters = builder.parameters;
        this.subStatistics = builder.subStatistics;
        this.hidden = builder.hidden;
    }

    public StatisticsName getStatisticsName() {
        return statisticsName;
    }

    public Map<StatisticsName, String> getParameters() {
        // Wraps the map in a fresh read-only view on each call; the map itself stays changeable
        // through the builder.
        return Collections.unmodifiableMap(parameters);
    }

    public Collection<Statistics> getSubStatistics() {
        // Returns the stored list directly, without a read-only wrapper.
        return subStatistics;
    }

    public boolean isHidden() {
        return hidden;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private StatisticsName statisticsName;
        /**
         * A later put for the same name overwrites the earlier value; parameters(Map) merges into
         * this map.
         */
        private final Map<StatisticsName, String> parameters = new HashMap<>();
        private final List<Statistics> subStatistics = new LinkedList<>();
        private boolean hidden = false;

        public Builder name(StatisticsName statisticsName) {
            this.statisticsName = statisticsName;
            return this;
        }

        public Builder name(String name) {
            this.statisticsName = StatisticsName.fromString(name);
            return this;
        }
        
        public Builder parameters(Map<StatisticsName, String> parameters) {
            this.parameters.putAll(parameters);
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, String value) {
            parameters.put(statisticsName, value);
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, boolean value) {
            // Booleans are stored as single letters: true becomes "Y" and false becomes "N".
            parameters.put(statisticsName, value ? "Y" : "N");
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, int value) {
            parameters.put(statisticsName, String.valueOf(value));
            return this;
        }

        /**
         * Boxed overloads skip null so no entry is added, unlike parameter(name, String), which
         * stores a null value.
         */
        public Builder parameter(StatisticsName statisticsName, Integer value) {
            if (value != null) {
                parameters.put(statisticsName, String.valueOf(value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, long value) {
            parameters.put(statisticsName, String.valueOf(value));
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, Long value) {
            if (value != null) {
                parameters.put(statisticsName, String.valueOf(value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, double value) {
            // Three decimals with half-up rounding in the default locale, e.g. 1.23456 becomes
            // "1.235"; the decimal separator follows that locale.
            parameters.put(statisticsName, String.format("%.3f", Double.valueOf(value)));
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, Double value) {
            if (value != null) {
                parameters.put(statisticsName, String.format("%.3f", value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, float value) {
            parameters.put(statisticsName, String.format("%.3f", Float.valueOf(value)));
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, Float value) {
            if (value != null) {
                parameters.put(statisticsName, String.format("%.3f", value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, BigDecimal value) {
            parameters.put(statisticsName, String.format("%.3f", value));
            return this;
        }

        public Builder parameter(String name, String value) {
            parameters.put(StatisticsName.fromString(name), value);
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, LocalDateTime value) {
            if (value != null) {
                // Formatted with ISO_DATE_TIME, then stored through the String overload; null adds
                // nothing.
                return parameter(statisticsName, DateTimeFormatter.ISO_DATE_TIME.format(value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, LocalDate value) {
            if (value != null) {
                return parameter(statisticsName, DateTimeFormatter.ISO_DATE.format(value));
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, Duration value) {
            if (value != null) {
                // Picks the largest unit the duration reaches and truncates: 90 minutes is
                // 5,400,000 ms, under one day but at least one hour, so it becomes "1h"; 36 hours
                // gives "1d"; 45 seconds gives "45s". Negative durations fall through to seconds.
                if (value.toMillis() >= 24 * 60L * 60L * 1000L) {
                    return parameter(statisticsName, value.toDays() + "d");
                }
                
                if (value.toMillis() >= 60L * 60L * 1000L) {
                    return parameter(statisticsName, value.toHours() + "h");
                }
                
                if (value.toMillis() >= 60L * 1000L) {
                    return parameter(statisticsName, value.toMinutes() + "m");
                }
                
                return parameter(statisticsName, value.getSeconds() + "s");
            }
            return this;
        }

        public Builder parameter(StatisticsName statisticsName, Enum<?> value) {
            if (value != null) {
                // Uses name(), the constant's declared name, rather than toString().
                return parameter(statisticsName, value.name());
            }
            return this;
        }

        public Builder statistics(Statistics statistics) {
            // Null children are rejected with NullPointerException; children keep insertion order.
            Objects.requireNonNull(statistics, "'statistics' is invalid, can not be null");
            this.subStatistics.add(statistics);
            return this;
        }
        
        public Builder hidden() {
            this.hidden = true;
            return this;
        }

        public Statistics build() {
            // Building without a name throws NullPointerException.
            Objects.requireNonNull(statisticsName, "'name' cannot be null!");
            return new Statistics(this);
        }
    }
}
