/*
 * Holds an immutable major.minor version, with each part limited to 0..99. It can be built from a
 * "MM.mm" string, from two ints, or from a "vMM_mm" fragment inside a class name, which falls back
 * to 1.0 when no fragment is found. Both constructors check the range and store a canonical string
 * that toString returns and hashCode hashes, so equal versions print and hash the same. Ordering
 * compares the major part first, then the minor part.
 */
package com.ericsson.lwac.http.types;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class representing a versioning model. Each Version is an <i>immutable object</i> representing the
 * wanted value of an operation's version.
 */
public final class Version implements Comparable<Version>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Group 2 captures the digits around the underscore without the leading lowercase "v"; each
     * part is one or two digits.
     */
    private static final Pattern VERSION_PATTERN = Pattern.compile("(v(\\d{1,2}_\\d{1,2}))");

    public static final Version DEFAULT_VERSION = new Version(1, 0);

    public static final int MAX_MAJOR_VERSION = 99;
    public static final int MIN_MAJOR_VERSION = 0;
    public static final int MAX_MINOR_VERSION = 99;
    public static final int MIN_MINOR_VERSION = 0;

    /**
     * A short is enough because both parts are range-checked to 0..99.
     */
    private final short majorVersion;
    private final short minorVersion;

    /**
     * Canonical text built from the parsed numbers, so "01.05" is stored as "1.5"; hashCode relies
     * on this text matching what equals compares.
     */
    private final String cached;

    public Version(final String version) {
        // Splits on a literal dot, so "1.2.3" or "12" give a part count other than two and are
        // rejected; non-numeric parts make parseShort throw NumberFormatException.
        final String[] versions = version.split("\\.");
        if (versions.length != 2) {
            throw new IllegalArgumentException("Version not in MM.mm format");
        }
        this.majorVersion = Short.parseShort(versions[0]);
        this.minorVersion = Short.parseShort(versions[1]);

        // The range check runs after parsing because the final fields must be assigned first;
        // "100.0" parses but fails here.
        verifyFormat();

        this.cached = this.majorVersion + "." + this.minorVersion;
    }

    public Version(int maj, int min) {

        // Checked before the casts so an out-of-range int is never truncated into a short.
        verifyMajor(maj);
        verifyMinor(min);

        this.majorVersion = (short) maj;
        this.minorVersion = (short) min;
        this.cached = maj + "." + min;
    }

    public static Version fromString(final String version) {
        return new Version(version);
    }

    /**
     * Extracts a version from like vXX_YY in the given operation class name
     *
     * @param operationClass the operation class to extract version from
     * @return Version
     */
    public static Version fromClassName(final String operationClass) {
        // Only the first match is used; e.g. "GetItemv2_10" yields group "2_10", which becomes
        // "2.10" and parses as major 2, minor 10. Names without a match return the shared default
        // instance.
        Version version = DEFAULT_VERSION;
        final Matcher matcher = VERSION_PATTERN.matcher(operationClass);

        if (matcher.find()) {
            version = new Version(matcher.group(2).replace('_', '.'));
        }
        return version;
    }

    /**
     * Gets the Major part of the version
     *
     * @return the Major version
     */
    public int getMajorVersion() {
        return this.majorVersion;
    }

    /**
     * Gets the minor part of the version
     *
     * @return the minor version
     */
    public int getMinorVersion() {
        return this.minorVersion;
    }

    @Override
    public int compareTo(final Version other) {
        // Plain subtraction cannot overflow because both parts lie within 0..99; e.g. 2.10
        // compared with 2.3 gives majorDiff 0 and returns 7.
        int majorDiff = this.majorVersion - other.majorVersion;
        return majorDiff == 0 ? this.minorVersion - other.minorVersion : majorDiff;
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof Version) {
            final Version otherVersion = (Version) other;
            return this.majorVersion == otherVersion.majorVersion
                    && this.minorVersion == otherVersion.minorVersion;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return cached.hashCode();
    }

    @Override
    public String toString() {

        return this.cached;
    }

    private void verifyMajor(final int version) {

        if (version < MIN_MAJOR_VERSION || version > MAX_MAJOR_VERSION) {
            throw new IllegalArgumentException(
                    String.format("Illegal version format. Major version must be between %d and %d", MIN_MAJOR_VERSION,
                                  MAX_MAJOR_VERSION));
        }
    }

    private void verifyMinor(final int version) {

        if (version < MIN_MINOR_VERSION || version > MAX_MINOR_VERSION) {
            throw new IllegalArgumentException(
                    String.format("Illegal version format. Minor version must be between %d and %d", MIN_MINOR_VERSION,
                                  MAX_MINOR_VERSION));
        }
    }

    private void verifyFormat() {
        verifyMajor(this.majorVersion);
        verifyMinor(this.minorVersion);
    }

}
