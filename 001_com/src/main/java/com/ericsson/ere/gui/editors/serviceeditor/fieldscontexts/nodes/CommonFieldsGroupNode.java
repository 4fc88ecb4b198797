package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is a node used in the Fields and Contexts panel which represents
 * the group of common fields.
 */
public class CommonFieldsGroupNode extends AbstractTreeNode {

	/** Tag of the common fields group element. */
	public static final String TAG_FIELDS = "Fields";

	/** Tree node icon. */
	private static final ImageIcon myIcon = RmaDefs.getImageIcon("folder_cubes.png");

	/**
	 * Overrides the inherited lookup, so every node below this group reports as a common field.
	 */
	@Override
	public boolean isContextField() {
		return false;
	}

	@Override
	public String getName() {
		return "Common fields";
	}

	@Override
	public ImageIcon getNodeIcon(boolean aIsExpanded) {
		return myIcon;
	}

	@Override
	protected Element createConfigurationElement(Document aDocument) {
		Element elem = aDocument.createElement(TAG_FIELDS);
		// The separator attribute is written only when the parent is a FieldTopNode.
		if (getParent() instanceof FieldTopNode) {
			elem.setAttribute("Separator", ((FieldTopNode) getParent()).getSeparator());
		}
		return elem;
	}
}
