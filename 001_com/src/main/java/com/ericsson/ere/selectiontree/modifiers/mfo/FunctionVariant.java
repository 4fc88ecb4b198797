/*
 * Pairs a Function with how many of its leading parameters a call uses. createVariants lists one
 * instance per valid count, from the length of the leading mandatory run up to all parameters;
 * create rebuilds that list and picks the one with a given count. Functions with var-arg
 * parameters are rejected. The signature shows the function name with only the used parameter
 * names.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;

import java.util.ArrayList;
import java.util.List;

public class FunctionVariant {
    private Function myFunction;
    private int myParameterCount;

    private FunctionVariant(Function func, int paramCount) {
        myFunction = func;
        myParameterCount = paramCount;
    }

    public static FunctionVariant[] createVariants(Function function) {
        if (function == null || hasVarArgParameter(function)) {
            throw new IllegalArgumentException("Requires non-null function without var-arg parameter.");
        }

        int startCount = findLeastParameterCount(function);
        List<FunctionVariant> variants = new ArrayList<>();
        // Example: parameters mandatory, mandatory, optional give counts 2 and 3; mandatory,
        // optional, mandatory give 1, 2 and 3, since only the leading mandatory run sets the
        // start.
        for (int i = startCount; i <= function.getParameters().length; ++i) {
            variants.add(new FunctionVariant(function, i));
        }
        return variants.toArray(new FunctionVariant[variants.size()]);
    }

    /**
     * Throws when the count is outside the range createVariants yields, e.g. 1 for a function
     * whose first two parameters are mandatory.
     */
    public static FunctionVariant create(Function function, int paramCount) {
        FunctionVariant[] variants = createVariants(function);
        FunctionVariant ret = null;

        for (FunctionVariant v : variants) {
            if (v.getParameterCount() == paramCount) {
                ret = v;
                break;
            }
        }

        if (ret == null) {
            throw new IllegalArgumentException(
                    "No variant with parameter count " + paramCount + " was found.");
        }
        return ret;
    }

    private static int findLeastParameterCount(Function function) {
        FunctionParameterInfo[] parameters = function.getParameters();

        int count = 0;
        while (parameters.length > count && parameters[count].isMandatory()) {
            ++count;
        }

        return count;
    }

    private static boolean hasVarArgParameter(Function function) {
        FunctionParameterInfo[] parameters = function.getParameters();
        boolean found = false;
        for (FunctionParameterInfo param : parameters) {
            if (param.isVarArg()) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Names only the first myParameterCount parameters, e.g. a two-parameter variant of f gives
     * "f(a, b)" and a zero-parameter one gives "f()".
     */
    public String getSignature() {
        FunctionParameterInfo[] parameters = myFunction.getParameters();
        StringBuilder b = new StringBuilder(myFunction.getFunctionName());
        b.append("(");
        for (int i = 0; i < myParameterCount; ++i) {
            FunctionParameterInfo param = parameters[i];
            if (i > 0) {
                b.append(", ");
            }
            b.append(param.getName());
        }
        b.append(")");
        return b.toString();
    }

    public Function getFunction() {
        return myFunction;
    }

    public int getParameterCount() {
        return myParameterCount;
    }

    @Override
    public String toString() {
        return getSignature();
    }
}
