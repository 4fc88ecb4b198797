package com.ericsson.lwac.statistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A definition is like a template of statistics. It contains the list of parameter names of a statistics and defines their order.<br>
 * This is being used together with {@link Statistics} where the values for the parameters really get specified.
 */
public final class StatisticsDefinition implements Serializable {

    /**
     * Ordered parameter names; build() wraps the builder's list as a read-only view.
     */
    private static final long serialVersionUID = 1L;

    private final List<StatisticsName> statisticsNames;

    protected StatisticsDefinition(Builder builder) {
        this.statisticsNames = Collections.unmodifiableList(builder.statisticsNames);
    }

    public List<StatisticsName> getStatisticsNames() {
        return statisticsNames;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Duplicates are kept, since this is a list in call order.
         */
        private final List<StatisticsName> statisticsNames = new ArrayList<>();

        public Builder name(StatisticsName statisticsName) {
            statisticsNames.add(statisticsName);
            return this;
        }

        public Builder name(String name) {
            statisticsNames.add(StatisticsName.fromString(name));
            return this;
        }

        /**
         * A null iterable is ignored so chained calls can pass an optional set of names.
         */
        public Builder names(Iterable<StatisticsName> names) {
            if (names != null) {
                names.forEach(statisticsNames::add);
            }
            return this;
        }

        public StatisticsDefinition build() {
            return new StatisticsDefinition(this);
        }
    }
}
