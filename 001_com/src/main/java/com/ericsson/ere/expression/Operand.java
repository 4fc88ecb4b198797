package com.ericsson.ere.expression;

/**
 * An operand is an object that can be evaluated,
 * potentially using values from an evaluation context.
 * Examples are numbers and variables.
 *
 * @see Operator
 *
 */
public interface Operand extends ExpressionToken {
    /**
     * Evaluated each time it is called, so the result may depend on the context.
     */
    Object getValue(EvaluationContext context);
}
