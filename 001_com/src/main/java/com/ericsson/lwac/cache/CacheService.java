package com.ericsson.lwac.cache;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;

import java.util.List;

/**
 * The {@link CacheService} provides an interface into local object caching. The use of caching for large data-sets, remote data-sources or
 * frequently executed operations (that do not require a structured query model) improves application performance and allows for optimal use of
 * native persistence stores.
 * <p>
 * Caches are registered against the cache service, after which they can be accessed from within application services using the cache's name.
 * <p>
 * Internal caches are scalable around an initial capacity whilst external stores can be loaded lazily, with the initial capacity defining an
 * historical hit-miss ratio. Internal caches are mostly used with on-disk or other permanent secondary storage to hold objects that do not need to
 * be searched directly but act to improve read performance.
 * <p>
 * Caches can be used with non-searchable secondary storage such as on-disk when performance of retrieving objects from disk using a search
 * operation is inappropriate. Using this model, objects can access a pre-calculated list of object keys linking to the object regions.
 * <p>
 * Transaction scope is not available for the caching service - cached objects can be accessed at any point during application execution. However,
 * the use of cached objects can be optimised by defining an execution scope shared or private to a particular operation.
 * <p>
 * Cache definitions are registered during initial and patch installation: this service must be started <em>after</em> the service containing
 * caches to be managed during the application start phase.
 * <p>
 * Tracing will automatically be generated for all caches based on implementers using application-tracing in the obvious way.
 *
 * <h2>Optimistic vs Pessimistic Updates</h2>
 * <p>
 * The caching service always rejects writes of older values than are currently in the cache.
 * <ul>
 * <li>In the context of an update operation, an optimistic locking strategy means that the new object is placed into the cache without any check
 * for existing object values</li>
 * <li>In the context of an update operation, a pessimistic locking strategy means that the new object is only placed into the cache if none of
 * the existing objects in the secondary caches point to an older version of the same object.</li>
 * </ul>
 * <p>
 * For example, assume the object with key K1 exists in the cache but now needs to be updated with a new version (N1 + 1). Assume that the existing
 * object was already proxied by the existing value N1. With an optimistic locking strategy, the cache only needs to check that N1 is less than N1
 * + 1 (i.e. that the new value of the object is newer then the existing value of the same object having the same key K1). With a pessimistic
 * locking strategy, the cache checks that the new version N1+1 of the object is strictly newer than the version that is proxied by the secondary
 * cache.
 * <p>
 * In almost all use cases the object being added/updated is an involatile reference table entry. Thus, in almost all use cases you should use
 * optimistic locking.
 */
public interface CacheService extends ServiceLifecycle {
  /**
   * Creates a new cache. Ordinary concurrent access to the cache will only be blocked for a very short time when writing into memory.
   * Cached objects are not loaded from the underlying storage automatically - a cache must be manually loaded to benefit from prefetching.
   * <p>
   * Cacheable objects are not controlled using a versioning mechanism; implementations are expected to manage the staleness of objects placed into
   * the cache.
   * <p>
   * Note that the implementation may choose to within the {@link CacheService} or {@link Cache} sub-types assert that only allowed cache types
   * can be created - such as requiring that all cached objects are declared as either {@link ImmutableCacheable} or {@link Cacheable}.
   * <p>
   * The cache type dictates its bounds: non-bounded caches should only be used for very stable data or when the hardware constraints of the
   * application are already understood.
   *
   * @param keyType Type of the key to be used for caching
   * @param clazz type of object to be cached
   * @param isLoaded True if the cache should be loaded, else false. If set to true, {@link CacheLoader} instances must exist that the
   *    caching sub-system can look up.
   * @return cache for the object
   */
  <K, T extends BaseCacheable> Cache<K, T> createCache(final Class<K> keyType, final Class<T> clazz, final boolean isLoaded);

