/*
 * Acts as one argument inside a function row: a ComplexRow whose children are the rows of a single
 * argument, adding no lead or tail tokens of its own. Only its first child may start with the
 * function argument separator, so inserts at index 0 and separator rows at later indexes are
 * rejected. A first child with no operand marks a no-argument function, which takes no inserts or
 * collapses. Splitting is not supported.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;

import java.util.Collections;
import java.util.List;

public class FunctionArgumentRow extends ComplexRow {
    private static final List<ExpressionToken> EMPTY_TOKENS = Collections.emptyList();

    public FunctionArgumentRow(List<? extends MFORow> rows) {
        super(rows);
    }

    /**
     * Rejects index 0 so the leading row, which may carry the separator, stays first; e.g.
     * inserting at index 1 is fine when the row does not start with the separator.
     */
    @Override
    public void addRow(int index, MFORow row) {
        checkValid();
        if (isNoArgumentRow())
            throw new IllegalStateException("Cannot add a row to a no-argument function.");
        if (index == 0)
            throw new IllegalArgumentException("Cannot insert a row first.");
        List<ExpressionToken> tokens = row.getExpressionTokens();
        assert !tokens.isEmpty();
        if (tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR))
            throw new IllegalArgumentException("Cannot add row with function argument separator.");
        super.addRow(index, row);
    }

    /**
     * Decided only by whether the first child holds an operand, as judged by
     * MultiFieldOperationModel.containsOperand.
     */
    public boolean isNoArgumentRow() {
        return !MultiFieldOperationModel.containsOperand(myRows.get(0));
    }

    @Override
    public MFORow setRow(int index, MFORow replacement) {
        checkValid();
        List<ExpressionToken> tokens = replacement.getExpressionTokens();
        assert !tokens.isEmpty();
        // A separator-led replacement is allowed only at index 0, where the argument starts.
        if (tokens.get(0).equals(ExpressionToken.FUNCTION_ARG_SEPARATOR) && index > 0)
            throw new IllegalArgumentException("Cannot set function argument separator row at index " + index);
        return super.setRow(index, replacement);
    }

    @Override
    protected void collapseImpl(MFORow row1, MFORow row2, Collapser collapser) {
        checkValid();
        if (isNoArgumentRow())
            throw new IllegalStateException("Cannot collapse a no-argument function.");
        super.collapseImpl(row1, row2, collapser);
    }

    @Override
    public boolean canCollapseRows(MFORow row1, MFORow row2) {
        // Cannot collapse the only row of a no-argument function row.
        return super.canCollapseRows(row1, row2) && !isNoArgumentRow();
    }

    /**
     * Empty lead and tail lists, so the argument adds no tokens around its children.
     */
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
        throw new IllegalStateException("Cannot split a function argument row.");
    }

}
