/*
 * Finds the data type an expression would produce: an infix expression is first reordered by a
 * shunting-yard converter with the standard infix rules, then checked by an ExpressionValidator.
 * The type is read from the validator only after checkExpression has run on the converted
 * expression.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ShuntingYardConverter;
import com.ericsson.ere.expression.StandardInfixOperatorRules;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;

/**
 * Utility that is used to obtain the resulting data type that would come from the given expression
 */
@Deprecated
public class DataTypeEvaluator {

    public static DataType getResultingDataType(ClassRepository repository, Expression e) {
        Expression expr = e;
	if (expr.getNotation() == Expression.ExpressionNotation.INFIX) {
            final ShuntingYardConverter converter = new ShuntingYardConverter(new StandardInfixOperatorRules());
            expr = converter.convert(expr);
        }
	ExpressionValidator eval = new ExpressionValidator(repository);
        eval.checkExpression(expr);
        return eval.getResultingDataType();
    }
}
