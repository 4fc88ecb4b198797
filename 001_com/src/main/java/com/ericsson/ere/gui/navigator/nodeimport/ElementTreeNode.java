/*
 * Tree node wrapping a DOM element for the import tree. Label and type are public fields that
 * start as the UNDEFINED name until callers set them. toString returns the label, so JTree
 * displays it.
 */
package com.ericsson.ere.gui.navigator.nodeimport;

import com.ericsson.ere.gui.navigator.NavigatorDefs;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Element;

public class ElementTreeNode extends DefaultMutableTreeNode {

    public Element wrappedElement = null;

    public String elementLabel = NavigatorDefs.UNDEFINED.name();

    public String elementType = NavigatorDefs.UNDEFINED.name();

    public ElementTreeNode(final Element element) {
        super();
        wrappedElement = element;
    }

    @Override
    public String toString() {
        return elementLabel;
    }

}
