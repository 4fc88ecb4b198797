package com.ericsson.ere.expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PostfixToInfixConverter implements ExpressionConverter {

    private static class TreeNode {
        ExpressionToken token;
        TreeNode next;
        TreeNode prev;

        TreeNode(ExpressionToken token, TreeNode prev, TreeNode next) {
            this.token = token;
            this.prev = prev;
            this.next = next;
        }

        boolean isOperator() {
            return token instanceof Operator;
        }
    }

    private InfixOperatorRules myRules;

    public PostfixToInfixConverter(InfixOperatorRules rules) {
        myRules = rules;
    }

    @Override
    public Expression convert(Expression expr) {
        if (expr.getNotation() != Expression.ExpressionNotation.POSTFIX) {
            throw new IllegalArgumentException("This algorithm requires a postfix expression.");
        }

        Expression result = new Expression(convert(expr.getExpressionTokens()),
                Expression.ExpressionNotation.INFIX);

        return result;
    }

    /**
     * Builds a tree bottom-up from the postfix tokens and then writes it out in order. A unary
     * operator takes one operand, every other operator two. A short stack throws
     * EmptyStackException, and an empty token list fails on the final pop.
     */
    private List<ExpressionToken> convert(List<ExpressionToken> tokens) {

        Stack<TreeNode> stack = new Stack<TreeNode>();
        for (ExpressionToken token : tokens) {

            if (token instanceof Operator) {

                // do a two-level tree, prev on left, next on right
                TreeNode op1 = stack.pop();
                // The first pop is the right operand, because it was pushed last. For "a b -", op1
                // is b and op2 is a, which gives a - b. A unary operator has its one operand on
                // the right.
                TreeNode op2 = token instanceof UnaryOperator<?> ? null : stack.pop();

                stack.push(new TreeNode(token, op2, op1));
            } else {
                stack.push(new TreeNode(token, null, null));
            }
        }

        List<ExpressionToken> result = new ArrayList<ExpressionToken>(tokens.size());
        layout(stack.pop(), result);

        return result;
    }

    /**
     * In-order walk. A child is wrapped in parentheses when its operator binds more loosely
     * than its parent. A child on the right is also wrapped at equal precedence, so that its
     * grouping is preserved.
     */
    private void layout(TreeNode temp, List<ExpressionToken> out) {
        if (temp == null) {
            // missing child of a leaf node
            return;
        }

        // Example: for the tree (a + b) * c, + has precedence 3 and * has 5, so the left side is
        // enclosed.
        boolean encloseLeftInParens = temp.prev != null
                && temp.prev.isOperator()
                && secondGoesFirst((Operator) temp.prev.token,
                        (Operator) temp.token);
        boolean encloseRightInParens = temp.next != null
                && temp.next.isOperator()
                && !secondGoesFirst((Operator) temp.token,
                        (Operator) temp.next.token);

        if (encloseLeftInParens) {
            out.add(ExpressionToken.LEFT_PAREN);
        }
        layout(temp.prev, out);
        if (encloseLeftInParens) {
            out.add(ExpressionToken.RIGHT_PAREN);
        }

        out.add(temp.token);

        if (encloseRightInParens) {
            out.add(ExpressionToken.LEFT_PAREN);
        }
        layout(temp.next, out);
        if (encloseRightInParens) {
            out.add(ExpressionToken.RIGHT_PAREN);
        }

    }

    private boolean secondGoesFirst(Operator o1, Operator o2) {
        return myRules.precedenceOf(o1) < myRules.precedenceOf(o2);
    }

}
