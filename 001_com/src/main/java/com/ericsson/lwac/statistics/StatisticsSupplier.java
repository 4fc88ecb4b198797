/*
 * A source that produces a Statistics snapshot and can reset what it gathered.
 */
package com.ericsson.lwac.statistics;

public interface StatisticsSupplier {

    void resetStatistics();

    Statistics getStatistics();
}
