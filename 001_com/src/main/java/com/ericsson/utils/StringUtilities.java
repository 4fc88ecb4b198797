package com.ericsson.utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Generic string utilities.
 */
public class StringUtilities {
    /**
     * Match two comma separated lists.
     */
    public static boolean match(String list1String, String list2String) {
        // A "*" entry in either list matches anything. "a, b" and "c,b" match because entries are
        // trimmed before comparison.
        String[] list1Split = list1String.trim().split(",");
        String[] list2Split = list2String.trim().split(",");
        for (int i = 0; i < list1Split.length; i++) {
            if (list1Split[i].trim().equals("*")) {
                return true;
            }
            for (int j = 0; j < list2Split.length; j++) {
                if (list2Split[j].trim().equals("*") || list1Split[i].trim().equals(list2Split[j].trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Expands a string with ${...} declaration, ex: ${test:1.0.1} identifiers (keys) along with their values from the given properties.
     *
     * @param string String to evaluate.
     * @param values The properties.
     * @return Expanded string.
     */
    public static String expandString(String string, Properties values) {
        return expandString(string, new HashMap(values));
    }

    /**
     * Expands a string with ${...} declaration, ex: ${test:1.0.1} identifiers (keys) along with their values from the given map.
     *
     * @param string String to evaluate.
     * @param values The properties.
     * @return Expanded string.
     */
    public static String expandString(String string, Map<String, String> values) {
        if (string == null) {
            return string;
        }
        StringBuffer result = new StringBuffer(string);
        Pattern p = Pattern.compile("\\$\\{(.+?)\\}"); // *? - reluctant instead of greedy matching.
        Matcher m;
        while (true) {
            // Matching restarts from the beginning after every replacement, so a value that
            // contains ${...} is expanded too. A value that contains its own placeholder throws.
            m = p.matcher("" + result.toString());
            if (!m.find()) {
                break;
            }
            // Every placeholder must have a value. The first one without a value throws, and
            // nothing is returned partly expanded.
            if (values.get(m.group(1)) == null) {
                throw new IllegalArgumentException("Missing value of variable " + m.group(1));
            }
            if (values.get(m.group(1)).contains(m.group())) {
                throw new IllegalArgumentException("Value of variable " + m.group(1) + " refers to itself");
            }
            result.replace(m.start(), m.end(), values.get(m.group(1)));
        }
        return result.toString();
    }

    /**
     * Expands a string with ${...} declaration, ex: ${test:1.0.1} identifiers (keys) along with their values from the given properties.
     *
     * @param string String to evaluate.
     * @param key    Key.
     * @param value  Value.
     * @return Expanded string.
     */
    public static String expandString(String string, String key, String value) {
        StringBuffer result = new StringBuffer(string);
        key = "${" + key + "}";
        // The search resumes after the inserted value, so a value that contains the placeholder is
        // not expanded again and cannot cause an endless loop.
        for (int start = string.indexOf(key); start != -1; start = result.indexOf(key, start + value.length())) {
            result.replace(start, start + key.length(), value);
        }
        return result.toString();
    }

    /**
     * Check if the specified string is <code>null</code> or empty.
     *
     * @param string Input string.
     * @return <code>true</code> if the input string is <code>null</code> or empty.
     */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Check if the specified string is <code>null</code> or blank.
     *
     * @param string Input string.
     * @return <code>true</code> if the input string is <code>null</code> or blank.
     */
    public static boolean isBlank(String string) {
        if (string != null) {
            int len = string.length();
            for (int i = 0; i < len; i++) {
                if (!Character.isWhitespace(string.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * List to string with specified delimiter.
     *
     * @param values The values.
     * @param delimiter The delimiter.
     * @return The joined elements.
     */
    public static String join(final List<String> values, final String delimiter) {
        final StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (final String value : values) {
            if (!first) {
                builder.append(delimiter);
            }
            builder.append(value);
            first = false;
        }
        return builder.toString();
    }
}
