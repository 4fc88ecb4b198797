package com.ericsson.ere.selectiontree.conditions;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * ConstantMap provides the static services necessary to construct shared
 * copies of an existing Map object, returning unmodifiable views of these
 * copies. While cached, the same instance of the returned Map is returned for
 * equal input Maps.
 */
public class ConstantMap {
	/**
	 * The keys are held weakly, and each value holds its map only through a WeakReference, so
	 * entries do not keep cached maps alive.
	 */
	private static final Map<Map, CacheData> CONSTANT_MAP_CACHE =
			new WeakHashMap<Map, CacheData>();

	/**
	 * Given a {@link Map}, return an unmodifiable copy of the passed in Map.
	 * 
	 * @param m
	 *          Map to copy
	 * @return Constant Map
	 */
	public static Map createConstantMap(Map m) {

		// The input is copied, so later changes to the caller's map do not affect the result.
		// Lookup uses Map equality, so equal contents find the same entry.
		Map mapForCache = Collections.unmodifiableMap(new HashMap(m));
		Map retVal;

		synchronized (ConstantMap.CONSTANT_MAP_CACHE) {

			// Check to see if we have the specified map elsewhere,
			// if not, store it for future reference
			if (!ConstantMap.CONSTANT_MAP_CACHE.containsKey(mapForCache)) {
				ConstantMap.CONSTANT_MAP_CACHE.put(mapForCache, new CacheData(
						mapForCache));
				retVal = mapForCache;
			}
			else {

				// The cached instance may already have been collected even though an equal key is
				// still present.
				Map map =
						ConstantMap.CONSTANT_MAP_CACHE.get(mapForCache).myMap.get();

				if (map != null) {
					retVal = map;
				}

				// If the original was gc:ed, replace in cache
				else {

					// This re-registers the new copy, so later callers get this instance.
					ConstantMap.CONSTANT_MAP_CACHE.put(mapForCache,
							new CacheData(mapForCache));

					retVal = mapForCache;

				}

			}

		}

		return retVal;

	}

	/**
	 * CacheData stores the constant map weakly, keeping track of when
	 * this map has been gc:ed.
	 */
	private static final class CacheData {

		/** The immutable map that is stored as a WeakReference */
		private final WeakReference<Map> myMap;

		CacheData(Map m) {
			this.myMap = new WeakReference<Map>(m);
		}
	}

}
