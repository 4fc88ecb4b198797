package com.ericsson.em.validation;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Validation utils for the proper languages codes based on ISO 639 code series.
 *
 * Presently there are 3 code variants listed in ISO 639 code series: 1. ISO 639-1 Common two-character
 * codes for the representation of names of languages.(this standard assigned language codes to some languages)
 * 2. ISO 639-2 Common three-character codes for the representation of names of languages. 3. ISO 639-3 Major
 * three-character codes for the representation of names of languages.
 */
public class Languages
{
    /**
     * This reserved name is not loaded from the resource, so doesCodeExist returns false for it
     * unless the file defines it.
     */
    public static final String  DEFAULT_LANGUAGE_CODE     = "default";
    private static final int    ISO_639_1_CODE_LENGTH     = 2;
    private static final int    ISO_639_3_CODE_LENGTH     = 3;
    private static final String LANGUAGES_RESOURCE        = "/iso639_languages.properties";
    private static final Map<String, String> languagesCodeToName;

    /**
     * Loading happens once when the class initialises; a missing or malformed resource throws here
     * and leaves the class unusable for the rest of the JVM's life.
     */
    static
    {
        final LanguagesLoader languagesLoader = new LanguagesLoader();
        languagesCodeToName = Collections.unmodifiableMap(languagesLoader.loadFrom(LANGUAGES_RESOURCE));
    }

    /**
     * Checks whether the given language code exists.
     * @param languageCode
     * @return true when the language code exists.
     */
    public static boolean doesCodeExist(String languageCode)
    {
        // Keys are stored lowercase only, so the input is lowercased first; a null code throws
        // NullPointerException.
        return languagesCodeToName.containsKey(languageCode.toLowerCase());
    }

    /**
     * Returns the corresponding language name using the given language code.
     * @param languageCode
     * @return language name linked with the language code.
     * @throws IllegalArgumentException when the given code does not exist.
     */
    public static String getNameByCode(String languageCode)
    {
        // Same lowercasing as doesCodeExist; an unknown code throws rather than returning null.
        return Optional.ofNullable(languagesCodeToName.get(languageCode.toLowerCase()))
                .orElseThrow(()-> new IllegalArgumentException("Invalid language code: " + languageCode));
    }

    /**
     * Returns list of ISO639-1 based language codes.
     */
    public static List<String> getIso639_1BasedCodes()
    {
        // Length alone picks the variant: "en" is two-letter, "eng" three.
        return languagesCodeToName.keySet().stream().filter(code -> code.length() == ISO_639_1_CODE_LENGTH).collect(Collectors.toList());
    }

    /**
     * Returns list of ISO639-3 based language codes.
     */
    public static List<String> getIso639_3BasedCodes()
    {
        // ISO 639-2 and 639-3 codes both have three letters, so this returns every three-letter
        // key, not only 639-3 codes.
        return languagesCodeToName.keySet().stream().filter(code -> code.length() == ISO_639_3_CODE_LENGTH).collect(Collectors.toList());
    }
}
