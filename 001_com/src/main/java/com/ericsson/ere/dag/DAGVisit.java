/*
 * Depth-first walks that call accept on each node in pre-order, post-order, or both. Children are
 * read by index and cast unchecked to the root's type. No visited set is kept, so a node reached
 * through two links is visited once per path.
 */
package com.ericsson.ere.dag;

import com.ericsson.ere.interfaces.Acceptable;
import com.ericsson.ere.interfaces.Visitor;

import ericsson.ere.interfaces.DAGNode;

public final class DAGVisit {

    private DAGVisit() {
        // Empty constructor
    }

    public static <T extends Visitor, U extends DAGNode & Acceptable<? super T>> void visitPreOrder(final U root, final T visitor) {
        // Visit root node
        root.accept(visitor);

        // Visit all children
        final int len = root.getChildCount();
        for (int i = 0; i < len; ++i) {
            final U child = (U) root.getChildAt(i);
            visitPreOrder(child, visitor);
        }
    }

    public static <T extends Visitor, U extends DAGNode & Acceptable<? super T>> void visitPostOrder(final U root, final T visitor) {
        // Visit all children
        final int len = root.getChildCount();
        for (int i = 0; i < len; ++i) {
            final U child = (U) root.getChildAt(i);
            visitPostOrder(child, visitor);
        }

        // Visit root node
        root.accept(visitor);
    }

    /**
     * Each node is accepted twice; for root R with one child C the order is R, C, C, R.
     */
    public static <T extends Visitor, U extends DAGNode & Acceptable<? super T>> void visitPrePostOrder(final U root, final T visitor) {
        // Visit root node
        root.accept(visitor);

        // Visit all children
        final int len = root.getChildCount();
        for (int i = 0; i < len; ++i) {
            final U child = (U) root.getChildAt(i);
            visitPrePostOrder(child, visitor);
        }

        // Visit root node again after its children
        root.accept(visitor);
    }

}
