/*
 * A tree node that carries an index into SettingsHandler's identifier array. It shows the title at
 * that index, and the same index selects the matching settings panel.
 */
package com.ericsson.ere.gui.editors.settingseditor;

import javax.swing.tree.DefaultMutableTreeNode;

public class SettingsNode extends DefaultMutableTreeNode {
    private int settingsIdentifier;

    //
    // Methods
    //

    public SettingsNode() {
        // Identifier 0 labels the node "Settings".
        settingsIdentifier = 0;
    }

    public SettingsNode(int pSettingsIdentifier) {
        settingsIdentifier = pSettingsIdentifier;
    }

    /**
     * Get the node identifier of this node.
     *
     * @return Node identifier
     */
    public int getSettingsIdentifier() {
        return settingsIdentifier;
    }

    @Override
    public String toString() {
        return SettingsHandler.SETTINGS_IDETIFIER_ARRAY[settingsIdentifier];
    }
}
