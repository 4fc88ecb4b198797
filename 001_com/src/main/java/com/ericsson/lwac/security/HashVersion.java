package com.ericsson.lwac.security;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration representing different hash algorithms to be used.
 */
public enum HashVersion {
    /** Enumeration representing SHA1 with 1000 hash iterations. */
    SHA1(1, 1000) {
        @Override
        public String toString() {
            return "SHA1";
        }
    },
    /** Enumeration representing SHA-512 with 1024 hash iterations. */
    SHA512(2, 1024) {
        @Override
        public String toString() {
            return "SHA-512";
        }
    },
    /** HmacSHA512 */
    HMACSHA512(3, 1) {
        // HMACSHA512 and HMACSHA512DB both return "HmacSHA512", so toString() cannot tell them
        // apart; compare with toInt() or isDbKey() instead.
        @Override
        public String toString() {
            return "HmacSHA512";
        }
    },
    /** HmacSHA512 with unique key in database */
    HMACSHA512DB(4, 1, true) {
        @Override
        public String toString() {
            return "HmacSHA512";
        }
    };

    private final int version;
    private final int hashIterations;
    private final boolean dbKey;
    /**
     * Maps each version number to its constant. It is filled from toInt(), so two constants
     * sharing a number would leave only the later one reachable.
     */
    private static final Map<Integer, HashVersion> versions = new HashMap<Integer, HashVersion>();

    static {
        for (HashVersion hashVersion : values()) {
            versions.put(hashVersion.toInt(), hashVersion);
        }
    }

    /**
     * Constructor
     *
     * @param hashVersion
     *            Hash algorithm version number.
     * @param hashIterations
     *            Number of hash iterations to be used.
     */
    private HashVersion(int hashVersion, int hashIterations) {
        this.version = hashVersion;
        this.hashIterations = hashIterations;
        this.dbKey = false;
    }

    /**
     * Constructor
     *
     * @param hashVersion
     *            Hash algorithm version number.
     * @param hashIterations
     *            Number of hash iterations to be used.
     * @param keyInDB
     *            Enable use of key which is stored in database.
     */
    private HashVersion(int hashVersion, int hashIterations, boolean keyInDB) {
        this.version = hashVersion;
        this.hashIterations = hashIterations;
        this.dbKey = keyInDB;
    }

    /**
     * Get the hash version as an integer.
     *
     * @return Hash version.
     */
    public int toInt() {
        return version;
    }

    /**
     * Get number of hash iterations to be used for this version.
     *
     * @return Number of hash iterations.
     */
    public int getHashIterations() {
        return hashIterations;
    }

    /**
     * Returns true if a unique key stored in db should be used.
     */
    public boolean isDbKey() {
        return dbKey;
    }

    /**
     * Get hash algorithm based on integer hash version.
     *
     * @param hashVersion
     *            Hash version.
     * @return Corresponding hash algorithm, or HMACSHA512DB if the version is unknown.
     */
    public static HashVersion fromInt(int hashVersion) {
        // Any unknown number falls back to HMACSHA512DB instead of failing. For example,
        // fromInt(99) returns the database-keyed HMAC version.
        HashVersion hashVersionReturn = versions.get(hashVersion);
        if (hashVersionReturn != null) {
            return hashVersionReturn;
        }
        return versions.get(HMACSHA512DB.toInt());
    }
}
