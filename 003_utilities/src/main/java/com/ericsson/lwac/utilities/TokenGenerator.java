/*
 * Generates random tokens by sampling a shared character pool with SecureRandom. start() must run
 * after the setters and before any token is made, because it builds the pool from the digit,
 * lowercase and uppercase flags minus the excluded characters. createToken returns any sample of
 * the pool. createStrongToken keeps drawing whole tokens until each enabled class appears and no
 * character occurs three times in a row.
 */
package com.ericsson.lwac.utilities;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * Token generator class for creating tokens from a char set.
 */
public class TokenGenerator {

    private final Random random = new SecureRandom();

    private static final char[] ALL_LETTERS;
    private static final char[] ALL_DIGITS;

    private boolean useLetters = true;
    private boolean useDigits = true;
    private boolean useUpperAndLowerCase = false;

    /**
     * The pool is filled by start() and is empty until then. In that state nextInt(0) in either
     * create method throws IllegalArgumentException.
     */
    private final List<Character> tokenCharacterList = new LinkedList();

    private int tokenLength = 12;
    /**
     * Exclusions are compared against the lowercase letters only, so 'l' removes both 'l' and 'L'
     * from the pool. Changes to either exclusion list take effect only at the next start().
     */
    private char[] excludedLetters = new char[]{'l', 'o', 'i'};
    private char[] excludedDigits = new char[]{};

    private static final int MINIMUM_TOKEN_LENGHT = 4;

    static  {
        ALL_LETTERS = new char[] {
                'a','b','c','d','e','f','g','h','i','j','k','l','m','n',
                'o','p','q','r','s','t','u','v','w','x','y','z'
        };

        ALL_DIGITS = new char[]{
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
        };
    }

    public String createToken() {

        StringBuilder result = new StringBuilder();

        for (int i = 0; i < tokenLength; i++) {

            // Each position is drawn independently and uniformly from the pool, so characters may
            // repeat freely.
            result.append(tokenCharacterList.get(random.nextInt(tokenCharacterList.size())));
        }

        return result.toString();
    }

    public String createStrongToken() {

        StringBuilder result = null;
        boolean isValid = false;
        String password = null;

        while (!isValid) {

            result = new StringBuilder();
            // A class that is switched off, or whose characters are all excluded, counts as
            // already satisfied, so it never blocks acceptance.
            boolean containDigits = !useDigits || tokenCharacterList.stream().noneMatch(ch -> Character.isDigit(ch));
            boolean containLowerCaseLetters = !useLetters;
            boolean containUpperCaseLetters = !useUpperAndLowerCase;

            for (int i = 0; i < tokenLength; i++) {

                Character c = tokenCharacterList.get(random.nextInt(tokenCharacterList.size()));

                // The else-if chain credits each drawn character to at most one class, which loses
                // nothing because a character belongs to only one class.
                if (!containLowerCaseLetters && Character.isLowerCase(c)) {
                    containLowerCaseLetters = true;
                } else if (!containUpperCaseLetters && Character.isUpperCase(c)) {
                    containUpperCaseLetters = true;
                } else if (!containDigits && Character.isDigit(c)) {
                    containDigits = true;
                }

                result.append(c);
            }

            // A token that fails the class check is discarded, and the loop draws a completely new
            // one instead of patching it.
            password = result.toString();
            if (containDigits && containLowerCaseLetters && containUpperCaseLetters) {

                isValid = true;

                int maxNumOfIdenticalConsecutiveChars = 2;
                int len = password.length();

                // Reject tokens with too many identical consecutive characters
                for (int i = 0; i < len; i++) {
                    char c = password.charAt(i);
                    int n = 1;
                    // This counts the run that starts at i. With the limit of 2, "aab" passes,
                    // while "aaab" sets isValid to false and the outer loop retries.
                    for (int j = i+1; j < len && password.charAt(j) == c; j++) {
                        if (++n > maxNumOfIdenticalConsecutiveChars) {
                            isValid = false;
                        }
                    }
                }
            }
       }

        return password;
    }

    /**
     * Lengths below 4 are rejected with IllegalArgumentException.
     */
    public void setTokenLength(int value) {

        tokenLength = value;

        if (tokenLength < MINIMUM_TOKEN_LENGHT) {

            throw new IllegalArgumentException(String.format("Token length must be at least %d characters", MINIMUM_TOKEN_LENGHT));
        }
    }

    public void setUseLetters(boolean value) {

        useLetters = value;
    }

    public void setUseUpperAndLowerCaseLetters(boolean value) {

        useUpperAndLowerCase = value;
    }

    public void setUseDigits(boolean value) {

        useDigits = value;
    }

    /**
     * Copies as many characters from the start of value as its trimmed length holds, so "lo" gives
     * {'l','o'}. An empty string clears the letter exclusions.
     */
    public void setExcludedLetters(String value) {

        excludedLetters = new char[value.trim().length()];

        for (int ii = 0; ii < excludedLetters.length; ii++) {

            excludedLetters[ii] = value.charAt(ii);
        }
    }

    public void setExcludedDigits(String value) {

        excludedDigits = new char[value.trim().length()];

        for (int ii = 0; ii < excludedDigits.length; ii++) {

            excludedDigits[ii] = value.charAt(ii);
        }
    }

    public void start() {

        //Can not have both shut down
        if(!useDigits && !useLetters) {

            throw new IllegalArgumentException( "At least one of UseDigits, UseLetters must be set to true");
        }

        // Clearing first lets start() be called again after the setters change, without piling up
        // duplicate entries.
        tokenCharacterList.clear();

        // The pool is filled in the order digits, lowercase, uppercase. With the defaults this
        // gives 10 digits plus 23 letters, 33 characters in all.
        if (useDigits) {

            for (char ch:ALL_DIGITS) {

                if(!isAnExcludedDigit(ch)) {

                    tokenCharacterList.add(ch);
                }
            }
        }

        if(useLetters) {

            for (char ch:ALL_LETTERS) {

                if(!isAnExcludedLetter(ch)) {

                    tokenCharacterList.add(ch);
                }
            }
        }

        // Uppercase is added whether or not useLetters is set, so turning mixed case on and
        // letters off gives an uppercase-only letter set.
        if (useUpperAndLowerCase) {

            for (char ch:ALL_LETTERS) {

                if(!isAnExcludedLetter(ch)) {

                    tokenCharacterList.add(Character.toUpperCase(ch));
                }
            }

        }

        // Reached when every character of the enabled classes is excluded, for instance with
        // digits off and all 26 letters excluded.
        if(tokenCharacterList.isEmpty()) {

            throw new IllegalArgumentException("No characters availible for token generation, excluded to many letters ?");
        }

    }

    private boolean isAnExcludedLetter(char letter) {

        for (char ch:excludedLetters) {

            if (ch == letter) {

                return true;
            }
        }

        return false;
    }

    private boolean isAnExcludedDigit(char digit) {

        for (char ch:excludedDigits) {

            if (ch == digit) {

                return true;
            }
        }

        return false;
    }
}
