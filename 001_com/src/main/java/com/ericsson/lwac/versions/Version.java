package com.ericsson.lwac.versions;

/**
 * Versions are ordered through compareTo. Implementations define how exact, range and partial
 * versions compare and match.
 */
public interface Version extends Comparable<Version>
{

    /**
     * Return the version string which is used for this version
     */
    String getVersionString();

    /**
     * Return the type of version
     */
    VersionType getVersionType();

    /**
     * Return whether the versions given match or not
     *
     * @param version
     *        the version to compare with
     * @return True if the version matches, False otherwise
     */
    boolean matches(Version version);

    /**
     * If the version is changing i.e. Dynamic
     *
     * @return True if the artifact is dynamic, false otherwise
     */
    boolean isChanging();

    /**
     * @param startVersion
     *        lower end of the range
     * @param endVersion
     *        upper end of the range
     * @return true if this version is between the given versions
     */
    boolean between(Version startVersion, Version endVersion);

    /**
     * EXACT is a single version, RANGE spans versions, and PARTIAL is an incomplete version
     * string.
     */
    public enum VersionType
    {
        EXACT, RANGE, PARTIAL
    }
}
