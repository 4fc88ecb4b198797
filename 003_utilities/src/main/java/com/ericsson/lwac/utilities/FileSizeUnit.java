/*
 * Binary size units, 1024 per step, with conversions in both directions. Each constant implements
 * its own toX methods, and convert(size, source) calls the source unit's method for the target
 * unit, so any pair works without a table. The units also supply the abbreviation used for
 * printing and parsing.
 */
package com.ericsson.lwac.utilities;

public enum FileSizeUnit {

    BYTES("b") {
        @Override
        public long toBytes(final long s) {
            return s;
        }

        @Override
        public long toKiloBytes(final long s) {
            // Downward conversion truncates, so 1,536 bytes gives 1 Kb.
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
            return sourceUnit.toBytes(sourceSize);
        }
    },
    KILOBYTES("Kb") {
        @Override
        public long toBytes(final long s) {
            // s is long, so the int COEFFICENT is widened and the product is computed in long.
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
            // Dispatches to the source unit: KILOBYTES.convert(2, MEGABYTES) calls
            // MEGABYTES.toKiloBytes(2), which is 2048.
            return sourceUnit.toKiloBytes(sourceSize);
        }
    },
    MEGABYTES("Mb") {
        @Override
        public long toBytes(final long s) {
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
     * The constant bodies may use this static field because they only read it inside methods,
     * which run after class initialization.
     */
    private static final int COEFFICENT = 1024;
    /**
     * Printed by toString(long) and matched ignoring case by valueOfAbbreviation.
     */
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

    public abstract long convert(long sourceDuration, FileSizeUnit sourceUnit);

    public String toString(final long s) {
        // For example, 15 with MEGABYTES gives "15 Mb".
        return String.format("%d %s", s, getAbbreviation());
    }

    public static FileSizeUnit valueOfAbbreviation(final String abbreviation) {
        // Null or empty text means bytes. "b" also resolves to BYTES through the loop, and
        // anything unmatched throws.
        if (abbreviation == null || abbreviation.equals("")) {
            return BYTES;
        } else {
            for (final FileSizeUnit unit : FileSizeUnit.values()) {
                if (unit.getAbbreviation().equalsIgnoreCase(abbreviation)) {
                    return unit;
                }
            }
            throw new IllegalArgumentException(String.format("Could not find matching file size unit for %s", abbreviation));
        }
    }

}
