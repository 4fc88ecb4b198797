/*
 * Registry keyed by StatisticsName: definitions and suppliers are registered per name, suppliers
 * can be removed, and collected statistics are fetched or reset per name or all at once.
 */
package com.ericsson.lwac.statistics;

import java.util.Map;

public interface StatisticsSupplierService {

    void registerDefinition(StatisticsName statisticsName, StatisticsDefinition statisticsDefinition);

    void registerProvider(StatisticsName statisticsName, StatisticsSupplier supplier);

    void unregisterProvider(StatisticsName statisticsName, StatisticsSupplier supplier);

    Map<StatisticsName, StatisticsDefinition> getDefinitions();

    CollectedStatistics getCollectedStatistics(StatisticsName statisticsName);

    void resetAllStatistics();

    void resetStatistics(StatisticsName statisticsName);
}
