/*
 * The top row of a row tree: it adds no tokens of its own before or after its children, can never
 * be split, and blocks deletion of its first child and of any descendant row that starts with an
 * assignment operator.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;
import com.ericsson.ere.expression.Operators;

import java.util.Collections;
import java.util.List;

public class RootRow extends ComplexRow {
    
    /**
     * One shared immutable empty list serves as both lead and tail tokens.
     */
    private static final List<ExpressionToken> EMPTY_TOKENS =
            Collections.emptyList();
    
    public RootRow(List<? extends MFORow> rows) {
        super(rows);
    }

    @Override
    protected List<? extends ExpressionToken> getLeadTokens() {
        return EMPTY_TOKENS;
    }

    @Override
    protected List<? extends ExpressionToken> getTailTokens() {
        return EMPTY_TOKENS;
    }
    
    @Override
    public boolean canSplit() {
        return false;
    }
    
    @Override
    public List<MFORow> split() {
        throw new IllegalStateException("Cannot split the root row.");
    }
    
    @Override
    protected void deleteChildRow(MFORow row) {
        // Position 0 holds the assignment row, so deleting it is refused; other children go
        // through the normal deletion.
        int idx = validIndexOf(row);
        if (idx == 0) {
            throw new IllegalStateException("Cannot delete the assignment row.");
        } else {
            super.deleteChildRow(row); 
        }
    }
    
    @Override
    protected boolean allowsDeletionOfDescendantRow(MFORow row) {
        // Any descendant whose tokens begin with ASSIGN is protected, not just the first child.
        return !isAssignmentRow(row);
    }
    
    private boolean isAssignmentRow(MFORow row) {
        List<ExpressionToken> tokens = row.getExpressionTokens();
        // A row with no tokens is never treated as an assignment row.
        return !tokens.isEmpty()
                && tokens.get(0).equals(Operators.ASSIGN);
    }
}
