/*
 * Serializes the children of a plugin tree node into a new XML document under a Settings root, and
 * can render that document as a string. Each child is cast to ServiceEditorNodeInterface and
 * appends its own XML beneath the root, in tree order.
 */
package com.ericsson.ere.gui.editors.serviceeditor.xmlprinters;

import com.ericsson.ere.gui.editors.serviceeditor.interfaces.ServiceEditorNodeInterface;

import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PrintPlugins {
	static String TAB = "\t"; //$NON-NLS-1$
	static String NL = System.getProperty("line.separator"); //$NON-NLS-1$

	public static void useTabs(boolean onOff) {
		if (onOff) {
			TAB = "\t"; //$NON-NLS-1$
		} else {
			TAB = ""; //$NON-NLS-1$
		}
	}

	public static Document printToDocument(DefaultMutableTreeNode node) {
		Document doc = XMLUtil.createEmptyDocument();
		Element root = doc.createElement("Settings");
		doc.appendChild(root);
		
		int cc = node.getChildCount();
		for (int i = 0; i < cc; i++) {
			// Every child must implement ServiceEditorNodeInterface, or this cast throws
			// ClassCastException; a node with no children yields a bare Settings element.
			ServiceEditorNodeInterface tni = (ServiceEditorNodeInterface) node.getChildAt(i);
			tni.appendXML( root );
		}
		return doc;
	}
	
	
	public static String print(DefaultMutableTreeNode node) throws Exception {
		Document doc = printToDocument(node);
		return DomWriter.nodeToString( doc, true );
	}
}
