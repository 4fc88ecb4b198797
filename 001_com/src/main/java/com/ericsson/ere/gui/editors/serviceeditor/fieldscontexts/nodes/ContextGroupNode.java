package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class ContextGroupNode extends AbstractTreeNode {

	/** Label of the name variable in the variable list. */
	private static final String LBL_NAME = "Name";

	/** The tag for a context group lement. */
	public static final String TAG_GROUP = "Group";

	/** The attribute for a name of a context group. */
	private static final String ATTR_NAME = "Name";

	private ImageIcon myClosedIcon = RmaDefs.getImageIcon("navigator_closed_folder.png");
	private ImageIcon myExpandedIcon = RmaDefs.getImageIcon("navigator_open_folder.png");

	public ContextGroupNode() {
		this(null);
	}

	public ContextGroupNode(NamedNodeMap aAttributes) {
		// Create a name variable and add that to the variable list.
		String name = "[Unnamed]";
		// With no attributes or no Name attribute, the group is named "[Unnamed]".
		if (aAttributes != null && aAttributes.getNamedItem(ATTR_NAME) != null
				&& aAttributes.getNamedItem(ATTR_NAME).getNodeValue() != null) {
			name = aAttributes.getNamedItem(ATTR_NAME).getNodeValue();
		}
		StringVariable nameVar = new StringVariable(LBL_NAME, name);
		// The name lives in the variable list so it can be edited in the table and is validated
		// with the other variables.
		this.myVarList.add(nameVar);
	}

	@Override
	protected Element createConfigurationElement(Document aDocument) {
		// Create the group root node. Apply its name attribute.
		Element e = aDocument.createElement(TAG_GROUP);
		e.setAttribute(ATTR_NAME, getName());
		return e;
	}

	@Override
	public ImageIcon getNodeIcon(boolean aIsExpanded) {
		// Return the correct icon depending on what the expanded state is.
		return aIsExpanded ? myExpandedIcon : myClosedIcon;
	}

	@Override
	public String getName() {
		// The name is read from the variable each time, so edits show up at once in the tree and
		// the XML.
		return VarListUtil.getValueStringForName(myVarList, LBL_NAME);
	}
}
