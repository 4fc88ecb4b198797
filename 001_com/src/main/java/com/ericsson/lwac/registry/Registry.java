package com.ericsson.lwac.registry;

import java.util.List;

/**
 * Components' registry service.
 */
public interface Registry {
    /**
     * Add a key with given prefix and key name.
     *
     * @param prefix prefix of the key
     * @param key key name
     */
    void addKey(final String prefix, final String key);

    /**
     * Add a key with given prefix, key name and value.
     *
     * @param prefix prefix of the key
     * @param key key name
     * @param value value of the key
     */
    void addKey(final String prefix, final String key, final Object value);

    /**
     * Get the value of a key with given prefix.
     *
     * @param prefix prefix
     * @param keyName key name
     *
     * @return value of the key, null if not available
     */
    Object getValue(final String prefix, final String keyName);

    /**
     * Get all actual key names with given prefix and filter string.
     *
     * @param prefix prefix
     * @param filter filter string
     *
     * @return list of keys
     */
    List<String> getKeys(final String prefix, final String filter);

    /**
     * Get part of the actual keys with given prefix and filter string.
     *
     * @param prefix prefix
     * @param filter filter string
     * @param dotStringPart which part of the key (All, First, Last)
     *
     * @return collection of key parts
     */
    List<String> getKeys(final String prefix, final String filter, final DotStringPart dotStringPart);

    /**
     * Get part of the actual keys with given prefix.
     *
     * @param prefix prefix
     * @param dotStringPart which part of the key (All, First, Last)
     *
     * @return collection of key parts
     */
    List<String> getKeys(final String prefix, final DotStringPart dotStringPart);
}
