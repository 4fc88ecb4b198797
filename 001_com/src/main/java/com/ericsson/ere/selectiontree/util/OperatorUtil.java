/*
 * Maps comparison operators between symbol form (=, >, <, >=, <=) and token form (=, GT, LT, GTE,
 * LTE), and to the Operator enum, whose test compares two long values. The symbol array, the token
 * array and the enum constants share one order, so an index found in one array picks the matching
 * entry in the others.
 */
package com.ericsson.ere.selectiontree.util;

public class OperatorUtil {

    /** for internal usage, but not visible */
    private static final String[] tokenOperatorArr = new String[] { "=", "GT", "LT", "GTE", "LTE" };

    /**
     * enum for the available operators
     * 
     */
    public enum Operator {
        EQ {
            @Override
            public boolean test(final long op1, final long op2) {
                return op1 == op2;
            }
        },
        GT {
            @Override
            public boolean test(final long op1, final long op2) {
                return op1 > op2;
            }
        },
        LT {
            @Override
            public boolean test(final long op1, final long op2) {
                return op1 < op2;
            }
        },
        GTE {
            @Override
            public boolean test(final long op1, final long op2) {
                return op1 >= op2;
            }
        },
        LTE {
            @Override
            public boolean test(final long op1, final long op2) {
                return op1 <= op2;
            }
        };

        public abstract boolean test(final long op1, final long op2);
    }

    /** the array with all operators possible **/
    public static final String[] operatorString = new String[] { "=", ">", "<", ">=", "<=" };

    /**
     * Looks the symbol up by position, so >= at index 3 yields GTE. An unknown string is returned
     * unchanged.
     */
    public static String operatorToToken(final String operator) {
        for (int i = 0; i < operatorString.length; i++) {
            if (operatorString[i].equals(operator)) {
                return tokenOperatorArr[i];
            }
        }
        return operator;
    }

    public static String tokenToOperator(final String token) {
        for (int i = 0; i < tokenOperatorArr.length; i++) {
            if (tokenOperatorArr[i].equals(token)) {
                return operatorString[i];
            }
        }
        return token;
    }

    /**
     * An unknown symbol falls back to index 0, the = operator. A null argument throws
     * NullPointerException because equals is called on it.
     */
    public static int getOperatorAsInt(final String operator) {
        for (int i = 0; i < operatorString.length; i++) {
            if (operator.equals(operatorString[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Relies on the enum declaring its constants in the same order as the symbol array, so an
     * unknown symbol yields EQ.
     */
    public static Operator getOperatorAsEnum(final String operator) {
        return Operator.values()[getOperatorAsInt(operator)];
    }

    /**
     * @deprecated use {@link #getOperatorAsInt(String)} instead
     */
    @Deprecated
    public static int getTokenAsInt(final String token) {
        return getOperatorAsInt(token);
    }

}
