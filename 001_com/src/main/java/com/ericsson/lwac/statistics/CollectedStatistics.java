/*
 * Serializable bundle of Statistics entries collected under one name, with a start time. It is
 * built through the nested Builder, which accumulates entries before build() wraps them.
 */
package com.ericsson.lwac.statistics;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectedStatistics implements Serializable {

    private static final long serialVersionUID = 1L;

    private final StatisticsName statisticsName;
    private final List<Statistics> statistics;
    private final LocalDateTime since;

    protected CollectedStatistics(Builder builder) {
        this.statisticsName = builder.statisticsName;
        // Read-only view of the builder's ArrayList rather than a copy, so entries added through
        // the same builder afterwards also appear here.
        this.statistics = Collections.unmodifiableList(builder.statistics);
        this.since = builder.since;
    }

    public StatisticsName getStatisticsName() {
        return statisticsName;
    }

    public List<Statistics> getStatistics() {
        return statistics;
    }

    public LocalDateTime getSince() {
        return since;
    }

    /**
     * True when no entries were collected; name and since are not considered.
     */
    public boolean isEmpty() {
        return statistics.isEmpty();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private StatisticsName statisticsName;
        private List<Statistics> statistics = new ArrayList<>();
        private LocalDateTime since;

        public Builder name(StatisticsName statisticsName) {
            this.statisticsName = statisticsName;
            return this;
        }

        public Builder since(LocalDateTime since) {
            this.since = since;
            return this;
        }
        
        /**
         * Appends every element of the iterable to the existing entries, so repeated calls
         * accumulate; a null argument is ignored.
         */
        public Builder statistics(Iterable<Statistics> statistics) {
            if (statistics != null) {
                statistics.forEach(this.statistics::add);
            }    
            return this;
        }
        
        public CollectedStatistics build() {
            return new CollectedStatistics(this);
        }
    }

}
