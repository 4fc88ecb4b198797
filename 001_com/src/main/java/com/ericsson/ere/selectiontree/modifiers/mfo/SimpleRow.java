/*
 * A leaf row made of one operator token and an optional operand. Its token list is the operator
 * followed by the operand when present, and it reports itself as its only row.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.IdentityExpressionToken;
import com.ericsson.ere.expression.IdentityOperator;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SimpleRow extends AbstractMFORow {
    
    private ExpressionToken myOperator;
    private Operand myOperand;
    
    public SimpleRow(ExpressionToken operator, Operand operand) {
        // A null operator is refused outright; a null operand is stored and just left out of the
        // tokens.
        if (operator == null) {
            throw new IllegalArgumentException("Null operator not permitted.");
        }
        assert operator instanceof Operator
                || operator.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR);
        // The operator is wrapped in IdentityOperator or IdentityExpressionToken; a token that is
        // already one of these is kept as it is, so wrapping is never doubled.
        myOperator = makeUnique(operator);
        // TODO: Should we allow null?
        myOperand = operand;
    }
    
    private ExpressionToken makeUnique(ExpressionToken token) {
        ExpressionToken ret;
        if (token instanceof IdentityOperator
                || token instanceof IdentityExpressionToken) {
            ret = token;
        } else if (token instanceof Operator) {
            ret = new IdentityOperator((Operator) token);
        } else {
            ret = new IdentityExpressionToken(token);
        }
        return ret;
    }
    
    @Override
    protected List<ExpressionToken> getRowTokens() {
        // A new list on each call, with one entry when there is no operand and two otherwise.
        List<ExpressionToken> list = new ArrayList<ExpressionToken>();
        list.add(myOperator);
        if (myOperand != null) {
            list.add(myOperand);
        }
        return list;
    }

    @Override
    public List<MFORow> getRows() {
        // A fixed-size list holding only this row.
        return Arrays.asList((MFORow) this);
    }

    @Override
    public String toString() {
        // The operator alone when there is no operand, otherwise the operator and operand
        // separated by one space.
        return myOperand == null ? myOperator.toString()
                : String.format("%s %s", myOperator, myOperand);
    }
}
