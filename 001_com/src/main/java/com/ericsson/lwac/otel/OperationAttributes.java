package com.ericsson.lwac.otel;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Shared constant keys to be used for tracing.
 */
public final class OperationAttributes {
    /**
     * Attribute key for the bean class.
     */
    public static final AttributeKey<String> BEAN_CLASS = AttributeKey.stringKey("eric.mfs.java.bean_class");

    /**
     * Attribute key for the bean operation name.
     */
    public static final AttributeKey<String> OPERATION_NAME = AttributeKey.stringKey("eric.mfs.operation.name");

    /**
     * Attribute key for the operation context.
     */
    public static final AttributeKey<String> OPERATION_CONTEXT = AttributeKey.stringKey("eric.mfs.operation.context");
    /**
     * Name of the class which initiated the operation.
     */
    public static final AttributeKey<String> CLASS_NAME = AttributeKey.stringKey("eric.mfs.java.class_name");

    /**
     * Version of the operation executed.
     */
    public static final AttributeKey<String> OPERATION_VERSION = AttributeKey.stringKey("eric.mfs.operation.version");

    /**
     * Private constructor keeps this a constant holder; BEAN_CLASS and CLASS_NAME use the
     * "eric.mfs.java" prefix while the rest use "eric.mfs.operation".
     */
    private OperationAttributes() {
    }
}
