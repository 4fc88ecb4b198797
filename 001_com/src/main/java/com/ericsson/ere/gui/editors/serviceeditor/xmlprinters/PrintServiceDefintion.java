/*
 * Builds a service definition document from two editor trees. The fields tree and the context
 * definition tree are each serialized into their own DOM document. The second Fields element is
 * moved to the front of the context document, whose root is then appended to the fields root.
 * Optional constraint XML is parsed and appended last, and print turns the result into a string.
 */
package com.ericsson.ere.gui.editors.serviceeditor.xmlprinters;

import com.ericsson.ere.gui.editors.serviceeditor.interfaces.ServiceEditorNodeInterface;

import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PrintServiceDefintion {

	private static final int CONTEXT_FIELDS_INDEX = 1;

	static String TAB = "\t";
	static String NL = System.getProperty("line.separator");

	public static void useTabs(boolean onOff) {
		if (onOff) {
			TAB = "\t";
		} else {
			TAB = "";
		}
	}

	public static Document printToDocument(DefaultMutableTreeNode fieldsDefNode,
		DefaultMutableTreeNode contextDefNode, String constraintsXML) throws Exception {

		Document fieldsDocument = XMLUtil.createEmptyDocument();
		((ServiceEditorNodeInterface) fieldsDefNode).appendXML(fieldsDocument);

		Document contextsDocument = XMLUtil.createEmptyDocument();
		((ServiceEditorNodeInterface) contextDefNode).appendXML(contextsDocument);

		// The context fields must move first, because the next call detaches the context root into
		// the fields document and leaves nothing to insert into.
		moveContextFieldsToContextDefinitions(fieldsDocument, contextsDocument);
		moveContextDefinitionsIntoFieldsDocument(fieldsDocument, contextsDocument);

		if (constraintsXML != null) {
			Element constraintsRoot = XMLUtil.buildDocumentFromString(constraintsXML).getDocumentElement();
			// A node parsed into another document cannot be appended directly, so it is adopted
			// first.
			constraintsRoot = (Element) fieldsDocument.adoptNode(constraintsRoot);
			fieldsDocument.getDocumentElement().appendChild(constraintsRoot);
		}

		return fieldsDocument;
	}


	private static void moveContextDefinitionsIntoFieldsDocument(Document fieldsDocument,
		Document contextsDocument) {

		Node contextDefRoot = contextsDocument.getDocumentElement();
		contextDefRoot = fieldsDocument.adoptNode(contextDefRoot);
		fieldsDocument.getDocumentElement().appendChild(contextDefRoot);
	}


	private static void moveContextFieldsToContextDefinitions(Document fieldsDoc, Document contextsDoc) {
		Node contextFieldsRoot = getContextFieldsRoot(fieldsDoc);
		Node contextDefinitionsRoot = contextsDoc.getDocumentElement();
		contextFieldsRoot = contextsDoc.adoptNode(contextFieldsRoot);
		// Inserting before the first child puts the context fields at the front; if the root has
		// no children, the reference is null and the node is appended.
		contextDefinitionsRoot.insertBefore(contextFieldsRoot, contextDefinitionsRoot.getFirstChild());
	}


	private static Node getContextFieldsRoot(Document fieldsDoc) {
		NodeList children = fieldsDoc.getDocumentElement().getChildNodes();
		List<Element> fieldElements = XMLUtil.getElementNodesNamed("Fields", children);
		// The root is expected to hold exactly two Fields children, with the context fields at
		// index 1; the assert checks this only when assertions are enabled.
		assert fieldElements.size() == 2;
		return fieldElements.get(CONTEXT_FIELDS_INDEX);
	}


	public static Document printToDocument(DefaultMutableTreeNode fieldsDefNode,
		DefaultMutableTreeNode contextDefNode) throws Exception {
		
		return printToDocument(fieldsDefNode, contextDefNode, null);
	}


	public static String print(DefaultMutableTreeNode fieldsDefNode, DefaultMutableTreeNode contextDefNode) throws Exception {
		Document doc = printToDocument(fieldsDefNode, contextDefNode);
		return DomWriter.nodeToString(doc, true);
	}
}
