package com.ericsson.ere.expression;

/** An expression formatter is used to format the given {@link Expression} into a {@link String}. */
public interface ExpressionFormatter {
  /** Formats the input expression and returns its {@link String} representation.
   * @param tokens Not {@code null}. The tokens to format.
   * @return Not {@code null}. */
  public String format(Expression tokens);
}
