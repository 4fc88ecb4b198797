package com.ericsson.lwac.cache;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Defines the base requirements for a cache. Implementers should support the caching of objects by distinct keys.
 * In addition, the cache supports secondary-caches. Secondary caches provide a way to cache references to primary cache keys using
 * string-based secondary keys.
 *
 * Cache performance depends on hit rates.
 * Full performance is not possible for caches which never remove entries - these caches should be used for static (CDM-related) data.
 *
 * Cache performance is heavily dependent on the configured cache size. Cache size should be set on the basis of the ratio
 * Size/misses (that is, the number of items currently in the cache versus the total number of cache misses) and must be set as part
 * of the low level design of the application.
 *
 * Objects can be removed from a cache using a {@link CacheCleaner}.
 *
 * <p>Caches can be marked to be actively loaded on system start. If a cache is loaded, all items will be loaded from the repository.
 *
 * @param <K> key type (min region identifier)
 * @param <T> value type
 */
public interface Cache<K, T extends BaseCacheable> {
  /**
   * Register a new secondary cache, linked to this cache.
   * Secondary caches map from a string identifier to the primary cache (using the primary cache key)
   * @param secondaryCache the secondary cache
   */
  void addSecondaryCache(final SecondaryCache secondaryCache);

  /**
   * Retrieve an object from the cache based on the key. If the object is not found in the cache, this method will try to retrieve
   * the object using the registered cache loader (asynchronously), the call will return <code>null</code>.
   *
   * <p>If the object is not found in the cache, and a {@link CacheLoader} is not registered, this method will return <code>null</code>.
   *
   * @param primaryCacheId the key to retrieve by
   * @return the item from the cache or <code>null</code> if the item is not found in the cache
   */
  T getByPrimaryId(final K primaryCacheId);

  /**
   * Retrieve an object from a secondary cache based on a string key. If the object is not found in the cache, this method will try to retrieve the
   * object using the registered cache loader (asynchronously), the call will return <code>null</code>. If the object could not be retrieved from
   * the cache or from the underlying repository it will be marked as missing (see {@link BaseCacheable}) in the cache to prevent future retries
   * of the non-existent key.
   *
   * @param secondaryCache the name of the secondary cache to query
   * @param key the string key to search for
   * @return the item from the cache or <code>null</code> if the item is not found in the cache
   */
  T getBySecondaryId(final SecondaryCache secondaryCache, final String key);

  /**
   * Updates a value that has already been written by some local operation (create or update). Will also update the secondary cache objects.
   *
   * @param cacheKey the key of the object to update
   * @param object the object to be cached
   * @param secondaryCaches the secondary caches for the object
   * @param secondaryIds the secondary keys for the object
   * @param lockingType the type of locking to be used
   */
  void update(final K cacheKey, final T object, final SecondaryCache[] secondaryCaches, final String[] secondaryIds,
              final LockingType lockingType);

  /**
   * Updates a value in the cache. Will also update the secondary cache objects.
   *
   * @param cacheKey the key of the object to retrieve
   * @param object the object to be cached
   */
  void update(final K cacheKey, final T object);

  /**
   * Sets a value in the cache, even if the object version is LOWER then the current cache value. This is/may be used during load-cache procedures,
   * during which the object versions may align by coincidence. This method always sets/overrides the existing value in the cache.
   *
   * @param cacheKey the key of the object to retrieve
   * @param object the object to be cached
   * @param secondaryCaches the secondary caches for the object
   * @param secondaryIds the secondary keys for the object
   */
  void load(final K cacheKey, final T object, final SecondaryCache[] secondaryCaches, final String[] secondaryIds);

  /**
   * Sets a value in the cache, even if the object version is LOWER then the current cache value. This is/may be used during load-cache procedures,
   * during which the object versions may align by coincidence.
   *
   * @param object the object to be cached
   * @param key the key for the object
   */
  void load(final K key, final T object);

  /**
   * Remove an object from the cache. This will remove the object matching the given key from the primary cache, along with any secondary cache
   * records associated with it. Calling this method will result in registered callback methods being invoked.
   * <p>
   * Note that removing an object from the cache does not remove it from the source (such as a database).
   *
   * @param cacheKey - the key of the object in the primary cache
   */
  void remove(final K cacheKey);

  /**
   * Removes all objects from the cache. This is a dangerous operation as it will mean that all requests to the cache will result in a call to the
   * cache loader (if registered). Calling this method will result in any registered callback methods being invoked.
   */
  void clear();

  /**
   * Return the name of the primary cache.
   *
   * @return the name of the primary cache.
   */
  String getName();

  /**
   * Return the number of objects in the local cache.
   *
   * @return numbers of objects in the cache
   */
  long getSize();

  /**
   * Selectively clean the cache. This will remove value from primary- and secondary-caches based on a cleaner function.
   * The cleaner will be called with object values and it is up to the implementer to indicate if the object should be kept or not.
   *
   * @param cacheCleaner the cleaner instance
   */
  void selectiveClean(final CacheCleaner<T> cacheCleaner);

  /**
   * Registered action is invoked when an object is carried forward/cleared by the internal optimization mechanism during selective clean.
   * <p>
   * Calls must <strong>not</strong> include any blocking operations.
   *
   * @param cacheAction the lambda for the action to perform
   */
  void registerOnInternalRemoveAction(final CacheAction<K> cacheAction);

  /**
   * Registered action is invoked when an object is removed from the cache.
   *
   * @param cacheAction the lambda for the action to perform with a cached object
   */
  void registerOnRemoveAction(final CacheAction<K> cacheAction);

  /**
   * Register a function that is responsible for swapping an object from memory, and if required, return the object to be swapped
   * back into memory. This function should return a stage that completes once the re-loaded value is avaliable. If successful,
   * the cache will attempt to put back into memory, or if not present, will return the {@link CacheSwapResult} to the calling
   * consumer.
   *
   * @param swapFunction the function to use for swaps
   */
  void setSwapFunction(final Function<K, CompletableFuture<CacheSwapResult<T>>> swapFunction);

  /**
   * {@link java.util.function.Consumer} style action to be invoked against cache objects.
   *
   * @param <K> type of the key of the cached objects
   */
  interface CacheAction<K> {
    /**
     * Use lambdas to create instances.
     *
     * @param cacheObject The cached object key acted upon by the lambda.
     */
    void action(final K cacheObject);
  }
}
