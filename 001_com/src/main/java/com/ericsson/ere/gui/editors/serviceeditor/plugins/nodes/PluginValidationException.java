/*
 * Reports an invalid plugin entry together with the tree path of the offending node, so a caller
 * can locate it.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import javax.swing.tree.TreePath;

/**
 * Exception for Incorrect Plugin Entries
 * 
 */
public class PluginValidationException extends InstantiationException {

    private TreePath myPath;

    public PluginValidationException(String message, TreePath path) {
        super(message);
        myPath = path;
    }

    public TreePath getPath() {
        return myPath;
    }
}
