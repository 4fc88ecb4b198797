/*
 * Declares accept, through which a navigator node hands itself to a Visitor.
 */
package com.ericsson.ere.gui.navigator.nodes.visitor;

public interface Visitable {
    void accept(final Visitor visitor);
}
