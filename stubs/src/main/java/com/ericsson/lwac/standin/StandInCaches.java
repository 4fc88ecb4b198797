// Stand-in for the application container's cache service (the container is a host program, not in the tree):
// local caches of the beans' objects by primary key, with secondary keys, loaders run on load(), removal actions,
// a switch that turns every lookup into a miss, and hit and miss counts, per cache and per entry.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.cache.BaseCacheable;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheCleaner;
import com.ericsson.lwac.cache.CacheLoader;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.CacheStatistics;
import com.ericsson.lwac.cache.CacheSwapResult;
import com.ericsson.lwac.cache.CacheUsageHistogram;
import com.ericsson.lwac.cache.CacheUsageHistogramEntry;
import com.ericsson.lwac.cache.Cacheable;
import com.ericsson.lwac.cache.CacheableList;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;

import java.util.List;
import java.util.TreeMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class StandInCaches implements CacheService {

    private final List<MapCache<?, ?>> caches = new CopyOnWriteArrayList<>();
    private volatile boolean enabled = true;

    @Override
    public <K, T extends BaseCacheable> Cache<K, T> createCache(final Class<K> keyType, final Class<T> clazz, final boolean isLoaded) {
        return createCache(keyType, clazz, isLoaded, null);
    }

    @Override
    public <K, T extends Cacheable<T>> Cache<K, CacheableList<T>> createListCache(final Class<K> keyType, final Class<T> cacheType,
            final boolean isLoaded) {
        final MapCache<K, CacheableList<T>> cache = new MapCache<>(cacheType.getSimpleName() + "List", null);
        caches.add(cache);
        return cache;
    }

    @Override
    public <K, T extends BaseCacheable> Cache<K, T> createCache(final Class<K> keyType, final Class<T> clazz, final boolean isLoaded,
            final CacheLoader<K, T> cacheLoader) {
        final MapCache<K, T> cache = new MapCache<>(clazz.getSimpleName(), cacheLoader);
        caches.add(cache);
        return cache;
    }

    @Override
    public List<String> listCaches() {
        return caches.stream().map(MapCache::getName).toList();
    }

    @Override
    public void load() {
        caches.forEach(MapCache::runLoader);
    }

    @Override
    public void setEnabled(final boolean enable) {
        enabled = enable;
        if (!enable) {
            purge();
        }
    }

    @Override
    public void purge() {
        caches.forEach(MapCache::clear);
    }

    @Override
    public void purge(final boolean soft, final boolean resetStatistics) {
        purge();
        if (resetStatistics) {
            caches.forEach(cache -> {
                cache.calls.set(0);
                cache.misses.set(0);
            });
        }
    }

    @Override
    public List<CacheStatistics> getCacheStatistics() {
        return caches.stream().map(cache -> (CacheStatistics) new Statistics(cache.getName(), cache.calls.get(), cache.misses.get(),
                cache.getSize())).toList();
    }

    /** Hits and misses of a cache since the start; the host has no windows, so a window is the whole run. */
    private record Statistics(String name, long calls, long misses, long size) implements CacheStatistics {
        @Override
        public String getName() {
            return name;
        }

        @Override
        public long getWindowCalls() {
            return calls;
        }

        @Override
        public long getWindowMisses() {
            return misses;
        }

        @Override
        public long getWindowGlobalHits() {
            return calls - misses;
        }

        @Override
        public long getWindowTransactionHits() {
            return 0;
        }

        @Override
        public long getTotalCalls() {
            return calls;
        }

        @Override
        public long getTotalMisses() {
            return misses;
        }

        @Override
        public long getTotalGlobalHits() {
            return calls - misses;
        }

        @Override
        public long getTotalTransactionHits() {
            return 0;
        }

        @Override
        public double getWindowMissRatio() {
            return calls == 0 ? 0 : (double) misses / calls;
        }

        @Override
        public double getTotalMissRatio() {
            return getWindowMissRatio();
        }

        @Override
        public double getWindowTransactionHitRatio() {
            return 0;
        }

        @Override
        public double getWindowGlobalHitRatio() {
            return calls == 0 ? 0 : (double) (calls - misses) / calls;
        }

        @Override
        public double getTotalGlobalHitRatio() {
            return getWindowGlobalHitRatio();
        }

        @Override
        public double getTotalTransactionHitRatio() {
            return 0;
        }

        @Override
        public long getSize() {
            return size;
        }

        @Override
        public int compareTo(final CacheStatistics other) {
            return name.compareTo(other.getName());
        }
    }

    @Override
    public CacheUsageHistogram getCacheUsageInformation(final String cacheName, final int minHits, final int maxHits) {
        final TreeMap<Long, Long> entriesByUsage = new TreeMap<>();
        caches.stream().filter(cache -> cache.getName().equals(cacheName)).forEach(cache -> cache.objects.keySet().forEach(key -> {
            final long usage = cache.hits.getOrDefault(key, new AtomicLong()).get();
            if (usage >= minHits && usage <= maxHits) {
                entriesByUsage.merge(usage, 1L, Long::sum);
            }
        }));
        final List<CacheUsageHistogramEntry> data = entriesByUsage.entrySet().stream()
                .map(entry -> new CacheUsageHistogramEntry(entry.getKey(), entry.getValue())).toList();
        return new CacheUsageHistogram() {
            @Override
            public String getName() {
                return cacheName;
            }

            @Override
            public List<CacheUsageHistogramEntry> getHistogramData() {
                return data;
            }
        };
    }

    private final class MapCache<K, T extends BaseCacheable> implements Cache<K, T> {
        private final String name;
        private final CacheLoader<K, T> loader;
        private final Map<K, T> objects = new ConcurrentHashMap<>();
        private final Map<String, Map<String, K>> secondary = new ConcurrentHashMap<>();
        private final List<CacheAction<K>> removeActions = new CopyOnWriteArrayList<>();
        private final List<CacheAction<K>> internalRemoveActions = new CopyOnWriteArrayList<>();
        private final AtomicLong calls = new AtomicLong();
        private final AtomicLong misses = new AtomicLong();
        private final Map<K, AtomicLong> hits = new ConcurrentHashMap<>();
        private Function<K, CompletableFuture<CacheSwapResult<T>>> swapFunction;

        MapCache(final String name, final CacheLoader<K, T> loader) {
            this.name = name;
            this.loader = loader;
        }

        void runLoader() {
            if (loader != null) {
                loader.load(this);
            }
        }

        @Override
        public void addSecondaryCache(final SecondaryCache secondaryCache) {
            secondary.putIfAbsent(secondaryCache.getName(), new ConcurrentHashMap<>());
        }

        @Override
        public T getByPrimaryId(final K primaryCacheId) {
            calls.incrementAndGet();
            final T object = enabled ? objects.get(primaryCacheId) : null;
            if (object == null) {
                misses.incrementAndGet();
            } else {
                hits.computeIfAbsent(primaryCacheId, key -> new AtomicLong()).incrementAndGet();
            }
            return object;
        }

        @Override
        public T getBySecondaryId(final SecondaryCache secondaryCache, final String key) {
            final K primary = key == null ? null : secondary.getOrDefault(secondaryCache.getName(), Map.of()).get(key);
            if (primary == null) {
                calls.incrementAndGet();
                misses.incrementAndGet();
                return null;
            }
            return getByPrimaryId(primary);
        }

        @Override
        public void update(final K cacheKey, final T object, final SecondaryCache[] secondaryCaches, final String[] secondaryIds,
                final LockingType lockingType) {
            update(cacheKey, object);
            for (int i = 0; i < secondaryCaches.length; i++) {
                secondary.computeIfAbsent(secondaryCaches[i].getName(), name -> new ConcurrentHashMap<>()).put(secondaryIds[i], cacheKey);
            }
        }

        @Override
        public void update(final K cacheKey, final T object) {
            if (enabled) {
                objects.put(cacheKey, object);
            }
        }

        @Override
        public void load(final K cacheKey, final T object, final SecondaryCache[] secondaryCaches, final String[] secondaryIds) {
            update(cacheKey, object, secondaryCaches, secondaryIds, LockingType.optimistic);
        }

        @Override
        public void load(final K key, final T object) {
            update(key, object);
        }

        @Override
        public void remove(final K cacheKey) {
            if (objects.remove(cacheKey) != null) {
                hits.remove(cacheKey);
                secondary.values().forEach(keys -> keys.values().removeIf(cacheKey::equals));
                removeActions.forEach(action -> action.action(cacheKey));
            }
        }

        @Override
        public void clear() {
            objects.keySet().forEach(this::removeInternally);
        }

        private void removeInternally(final K cacheKey) {
            objects.remove(cacheKey);
            hits.remove(cacheKey);
            secondary.values().forEach(keys -> keys.values().removeIf(cacheKey::equals));
            internalRemoveActions.forEach(action -> action.action(cacheKey));
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public long getSize() {
            return objects.size();
        }

        @Override
        public void selectiveClean(final CacheCleaner<T> cacheCleaner) {
            objects.forEach((key, object) -> {
                if (!cacheCleaner.keep(object)) {
                    removeInternally(key);
                }
            });
        }

        @Override
        public void registerOnInternalRemoveAction(final CacheAction<K> cacheAction) {
            internalRemoveActions.add(cacheAction);
        }

        @Override
        public void registerOnRemoveAction(final CacheAction<K> cacheAction) {
            removeActions.add(cacheAction);
        }

        @Override
        public void setSwapFunction(final Function<K, CompletableFuture<CacheSwapResult<T>>> swapFunction) {
            this.swapFunction = swapFunction;
        }
    }
}
