package com.ericsson.ere.expression;

/**
 * Defines precedence and associativity rules for infix operators.
 *
 */
public interface InfixOperatorRules
{
    /**
     * Indicates if an operator is non-associative.
     *
     * @param operator
     * @return true if operator is non-associative.
     */
    boolean isNonAssociative(Operator operator);

    /**
     * Checks whether an operator is left associative (that is (a=b)=c).
     *
     * @param operator
     * @return true if operator is left associative.
     */
    boolean isLeftAssociative(Operator operator);

    /**
     * Checks whether an operator is right associative (that is a=(b=c)).
     *
     * @param operator
     * @return true if operator is right associative.
     */
    boolean isRightAssociative(Operator operator);

    /**
     * Returns the precedence of an operator.
     *
     * @param operator
     * @return The precedence of the operator.
     */
    int precedenceOf(Operator operator);
}
