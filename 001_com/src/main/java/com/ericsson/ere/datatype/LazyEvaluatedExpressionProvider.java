package com.ericsson.ere.datatype;

/**
 * A lazily evaluated value given by an expression.
 */
public interface LazyEvaluatedExpressionProvider
{
    /**
     * The expression text the value is evaluated from, as given.
     */
    String getExpressionString();
}
