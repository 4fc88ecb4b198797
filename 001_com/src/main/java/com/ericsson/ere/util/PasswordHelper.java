package com.ericsson.ere.util;

import java.util.regex.Pattern;

/**
 * Keeps passwords out of logged requests.
 */
public final class PasswordHelper
{
    /** The Pwd (or Password) attribute of a request, with either kind of quotes. */
    private static final Pattern PWD_ATTRIBUTE = Pattern.compile("\\b(Pwd|Password)(\\s*=\\s*)(\"[^\"]*\"|'[^']*')");

    private PasswordHelper()
    {
    }

    /** @return the text with the value of each password attribute replaced by asterisks */
    public static String replacePwdWithWildcardIfPresent(String text)
    {
        if (text == null)
            return null;
        // Keeps the name and spacing and always writes double quotes: Pwd = 'abc' becomes Pwd =
        // "****". Unquoted values are left as they are.
        return PWD_ATTRIBUTE.matcher(text).replaceAll("$1$2\"****\"");
    }
}
