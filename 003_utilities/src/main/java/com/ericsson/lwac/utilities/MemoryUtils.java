/*
 * Converts between byte counts and strings suffixed b, kb, mb or gb, using powers of 1024.
 */
package com.ericsson.lwac.utilities;

public final class MemoryUtils {

    private static final String[] mUnits = {"b", "kb", "mb", "gb"};

    private MemoryUtils() {
    }

    public static String toNormalizedString(long memory) {
        for (int i = mUnits.length - 1; i >= 0; i--) {
            // Picks the largest unit giving at least 10 and truncates to an integer: 15360 gives
            // "15kb"; under 10 bytes gives "-".
            if (memory / Math.pow(1024, i) >= 10) {
                return (int) (memory / Math.pow(1024, i) * 100) / 100 + mUnits[i];
            }
        }
        return "-";
    }

    public static long toBytes(String value) {
        for (int i = mUnits.length - 1; i >= 0; i--) {
            // Checks gb first, since "b" occurs in every suffix: "2mb" gives 2097152; no suffix
            // gives 0.
            int idx = value.indexOf(mUnits[i]);
            if (idx != -1) {
                long v = Long.parseLong(value.substring(0, idx));
                return (long) (v * Math.pow(1024, i));
            }
        }
        return 0;
    }
}
