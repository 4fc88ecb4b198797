package com.ericsson.ere.expression;

/** An expression converter is used to convert the given {@link Expression} from its given notation to a {@link Expression} of another notation. */
public interface ExpressionConverter {
  /** Converts and returns the input expression.
   * @param tokens Not {@code null}. The tokens to convert.
   * @return Not {@code null}. */
  public Expression convert(Expression tokens);
}
