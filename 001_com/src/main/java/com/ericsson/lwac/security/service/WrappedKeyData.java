package com.ericsson.lwac.security.service;

/** Combined representation of a wrapped key, its IV and the KEK used to wrap it. */
public record WrappedKeyData(
        String wrappedKey, String iv, String kekAlias, String kekTransformation) {
    @Override
    public String toString() {
        // Lists only the KEK alias and transformation; the wrapped key and IV are left out so key
        // material does not reach logs.
        return "WrappedKeyData[kekAlias=" + kekAlias + ", kekTransformation=" + kekTransformation + "]";
    }
}
