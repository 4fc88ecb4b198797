package com.ericsson.lwac.cache;

/**
 * Interface to the underlying secondary cache: allows clients to maintain references to remote-key caches.
 */
public interface SecondaryCache {
  /**
   * The name is what identifies the secondary cache to the cache implementation.
   */
  String getName();
}
