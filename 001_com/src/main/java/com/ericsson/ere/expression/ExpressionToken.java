package com.ericsson.ere.expression;

/** An expression token is an atomic element of an expression. A token does not implement any functionality for itself, but it is
 * used to compose expressions, and thus forms the basis of all expressions.<br>
 * Expression tokens can be formatted as {@link String instances}, their toString() method should be overridden accordingly.
 * @see Expression
 * @see Operator
 * @see Operand
 * @see Function */
public interface ExpressionToken {
  /** A token that denotes the beginning of a function argument list, or of a group in an arithmetic expression. */
  public static final ExpressionToken LEFT_PAREN = new ExpressionToken() {
    @Override
    public String toString() {
      return "(";
    }
  };
  /** A token that denotes the end of a function argument list, or of a group in an arithmetic expression. */
  public static final ExpressionToken RIGHT_PAREN = new ExpressionToken() {
    @Override
    public String toString() {
      return ")";
    }
  };
  /** A token that denotes a separator between function arguments. */
  public static final ExpressionToken FUNCTION_ARG_SEPARATOR = new ExpressionToken() {
    @Override
    public String toString() {
      return ",";
    }
  };
}
