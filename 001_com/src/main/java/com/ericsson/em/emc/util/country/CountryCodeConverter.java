package com.ericsson.em.emc.util.country;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Utility class for converting between ISO 3166-1 alpha-2 country codes and numeric country codes.
 */
public final class CountryCodeConverter {

    /**
     * The map keys are upper-case codes read from the file, which is why toNumeric can ignore
     * case.
     */
    private static final Map<String, String> CODE_TO_NUMERIC = new HashMap<>();
    /**
     * Only two-character codes are stored here, so fromNumeric always returns an alpha-2 code.
     */
    private static final Map<String, String> NUMERIC_TO_CODE = new HashMap<>();

    static {
        // The maps are filled once, when the class loads; a missing or unreadable resource fails
        // class initialisation.
        loadCountryCodes();
    }

    private CountryCodeConverter() {
        // utility class
    }

    /**
     * Converts an ISO 3166-1 alpha-2 country code to its numeric equivalent.
     *
     * @param countryCode the ISO 3166-1 alpha-2 country code (case-insensitive)
     * @return an Optional containing the numeric country code as a 3-digit string,
     *         or empty if not found
     */
    public static Optional<String> toNumeric(String countryCode) {
        if (countryCode == null || countryCode.isEmpty()) {
            return Optional.empty();
        }
        // The lookup key is upper-cased, so "de" and "DE" give the same result.
        return Optional.ofNullable(CODE_TO_NUMERIC.get(countryCode.toUpperCase()));
    }

    /**
     * Converts a numeric country code to its ISO 3166-1 alpha-2 equivalent.
     *
     * @param numericCode the numeric country code (will be padded to 3 digits if needed)
     * @return an Optional containing the ISO 3166-1 alpha-2 country code,
     *         or empty if not found
     */
    public static Optional<String> fromNumeric(String numericCode) {
        if (numericCode == null || numericCode.isEmpty()) {
            return Optional.empty();
        }
        // Integer.parseInt throws NumberFormatException for non-digit input. Leading zeros are
        // restored, so "4" and "004" both become "004".
        String normalized = String.format("%03d", Integer.parseInt(numericCode));
        return Optional.ofNullable(NUMERIC_TO_CODE.get(normalized));
    }

    private static void loadCountryCodes() {
        try (InputStream is = CountryCodeConverter.class.getResourceAsStream("/country.properties")) {
            if (is == null) {
                throw new IllegalStateException("country.properties not found in classpath");
            }

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
                String line;
                // Blank lines, lines starting with "#", and lines without "=" are skipped.
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }

                    int equalsIndex = line.indexOf('=');
                    if (equalsIndex == -1) {
                        continue;
                    }

                    String code = line.substring(0, equalsIndex).trim();
                    String value = line.substring(equalsIndex + 1).trim();

                    // The numeric code is the fourth colon-separated field of the value
                    String[] parts = value.split(":");
                    // Lines with fewer than four colon-separated fields, or whose fourth field is
                    // not three digits, are ignored.
                    if (parts.length >= 4) {
                        String numericCode = parts[3].trim();
                        // Validate that numeric code is 3 digits
                        if (numericCode.length() == 3 && numericCode.matches("\\d{3}")) {
                            CODE_TO_NUMERIC.put(code.toUpperCase(), numericCode);
                            // Build reverse map for ISO alpha-2 codes only (2 characters)
                            if (code.length() == 2) {
                                // If two alpha-2 codes share the same numeric code, the later line
                                // in the file wins.
                                NUMERIC_TO_CODE.put(numericCode, code.toUpperCase());
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Failed to load country codes", e);
        }
    }

    static Map<String, String> getAllCodes() {
        // This returns a copy, so callers cannot change the shared map.
        return new HashMap<>(CODE_TO_NUMERIC);
    }
}
