package com.ericsson.vareditor.document;

import java.util.regex.Pattern;

/**
 * Generic class for documents that will be split into a series of tokens.
 * It can also be thought of an optimized <code>LimitingDocument</code>
 * where the strings of valid tokens are easily identified.
 * <p/>
 * When created with only a character pattern and a delimiter pattern,
 * subclasses must override the {@link #testToken testToken} method, since
 * there is no token pattern to check against. By providing a token pattern,
 * each <code>String</code> instance split by the delimiter pattern is
 * identified as a token and checked against the token pattern.
 * <p>
 * Subclasses should override the {@link #getTokens getTokens} method to extract the
 * set of tokens from the text or override the {@link #testToken testToken} method
 * to provide custom token validation.
 * </p>
 */
public class TokenizingDocument extends LimitingDocument {

    // The delimiter pattern
    private Pattern myDelimiterPattern;

    // The token pattern
    private Pattern myTokenPattern;


    /**
     * Constructs a <code>TokenizingDocument</code> instance
     * with the character and delimiter patterns specified. This
     * constructor should only be used in derived cases where 
     * the <code>testToken</code> method is overridden.
     *
     * @param characterPattern A pattern against which each character
     *                         will be tested.
     * @param delimiterPattern A pattern used to split the string
     *                         into its constituent tokens.
     */
    protected TokenizingDocument(Pattern characterPattern, Pattern delimiterPattern) {
        // Passing a null string pattern sets myIsInvalid from this class's testWholeText, which
        // runs before myDelimiterPattern is assigned. getTokens then returns an empty array, so
        // the document starts out valid.
        super(characterPattern, null);
        if (delimiterPattern == null) {
            throw new IllegalArgumentException("Null delimiter pattern not permitted.");
        }
        myDelimiterPattern = delimiterPattern;
    }

    /**
     * Constructs a <code>TokenizingDocument</code> instance
     * with the character, token and delimiter patterns specified.
     *
     * @param characterPattern A pattern against which each character
     *                         will be tested.
     * @param tokenPattern     A pattern against which each token
     *                         will be tested.
     * @param delimiterPattern A pattern used to split the string
     *                         into its constituent tokens.
     */
    protected TokenizingDocument(Pattern characterPattern, Pattern tokenPattern, Pattern delimiterPattern) {
        // After this call the token pattern is known; before it, testToken would throw
        // IllegalStateException.
        this(characterPattern, delimiterPattern);
        if (tokenPattern == null) {
            throw new IllegalArgumentException("Null token pattern not permitted.");
        }
        myTokenPattern = tokenPattern;
    }

    /**
     * Tests the supplied string by characters. If the string fails to match
     * the character pattern, the string is tokenised and each token is
     * checked against the character pattern.
     *
     * @param str The character string to test by.
     * @throws Rejection if the supplied string contains unacceptable
     *                   characters.
     */
    protected void testByCharacter(String str) throws Rejection {
        // Insertions that contain delimiters fail the plain character test, so the tokens are
        // tested instead. A rejection from a single token propagates out.
        try {
            // Check as a string
            super.testByCharacter(str);
        } catch (Rejection r) {
            // The string pattern has not been matched; check as a
            // series of tokens which are then checked one by one.
            String[] tokens = getTokens(str);
            for (String token : tokens) {
                super.testByCharacter(token);
            }
        }
    }

    /**
     * Dissects the text into a set of tokens and tests each
     * in turn.
     *
     * @param text The new document text.
     * @throws Rejection the text contains an unacceptable token.
     */
    protected void testWholeText(String text) throws Rejection {
        // String.split drops trailing empty tokens, but leading and interior empty tokens are
        // still tested. For example, ",a" yields "" and "a".
        String[] tokens = getTokens(text);

        // Tests each of the tokens in turn.
        for (String token : tokens) {
            testToken(token);
        }
    }

    /**
     * Splits the text string into tokens whose form is determined by the
     * subclass. The defining characteristic is that text is split into tokens
     * with no metadata that will appear in any output. Metadata already present
     * in the text field should be removed first.
     * <p>
     * In this implementation, the text is split by the delimiter pattern
     * supplied at construction.
     * </p>
     * For example, with a whitespace delimiter pattern:
     * In:
     * <blockquote>
     * "IAmTokenOne IAmTokenTwo    IAmTokenThree\tIAmTokenFour"
     * </blockquote>
     * Out:
     * <blockquote>
     * {"IAmTokenOne", "IAmTokenTwo", "IAmTokenThree",
     * "IAmTokenFour"}
     * </blockquote>
     *
     * @param allText The new document text.
     * @return An array of strings where each string is a token.
     */
    protected String[] getTokens(String allText) {
        // Before the constructor assigns the delimiter, this returns no tokens, which keeps the
        // initial validation in the super constructor from failing.
        if (myDelimiterPattern != null) {
            return myDelimiterPattern.split(allText);
        }
        return new String[0];
    }

    /**
     * Tests the prospective new token. An exception is thrown
     * if the token is unacceptable for any reason.
     *
     * @param token The prospective token to test.
     * @throws Rejection if the token does not match the token pattern.
     */
    protected void testToken(String token) throws Rejection {
        // If no token pattern exists, then the subclass has implemented
        // this customization.
        if (myTokenPattern == null) {
            // This is an unchecked exception, not a Rejection, so it escapes the validity handling
            // entirely.
            throw new IllegalStateException("testToken must be overridden by a sub class.");
        }

        // If the token does not match the supplied pattern, the document state
        // is set to be invalid.
        if (!myTokenPattern.matcher(token).matches()) {
            throw new Rejection("The token " + token + " is invalid.");
        }
    }

    /**
     * Returns true if the supplied delimiter pattern does not split
     * the supplied prototype string.
     *
     * @param delimiterPattern The delimiter pattern.
     * @param chars            The prototype string to split.
     * @return true if splitting the prototype string yields only the
     *         prototype string itself.
     */
    protected static final boolean validateDelimiterPattern(Pattern delimiterPattern, String chars) {
        String[] splitted = delimiterPattern.split(chars);
        // A pattern that matches no character of chars leaves the string whole. For example, "[,]"
        // on "0123" gives {"0123"}.
        return (splitted.length == 1) && (splitted[0].equals(chars));
    }

}
