/*
 * Holds a storage amount as a count plus a unit, and compares, tests equality and hashes by the
 * byte count, so 1 Kb equals 1024 b. valueOf parses text such as "10 mb" through
 * FileSizeUnit.valueOfAbbreviation, and toString prints the amount in the largest unit in which it
 * reaches at least 10.
 */
package com.ericsson.utils;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileSize implements Comparable<FileSize> {

    /**
     * The whole string must match. The unit may be left out, which yields an empty group that maps
     * to BYTES, so "512" means 512 bytes.
     */
    private static final Pattern FILE_SIZE_PATTERN = Pattern.compile("([0-9]+)\\s*(|kb|mb|gb)", Pattern.CASE_INSENSITIVE);

    private final long size;
    private final FileSizeUnit fileSizeUnit;

    public FileSize(final long size, final FileSizeUnit fileSizeUnit) {
        this.size = size;
        this.fileSizeUnit = fileSizeUnit;
    }

    public long getSize() {
        return size;
    }

    public FileSizeUnit getFileSizeUnit() {
        return fileSizeUnit;
    }

    public long getSize(final FileSizeUnit unit) {
        return unit.convert(size, fileSizeUnit);
    }

    @Override
    public String toString() {
        // Units are taken from GIGABYTES down, and each index i is used as the power of 1024,
        // which relies on the declaration order BYTES, KILOBYTES, MEGABYTES, GIGABYTES. For 20480
        // b, i=3 gives 0.000019 and i=2 gives 0.0195, both below 10, while i=1 gives 20 and so "20
        // Kb". The long cast truncates to a whole number, so 15.7 Kb prints as "15 Kb". Anything
        // below 10 bytes prints "-".
        final long sizeInBytes = FileSizeUnit.BYTES.convert(this.size, this.fileSizeUnit);
        final FileSizeUnit[] units = FileSizeUnit.values();
        for (int i = units.length - 1; i >= 0; i--) {
            if (sizeInBytes / Math.pow(1024, i) >= 10) {
                return units[i].toString((long) (sizeInBytes / Math.pow(1024, i) * 100) / 100);
            }
        }
        return "-";
    }

    @Override
    public int compareTo(final FileSize o) {
        return Long.compare(getSize(FileSizeUnit.BYTES), o.getSize(FileSizeUnit.BYTES));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final FileSize fileSize = (FileSize) o;
        return getSize(FileSizeUnit.BYTES) == fileSize.getSize(FileSizeUnit.BYTES);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getSize(FileSizeUnit.BYTES));
    }

    public static FileSize valueOf(final String fileSizeStr) {
        final Matcher matcher = FILE_SIZE_PATTERN.matcher(fileSizeStr);
        if (matcher.matches()) {
            // Digits beyond the int range make parseInt throw NumberFormatException.
            final int size = Integer.parseInt(matcher.group(1));
            final FileSizeUnit fileSizeUnit = FileSizeUnit.valueOfAbbreviation(matcher.group(2));
            return new FileSize(size, fileSizeUnit);
        } else {
            throw new IllegalArgumentException(String.format("Could not match file size (%s)", fileSizeStr));
        }
    }
}
