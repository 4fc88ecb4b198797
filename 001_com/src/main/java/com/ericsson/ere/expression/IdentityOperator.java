/*
 * Wraps an operator, forwarding perform and toString to it and taking its hash and equality from
 * the wrapped operator.
 */
package com.ericsson.ere.expression;

import java.util.Stack;

/**
 * A wrapper for an operator that delegates all calls,
 * including equality, to the underlying operator.
 */
public final class IdentityOperator implements Operator
{
    private final Operator myOperator;

    public IdentityOperator(Operator operator)
    {
        // Rejected here so the delegating methods never need a null check.
        if (operator == null) {
            throw new IllegalArgumentException("Requires non-null operator.");
        }
        myOperator = operator;
    }

    public Operator getOperator()
    {
        return myOperator;
    }

    public void perform(Stack<Operand> operands, EvaluationContext context)
    {
        myOperator.perform(operands, context);
    }

    public boolean equals(Object other)
    {
        if (other == this) { // To get around the recursion
            return true;
        }
        if (other == null) {
            return false;
        }
        // The wrapper equals both the bare wrapped operator and any other wrapper around an equal
        // operator. Whether the bare operator equals the wrapper depends on that operator's own
        // equals.
        if (myOperator.equals(other)) {
            return true;
        }
        if (other instanceof IdentityOperator) {
            return myOperator.equals(((IdentityOperator)other).myOperator);
        }
        return false;
    }

    public int hashCode()
    {
        return myOperator.hashCode();
    }

    public String toString()
    {
        return myOperator.toString();
    }
}
