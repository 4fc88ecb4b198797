/*
 * Turns DOM nodes into XML text, either returned as a String or written to a Writer the caller
 * supplies, with optional indentation and an optional XML declaration. Every public method ends in
 * nodeToWriterImpl, which makes a new Transformer from one shared factory, sets its output
 * properties, transforms and then flushes. A checked transformer failure reaches callers as an
 * AssertionError, so none of the methods declare a checked exception.
 */
package ericsson.ere.xml;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Common base class for writing a DOM Node into a textual form.
 */
public final class DomWriter {

	// ================
	// STATIC VARIABLES
	// ================

	private static TransformerFactory myFactory = TransformerFactory.newInstance();
	
	static {
		// Sets a four-space indent width on every Transformer the factory creates; it only takes
		// effect when indentation is requested.
		myFactory.setAttribute("indent-number", new Integer(4));
	}

	// ==============
	// STATIC METHODS
	// ==============

	public static String elementToString(Element element) {
		return nodeToString(element, false);
	}

	public static void elementToStream(Element element, Writer out) {
		nodeToWriter(element, out, false, false);
	}

	public static String elementToStringIndent(Element element) {
		return nodeToString(element, true);
	}

	public static String nodeToString(Node node, boolean indent) {
		return nodeToString(node, indent, false);
	}
	
	public static String nodeToString(Node node, boolean indent, boolean xmlDeclaration) {
		StringWriter buffer = new StringWriter(200);
		nodeToWriter(node, new PrintWriter(buffer), indent, xmlDeclaration);
		// The result is trimmed, which removes leading and trailing whitespace such as the final
		// newline that indented output adds.
		return buffer.toString().trim();
	}
	
	public static void nodeToWriter(Node node, Writer out, boolean indent, boolean xmlDeclaration) {
		try {
			nodeToWriterImpl(node, out, indent, xmlDeclaration);
		} catch (TransformerException ex) { // Should never happen.
			throw new AssertionError(ex);
		}
	}

	private static void nodeToWriterImpl(Node node, Writer out, boolean indent, boolean xmlDeclaration) throws TransformerException {
		Transformer transformer;
		String indentValue;
		// Only creating the Transformer locks the shared factory; each call gets its own
		// Transformer, so the transform itself runs outside the lock.
		synchronized (myFactory) {
			transformer = myFactory.newTransformer();
			indentValue = (indent) ? "yes" : "no";
		}
		transformer.setOutputProperty(OutputKeys.INDENT, indentValue);
		// The flag is inverted here because the property says whether to omit the declaration:
		// xmlDeclaration true gives "no".
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, xmlDeclaration?"no":"yes");
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.METHOD, "xml");
		DOMSource requestSource = new DOMSource(node);
		transformer.transform(requestSource, new StreamResult(out));
		// The flush is needed so that text held in a buffered Writer reaches its target; an
		// IOException from it is wrapped as a TransformerException, which nodeToWriter turns into
		// an AssertionError.
		try {
			out.flush();
		} catch (IOException ex) {
			throw new TransformerException(ex);
		}
	}
}
