package com.ericsson.ere.expression;

/** An expression evaluator is used to evaluate a given {@link Expression} in a specific {@link com.ericsson.ere.expression.Expression.ExpressionNotation}. */
public interface ExpressionEvaluator {
  /** Evaluates the input expression within the provided context.
   * @param expr Not {@code null}.
   * @param context The evaluation context.
   * @return Not {@code null}. */
  public Operand evaluate(Expression expr, EvaluationContext context);
}
