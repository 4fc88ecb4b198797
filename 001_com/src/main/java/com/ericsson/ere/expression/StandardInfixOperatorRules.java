/*
 * Gives fixed precedences to the built-in operators: append and prefix 2, add and subtract 3,
 * multiply, divide, modulus and integer divide 5, power 7, and any unary operator 9. Only POWER is
 * right-associative, and no operator is non-associative. Any other operator makes precedenceOf
 * throw, so the converters that use these rules reject it.
 */
package com.ericsson.ere.expression;

public class StandardInfixOperatorRules implements InfixOperatorRules {

    @Override
    public boolean isNonAssociative(Operator o) {
        return false;
    }

    @Override
    public boolean isLeftAssociative(Operator o) {
        return !isRightAssociative(o);
    }

    @Override
    public boolean isRightAssociative(Operator o) {
        if (o.equals(Operators.POWER)) {
            return true;
        }

        return false;
    }

    @Override
    public int precedenceOf(Operator o) {

        if (o.equals(Operators.APPEND) || o.equals(Operators.PREFIX)) {
            // essentially a plus operator
            return 2;
        } else if (o.equals(Operators.ADD) || o.equals(Operators.SUBTRACT)) {
            return 3;
        } else if (o.equals(Operators.MULTIPLY) || o.equals(Operators.DIVIDE)
                || o.equals(Operators.MODULUS) || o.equals(Operators.INT_DIVIDE)) {
            return 5;
        } else if (o.equals(Operators.POWER)) {
            // POWER is tested before the unary check, so it keeps 7 and binds looser than unary
            // operators.
            return 7;
        } else if (o instanceof UnaryOperator<?>) {
            return 9;
        } else {
            throw new IllegalArgumentException("Unknown operator: " + o);
        }
    }

}
