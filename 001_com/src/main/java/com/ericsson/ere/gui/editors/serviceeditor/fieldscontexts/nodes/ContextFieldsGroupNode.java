package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is a node used in the Fields and Contexts panel which represents
 * the group of context fields.
 */
public class ContextFieldsGroupNode extends AbstractTreeNode {

	/** Tag of the context fields group element. */
	private static final String TAG_FIELDS = "Fields";

	/** Tree node icon. */
	private static final ImageIcon myIcon = RmaDefs.getImageIcon("folder_cubes.png");

	/**
	 * Overrides the inherited lookup, so every node below this group reports as a context field.
	 */
	@Override
	public boolean isContextField() {
		return true;
	}

	@Override
	public String getName() {
		return "Context fields";
	}

	@Override
	public ImageIcon getNodeIcon(boolean aIsExpanded) {
		return myIcon;
	}

	@Override
	protected Element createConfigurationElement(Document aDocument) {
		return aDocument.createElement(TAG_FIELDS);
	}
}
