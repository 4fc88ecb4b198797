package com.ericsson.lwac.cache;

/**
 * Function to remove values from a cache.
 * <p>
 * {@link CacheCleaner} is a predicate function used during a cache purge. It is used to <em>filter</em> objects from the cache - any object that
 * should be removed from the cache will result in {@link #keep(BaseCacheable)} returning {@code false} for that value.
 * <p>
 * The cache cleaner function is also able to flush values directly to secondary storage.
 * <p>
 * Implementers should implement this interface using a lambda when registering the implementing function with {@link Cache#selectiveClean}.
 */
public interface CacheCleaner<T extends BaseCacheable> {

  /**
   * Indicate whether the object should be kept in the cache or not. If the callback method returns {@code false}, the object will be removed from
   * the cache.
   * <p>
   * Note that objects removed from the cache will not be removed from the system if a source data-manager is being used.
   *
   * @param object the object to check
   * @return {@code true} if object must still be present in memory, {@code false} if object can be swapped (if possible)
   */
  boolean keep(final T object);
}
