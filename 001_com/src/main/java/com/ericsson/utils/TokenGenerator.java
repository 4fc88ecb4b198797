package com.ericsson.utils;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Call start() after configuring and before creating tokens, because the character list stays
 * empty until then. An empty list makes nextInt throw.
 */
public class TokenGenerator {
    private static final int MINIMUM_TOKEN_LENGHT = 4;
    private final Random random = new SecureRandom();

    // Letter to use when constructing the token, if low and high letter are requested the list of letter is duplicated and then all the letter in the second part are
    // converted to capital letters.
    private static final char[] ALL_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    private static final char[] ALL_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    // These will be filled by setters
    private boolean useLetters = true;
    private boolean useDigits = true;
    private boolean useUpperAndLowerCase = false;
    private final List<Character> tokenCharacterList = new LinkedList<>();
    private int tokenLength = 12;
    private char[] excludedLetters = {'l', 'o', 'i'};
    private char[] excludedDigits = {};

    /**
     * This method is used to create a new token. If no letters and digits settings have not been set to true (at least one of them) the method will throw
     * IllegalArgumentException.
     *
     * @return Generated token or IllegalArgumentException if token can not be generated (wrong settings)
     */
    public String createToken() {
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < tokenLength; i++) {
            result.append(tokenCharacterList.get(random.nextInt(tokenCharacterList.size())));
        }
        return result.toString();
    }

    /**
     * This method is used to create a strong token. If no letters and digits settings have not been set to true (at least one of them) the method will throw
     * IllegalArgumentException.
     *
     * @return Generated strong token or IllegalArgumentException if token can not be generated (wrong settings)
     */
    public String createStrongToken() {
        // The loop retries until the token contains every enabled character class.
        StringBuilder result = null;
        boolean isValid = false;
        String password = null;

        while (!isValid) {
            result = new StringBuilder();

            // Classes that are disabled start out as already satisfied. Digits count only when
            // enabled and present in the character list, lowercase only when enabled, and
            // uppercase only with mixed case.
            boolean containDigits = !useDigits || tokenCharacterList.stream().noneMatch(ch -> Character.isDigit(ch));
            boolean containLowerCaseLetters = !useLetters;
            boolean containUpperCaseLetters = !useUpperAndLowerCase;

            for (int i = 0; i < tokenLength; i++) {
                Character c = tokenCharacterList.get(random.nextInt(tokenCharacterList.size()));
                // The else-if chain marks at most one class per character, which is enough because
                // a character belongs to only one class.
                if (!containLowerCaseLetters && Character.isLowerCase(c)) {
                    containLowerCaseLetters = true;
                } else if (!containUpperCaseLetters && Character.isUpperCase(c)) {
                    containUpperCaseLetters = true;
                } else if (!containDigits && Character.isDigit(c)) {
                    containDigits = true;
                }
                result.append(c);
            }

            password = result.toString();

            // When any run of three or more identical characters is found, this token is returned
            // at once. Only a token with no such run sets isValid and is returned after the loop,
            // so both exits return a token.
            if (containDigits && containLowerCaseLetters && containUpperCaseLetters) {
                // returns as soon as more than two identical characters follow each other
                final int maxNumOfIdenticalConsecutiveChars = 2;
                int len = password.length();
                for (int i = 0; i < len; i++) {
                    char c = password.charAt(i);
                    int n = 1;
                    for (int j = i + 1; j < len; j++) {
                        if (password.charAt(j) != c) {
                            break;
                        }
                        n++;
                        if (n > maxNumOfIdenticalConsecutiveChars) {
                            return password;
                        }
                    }
                }
                isValid = true;
            }
        }
        return password;
    }

    /**
     * Set token length, the default length is 12.
     *
     * @param value new length of token.
     */
    public void setTokenLength(final int value) {
        // The length is stored before it is checked, so a rejected value still stays in effect.
        tokenLength = value;
        if (tokenLength < MINIMUM_TOKEN_LENGHT) {
            throw new IllegalArgumentException(String.format("Token length must be at least %d characters", MINIMUM_TOKEN_LENGHT));
        }
    }

    /**
     * Use letters (implies the letter list, excluded letters will not be included).
     *
     * @param value true or false
     */
    public void setUseLetters(final boolean value) {
        useLetters = value;
    }

    /**
     * Use upper and proper case letters (implies the letter list, excluded letters will not be included).
     *
     * @param value true or false
     */
    public void setUseUpperAndLowerCaseLetters(final boolean value) {
        useUpperAndLowerCase = value;
    }

    /**
     * Use digits for token.
     *
     * @param value true or false
     */
    public void setUseDigits(final boolean value) {
        useDigits = value;
    }

    /**
     * List of letters to be excluded in token (it is advised to not use placement letters like I, L, O). Example: "abc" or "o".
     *
     * @param value value
     */
    public void setExcludedLetters(final String value) {
        // The array length comes from the trimmed string, but the characters are copied from the
        // untrimmed one. With " ab" the array holds ' ' and 'a'.
        excludedLetters = new char[value.trim().length()];
        for (int ii = 0; ii < excludedLetters.length; ii++) {
            excludedLetters[ii] = value.charAt(ii);
        }
    }

    /**
     * List of digits to be excluded in token. Example: "37" or "0".
     *
     * @param value value
     */
    public void setExcludedDigits(final String value) {
        excludedDigits = new char[value.trim().length()];
        for (int ii = 0; ii < excludedDigits.length; ii++) {
            excludedDigits[ii] = value.charAt(ii);
        }
    }

    /**
     * This method initializes the token generation process i.e. setting letters and number selected and removing unwanted characters.
     */
    public void start() {
        // Do a final check of configuration
        if (!useDigits && !useLetters) {
            throw new IllegalArgumentException("At least one of UseDigits, UseLetters must be set to true");
        }

        tokenCharacterList.clear();
        if (useDigits) {
            for (char ch : ALL_DIGITS) {
                if (!isAnExcludedDigit(ch)) {
                    tokenCharacterList.add(ch);
                }
            }
        }

        if (useLetters) {
            for (char ch : ALL_LETTERS) {
                if (!isAnExcludedLetter(ch)) {
                    tokenCharacterList.add(ch);
                }
            }
        }

        // Letters excluded from lowercase are also left out of the uppercase set.
        if (useUpperAndLowerCase) {
            for (char ch : ALL_LETTERS) {
                if (!isAnExcludedLetter(ch)) {
                    tokenCharacterList.add(Character.toUpperCase(ch));
                }
            }
        }

        if (tokenCharacterList.isEmpty()) {
            throw new IllegalArgumentException("No characters availible for token generation, excluded to many letters ?");
        }
    }

    private boolean isAnExcludedLetter(final char letter) {
        for (char ch : excludedLetters) {
            if (ch == letter) {
                return true;
            }
        }
        return false;
    }

    private boolean isAnExcludedDigit(final char digit) {
        for (char ch : excludedDigits) {
            if (ch == digit) {
                return true;
            }
        }
        return false;
    }
}
