/*
 * Renders an infix expression as text and returns it wrapped in a ValueOperand, resolving fields
 * against a data set as far as a ResolutionLevel asks. The static format method builds a formatter
 * and a context that carries the data set and level, then evaluates the expression and casts the
 * result back to a String. evaluate installs an infix formatter whose appendToken hook sends every
 * token through tokenToString. Field tokens are rewritten per level: NONE shows names with index
 * field names, INDEXES_ONLY shows names with resolved index values, FULL shows the field's value.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionEvaluator;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.InfixExpressionFormatter;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.ValueOperand;
import com.ericsson.ere.selectiontree.util.FieldIndexFormatter;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import java.util.List;

public class ResolvingInfixExpressionFormatter implements ExpressionEvaluator {
    
    /**
     * NONE needs no data set; INDEXES_ONLY and FULL read from it.
     */
    public enum ResolutionLevel {
        NONE, INDEXES_ONLY, FULL
    }

    @Override
    public Operand evaluate(final Expression expr, EvaluationContext context) {
        if (expr.getNotation() != Expression.ExpressionNotation.INFIX) {
            throw new IllegalArgumentException(
                    "This formatter can only operate on infix expressions.");
        }
        // The context must be a CustomContext; with assertions disabled, any other context fails
        // at the cast below with a ClassCastException.
        assert context instanceof CustomContext;
        final CustomContext ctx = (CustomContext) context;
        // Only NONE can run with a null data set, because nothing is read from it.
        if (ctx.level != ResolutionLevel.NONE && ctx.getDataSet() == null) {
            throw new IllegalArgumentException(
                    "This formatter needs a data set.");
        }
        // An anonymous subclass overrides appendToken so each token is written through
        // tokenToString with this context instead of as-is.
        ExpressionFormatter formatter = new InfixExpressionFormatter() {
            @Override
            protected void appendToken(StringBuilder b,
                    List<ExpressionToken> tokens, int i) {
                ExpressionToken token = tokens.get(i);
                b.append(ResolvingInfixExpressionFormatter.this.tokenToString(token, ctx));
            }
        };
        return ValueOperand.createFor(formatter.format(expr));
    }
    
    private String tokenToString(ExpressionToken token,
            CustomContext context) {
        String s;
        // Only field operands are rewritten; operators and all other tokens use their own
        // toString.
        if (token instanceof com.ericsson.ere.expression.FieldValueOperand) {
            s = tokenToString((com.ericsson.ere.expression.FieldValueOperand) token, context);
        } else {
            s = token.toString();
        }
        return s;
    }
    
    private String tokenToString(com.ericsson.ere.expression.FieldValueOperand field,
            CustomContext context) {
        FieldIndexKeyContainer keyContainer = field.getKeyContainer();
        String s;
        switch (context.level) {
        // FULL prints the field's value, read through the context, formatted the way a
        // ValueOperand prints it.
        case FULL:
            // no need to find field index in this case
            Object value = field.getValue(context);
            s = ValueOperand.createFor(value).toString();
            break;
        default:
            s = field.getFieldName();
            // A field with no index is printed as its bare name.
            if (keyContainer != null) {
                FieldIndexFormatter formatter = new FieldIndexFormatter(
                        field.getFieldName());
                // INDEXES_ONLY prints index values resolved from the data set, NONE prints index
                // field names without touching the data set, and index parts are separated by " ;
                // ".
                formatter.setIncludeIndexFieldValue(
                        context.level == ResolutionLevel.INDEXES_ONLY);
                formatter.setIncludeIndexFieldName(
                        context.level == ResolutionLevel.NONE);
                formatter.setUseDataSetResolution(
                        context.level != ResolutionLevel.NONE);
                formatter.setSeparator(" ; ");
                s = formatter.format(keyContainer, context.getDataSet());
            }
            break;
        }
        return s;
    }
    
    /**
     * Convenience method to format an infix expression, resolving fields against the data set
     * as far as the given level asks for.
     * @param expr The expression.
     * @param ds The data set.
     * @param level How far fields and their indexes are resolved using the data set.
     * @return The formatted expression as a string.
     */
    public static String format(Expression expr, DataSet ds,
            ResolutionLevel level) {
        
        final ResolvingInfixExpressionFormatter eval = new ResolvingInfixExpressionFormatter();
        // The anonymous context hands out eval as its evaluator, tying this formatter to the data
        // set and level for this one call.
        EvaluationContext context = new ResolvingInfixExpressionFormatter.CustomContext(ds, level) {

            @Override
            public ExpressionEvaluator getEvaluator() {
                return eval;
            }};
            
        Operand o = expr.evaluate(context);
        // The cast relies on evaluate having wrapped a String in a ValueOperand; no context is
        // needed to read that value.
        return (String) o.getValue(null);
    }

    /**
     * Holds the data set for a DataSetEvaluationContext; left abstract so subclasses supply
     * getEvaluator.
     */
    private static abstract class DataSetEvaluationContextImpl implements
            DataSetEvaluationContext {
        private DataSet myDataSet;

        DataSetEvaluationContextImpl(DataSet ds) {
            myDataSet = ds;
        }

        @Override
        public DataSet getDataSet() {
            return myDataSet;
        }
    }
    
    private static abstract class CustomContext extends
            DataSetEvaluationContextImpl {

        /**
         * Package-private and read directly by evaluate and tokenToString.
         */
        ResolutionLevel level;

        CustomContext(DataSet ds, ResolutionLevel level) {
            super(ds);
            this.level = level;
        }

    }
}
