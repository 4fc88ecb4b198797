/*
 * Base for the folder-like category nodes in the plugin tree. Each writes an empty element named
 * by its tag and shows an open or closed folder icon. Subclasses create their children either
 * blank or from an XML element.
 */
package com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class AbstractPluginTreeNode extends AbstractTreeNode {
	private String myTagName;

	public AbstractPluginTreeNode(String tagName) {
	    myTagName = tagName;
    }

	@Override
	protected ImageIcon getNodeIcon(boolean expanded) {
		String imageName = expanded ? "navigator_open_folder.png" : "navigator_closed_folder.png";
		return RmaDefs.getImageIcon(imageName);
	}
	
	/**
	 * The no-argument form builds a new, empty child, while the other builds one from an existing
	 * configuration element.
	 */
	public abstract AbstractPluginTM createChildNode();
	public abstract AbstractPluginTM createChildNode(Element configElement);

	@Override
	protected Element createConfigurationElement(Document doc) {
		return doc.createElement(myTagName);
	}

}
