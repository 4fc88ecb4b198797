/*
 * Immutable file size made of an amount and a FileSizeUnit, parsed from text such as "10 MB" and
 * printed in the largest unit that holds at least 10 whole units. Equality, hashing and ordering
 * all go through the byte count, so 1 Kb equals 1024 b.
 */
package com.ericsson.lwac.utilities;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileSize implements Comparable<FileSize> {

    /**
     * Whole-string match of digits, optional spaces and an optional unit, ignoring case. A bare
     * "b" suffix is not accepted; bytes are written with no suffix.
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
        final long sizeInBytes = FileSizeUnit.BYTES.convert(size, fileSizeUnit);
        final FileSizeUnit[] units = FileSizeUnit.values();
        // Walks the units from largest to smallest, which needs the declaration order BYTES,
        // KILOBYTES, MEGABYTES, GIGABYTES so that index i matches 1024^i. The long division drops
        // fractions: 15 MB prints "15 Mb" and 5 MB prints "5120 Kb".
        for (int i = units.length - 1; i >= 0; i--) {
            if (sizeInBytes / Math.pow(1024, i) >= 10) {
                return units[i].toString((long) (sizeInBytes / Math.pow(1024, i) * 100) / 100);
            }
        }
        // Only sizes under 10 bytes reach here.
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
            final long size = Long.parseLong(matcher.group(1));
            // An empty suffix maps to BYTES.
            final FileSizeUnit fileSizeUnit = FileSizeUnit.valueOfAbbreviation(matcher.group(2));
            return new FileSize(size, fileSizeUnit);
        } else {
            throw new IllegalArgumentException(String.format("Could not match file size (%s)", fileSizeStr));
        }
    }

}
