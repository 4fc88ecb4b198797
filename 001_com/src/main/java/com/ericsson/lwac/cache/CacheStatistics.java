package com.ericsson.lwac.cache;

import java.io.Serializable;

/**
 * Cache statistics.
 */
public interface CacheStatistics extends Serializable, Comparable<CacheStatistics> {
  /**
   * Return the name of the cache. The name is the name of the cached object type.
   *
   * @return the name
   */
  String getName();

  /**
   * Return the number of calls within the window. Each call value is a hit-call followed by a miss-call. The call object will resolve to zero call
   * for any cache-hit operations, or the number of secondary-cache actions that were needed to populate the primary cache for miss.
   * <p>
   * The call value is for a completed window.
   *
   * @return the number of calls
   */
  long getWindowCalls();

  /**
   * Return the number of misses within the window.
   * <p>
   * The miss value is for a completed window.
   *
   * @return the number of missed
   */
  long getWindowMisses();

  /**
   * Return the number of hits per window.
   * <p>
   * The hit value is for a completed window.
   *
   * @return global hits in a window
   */
  long getWindowGlobalHits();

  /**
   * Return the number of hits per transaction.
   * <p>
   * The hit value is for a completed window.
   *
   * @return transaction hits in a window
   */
  long getWindowTransactionHits();

  /**
   * Return the total number of calls to the cache since it was initially loaded or reset. Each call value is a hit-call followed by a miss-call.
   * The call object will resolve to zero call for any cache-hit operations, or the number of secondary-cache actions that were needed to populate
   * the primary cache for miss.
   *
   * @return the total number of calls
   */
  long getTotalCalls();

  /**
   * Return the total number of misses in memory since the cache was instantiated or reset.
   *
   * @return total number of misses
   */
  long getTotalMisses();

  /**
   * Return the total number of global hits in memory since the cache was instantiated or reset.
   *
   * @return total number of global hits
   */
  long getTotalGlobalHits();

  /**
   * Return the total number of transaction-scoped hits in memory. This should be 0 for caches where the transaction scope is disabled.
   *
   * @return total number of transaction hits
   */
  long getTotalTransactionHits();

  /**
   * Return the miss ratio of the cache within the window, based on the misses and access count.
   *
   * @return the miss ratio
   */
  double getWindowMissRatio();

  /**
   * Return the total miss ratio of the cache.
   *
   * @return the miss ratio
   */
  double getTotalMissRatio();

  /**
   * Return the transaction hit ratio for a window.
   *
   * @return the transaction hit ratio for a window
   */
  double getWindowTransactionHitRatio();

  /**
   * Return the global ratio for a window.
   *
   * @return the global ratio for a window
   */
  double getWindowGlobalHitRatio();

  /**
   * Return the cumulative global hit ratio.
   *
   * @return the total global hit ratio
   */
  double getTotalGlobalHitRatio();

  /**
   * Return the cumulative transaction hit ratio.
   *
   * @return the total transaction hit ratio
   */
  double getTotalTransactionHitRatio();

  /**
   * Return the number of objects in memory.
   *
   * @return size (number of objects in cache)
   */
  long getSize();
}
