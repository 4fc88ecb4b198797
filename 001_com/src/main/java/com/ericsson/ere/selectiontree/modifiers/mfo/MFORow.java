package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.ExpressionToken;

import java.util.List;

/**
 * One node of the row tree. Each row knows its parent, and its tokens make up its displayed part
 * of the expression.
 */
public interface MFORow extends Cloneable {

    /**
     * Returns the list of expression tokens that constitute the display expression for
     * this row.
     *
     * @return a list of expression tokens
     */
    List<ExpressionToken> getExpressionTokens();

    ComplexRow getParent();
    void setParent(ComplexRow parent);

    List<MFORow> getRows();

    Object clone();
}
