package com.ericsson.lwac.persistence;

/**
 * Mix-in interface for objects with versions that increase when the objects change.
 */
public interface Versionable {
    /**
     * @return current version number
     */
    long getVersion();

    /**
     * Increase the version number of this object.
     */
    void increaseVersion();
}
