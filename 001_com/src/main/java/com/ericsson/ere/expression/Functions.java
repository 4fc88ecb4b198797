/*
 * Exposes the three built-in functions as constants and registers them once, at class load, in a
 * table keyed by each function's own name. getFunctionByName is a direct lookup in that table,
 * while getFunctionName searches it by equality.
 */
package com.ericsson.ere.expression;

import java.util.HashMap;
import java.util.Map;

/**
 * Contains default functions.
 *
 * @see Function
 *
 */
public final class Functions
{
    private Functions() {
        // Prevent instantiation
    }

    public static final Function ROUND     = RoundFunction.INSTANCE;
    public static final Function TRUNCATE  = TruncateFunction.INSTANCE;
    public static final Function BALANCEOF = BalanceOfFunction.INSTANCE;

    /**
     * If two functions report the same name, the later put replaces the earlier one.
     */
    private static Map<String, Function> myNamedFunctions = new HashMap<String, Function>();
    static {
        myNamedFunctions.put(ROUND.getFunctionName(), ROUND);
        myNamedFunctions.put(TRUNCATE.getFunctionName(), TRUNCATE);
        myNamedFunctions.put(BALANCEOF.getFunctionName(), BALANCEOF);
    }

    public static String getFunctionName(Function function) {
        String name = null;
        // A linear scan using the passed function's equals, so an IdentityFunction that wraps
        // ROUND also resolves to ROUND's name. Returns null when nothing matches.
        for (Map.Entry<String,Function> entry : myNamedFunctions.entrySet()) {
            if (function.equals(entry.getValue())) {
                name = entry.getKey();
                break;
            }
        }
        return name;
    }

    public static Function getFunctionByName(String name) {
        return myNamedFunctions.get(name);
    }
}
