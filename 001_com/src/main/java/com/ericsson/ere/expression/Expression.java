package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;

import ericsson.ere.interfaces.UsedFieldLister;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds an expression that is made up of a list of {@link ExpressionToken expression tokens}, where not all of them may be of type
 * {@link Operator}.
 * A valid list can always be evaluated to a single operand, however, in some cases this functionality is only available through the
 * conversions (see {@link #convert(ExpressionConverter)} or {@link #format(ExpressionFormatter)}).
 * The usage of expressions does not necessarily include the appearance of operators in them.
 *
 * @see Operator
 * @see ExpressionFormatter
 * @see ExpressionConverter
 */
@Immutable
public class Expression implements Operand, LazyEvaluatedValue<Object>, UsedFieldLister {

  /** Denotes different kinds of expression notations as referenced by {@link #getNotation()}. */
  public enum ExpressionNotation {
    /** Denotes infix notation. */
    INFIX,
    /** Denotes postfix notation. */
    POSTFIX;
  }

  private List<ExpressionToken> myTokens;

  private ExpressionNotation myNotation;

  /** Constructor.
   * @param tokens Not {@code null}.
   * @param notation Not {@code null}. */
  public Expression(List<? extends ExpressionToken> tokens, ExpressionNotation notation) {
    if (tokens == null || notation == null) {
      throw new IllegalArgumentException("Requires non-null arguments.");
    }
    // The view is read-only, but it still wraps the caller's list, so later changes the caller
    // makes to that list show through this view.
    myTokens = Collections.unmodifiableList(tokens);
    myNotation = notation;
  }

  /** Returns the {@link ExpressionNotation notation} that this expression holds the tokens in.
   * @return Not {@code null}. */
  public ExpressionNotation getNotation() {
    return myNotation;
  }

  /** Returns the {@link ExpressionToken}s that this expression holds.
   * @return Not {@code null}. */
  public List<ExpressionToken> getExpressionTokens() {
    return myTokens;
  }

  /** Evaluates the expression in its given notation.
   * @param context Not {@code null}. Controller object that is shared between different expressions.
   * @return Evaluation result in the form of an {@link Operand}. */
  public Operand evaluate(EvaluationContext context) {
    ExpressionEvaluator evaluator = context.getEvaluator();
    return evaluator.evaluate(this, context);
  }

  /** Converts the expression to the notation provided by the given converter.
   * @param converter Not {@code null}.
   * @return Not {@code null}. */
  public Expression convert(ExpressionConverter converter) {
    return converter.convert(this);
  }

  /** Formats the expression into a {@link String} representation.
   * @param formatter Not {@code null}.
   * @return Not {@code null}. */
  public String format(ExpressionFormatter formatter) {
    return formatter.format(this);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The null checks can never be true, since the constructor rejects null, but they keep
    // hashCode and equals consistent with each other.
    result = prime * result + ((myNotation == null) ? 0 : myNotation.hashCode());
    result = prime * result + ((myTokens == null) ? 0 : myTokens.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class comparison means a subclass instance is never equal to an Expression, even with
    // the same tokens.
    if (getClass() != obj.getClass()) {
      return false;
    }
    Expression other = (Expression) obj;
    if (myNotation == null) {
      if (other.myNotation != null) {
        return false;
      }
    } else if (!myNotation.equals(other.myNotation)) {
      return false;
    }
    if (myTokens == null) {
      if (other.myTokens != null) {
        return false;
      }
    } else if (!myTokens.equals(other.myTokens)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Formatting goes through the full formatter, so toString costs as much as format.
    return format(new PlainExpressionFormatter());
  }

  @Override
  public Object getValue(EvaluationContext context) {
    Operand result = evaluate(context);
    return result.getValue(context);
  }

  @Override
  public Object evaluate(final DataSet dataset) {
    // Evaluation against a bare data set always uses a postfix evaluator, whatever this
    // expression's notation is, so the tokens must already be in postfix order.
    return getValue(new DataSetEvaluationContext() {
      @Override
      public ExpressionEvaluator getEvaluator() {
        return myEvaluator;
      }
      @Override
      public DataSet getDataSet() {
        return dataset;
      }
      private ExpressionEvaluator myEvaluator = new PostfixEvaluator();
    });
  }

  /**
   * Only field names are collected here. Two uses of the same field with different keys collapse
   * into one entry.
   */
  @Override
  public Set<String> getUsedFields() {
    Set<String> set = new HashSet<String>();
    for (ExpressionToken token : myTokens) {
      if (token instanceof FieldContainerOperand) {
        FieldContainerOperand operand = (FieldContainerOperand) token;
        for (FieldContainerOperand.FieldContainer container : operand.getContainedFields()) {
          set.add(container.getFieldName());
        }
      }
    }
    return set;
  }
}
