package com.ericsson.lwac.registry;

import jakarta.ejb.Remote;

import java.util.List;

/**
 * EJB remote view, so arguments and return values cross the boundary by value. Values returned by
 * getValue must be serializable to reach remote callers.
 */
@Remote
public interface RegistryManager {
    /**
     * Get value of the key.
     *
     * @param prefix prefix
     * @param keyName key name
     *
     * @return value of the key.
     */
    Object getValue(final String prefix, final String keyName);

    /**
     * Get collection of key names.
     *
     * @param prefix prefix
     * @param keyName key name
     *
     * @return collection of key names
     */
    List<String> getKeys(final String prefix, final String keyName);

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
