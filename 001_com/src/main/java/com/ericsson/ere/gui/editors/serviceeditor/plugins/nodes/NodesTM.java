/*
 * Models a plain node entry that adds nothing to the inherited properties and shows a
 * closed-folder icon.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.util.CountedObjectRepository;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

import org.w3c.dom.NamedNodeMap;

public class NodesTM extends AbstractPluginTM {

	private static final String TAG_Nodes = "Node";
	private static final String ICON = "folder_closed16.png";

	public NodesTM(CountedObjectRepository<String> nodeNameRepository) {
		super(TAG_Nodes, nodeNameRepository);
	}

	/* Constructor for XML loading */
	public NodesTM(NamedNodeMap attributes, CountedObjectRepository<String> nodeNameRepository) {
		super(TAG_Nodes, attributes, nodeNameRepository);
	}

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getAlias() {
		// Has no alias, so an empty string is returned instead of reading a variable.
		return "";
	}
}
