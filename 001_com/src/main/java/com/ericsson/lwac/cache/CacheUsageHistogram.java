package com.ericsson.lwac.cache;

import java.io.Serializable;
import java.util.List;

/**
 * Determine the distribution of cache hits. This metric is measured over a total window counting the hits per record, per secondary table
 * for all secondary tables and primary tables for the cache.
 */
public interface CacheUsageHistogram extends Serializable {
  /**
   * Name of the cache the histogram was built for.
   */
  String getName();

  /**
   * One entry per hit-count bucket in the requested range.
   */
  List<CacheUsageHistogramEntry> getHistogramData();
}
