package com.ericsson.ere.util;

import java.util.Collections;
import java.util.Map;

/**
 * Static map helpers; not instantiable.
 */
public final class Maps
{
    private Maps()
    {
    }

    /** A read-only view of the map, or the empty map for null. */
    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map)
    {
        // Never returns null. The view reflects later changes to the given map.
        return map == null ? Collections.<K, V>emptyMap() : Collections.unmodifiableMap(map);
    }
}