  /**
   * Creates a new cache where the values are stored as a list. Ordinary concurrent access to the cache will only be blocked for a very short time
   * when writing into memory.
   * <p>
   * See {@link #createCache(Class, Class, boolean)} for specific details about the lifecycle of this type of cache. In addition, please note the
   * following:
   * <ul>
   *   <li>The cache list type ({@link Cache#getByPrimaryId(Object)}) can be treated as an immutable type and callers must not modify the object
   *   references contained within the list.</li>
   *   <li>Secondary caches should only be used when setting the cache list for the primary cache key. Secondary caches cannot be used to add or
   *   remove references to objects within the list.</li>
   * </ul>
   *
   * @param keyType Type of the key to be used for caching
   * @param cacheType type of object to be cached
   * @param isLoaded True if the cache should be loaded, else false. If set to true, {@link CacheLoader} instances must exist that the
   *          caching sub-system can look up.
   * @return cache for the object
   */
  <K, T extends Cacheable<T>> Cache<K, CacheableList<T>> createListCache(final Class<K> keyType, final Class<T> cacheType, final boolean isLoaded);

  /**
   * Creates a new cache. Ordinary concurrent access to the cache will only be blocked for a very short time when writing into memory. Cached
   * objects are not loaded from the underlying storage automatically - a cache must be manually loaded using {@link CacheLoader} to benefit from
   * prefetching.
   * <p>
   * The cache loader must be created externally, so that dependencies can be explicitly especified.
   *
   * @param keyType Type of the key to be used for caching
   * @param clazz type of object to be cached
   * @param isLoaded True if the cache should be loaded, else false.
   * @param cacheLoader cache loader to load objects into the cache
   * @return cache for the object
   */
  <K, T extends BaseCacheable> Cache<K, T> createCache(final Class<K> keyType, final Class<T> clazz, final boolean isLoaded,
                                                       final CacheLoader<K, T> cacheLoader);

  /**
   * List registered cache names.
   *
   * @return a list of cache names
   */
  List<String> listCaches();

  /**
   * Loads all registered caches.
   */
  void load();

  /**
   * Set the enabled flag for the service.
   *
   * @param enable true if caches are enabled, else all cache calls will be delegated directly to the underlying storage.
   */
  void setEnabled(final boolean enable);

  /**
   * Perform a soft purge operation on all current caches. Depending on implementation the soft flag can be thought of as an incremental clear. See
   * {@link #purge(boolean, boolean)} for further information.
   */
  void purge();

  /**
   * Purge all caches. The type of purge depends on the soft flag. If the soft flag is true, the purge only removes objects from the cache that have
   * been marked for deletion: this may include internal cache entries not related to the loaded value (see
   * {@link Cache#selectiveClean(CacheCleaner)}). If needed, the objects marked for deletion will be flushed to disk as part of the operation. If the
   * soft parameter is false, the purge operation waits for all cache flush operations to complete and then clears the cache of all objects.
   * <p>
   * Each cache implementation chooses if objects currently being used by the application should be marked for deletion as part of a soft-purge
   * operation.
   * <p>
   * If the resetStatistics parameter is set to true, the statistics for all caches will be reset, else the cache hit/miss statistics will be left
   * unchanged.
   *
   * @param soft enable/disable soft (non-blocking flush operation).
   * @param resetStatistics when true, resets all cache statistics, otherwise leaves cache statistics unchanged.
   */
  void purge(final boolean soft, final boolean resetStatistics);

  /**
   * Return statistics for all caches.
   *
   * @return statistics for caches
   */
  List<CacheStatistics> getCacheStatistics();

  /**
   * Return a histogram for the given cache.
   * <p>
   * Note that this histogram is cache-specific and the counts should therefore be considered in the context of the cache (e.g. by volume and cache
   * implementation [such as if priority caching is being used]) when interpreting results.
   *
   * @param cacheName name of the cache to get the histogram for
   * @param minHits the lower hit count bound of the histogram
   * @param maxHits the upper hit count bound of the histogram
   * @return the histogram data for the cache
   */
  public CacheUsageHistogram getCacheUsageInformation(final String cacheName, final int minHits, final int maxHits);

}
