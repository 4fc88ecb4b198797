package com.ericsson.lwac.otel;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Shared constant keys to be used for integrating the database calls OneSDK with Open telemetry.
 */
public final class DataBaseAttributes {
    /**
     * Sql statement executed.
     */
    public static final AttributeKey<String> SQL_STATEMENT = AttributeKey.stringKey("db.query.text");
    /**
     * Name of the table for which the query is.
     */
    public static final AttributeKey<String> SQL_TABLE = AttributeKey.stringKey("db.collection.name");
}
