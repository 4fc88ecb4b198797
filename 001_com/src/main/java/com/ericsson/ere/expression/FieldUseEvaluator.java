package com.ericsson.ere.expression;

import com.ericsson.ere.expression.FieldContainerOperand.FieldContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The field use evaluator is used for finding which fields are used in an expression. It only
 * accounts for tokens that contain fields; plain values are ignored. */
public class FieldUseEvaluator implements ExpressionEvaluator {

  /**
   * This constructor is private; the class is only used through getUsedFields.
   */
  private FieldUseEvaluator() { }

  @Override
  public Operand evaluate(Expression expr, EvaluationContext context) {
    List<FieldContainer> fields = findFields(expr);
    return ValueOperand.createFor(fields);
  }

  private List<FieldContainer> findFields(Expression expr) {
    List<FieldContainer> fields;
    // A null expression gives an empty list instead of an exception. This is the reason
    // getUsedFields accepts null.
    if (expr == null) {
      fields = Collections.emptyList();
    } else {
      // The set removes duplicates using FieldContainer equality, which is name plus key. The
      // order of the resulting list is not defined.
      Set<FieldContainer> set = new HashSet<FieldContainer>();
      for (ExpressionToken e : expr.getExpressionTokens()) {
        if (e instanceof FieldContainerOperand) {
          FieldContainerOperand op = (FieldContainerOperand) e;
          Collection<FieldContainer> fieldNames = op.getContainedFields();
          set.addAll(fieldNames);
        }
      }
      fields = new ArrayList<FieldContainer>(set);
    }
    return fields;
  }

  /** Static method for extracting the used fields from an expression.
   * This method only extracts and returns the fields of {@link FieldContainerOperand field container operands} which it will find in the input.
   * @param expression May be {@code null}.
   * @return List of field containers, or empty list (not {@code null}). The contents are unique. */
  public static List<FieldContainer> getUsedFields(Expression expression) {
    FieldUseEvaluator eval = new FieldUseEvaluator();
    @SuppressWarnings("unchecked")
    ValueOperand<List<FieldContainer>> result = (ValueOperand<List<FieldContainer>>) eval.evaluate(expression, null);
    return result.getValue(null);
  }
}
