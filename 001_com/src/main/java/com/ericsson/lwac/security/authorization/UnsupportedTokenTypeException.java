/*
 * Unchecked error whose message reports an unrecognized token type.
 */
package com.ericsson.lwac.security.authorization;

public class UnsupportedTokenTypeException extends RuntimeException {

    public UnsupportedTokenTypeException(String message) {
        super(message);
    }
}
