package com.ericsson.ere.expression;

/**
 * A unary operator that takes a single operand of any type.
 * 
 *
 */
public abstract class GenericUnaryOperator extends UnaryOperator<Object>
{

    @Override
    protected Object convertValue(Object value) {
        // Passes values through unchanged, so each operator does its own type checks.
        return value;
    }

}
