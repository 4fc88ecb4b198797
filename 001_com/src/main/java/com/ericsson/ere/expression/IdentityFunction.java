package com.ericsson.ere.expression;

import ericsson.ere.datatype.DataType;

import java.util.Stack;

/**
 * A wrapper for a function that delegates all calls, including
 * equality, to the wrapped function.
 *
 */
public class IdentityFunction extends Function
{
    private final Function myFunction;

    public IdentityFunction(Function f) {
        if (f == null) {
            throw new IllegalArgumentException("Cannot wrap a null function.");
        }
        myFunction = f;
    }

    @Override
    public String getFunctionDescription() {
        return myFunction.getFunctionDescription();
    }

    @Override
    public String getFunctionName() {
        // Called from the superclass constructor before myFunction is set,
        // so a valid placeholder name is returned then.
        if (myFunction == null) return "temp";
        return myFunction.getFunctionName();
    }

    @Override
    public FunctionParameterInfo[] getParameters() {
        return myFunction.getParameters();
    }

    public void perform(Stack<Operand> operandStack, EvaluationContext context) {
        myFunction.perform(operandStack, context);
    }

    @Override
    protected Object perform(Object[] args) {
        // Delegation happens in perform(Stack, EvaluationContext), so the array form is never
        // reached.
        throw new AssertionError("Should not be called since the main perform is overridden.");
    }

    @Override
    public DataType getReturnType() {
        return myFunction.getReturnType();
    }

    public Function getFunction() {
        return myFunction;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true; // To get around the recursion
        if (other == null) return false;
        // The wrapper compares equal to the wrapped function, so the lookup in Functions works for
        // wrapped instances.
        if (myFunction.equals(other)) return true;
        if (other instanceof IdentityFunction) {
            return myFunction.equals(((IdentityFunction)other).myFunction);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return myFunction.hashCode();
    }
}
