/*
 * Converts an infix expression to postfix with the shunting-yard method. Operands go straight to
 * output, and nested expressions are converted recursively first. Operators wait on a stack until
 * an incoming operator that binds no tighter flushes them. A function token is stacked and a
 * FunctionArgBOF marker is written to output, and the next left parenthesis is stacked as a
 * private sentinel. Argument separators flush back to that sentinel, and the closing parenthesis
 * drops it and emits the function after its arguments. Whatever is left on the stack is emitted at
 * the end, and a leftover parenthesis means a mismatch.
 */
package com.ericsson.ere.expression;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Stack;

/**
 * {@link ExpressionConverter} implementation based on Dijkstra's Shunting Yard algorithm.
 * Handles any number of arbitrary operators and parentheses.
 */
public class ShuntingYardConverter implements ExpressionConverter {

    /**
     * Special token used on the stack to denote that the next right parentheses is an end function
     * argument/invocation reference (rather than an enclosed expression operator).
     */
    private static final ExpressionToken FUNCTION_OPEN_PAREN = new ExpressionToken() {};

    private final InfixOperatorRules myRules;

    public ShuntingYardConverter(InfixOperatorRules rules) {
        myRules = rules;
    }

    @Override
    public Expression convert(Expression expr) {
        if (expr.getNotation() != Expression.ExpressionNotation.INFIX) {
            throw new IllegalArgumentException("This converter can only handle infix expressions.");
        }

        List<ExpressionToken> inputs = expr.getExpressionTokens();
        // The array form lets errors report the failing index together with the whole input.
        ExpressionToken[] input = inputs.toArray(new ExpressionToken[inputs.size()]);
        List<ExpressionToken> output = new ArrayList<ExpressionToken>();
        Stack<ExpressionToken> stack = new Stack<ExpressionToken>();

        // Set by a function token and cleared by the next left parenthesis, which is then stacked
        // as the function sentinel.
        boolean nextLeftParenIsFunctionOpening = false;

        for (int idx = 0; idx < input.length; idx += 1) {
            ExpressionToken token = input[idx];

            if (isOperand(token)) {

                if (isExpression(token)) {
                    // A nested operand expression must itself be infix, or the recursive call
                    // throws IllegalArgumentException.
                    token = convert((Expression) token);
                }

                output.add(token);
            } else if (isFunction(token)) {

                stack.push(token);
                output.add(FunctionArgBOF.INSTANCE);
                nextLeftParenIsFunctionOpening = true;
            } else if (isFunctionArgumentSeparator(token)) {

                // Flushes the current argument's operators and requires the function sentinel on
                // top, leaving it for the next argument; a separator inside plain parentheses is
                // an error.
                popOffStackOntoOutput(stack, output, true, true,
                        "Mismatched parentheses or misplaced function argument separator.", idx,
                        new ExpressionToken[] {token});
            } else if (isOperator(token)) {

                ExpressionToken o2;
                // Functions do not count as operators here, so a stacked function stops this loop.
                while (!stack.isEmpty() && isOperator(o2 = stack.peek())) {
                    // For "a - b - c" the stacked "-" is emitted first, giving "a b - c -"; for "a
                    // ^ b ^ c" it stays, giving "a b c ^ ^".
                    if (secondIsHeavier((Operator) token, (Operator) o2)) {
                        stack.pop();
                        output.add(o2);
                    } else {
                        break;
                    }
                }

                stack.push(token);
            } else if (isLeftParenthesis(token)) {

                stack.push(nextLeftParenIsFunctionOpening ? FUNCTION_OPEN_PAREN : token);
                nextLeftParenIsFunctionOpening = false;
            } else if (isRightParenthesis(token)) {

                // Pops to the nearest opening of either kind and discards it.
                popOffStackOntoOutput(stack, output, false, false, "Mismatched parentheses.", idx,
                        new ExpressionToken[] {token});

                // we should now find a FUNCTION_OPEN_PAREN or a LEFT_PAREN
                // if it's the former, we pop a function reference. if it's the later, nothing to
                // do.
                if (!stack.isEmpty() && isFunction(stack.peek())) {
                    // A function under the discarded opening is emitted after its arguments, for
                    // example "f ( a , b )" becomes the marker, then a, b, f.
                    output.add(stack.pop());
                }
            } else {
                // can't tell what this token is
                throw new ExpressionException("Unknown expression token.", idx, input);
            }
        }

        while (!stack.isEmpty()) {
            ExpressionToken t = stack.pop();

            // Any opening left here never met its closing parenthesis.
            if (isLeftParenthesisOrFunctionStart(t) || isRightParenthesis(t)) {
                throw new ExpressionException("Mismatched parentheses.",
                        new ExpressionToken[] {t});
            }
            output.add(t);
        }

        return new Expression(output, Expression.ExpressionNotation.POSTFIX);
    }

    private void popOffStackOntoOutput(Stack<ExpressionToken> stack, List<ExpressionToken> output,
            boolean requireFunctionOpening, boolean leaveToken, String errorMsg, int idx,
            ExpressionToken[] input) {

        try {
            ExpressionToken stackToken;
            // peek throws EmptyStackException when no opening is found, and the catch below turns
            // that into the caller's error message.
            while (!isLeftParenthesisOrFunctionStart(stackToken = stack.peek())) {
                output.add(stack.pop());
            }

            if (requireFunctionOpening) {
                if (stackToken != FUNCTION_OPEN_PAREN) {
                    throw new ExpressionException(errorMsg, idx, input);
                }
            }

            // Separators leave the opening so that later arguments stay bounded; a right
            // parenthesis removes it.
            if (!leaveToken) {
                ExpressionToken t = stack.pop();
                assert isLeftParenthesisOrFunctionStart(t);
            }
        } catch (EmptyStackException e) {
            // stack has run out instead
            throw new ExpressionException(errorMsg, idx, input);
        }
    }

    private boolean isLeftParenthesisOrFunctionStart(ExpressionToken tok) {
        return tok == FUNCTION_OPEN_PAREN || isLeftParenthesis(tok);
    }

    private boolean isRightParenthesis(ExpressionToken token) {
        return token.equals(ExpressionToken.RIGHT_PAREN);
    }

    private boolean isLeftParenthesis(ExpressionToken token) {
        return token.equals(ExpressionToken.LEFT_PAREN);
    }

    private boolean isFunctionArgumentSeparator(ExpressionToken token) {
        return token.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
    }

    private boolean isOperand(ExpressionToken token) {
        return token instanceof Operand;
    }

    private boolean isExpression(ExpressionToken token) {
        return token instanceof Expression;
    }

    private boolean isFunction(ExpressionToken token) {
        return token instanceof Function;
    }

    /**
     * The stacked o2 is emitted before o1 when it binds at least as tightly and o1 is
     * left-associative, or strictly tighter when o1 is right-associative.
     */
    private boolean secondIsHeavier(Operator o1, Operator o2) {

        if (!myRules.isRightAssociative(o1)) {
            return myRules.precedenceOf(o1) <= myRules.precedenceOf(o2);
        } else {
            return myRules.precedenceOf(o1) < myRules.precedenceOf(o2);
        }
    }

    private boolean isOperator(ExpressionToken t) {
        return ((t instanceof Operator) && !isFunction(t));
    }
}
