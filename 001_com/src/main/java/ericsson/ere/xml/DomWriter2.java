/*
 * Deprecated static facade with a private constructor; each method passes its call on to DomWriter
 * with the matching indent and declaration flags.
 */
package ericsson.ere.xml;

import java.io.PrintWriter;

import javax.xml.transform.TransformerException;

import org.w3c.dom.Node;

@Deprecated
public class DomWriter2 {
	private DomWriter2() {}
	public static String elementToString(Node element) throws TransformerException {
		// Output has no indentation and no XML declaration.
		return DomWriter.nodeToString(element, false);
	}
	public static String elementToString(Node element, boolean indent) throws TransformerException {
		return DomWriter.nodeToString(element, indent);
	}
	public static String nodeToString(Node node, boolean indent) throws TransformerException {
		return DomWriter.nodeToString(node, indent);
	}
	public static void nodeToStream(Node node, PrintWriter out, boolean indent) throws TransformerException {
		// Unlike the String methods here, this one always writes the XML declaration.
		DomWriter.nodeToWriter(node, out, indent, true);
	}
	public static void elementToStream(Node node, PrintWriter out, boolean indent, boolean xmlDeclaration) throws TransformerException {
		DomWriter.nodeToWriter(node, out, indent, xmlDeclaration);
	}
}
