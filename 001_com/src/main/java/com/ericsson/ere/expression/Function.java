package com.ericsson.ere.expression;

import ericsson.ere.datatype.DataType;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * A function is an operator that takes an arbitrary number of operands.
 * 
 *
 */

public abstract class Function implements Operator {
    // Used to verify function names
    public static final Pattern FUNCTION_NAME_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]*");

    /**
     * The name is checked while the subclass is still being constructed, so getFunctionName must
     * not rely on subclass fields.
     */
    protected Function() {
        validateFunctionName();
    }
    
    private void validateFunctionName() {
        String name = getFunctionName();
        if (name == null || !FUNCTION_NAME_PATTERN.matcher(name).matches()) {
            throw new IllegalArgumentException("Invalid function name: "+name);
        }
    }
    
    /**
     * @see Operator#perform(Stack, EvaluationContext)
     */
    @Override
    public void perform(Stack<Operand> operandStack, EvaluationContext context) {
        List<Operand> operands = new LinkedList<Operand>();
        Operand o;
        // Arguments are popped back to the FunctionArgBOF marker and put back in call order; an
        // empty stack without a marker throws EmptyStackException.
        while (!isFunctionArgBOF(o = operandStack.pop())) {
            operands.add(0, o);
        }
        int argCount = operands.size();
        // The count is checked before any operand is evaluated, so a bad call never evaluates its
        // arguments.
        checkArgumentCount(argCount);
        // Convert operands to raw values
        Object[] argarr = new Object[argCount];
        int idx = 0;
        for (Operand oper : operands) {
            argarr[idx++] = oper.getValue(context);
        }
        Object result = perform(argarr);
        Operand resultOperand = createResultOperand(result);
        // The result replaces the marker and the arguments on the stack, which is why it must
        // never be a FunctionArgBOF itself.
        operandStack.push(resultOperand);
    }

    private void checkArgumentCount(int foundCount) {
        int[] argCount = calculateArgumentCount();
        int min = argCount[0];
        int max = argCount[1];
        // A negative max means there is no upper bound.
        if (foundCount < min 
                || (max >= 0 && foundCount > max)) 
        {
            throw new FunctionArgumentCountException(this, foundCount, min, max);
        }
    }

    private boolean isFunctionArgBOF(Operand o) {
        return o instanceof FunctionArgBOF;
    }

    /**
     * Creates an operand to push on the evaluation stack that
     * contains the result of the function execution.
     *
     * @param result  The result value of the function call.
     *
     * @return An operand representing the <code>result</code>, must
     * never be an instance of <code>FunctionArgBOF</code>.
     */
    protected Operand createResultOperand(Object result) {
        return ValueOperand.createFor(result);
    }

    /**
     * Performs the function and returns the result.
     * This method is used by the default implementation of
     * the <code>perform</code> method.
     *
     * @param args The function's argument values.
     *
     * @see #perform(Stack, EvaluationContext)
     *
     * @return The result of the function when called
     * with the supplied <code>args</code>.
     */
    protected abstract Object perform(Object[] args);
    
    /**
     * Returns information about the one or more parameters that this
     * function accepts. The order of the returned parameters is the same
     * as the expected order of the actual arguments.
     *
     * @return The parameters that this functions accepts.
     */
    public abstract FunctionParameterInfo[] getParameters();
    
    /**
     * The name of the this function.
     *
     * @return The name of this function.
     */
    public abstract String getFunctionName();

    /**
     * A brief description explaining the purpose of the function.
     *
     * @return A brief description explaining the purpose of the function.
     */
    public abstract String getFunctionDescription();

    /**
     * Returns the type of the return value.
     *
     * @return The type of the return value.
     */
    public abstract DataType getReturnType();
    
    /**
     * Returns {min, max}. Min counts the leading mandatory parameters, and max is -1 when the last
     * parameter is varargs. For mandatory a, optional b and varargs c the result is {1, -1}.
     */
    private int[] calculateArgumentCount() {
        FunctionParameterInfo[] params = getParameters();
        int min = 0;
        int max = -1;
        
        // With no parameters the result is {0, -1}, so any number of arguments is accepted.
        if (params.length > 0) {
            // The number of mandatory parameters gives the min count
            for (; min < params.length && params[min].isMandatory(); ++min) {
            }
            // If the last parameter is not variable then max count is the number of parameters
            if (!params[params.length-1].isVarArg()) {
                max = params.length;
            }
        }
        
        return new int[] {min, max};
    }
    
    /**
     * Returns a string describing the signature of this function
     * @return A string describing the signature of this function
     */
    public String getSignature() {
        FunctionParameterInfo[] params = getParameters();
        StringBuilder b = new StringBuilder();
        b.append(getFunctionName()).append("(");
        for (int i=0; i < params.length; ++i) {
            if (i > 0) {
                b.append(", ");
            }
            // Optional parameters are surrounded by brackets.
            boolean optional = !params[i].isMandatory();
            if (optional) {
                b.append("[");
            }
            b.append(params[i].getName());
            // A variable parameter is suffixed with ...
            if (params[i].isVarArg() && i==params.length-1) {
                b.append("...");
            }
            if (optional) {
                b.append("]");
            }
        }
        b.append(")");
        return b.toString();
    }

    @Override
    public String toString() {
        return getFunctionName();
    }
}
