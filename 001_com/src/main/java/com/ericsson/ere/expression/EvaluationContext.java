package com.ericsson.ere.expression;

/** Holds context-specific data that is shared between different expressions and that thus offloads the evaluation functionality from the
 * expression to the context. */
public interface EvaluationContext {

  /** Returns the holder's {@link ExpressionEvaluator}.
   *
   * @return Evaluation functionality. */
  public ExpressionEvaluator getEvaluator();
}
