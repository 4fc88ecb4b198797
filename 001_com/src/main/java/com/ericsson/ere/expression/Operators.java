/*
 * Holds the built-in operator singletons as constants and maps short names to them in both
 * directions. The static block fills one name-keyed map, which getOperatorByName reads directly
 * and getOperatorName scans by equality. The lookup by name returns null for an unknown name, and
 * the reverse lookup returns null for an operator with no entry.
 */
package com.ericsson.ere.expression;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines built-in operators.
 */
public final class Operators {
    /**
     * Private so that no instance is ever created; every member is static.
     */
    private Operators() {
        // nothing
    }

    public static final Operator ADD = Add.INSTANCE;
    public static final Operator SUBTRACT = Subtract.INSTANCE;
    public static final Operator MULTIPLY = Multiply.INSTANCE;
    public static final Operator DIVIDE = Divide.INSTANCE;
    public static final Operator INT_DIVIDE = IntegerDivide.INSTANCE;
    public static final Operator MODULUS = Modulus.INSTANCE;
    public static final Operator POWER = Power.INSTANCE;
    public static final Operator NEGATE = Negate.INSTANCE;
    public static final Operator APPEND = Append.INSTANCE;
    public static final Operator PREFIX = Prefix.INSTANCE;
    public static final Operator ASSIGN = Assign.INSTANCE;

    /**
     * Declared after the constants, so the static block runs once they are set; moving it above
     * them would store nulls in the map.
     */
    private static Map<String, Operator> myNamedOperators = new HashMap<String, Operator>();
    static {
        myNamedOperators.put("add", ADD);
        myNamedOperators.put("sub", SUBTRACT);
        myNamedOperators.put("mul", MULTIPLY);
        myNamedOperators.put("div", DIVIDE);
        myNamedOperators.put("idiv", INT_DIVIDE);
        myNamedOperators.put("mod", MODULUS);
        myNamedOperators.put("pow", POWER);
        myNamedOperators.put("app", APPEND);
        myNamedOperators.put("pre", PREFIX);
        myNamedOperators.put("assign", ASSIGN);
        myNamedOperators.put("neg", NEGATE);
    }

    /**
     * Returns a short name of an operator.
     */
    public static String getOperatorName(Operator o) {
        String name = null;
        for (Map.Entry<String, Operator> entry : myNamedOperators.entrySet()) {
            // Compares with equals rather than identity, and a null operator throws
            // NullPointerException here.
            if (o.equals(entry.getValue())) {
                name = entry.getKey();
                break;
            }
        }
        return name;
    }

    /**
     * Returns an operator by name.
     */
    public static Operator getOperatorByName(String name) {
        return myNamedOperators.get(name);
    }

}
