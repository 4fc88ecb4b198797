package ericsson.ere.gui.ratingrules.nodes;

import java.util.HashSet;
import java.util.Set;

/**
 * This class is used to cache the validity status of an element type (e.g., TreeElement objects). Doing so can reduce time
 * spent re-validating elements that have not changed.
 */
public class ValidityCache<T> {
    /**
     * Every item is kept in at most one of the two sets.
     */
    private Set<T> myValidSet = new HashSet<T>();

    private Set<T> myInvalidSet = new HashSet<T>();

    /**
     * A cached flag: set on every invalid put, and cleared only when remove() empties the invalid
     * set.
     */
    private boolean myContainsInvalid = false;

    /**
     * Puts an object into the cache, given its validity status.
     *
     * @param item Object to add to the cache.
     *
     * @param valid true if the item should be considered valid, false if it should be considered invalid.
     */
    public void put(T item, boolean valid) {
        // Removing an item whose validity changed keeps it from ending up in both sets.
        if (contains(item)) {
            if (isValid(item) != valid) {
                remove(item);
            }
        }

        if (valid) {
            myValidSet.add(item);
        } else {
            myInvalidSet.add(item);
            myContainsInvalid = true;
        }
    }

    /**
     * Removes a specified item from the cache.
     *
     * @param item Item to remove
     *
     * @return true if the item was in the cache, false otherwise.
     */
    public boolean remove(T item) {
        boolean removed = myValidSet.remove(item);
        if (!removed) {
            removed = myInvalidSet.remove(item);

            if (removed && (myInvalidSet.size() == 0)) {
                myContainsInvalid = false;
            }
        }
        return removed;
    }

    /**
     * Tells whether there are any items contained in this cache that are invalid.
     *
     * @return true if the cache contains invalid items, false otherwise.
     */
    public boolean containsAnyInvalid() {
        return myContainsInvalid;
    }

    /**
     * Tells whether the cache contains the specified item, whether or not it is valid.
     *
     * @param item Item to search for
     *
     * @return true if the specified item is in the cache, false otherwise.
     */
    public boolean contains(T item) {
        return myValidSet.contains(item) || myInvalidSet.contains(item);
    }

    /**
     * Tells whether an object is in the cache and is invalid, and whether there are any other invalid items in the cache aside
     * from that object.
     *
     * @param item Item to check for, and check for other occurrences of invalidity.
     *
     * @return true if the specified item is invalid, and there are other invalid elements in the cache, false otherwise.
     */
    public boolean containsInvalidBesides(T item) {
        // Answers whether any invalid item exists other than this one.
        if (myInvalidSet.contains(item)) {
            return myInvalidSet.size() > 1;
        } else {
            return containsAnyInvalid();
        }
    }

    /**
     * Tells whether the specified item is valid. The object is expected to be in the cache.
     *
     * @param item Item to check for
     *
     * @return true if the specified item is valid, false if it is invalid.
     *
     * @throws IllegalArgumentException if the specified item is not in the cache.
     */
    public boolean isValid(T item) {
        // Throws for an item that is not cached; call contains() first.
        if (myValidSet.contains(item)) {
            return true;
        } else if (myInvalidSet.contains(item)) {
            return false;
        } else {
            throw new IllegalArgumentException("Item is not in the cache.");
        }
    }
}
