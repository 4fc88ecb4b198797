/*
 * Maps span attribute constants to their attribute keys, read through getValue. Keys mix
 * eric.mfs-prefixed names with unprefixed HTTP, database, URL and network names, and the constant
 * name can differ from its key, for example SQL_TABLE maps to db.collection.name.
 */
package com.ericsson.lwac.otel;

public enum SpanAttribute {
    BEAN_CLASS("eric.mfs.java.bean_class"),
    CLASS_NAME("eric.mfs.java.class_name"),
    HTTP_REQUEST_METHOD("http.request.method"),
    HTTP_RESPONSE_CODE("http.response.status_code"),
    OPERATION_CONTEXT("eric.mfs.operation.context"),
    OPERATION_NAME("eric.mfs.operation.name"),
    OPERATION_VERSION("eric.mfs.operation.version"),
    SQL_STATEMENT("db.query.text"),
    SQL_TABLE("db.collection.name"),
    URL_FULL("url.full"),
    URL_PATH("url.path"),
    NETWORK_PROTOCOL_VERSION("network.protocol.version");

    private final String value;

    SpanAttribute(final String aValue) {
        value = aValue;
    }

    public String getValue() {
        return value;
    }
}
