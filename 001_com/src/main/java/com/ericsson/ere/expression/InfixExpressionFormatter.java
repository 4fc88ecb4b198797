package com.ericsson.ere.expression;

import java.util.List;

/**
 * A formatter which formats expressions on infix notation,
 * suppressing spaces around parentheses, argument separators
 * and after unary operators.
 * 
 */
public class InfixExpressionFormatter extends PlainExpressionFormatter
{
    public InfixExpressionFormatter() {}

    /**
     * @deprecated The delegate formatter is no longer relevant.
     * Use the default constructor instead.
     */
    @Deprecated
    public InfixExpressionFormatter(ExpressionFormatter innerFormatter) {
        // The formatter parameter is now ignored
    }

    @Override
    protected void appendSpace(StringBuilder b, List<ExpressionToken> tokens, int i) {
        // Reads i-1, so this is expected to be called only for i >= 1, between two tokens.
        ExpressionToken previous = tokens.get(i-1);
        ExpressionToken current  = tokens.get(i);
        if (!shouldSpaceBeSuppressed(previous, current)) {
            super.appendSpace(b, tokens, i);
        }
    }

    private boolean shouldSpaceBeSuppressed(ExpressionToken previous, ExpressionToken current) {
        // No space is added after "(", before ")" (except directly after a separator), before a
        // separator, between a function name and its "(", or after a unary operator, giving "f(a,
        // b)" and "-x".
        return previous.equals(ExpressionToken.LEFT_PAREN)
            || (current.equals(ExpressionToken.RIGHT_PAREN) 
                    && !previous.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR))
            || current.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR)
            || isFunctionStart(previous, current)
            || isUnaryOperator(previous);
    }

    private boolean isUnaryOperator(ExpressionToken tok) {
        return (tok instanceof UnaryOperator);
    }

    private boolean isFunctionStart(ExpressionToken previous, ExpressionToken current) {
        return (previous instanceof Function) && current.equals(ExpressionToken.LEFT_PAREN);
    }
}
