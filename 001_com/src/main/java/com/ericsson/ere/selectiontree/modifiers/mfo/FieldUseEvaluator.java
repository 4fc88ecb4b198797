/*
 * Collects the names of the fields that an expression uses. The static getUsedFields creates a
 * private evaluator and calls evaluate, which asks the expression package's FieldUseEvaluator for
 * the used field containers, maps each one to its field name, and wraps that name list in a value
 * operand; getUsedFields then unwraps it.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionEvaluator;
import com.ericsson.ere.expression.FieldContainerOperand;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Transformer;

import java.util.ArrayList;
import java.util.List;

public final class FieldUseEvaluator implements ExpressionEvaluator {
    private static final Transformer<FieldContainerOperand.FieldContainer, String> FIELD_NAME_EXTRACTOR = new Transformer<FieldContainerOperand.FieldContainer, String>() {
        @Override
        public String transform(final FieldContainerOperand.FieldContainer input) {
            return input.getFieldName();
        }
    };

    private FieldUseEvaluator() {}

    @Override
    public Operand evaluate(final Expression expr, final EvaluationContext context) {
        final List<FieldContainerOperand.FieldContainer> fields = com.ericsson.ere.expression.FieldUseEvaluator.getUsedFields(expr);
        // The names are copied into a new ArrayList, so the operand holds its own list whatever
        // type the transform returns.
        final List<String> names = new ArrayList<String>(CollectionUtils.transform(fields, FIELD_NAME_EXTRACTOR));
        return ValueOperand.createFor(names);
    }

    /**
     * Extracts the list of field names that are used in the expression.
     *
     * @param e
     *            the expression to search for fields
     * @return list of the names of the fields used in the expression
     */
    public static List<String> getUsedFields(final Expression e) {
        final FieldUseEvaluator eval = new FieldUseEvaluator();
        @SuppressWarnings("unchecked")
        final ValueOperand<List<String>> result = (ValueOperand<List<String>>) eval.evaluate(e, null);
        return result.getValue(null);
    }

}
