package com.ericsson.em.emm.ere.modifiers.custom.model;

import com.ericsson.ere.expression.Expression;

/**
 * Model to support the custom modifier implementation which is supposed to hold the entry information which needs to be modified.
 * The structure is as follows {@code entry_1, expression_1} , {@code entry_2, expression_2}, ... , {@code entry_n, expression_n}
 * where entry could be of the type String (which holds the name of the entry) and an expression which supports evaluation.
 */

public class EntryModel {

    /** The entry name */
    private final String entryName;

    /** The expression associated with the entry name */
    private final Expression expression;

    /**
     * Constructor which takes an entry name and its associated expression.
     * @param entryName the name of the entry
     * @param expression the expression associated with the entry
     */
    public EntryModel(final String entryName, final Expression expression) {
        // No null or empty check is made here. A model may therefore carry a missing name or
        // expression.
        this.entryName = entryName;
        this.expression = expression;
    }

    /**
     * Either value may be null, because the constructor stores whatever it is given without
     * checking.
     */
    public String getEntryName() {
        return entryName;
    }

    /**
     * The same instance passed to the constructor is returned, so any state it holds is shared
     * with the caller.
     */
    public Expression getExpression() {
        return expression;
    }
}
