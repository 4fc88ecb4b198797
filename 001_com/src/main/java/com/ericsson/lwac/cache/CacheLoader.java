package com.ericsson.lwac.cache;

/**
 * A cache loader - attempts to load objects from the underlying physical storage.
 * Once an object has been retrieved the cache loader can load the value back into the cache.
 *
 * @param <K> the key of the loaded object
 * @param <T> the object type to retrieve
 */
public interface CacheLoader<K, T extends BaseCacheable> {
  /**
   * Notify the cache loader that the cache is starting to load. This should (ideally) always load all objects, or at least all objects
   * that are referenced elsewhere (typically within the same application).
   *
   * @param cache the cache to load to
   */
  void load(final Cache<?, ? extends BaseCacheable> cache);
}
