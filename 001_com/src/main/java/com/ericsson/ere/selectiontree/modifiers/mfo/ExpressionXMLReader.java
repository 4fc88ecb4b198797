/*
 * Declares a single-method contract for building an Expression from a DOM node.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;

import org.w3c.dom.Node;

public interface ExpressionXMLReader {
    Expression read(Node root);
}
