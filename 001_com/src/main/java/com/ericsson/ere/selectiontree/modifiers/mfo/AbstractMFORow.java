package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Operator;

import java.util.ArrayList;
import java.util.List;

/**
 * An abstract implementation of the {@link MFORow} interface. 
 * <p>
 * To implement the abstract "get row tokens" method that generates the 
 * row tokens for instances of the class.
 *
 */
public abstract class AbstractMFORow implements MFORow {
    
    /** The parent of this row. */
    private ComplexRow myParent;

    /**
     * {@inheritDoc}
     */
    @Override
    public ComplexRow getParent() {
        return myParent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ExpressionToken> getExpressionTokens() {
        // Collect the row tokens, but include lead/tail tokens of all
        // parent rows.
        List<ExpressionToken> tokens = new ArrayList<ExpressionToken>();
        // The row's own tokens come first; inherited lead tokens go after the first token and tail
        // tokens at the end.
        tokens.addAll(getRowTokens());

        // Add any lead/tail tokens from the sub-row, always after the 1st token.
        // The first token is expected to be an Operator or a function
        // argument separator. Hence if the list of tokens is not empty
        // start inserting after that 1st token.
        int insertIndex = 0;
        if (!tokens.isEmpty()) {
            ExpressionToken first = tokens.get(0);
            // The first token must be an operator or argument separator, which must stay in front
            // of inherited lead tokens.
            assert (first instanceof Operator)
                    || (first.equals(ExpressionToken.FUNCTION_ARG_SEPARATOR));
            insertIndex = 1;
        }
        
        ComplexRow parent = getParent();

        MFORow current = this;        

        // Climbs the ancestors while this row is the lead row of each; every level inserts at the
        // same index, so outer parents' lead tokens end up before inner ones.
        while (parent != null && parent.isLeadRow(current)) {
            tokens.addAll(insertIndex, parent.getLeadTokens());
            current = parent;
            parent = parent.getParent();
        }

        parent = getParent();
        current = this;
        
        // Tail tokens are appended while climbing, so inner parents' tails come before outer ones,
        // closing in reverse order of opening.
        while (parent != null && parent.isTailRow(current)) {
            tokens.addAll(parent.getTailTokens());
            current = parent;
            parent = parent.getParent();
        }
        
        return tokens;
    }

    /**
     * Get the tokens representing this row, excluding lead/tail
     * tokens of parent rows that may be associated with this row.
     * 
     * @return the tokens representing this row excluding lead/tail
     *    tokens that are inherited from parent rows.
     */
    protected abstract List<? extends ExpressionToken> getRowTokens();

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParent(final ComplexRow parent) {
        myParent = parent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object clone() {
        try {
            // This is a shallow copy, so the clone shares the same parent reference.
            return super.clone();

        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
}
