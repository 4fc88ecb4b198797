/*
 * Reads a classpath resource of language entries into a map from code to name. loadFrom reads the
 * resource as UTF-8 lines, trims each one and drops blank and comment lines. It parses each
 * remaining line into a ConfigurationEntry and collects the entries into the map. A single
 * malformed or duplicate line makes the whole load fail.
 */
package com.ericsson.em.validation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Loads languages that are supported in the application.
 */
class LanguagesLoader
{
    /**
     * matches() must cover the whole line. The code is two or three lowercase letters and the name
     * is 1 to 150 characters. For example, "en=English" yields "en" and "English", while
     * "EN=English" is rejected.
     */
    private static final Pattern CONFIGURATION_ENTRY_FORMAT = Pattern.compile("^([a-z]{2,3})=(.{1,150})");

    Map<String, String> loadFrom(String languagesResourceFileName)
    {
        // The resource is resolved through Languages.class, so a leading "/" means the classpath
        // root. A missing resource returns null and becomes a RuntimeException.
        InputStream inputStream = Languages.class.getResourceAsStream(languagesResourceFileName);
        if (inputStream == null)
        {
            throw new RuntimeException("Can't load resource: " + languagesResourceFileName);
        }

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)))
        {
            // Lines are trimmed before filtering, so indented comments are skipped too.
            // Collectors.toMap throws IllegalStateException on a repeated code.
            return reader
                    .lines()
                    .map(String::trim)
                    .filter(this::isConfigurationLine)
                    .map(this::extractConfigurationRecords)
                    .collect(Collectors.toMap(ConfigurationEntry::getLanguageCode, ConfigurationEntry::getLanguageName));
        }
        catch (IOException exception)
        {
            throw new RuntimeException("Failed while loading " + languagesResourceFileName, exception);
        }
    }

    private boolean isConfigurationLine(String line)
    {
        // "#" and "!" are the comment markers of the properties format.
        return !line.isEmpty() && !line.startsWith("#") && !line.startsWith("!");
    }

    private ConfigurationEntry extractConfigurationRecords(String line)
    {
        final Matcher matcher = CONFIGURATION_ENTRY_FORMAT.matcher(line);
        if (!matcher.matches())
        {
            throw new IllegalArgumentException("Invalid language configuration: '"
                    + line
                    + "' The line must match: "
                    + CONFIGURATION_ENTRY_FORMAT.toString());
        }
        return new ConfigurationEntry(matcher.group(1), matcher.group(2));
    }

    private static class ConfigurationEntry
    {
        final String languageCode;
        final String languageName;

        ConfigurationEntry(String languageCode, String languageName)
        {
            this.languageCode = languageCode;
            this.languageName = languageName;
        }

        String getLanguageCode()
        {
            return languageCode;
        }

        String getLanguageName()
        {
            return languageName;
        }
    }
}
