package com.ericsson.vareditor.document;

import java.util.regex.Pattern;

/**
 * A extension of the basic string limiter document. This document does not
 * allow leading or trailing spaces.
 */
public class LimitLeadingAndTrailingSpacesStringDocument extends LimitingDocument {

    /**
     * Each character must match any single character except a line terminator. When allowEmpty is
     * false, an empty document starts in the invalid state.
     */
    public LimitLeadingAndTrailingSpacesStringDocument(boolean allowEmpty) {
        // The whole-string pattern is checked before the trim test, so a rejection by that pattern
        // hides the space rule.
        super(Pattern.compile("."), Pattern.compile(allowEmpty ? ".*" : ".+"));
    }

    protected void testWholeText(String text) throws Rejection {
        super.testWholeText(text);
        if (!text.equals(text.trim())) {
            throw new Rejection("The text is invalid: Trailing and leading spaces are not allowed");
        }
    }
}
