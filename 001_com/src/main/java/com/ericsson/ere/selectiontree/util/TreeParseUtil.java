package com.ericsson.ere.selectiontree.util;

/**
 * Reads the numbers of a tree file; surrounding white space is allowed.
 * Each method throws NumberFormatException for text that is no such number (null included).
 */
public final class TreeParseUtil
{
    private TreeParseUtil()
    {
    }

    private static String trim(String str)
    {
        // Null must be caught here, before trim, which would throw NullPointerException instead.
        if (str == null)
            throw new NumberFormatException("null");
        return str.trim();
    }

    public static byte parseByte(String str)
    {
        return Byte.parseByte(trim(str));
    }

    public static short parseShort(String str)
    {
        return Short.parseShort(trim(str));
    }

    public static int parseInt(String str)
    {
        return Integer.parseInt(trim(str));
    }

    public static long parseLong(String str)
    {
        return Long.parseLong(trim(str));
    }

    public static double parseDouble(String str)
    {
        // Also accepts forms such as "1e3", "NaN" and "Infinity".
        return Double.parseDouble(trim(str));
    }
}
