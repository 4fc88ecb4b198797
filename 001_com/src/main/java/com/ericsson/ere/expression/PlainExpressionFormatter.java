package com.ericsson.ere.expression;

import java.util.List;

public class PlainExpressionFormatter implements ExpressionFormatter {

    @Override
    public String format(Expression expr) {

        // Tokens are written in list order with one separator between neighbours. No parentheses
        // are added, so the token list must already hold any grouping it needs.
        List<ExpressionToken> tokens = expr.getExpressionTokens();
        StringBuilder b = new StringBuilder();

        for (int i = 0; i < tokens.size(); i += 1) {
            if (i > 0) {
                // The separator is only written between tokens, never before the first one. An
                // empty token list gives an empty string.
                appendSpace(b, tokens, i);
            }
            appendToken(b, tokens, i);
        }

        return b.toString();
    }

    /**
     * Appends the token at index i to the string builder b.
     * @param b
     * @param tokens
     * @param i
     */
    protected void appendToken(StringBuilder b, List<ExpressionToken> tokens, int i) {
        ExpressionToken token = tokens.get(i);
        b.append(token.toString());
    }

    /**
     * Appends a space between token at index i - 1 and token at index i to the string builder b.
     * The default implementation just adds a ' ' whitespace.
     * @param b
     * @param tokens
     * @param i
     */
    protected void appendSpace(StringBuilder b, List<ExpressionToken> tokens, int i) {
        b.append(' ');
    }

}
