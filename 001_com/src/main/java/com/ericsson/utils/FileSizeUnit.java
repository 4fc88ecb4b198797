/*
 * Defines four storage units, 1024 apart, that convert counts between one another in whole
 * numbers. Each constant supplies toBytes through toGigaBytes, which turn a count in that
 * constant's own unit into the target unit. They multiply going to a smaller unit and divide,
 * truncating, going to a larger one. convert is called on the target unit and forwards to the
 * source unit's matching to-method, so each constant only needs to know its own scale.
 * Abbreviations link the constants to FileSize parsing and printing.
 */
package com.ericsson.utils;

public enum FileSizeUnit {

    BYTES("b") {
        @Override
        public long toBytes(final long s) {
            return s;
        }

        @Override
        public long toKiloBytes(final long s) {
            // Integer division truncates, so 1023 b gives 0 Kb.
            return s / COEFFICENT;
        }

        @Override
        public long toMegaBytes(final long s) {
            return s / COEFFICENT / COEFFICENT;
        }

        @Override
        public long toGigaBytes(final long s) {
            return s / COEFFICENT / COEFFICENT / COEFFICENT;
        }

        @Override
        public long convert(final long sourceSize, final FileSizeUnit sourceUnit) {
            // The target is bytes, so the source unit does the work: BYTES.convert(2, MEGABYTES)
            // calls MEGABYTES.toBytes(2) and gets 2097152.
            return sourceUnit.toBytes(sourceSize);
        }
    },
    KILOBYTES("Kb") {
        @Override
        public long toBytes(final long s) {
            return s * COEFFICENT;
        }

        @Override
        public long toKiloBytes(final long s) {
            return s;
        }

        @Override
        public long toMegaBytes(final long s) {
            return s / COEFFICENT;
        }

        @Override
        public long toGigaBytes(final long s) {
            return s / COEFFICENT / COEFFICENT;
        }

        @Override
        public long convert(final long sourceSize, final FileSizeUnit sourceUnit) {
            return sourceUnit.toKiloBytes(sourceSize);
        }
    },
    MEGABYTES("Mb") {
        @Override
        public long toBytes(final long s) {
            // s is a long, so the multiplication happens in 64-bit arithmetic.
            return s * COEFFICENT * COEFFICENT;
        }

        @Override
        public long toKiloBytes(final long s) {
            return s * COEFFICENT;
        }

        @Override
        public long toMegaBytes(final long s) {
            return s;
        }

        @Override
        public long toGigaBytes(final long s) {
            return s / COEFFICENT;
        }

        @Override
        public long convert(final long sourceSize, final FileSizeUnit sourceUnit) {
            return sourceUnit.toMegaBytes(sourceSize);
        }
    },
    GIGABYTES("Gb") {
        @Override
        public long toBytes(final long s) {
            // The product wraps around without an error once s exceeds about 8.6 billion, since
            // that times 1024³ passes Long.MAX_VALUE.
            return s * COEFFICENT * COEFFICENT * COEFFICENT;
        }

        @Override
        public long toKiloBytes(final long s) {
            return s * COEFFICENT * COEFFICENT;
        }

        @Override
        public long toMegaBytes(final long s) {
            return s * COEFFICENT;
        }

        @Override
        public long toGigaBytes(final long s) {
            return s;
        }

        @Override
        public long convert(final long sourceSize, final FileSizeUnit sourceUnit) {
            return sourceUnit.toGigaBytes(sourceSize);
        }
    };

    /**
     * Although this is an int, every product here starts from a long s, so the arithmetic runs in
     * long.
     */
    private static final int COEFFICENT = 1024;

    private final String abbrivation;

    FileSizeUnit(final String abbrivation) {
        this.abbrivation = abbrivation;
    }

    public String getAbbreviation() {
        return abbrivation;
    }

    public abstract long toBytes(long s);

    public abstract long toKiloBytes(long s);

    public abstract long toMegaBytes(long s);

    public abstract long toGigaBytes(long s);

    public abstract long convert(long sourceSize, FileSizeUnit sourceUnit);

    /**
     * Prints the count with this unit's abbreviation, for example KILOBYTES.toString(20) gives "20
     * Kb".
     */
    public String toString(final long s) {
        return String.format("%d %s", s, getAbbreviation());
    }

    /**
     * Null or empty input gives BYTES, which matches the empty unit group in FileSize's pattern.
     * Otherwise the match ignores case, so "kb" and "KB" both give KILOBYTES and "b" gives BYTES.
     * Any other text throws IllegalArgumentException.
     */
    public static FileSizeUnit valueOfAbbreviation(final String abbreviation) {
        if (abbreviation == null || abbreviation.equals("")) {
            return BYTES;
        }
        for (final FileSizeUnit unit : values()) {
            if (unit.getAbbreviation().equalsIgnoreCase(abbreviation)) {
                return unit;
            }
        }
        throw new IllegalArgumentException(String.format("Could not find matching file size unit for %s", abbreviation));
    }
}
