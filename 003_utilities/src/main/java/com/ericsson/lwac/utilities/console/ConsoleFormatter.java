package com.ericsson.lwac.utilities.console;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Utility class to provide methods for console formatting / colorizing.
 *
 */
public final class ConsoleFormatter {

    /**
     * Codes are ANSI SGR escape sequences; RESET clears all attributes after the text.
     */
    private static final String RESET    = "\u001B[0m";
    private static final String PREFIX   = "\u001B[";
    private static final String SUFFIX   = "m";
    private static final String DELIMITER = ";";

    /**
     * various formats available to be applied to console output.
     * THese are not supported on all consoles, check before use.
     */
    public enum Format implements Formatting {
        /**
         * The number is the SGR attribute code placed between PREFIX and SUFFIX.
         */
        BOLD         (1),
        DIM          (2),
        UNDERLINED   (4),
        BLINK        (5),
        REVERSE      (7),
        HIDDEN       (8);

        final int code;

        Format(final int code) {
            this.code = code;
        }

        @Override
        public String getCodeAsString() {
            return Objects.toString(code);
        }
    }

    /**
     * Various colours that can be applied to console output.
     * Not all colours are supported, chack the colors before using them.
     */
    public enum Color implements Formatting {
        /**
         * Foreground colour SGR codes; 90 to 97 are the bright variants.
         */
        DEFAULT        (39),
        BLACK          (30),
        RED            (31),
        GREEN          (32),
        YELLOW         (33),
        BLUE           (34),
        MAGENTA        (35),
        CYAN           (36),
        LIGHT_GRAY     (37),
        DARK_GRAY      (90),
        LIGHT_RED      (91),
        LIGHT_GREEN    (92),
        LIGHT_YELLOW   (93),
        LIGHT_BLUE     (94),
        LIGHT_MAGENTA  (95),
        LIGHT_CYAN     (96),
        WHITE          (97);

        final int code;

        Color(final int code) {
            this.code = code;
        }

        @Override
        public String getCodeAsString() {
            return Objects.toString(code);
        }
    }

    private interface Formatting {
        /**
         * Get the console code for this format / color
         *
         * @return the code as a string
         */
        String getCodeAsString();
    }


    private ConsoleFormatter() {}

    /**
     * Apply one or more formats to a string provided from the supplier.
     *
     * @param stringSupplier the supplier of the string to be applied the formats
     * @param format the format to apply
     * @param formats any further formats to apply
     * @return the formatted string
     */
    public static String format(final Supplier<String> stringSupplier, final Format format, final Format... formats) {
        Preconditions.checkNotNull(stringSupplier, "'stringSupplier' is invalid, can not be null");
        Preconditions.checkNotNull(format, "'format' is invalid, can not be null");

        return format(stringSupplier.get(), format, formats);
    }

    /**
     * Apply one or more formats to a string.
     *
     * @param string  the string to be applied the formats
     * @param format the format to apply
     * @param formats any further formats to apply
     * @return the formatted string
     */
    public static String format(final String string, final Format format, final Format... formats) {
        if (string == null) {
            return null;
        }

        Preconditions.checkNotNull(format, "'format' is invalid, can not be null");

        final List<Formatting> formatting = new ArrayList<>();

        formatting.add(format);
        // A null varargs array throws here; null elements are dropped later in getFormat.
        formatting.addAll(Arrays.asList(formats));

        final String encodedFormat = getFormat(formatting);

        return encodedFormat + string + RESET;
    }


    /**
     * colorize a string provided from the supplier.
     *
     * @param stringSupplier the supplier of the string to be colorized
     * @param color the color to apply
     * @return the formatted string
     */
    public static String colorize(final Supplier<String> stringSupplier, final Color color) {
        Preconditions.checkNotNull(stringSupplier, "'stringSupplier' is invalid, can not be null");
        Preconditions.checkNotNull(color, "'color' is invalid, can not be null");

        return colorize(stringSupplier.get(), color);
    }

    /**
     * colorize a string.
     *
     * @param string  the string to be applied the formats
     * @param color the color to apply
     * @return the formatted string
     */
    public static String colorize(final String string, final Color color) {

        if (string == null) {
            return null;
        }

        Preconditions.checkNotNull(color, "'color' is invalid, can not be null");

        final String format = getFormat(Collections.singletonList(color));

        return format + string + RESET;
    }

    /**
     * Format and colorize a string provided from the supplier.
     *
     * @param stringSupplier the supplier of the string to be applied the formats
     * @param color the color to apply
     * @param format the format to apply
     * @param formats any further formats to apply
     * @return the formatted string
     */
    public static String formatAndColorize(final Supplier<String> stringSupplier, final Color color, final Format format, final Format... formats) {
        Preconditions.checkNotNull(stringSupplier, "'stringSupplier' is invalid, can not be null");
        Preconditions.checkNotNull(color, "'color' is invalid, can not be null");
        Preconditions.checkNotNull(format, "'format' is invalid, can not be null");

        return formatAndColorize(stringSupplier.get(), color, format, formats);
    }

    /**
     * Format and colorize a string.
     *
     * @param string  the string to be applied the formats
     * @param color the color to apply
     * @param format the format to apply
     * @param formats any further formats to apply
     * @return the formatted string
     */
    public static String formatAndColorize(final String string, final Color color, final Format format, final Format... formats) {
        if (string == null) {
            return null;
        }

        Preconditions.checkNotNull(color, "'color' is invalid, can not be null");
        Preconditions.checkNotNull(format, "'format' is invalid, can not be null");

        final List<Formatting> formatting = new ArrayList<>();

        formatting.add(color);
        formatting.add(format);
        formatting.addAll(Arrays.asList(formats));

        final String encodedFormat = getFormat(formatting);

        return String.format("%s%s%s", encodedFormat, string, RESET);
    }

    /**
     * Method to encode a list of formats into a string that can be used by the
     * console.
     * Note: these formats are not always supported, so try it on your setup to
     * see results before using in production.
     *
     * @param formats a list of formats to apply to the output
     * @return the formatted string
     */
    private static String getFormat(final List<Formatting> formats) {
        return formats.stream()
            .filter(Objects::nonNull)
            .map(Formatting::getCodeAsString)
            .collect(Collectors.joining(DELIMITER, PREFIX, SUFFIX));
    }
}
