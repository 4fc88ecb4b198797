package ericsson.ere.xml;

import ericsson.ere.exception.EreException;
import ericsson.ere.exception.EreFileException;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class contains basically XML methods
 */
public final class XMLUtil {

	private XMLUtil() {
		// Prevent instantiation of this class
	}

	private static DocumentBuilderFactory myDocFactory = null;

	/**
	 * Characters to escape in XML and their respective entity reference.
	 */
	public static final char[] ENTITY_CHARS = {'&', '<', '>', '\"', '\''};
	public static final String[] ENTITY_REF = {"&amp;", "&lt;", "&gt;", "&quot;", "&apos;"};

	private static DocumentBuilder myBuilder;
    
    /**
     * @param src
     *            A "raw" String object
     * @return src with xml escaping
     */
    public static String escape(String src) {
        String ret = src;
        boolean mustReplace = false;
        
        // Quick scan so strings with nothing to escape are returned as the same instance without
        // copying.
        for (int i = 0; i < ENTITY_CHARS.length; i++) {
            int pos = ret.indexOf(ENTITY_CHARS[i]);
            if (pos >= 0) {
                mustReplace = true;
                break;
            }
        }
        
        if (mustReplace) {
            StringBuffer buf = new StringBuffer(src);
            
            // '&' is first in ENTITY_CHARS, so it is replaced before any entity references are
            // inserted; otherwise the '&' of "&lt;" would be escaped again to "&amp;lt;".
            for (int i = 0; i < ENTITY_CHARS.length; i++) {
                int pos = 0;
                
                while (pos < buf.length() && ENTITY_CHARS[i] != buf.charAt(pos))
                    pos++;
                
                while (pos < buf.length()) {
                    buf.replace(pos, pos + 1, ENTITY_REF[i]);
                    
                    // Skip past the inserted reference so its own characters are not rescanned;
                    // e.g. "a<b" becomes "a&lt;b" and scanning resumes at index 5, the 'b'.
                    pos += ENTITY_REF[i].length();
                    
                    while (pos < buf.length() && ENTITY_CHARS[i] != buf.charAt(pos))
                        pos++;
                }
            }
            
            ret = buf.toString();
        }
        
        return ret;
    }
	public static String unEscape(String src) {
		return (Entities.XML.unescape(src));
	}

	/**
	 * Turns off resolution of external general entities, where the parser supports it.
	 */
	private static void disableExternalEntities(DocumentBuilderFactory factory) {
		try {
			// Best effort: a parser that rejects the feature keeps its default entity handling and
			// no error is raised.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (ParserConfigurationException e) {
			// Feature not supported by this parser
		}
	}

	public static Document documentFromFile(File file) throws Exception {
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory =
		 DocumentBuilderFactory.newInstance();
		disableExternalEntities(factory);
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new EreFileException(file.getPath(),"ParserConfigurationException :"+e.getMessage(),e);
		}
		// Installs DefaultHandler as the entity resolver; its resolveEntity returns null, so the
		// parser falls back to its own resolution.
		builder.setEntityResolver(new DefaultHandler());
		try {
			Document document = builder.parse(file);
			return(document);
		} catch (org.xml.sax.SAXException e) {
			throw new EreFileException(file.getPath(),"SAXException :"+e.getMessage(),e);
		} catch (java.io.IOException e) {
			throw new EreFileException(file.getPath(),"IOException :"+e.getMessage(),e);
		}
	}

	public static Document documentFromFile(String fileName) throws Exception {
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory =
		 DocumentBuilderFactory.newInstance();
		disableExternalEntities(factory);
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new EreFileException(fileName,"ParserConfigurationException :"+e.getMessage(),e);
		}
		builder.setEntityResolver(new DefaultHandler());
		try {
			Document document = builder.parse(new java.io.File(fileName));
			return(document);
		} catch (org.xml.sax.SAXException e) {
			throw new EreFileException(fileName,"SAXException :"+e.getMessage(),e);
		} catch (java.io.IOException e) {
			throw new EreFileException(fileName,"IOException :"+e.getMessage(),e);
		}
	}

	public static Document documentFromString(String xmlCode) throws Exception {
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory =
		 DocumentBuilderFactory.newInstance();
		disableExternalEntities(factory);
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new EreException("ParserConfigurationException :"+e.getMessage(),e);
		}
		builder.setEntityResolver(new DefaultHandler());
		try {
			Document document = builder.parse(new InputSource(new StringReader(xmlCode)));
			return(document);
		} catch (org.xml.sax.SAXException e) {
			throw new EreException("SAXException :"+e.getMessage(),e);
		} catch (java.io.IOException e) {
			throw new EreException("IOException :"+e.getMessage(),e);
		}
	}

	/**
	 * Build a document from an XML file
	 */
	public static Document buildDocumentFromFile(File file) throws ParserConfigurationException, IOException, SAXException {
		if (file == null) {
			throw new IllegalArgumentException("File cannot be null");
		}

		// Stream is opened here and always closed in finally, even when parsing throws.
		InputStream stream = new FileInputStream(file);
		try {
			return buildDocument(new InputSource(stream));
		} finally {
			stream.close();
		}
	}

	/**
	 * Build a document from an XML file, validating it
	 */
	public static Document buildDocumentFromFileAndValidate(File file) throws Exception {
		ensureDocumentFactory();
		// The shared factory's validating flag is switched on only for this call and restored in
		// finally, so later parses through buildDocument stay non-validating even when parsing
		// throws.
		boolean oldIsValidating = myDocFactory.isValidating();
		if (!oldIsValidating) {
			myDocFactory.setValidating(true);
		}

		try {
			DocumentBuilder builder = myDocFactory.newDocumentBuilder();
			builder.setEntityResolver(new DefaultHandler());
			builder.setErrorHandler(new EreXmlErrorHandler());
			InputStream stream = new FileInputStream(file);
			try {
				return builder.parse(stream);
			} finally {
				stream.close();
			}
		} finally {
			// Restore only what this call changed; if the factory was already validating before
			// entry, it is left validating.
			if (!oldIsValidating) {
				myDocFactory.setValidating(false);
			}
		}

	}
		/**
	 * Build a document from an XML file, validating it against a provided DTD
	 */
	public static Document buildDocumentWithProvidedDTD(File file, InputSource dtdSource, String dtdName) throws IOException, SAXException {
		ensureDocumentFactory();
		// Same toggle-and-restore pattern on the shared factory as
		// buildDocumentFromFileAndValidate; concurrent callers share this flag, so the setting
		// applies to all of them while it is on.
		boolean oldIsValidating = myDocFactory.isValidating();
		if (!oldIsValidating) {
			myDocFactory.setValidating(true);
		}

		try {
			DocumentBuilder builder = myDocFactory.newDocumentBuilder();
			builder.setErrorHandler(new EreXmlErrorHandler());
			// The DTD named dtdName is served from dtdSource by this resolver instead of being
			// fetched, and validation errors go to EreXmlErrorHandler rather than the default
			// stream.
			builder.setEntityResolver(new ValidatingEntityHandler(dtdSource, dtdName));

			return builder.parse(file);
		} catch (ParserConfigurationException ex) {
			// This must be a faulty configuration
			throw new AssertionError("Faulty configuration for DocumentBuilder "+ ex.getMessage());
		} finally {
			if (!oldIsValidating) {
				myDocFactory.setValidating(false);
			}
		}
	}

	public static Document buildDocumentFromString(String s) throws Exception {
		return buildDocument(new StringReader(s));
	}

	public static Document buildDocumentFromStringAndValidate(String s) throws Exception {
		ensureDocumentFactory();
		boolean oldIsValidating = myDocFactory.isValidating();
		if (!oldIsValidating) {
			// Namespace awareness is turned on together with validation, and both are reset
			// together in finally below.
			myDocFactory.setValidating(true);
			// Since there is a schemaLocation in the doc we need to process
			// namespaces...
			myDocFactory.setNamespaceAware(true);
			// to handle validation we will need to attach an error handler
			// to avoid writing out the error messages on the default stream.
		}
		try {
			DocumentBuilder builder = myDocFactory.newDocumentBuilder();
			builder.setEntityResolver(new DefaultHandler());
			builder.setErrorHandler(new EreXmlErrorHandler());
			return builder.parse(new InputSource(new StringReader(s)));
		} finally {
			// Reset happens only when this call did the switching, so a factory that was
			// validating before is left with its namespace setting untouched.
			if (!oldIsValidating) {
				// reset the factory if we changed it.
				myDocFactory.setValidating(false);
				myDocFactory.setNamespaceAware(false);
			}
		}
	}

	/**
	 * Build a Document object from a Reader. The Reader is not closed by this
	 * method. It is the responsibility of the caller to close the Reader
	 * afterwards.
	 * 
	 */
	public static Document buildDocument(Reader in) throws Exception {
		return buildDocument(new InputSource(in));
	}

	/**
	 * Build a Document object from an InputStream. The InputStream is not
	 * closed by this method. It is the responsibility of the caller to close
	 * the InputStream afterwards.
	 * 
	 */
	public static Document buildDocument(InputStream in) throws IOException, ParserConfigurationException, SAXException {
		return buildDocument(new InputSource(in));
	}

	/**
	 * Build a Document object from an InputSource.
	 * 
	 * The InputSource is not closed by this method. It is the responsibility of
	 * the caller to close the InputStream or Reader afterwards.
	 * 
	 */
	private static Document buildDocument(InputSource source) throws ParserConfigurationException, SAXException, IOException {
		ensureDocumentFactory();
		DocumentBuilder builder = myDocFactory.newDocumentBuilder();
		// A fresh builder per call, created from the shared factory, so its current validating
		// setting applies here.
		builder.setEntityResolver(new org.xml.sax.helpers.DefaultHandler());
		return builder.parse(source);
	}

	/**
	 * Count number of elements in list with specified name
	 */
	public static int countNamedElements(String name, NodeList list) {
		int retVal = 0;
		int len = list.getLength();
		for (int i = 0; i < len; ++i) {
			Node node = list.item(i);
			// Names match case-insensitively, so "Item" and "ITEM" are counted together;
			// non-element nodes are ignored.
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equalsIgnoreCase(node.getNodeName())) {
				++retVal;
			}
		}
		return retVal;
	}

	/**
	 * Return first element in list with specified name
	 */
	public static Element getNamedElement(String name, NodeList list) {
		Node retVal = null;
		int len = list.getLength();
		for (int i = 0; i < len; ++i) {
			Node node = list.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equalsIgnoreCase(node.getNodeName())) {
				return (Element) node;
			}
		}
		// guaranteed to be null at this point
		return (Element) retVal;
	}
	
	/**
	 * Return first element in list with specified name and attribute
	 */
	public static Node getElementWithNameAndAttribute(String name, String attrName, String attrValue, NodeList list) {
		final List<Element> elements = getElementNodesNamed(name, list);
		for (final Element e : elements) {
			if (e.hasAttributes()) {
				final NamedNodeMap attrs = e.getAttributes();
				final int nattr = attrs.getLength();
				for (int a = 0; a < nattr; ++a) {
					final Node attr = attrs.item(a);
					// Both attribute name and value compare case-insensitively; the first element
					// with any matching attribute is returned, null when none matches.
					if (attrName.equalsIgnoreCase(attr.getNodeName()) && attrValue.equalsIgnoreCase(attr.getNodeValue())) {
						return e;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Get all element nodes in list with specified name
	 */
	public static List<Element> getElementNodesNamed(String name, NodeList list) {
		final int len = list.getLength();
		// Capacity is the full list length, an upper bound on the number of matching elements.
		final List<Element> l = new ArrayList<Element>(len);
		for (int i = 0; i < len; ++i) {
			final Node node = list.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && name.equalsIgnoreCase(node.getNodeName())) {
				l.add((Element) node);
			}
		}
		return l;
	}

	/**
	 * Return the first text node of a given element
	 */
	public static String getFirstTextContent(Node node) {
		if (node == null) {
			throw new NullPointerException("Node input is null.");
		}
		final NodeList children = node.getChildNodes();
		// Only the first direct text child is used; text nested inside child elements is not
		// searched, and an element without direct text yields "".
		for (int i=0; i<children.getLength(); i++) {
			final Node child = children.item(i);
			// Type value of node:
			//   <a> This is a <b>test</b> not valid Pathname </a>
			// a     = 1.
			// b     = 1.
			// "This is a " = 3.
			// "test" = 3.
			if (child.getNodeType() == Node.TEXT_NODE) {
				return child.getNodeValue().trim();
			}
		}
		return "";
	}

	/**
	 * Get the path of a node, built from the first text content of the node
	 * and each of its ancestor elements, separated by "/".
	 */
	public static String getPathname(Node node) {

		// Builds ancestor-first paths, e.g. <a>x<b>y</b></a> gives "x/y" for b. Non-element nodes
		// add nothing but the walk continues through their parents.
		final StringBuffer buf = readPathname(node, new StringBuffer());
		return buf.toString();

	}

	/**
	 * Auxiliary recursive function to construct recursively the Pathname given an element(node).
	 * 
	 * @param node Node
	 * @param buf A buffer where the Pathname will be gradually prepended and returned as a result.
	 * @return the buffer holding the Pathname
	 */
	private static StringBuffer readPathname(Node node, StringBuffer buf) {
		// If the type of content node is element(1) then
		if (node.getNodeType() == Node.ELEMENT_NODE) {
			String text = getFirstTextContent(node);
			if(text==null){
				text = "'null'";
			}
			// The separator goes in only after the first segment, so there is no trailing "/".
			if (buf.length() > 0) {
				buf.insert(0, '/');
			}
			buf.insert(0, text);
		}
		final Node parent = node.getParentNode();
		if (parent != null) {
			readPathname(parent, buf);
		}
		return buf; 
	}	

	/**
	 * This method returns the String representation of a node, one element per line,
	 * indented by nesting level, with attributes written inside the start tag.
	 * @param node An Element.
	 * @return A String that contains the string representation of the element.
	 */
	@Deprecated
	public static String getStringRepresentation(Node node) {

		final StringBuffer buf = getStringRepresentation(node, new StringBuffer(), 0);
		return buf.toString();

	}

	/**
	 * Auxiliary recursive function to construct recursively the String representation given an element.
	 * 
	 * @param node Node
	 * @param buf A buffer where the representation will be gradually appended and returned as a result.
	 * @param level int The nesting level, used for indentation.
	 * @return the buffer holding the representation
	 */
	private static StringBuffer getStringRepresentation(Node node, StringBuffer buf, int level) {
		// Indent
		StringBuffer indent = new StringBuffer("");
		for (int i = 0; i < level; i++) {
			indent.append("  ");
		}

		switch (node.getNodeType()) {
		case Node.TEXT_NODE:
			String val = node.getNodeValue();
			// Whitespace-only text is dropped so indentation text between elements does not become
			// blank lines.
			if (val == null || "".equals(val.trim())) {
				return buf;
			}
			buf.append(indent);
			buf.append(val.trim());
			buf.append("\n");
			final NodeList children = node.getChildNodes();
			int len1 = children.getLength();
			for (int i = 0; i < len1; i++) {
				getStringRepresentation(children.item(i), buf, level + 1);
			}
			break;
		case Node.DOCUMENT_NODE:
			for (Node child : new NodeListIterable(node.getChildNodes())) {
				getStringRepresentation(child, buf, level + 1);
			}
			break;
		case Node.ELEMENT_NODE:
			final String tagName = node.getNodeName();
			buf.append(indent);
			buf.append("<");
			buf.append(tagName);

			int len = 0;
			if (node.hasAttributes()) {
				len = node.getAttributes().getLength();
			}
			if (len > 0) {
				buf.append(" ");
			}

			// Iterate through attributes of this element.
			for (int i = 0; i < len; i++) {
				buf.append(node.getAttributes().item(i).getNodeName());
				buf.append("=\"");
				buf.append(escape(node.getAttributes().item(i).getNodeValue()));
				buf.append("\" ");
			}
			buf.append(">");

			// Are there children?
			final NodeList children2 = node.getChildNodes();
			len = children2.getLength();
			if (len == 0) {
				// no
			} else if (len == 1 && children2.item(0).getNodeType() == Node.TEXT_NODE) {
				// there is only one TEXT_NODE as a child, print in on the same
				// line
				buf.append(children2.item(0).getNodeValue().trim());
			} else {
				// more children
				buf.append("\n");
				for (int i = 0; i < len; i++) {
					getStringRepresentation(children2.item(i), buf, level + 1);
				}
				buf.append(indent);
			}
			buf.append("</");
			buf.append(tagName);
			buf.append(">\n");
			break;
		default:
			Logger.getLogger("XMLUtil").log(Level.WARNING, "Unhandled DOM Node type: "+ node.getNodeType());
			break;			
		}
		return buf;
	}

	/**
	 * Get the first found Element with given name. Null if not found
	 * 
	 */
	public static Element getFirstElementNamed(String name, Element parent) {
		Element result = null;
		try {
			NodeList tList = parent.getElementsByTagName(name);
			// item(0) returns null when nothing matches; the search covers all descendants, not
			// only direct children.
			result = (Element) tList.item(0);
		} catch (Exception e) {
			//Result already Null
		}
		return result;
	}

	/**
	 * Recursively searches for the elementTagName inside the rootElement
	 */
	public static boolean containsElementNamed(Element rootElement, String elementTagName) {
		NodeList nodeList = rootElement.getElementsByTagName(elementTagName);
		return (nodeList.getLength() != 0);
	}

	/**
	 * Returns the value for the given attribute, replacing null or empty values for attributes with default value
	 */
	public static String getAttributeFromElement(Element fromElement, String attributeName, String defaultValue) {
		String result = fromElement.getAttribute(attributeName);
		// getAttribute returns "" for an absent attribute, so absent and explicitly empty both
		// give defaultValue.
		if (result.length() == 0) {
			result = defaultValue;
		}
		return result;
	}

	/**
	 * Returns the value for the given attribute, replacing null values for attributes with default value
	 */
	public static String getAttributeValue(NamedNodeMap attributes, String attributeName, String defaultValue) {
		String result = defaultValue;
		if (attributes != null) {
			Node attr = attributes.getNamedItem(attributeName);
			if (attr != null) {
				// An attribute present with an empty value returns "", not defaultValue.
				result = attr.getNodeValue();
			}
		}
		return result;
	}

	/**
	 * Create an empty document.
	 */
	public static Document createEmptyDocument() {
		ensureDocumentFactory();
		return myBuilder.newDocument();
	}

	/**
	 * Lazily creates the shared factory and builder once; every path that reads myDocFactory or
	 * myBuilder calls this first. A failure to configure the default factory is treated as
	 * impossible and raised as AssertionError.
	 */
	private static void ensureDocumentFactory() {
		if (myDocFactory == null) {
			myDocFactory = DocumentBuilderFactory.newInstance();
			disableExternalEntities(myDocFactory);
			try {
				myBuilder = myDocFactory.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				throw new AssertionError(e);
			}
		}
		// Reset on every call clears state left by an earlier use of the shared builder before
		// createEmptyDocument uses it.
		myBuilder.reset();
	}

	/**
	 * Same as the createEmptyDocument method.
	 */
	public static Document getEmptyDocument() throws ParserConfigurationException {
		return createEmptyDocument();
	}

	/**
	 * Method that changes chars like: < > &, to &lt; , &gt; &amp;
	 * 
	 * @param nodeList
	 */
	public static void escapeCharactersInNodeList(NodeList nodeList) {
		if (nodeList != null) {
			for (int j = 0; j < nodeList.getLength(); j++) {
				Node node = nodeList.item(j);
				Node nodeNodeChild = node.getFirstChild();
				// Only the first child of each node is escaped; further children are left as they
				// are.
				if (nodeNodeChild != null) {
					String c = nodeNodeChild.getNodeValue();
					if (c != null) {
						// Change < > & and else
						c = XMLUtil.escape(c);
						nodeNodeChild.setNodeValue(c);
					}
				}
			}
		}
	}		
	
	public static List<Node> getElementChildren(Node node) {
		final NodeList children = node.getChildNodes();
		final List<Node> elementChildren = new ArrayList<Node>(children.getLength());
		for (Node n : new NodeListIterable(children, Node.ELEMENT_NODE)) {
			elementChildren.add(n);
		}
		return elementChildren;
	}

	public static List<Element> getElementChildList(Node node) {
		final NodeList children = node.getChildNodes();
		final List<Element> elementChildren = new ArrayList<Element>(children.getLength());
		for (Node n : new NodeListIterable(children, Node.ELEMENT_NODE)) {
			elementChildren.add((Element)n);
		}
		return elementChildren;
	}

	public static String wrapInTag(final String tag, final String value) {
		// Null stays null so wrapXMLInTag produces a self-closing tag; wrapXMLInTag itself does
		// not escape its content.
		final String xml = (value == null) ? null : escape(value);
		return wrapXMLInTag(tag, xml);
	}

	public static String wrapXMLInTag(final String tag, final String xml) {
		if (tag == null) {
			throw new IllegalArgumentException("Null tag name not permitted.");
		}
		if (xml == null || xml.length() == 0) {
			// Empty or null content gives e.g. "<tag/>" rather than "<tag></tag>".
			return String.format("<%s/>", tag);
		}
		return  String.format("<%1$s>%2$s</%1$s>", tag, xml);
	}

	public static String wrapInAttribute(final String attribute, final Object value) {
		return wrapInAttribute(attribute, String.valueOf(value));
	}

	public static String wrapInAttribute(final String attribute, final String value) {
		if (attribute == null) {
			throw new IllegalArgumentException("Null attribute name not permitted.");
		}
		// Empty or null values omit the attribute entirely; the leading space in the format lets
		// callers concatenate results directly after a tag name.
		if (value == null || value.length() == 0) {
			return "";
		}
		return String.format(" %s=\"%s\"", attribute, escape(value));
	}
	
	public static String wrapValueOrEmptyStringInAttribute(String attribute,String value){
		String result=XMLUtil.wrapInAttribute(attribute,value);
		// Forces the attribute to appear as name="" when wrapInAttribute would have omitted it.
		if (result.equals("")){
			result=String.format(" %s=\"\"",attribute);
		}
		return result;
	}

	public static void printDOMNode(final Node node, final PrintWriter out, final int indentLevel, final String indentMarker) {
		switch (node.getNodeType()) {
		case Node.TEXT_NODE:
			String val = node.getNodeValue();
			if (val == null) return;
			val = val.trim();
			if ("".equals(val)) {
				return;
			}
			out.print(escape(val));
			final NodeList children = node.getChildNodes();
			final int len = children.getLength();
			for (int i = 0; i < len; ++i) {
				printDOMNode(children.item(i), out, indentLevel+1, indentMarker);
			}
			break;
		case Node.ELEMENT_NODE:
			if (indentMarker.length() > 0) {
				for (int i = 0; i < indentLevel; ++i) {
					out.print(indentMarker);
				}
			}
			final NamedNodeMap attrs = (node.hasAttributes()) ? node.getAttributes() : null;
			final NodeList children2 = node.getChildNodes();
			out.print("<");
			out.print(node.getNodeName());
			if (attrs != null) {
				final int alen = attrs.getLength();
				for (int i = 0; i < alen; ++i) {
					final Node attr = attrs.item(i);
					out.print(" ");
					out.print(attr.getNodeName());
					out.print("=\"");
					out.print(escape(attr.getNodeValue()));
					out.print("\"");
				}
			}
			int len2 = children2.getLength();
			// Childless elements are printed self-closed and end the line.
			if (len2 == 0) {
				out.println("/>");
			} else {
				out.print(">");
				Node firstChild = children2.item(0);
				Node lastChild = children2.item(len2-1);
				boolean isFirstText = (firstChild.getNodeType() == Node.TEXT_NODE);
				boolean isLastText = (lastChild.getNodeType() == Node.TEXT_NODE);
				// A leading text child is printed right after ">" so text stays on the tag line;
				// element children start on a new line.
				if (!isFirstText) out.println();
				for (int i = 0; i < len2; ++i) {
					final Node child = children2.item(i);
					printDOMNode(child, out, indentLevel+1, indentMarker);
					// After a leading text child that has siblings, a newline is printed so
					// following elements start on their own line.
					if (i == 0 && len2 > 1 && child.getNodeType() == Node.TEXT_NODE) {
						out.println();
					}
				}
				// No indentation before the closing tag when the last child is text, keeping e.g.
				// "<a>text</a>" on one line.
				if (!isLastText && indentMarker.length() > 0) {
					for (int i = 0; i < indentLevel; ++i) {
						out.print(indentMarker);
					}
				}
				out.print("</");
				out.print(node.getNodeName());
				out.println(">");
			}
			break;
		case Node.PROCESSING_INSTRUCTION_NODE:
			out.print("<?");
			out.print(node.getNodeName());
			String data = node.getNodeValue();
			if ( data != null && data.length() > 0) {
				out.print(' ');
				out.print(data);
			}
			out.print("?>");
			break;
		case Node.COMMENT_NODE:
			out.print("<!--");
			String comment = node.getNodeValue();
			if (comment != null && comment.length() >0) {
				out.print(comment);
			}
			out.print("-->");
			break;
		default:
			// Other node types such as the document node are not printed themselves, but their
			// children are, one level deeper.
			System.err.println("Unhandled DOM Node type: " + node.getNodeType());
			final NodeList children3 = node.getChildNodes();
			final int len3 = children3.getLength();
			for (int i = 0; i < len3; ++i) {
				printDOMNode(children3.item(i), out, indentLevel+1, indentMarker);
			}
			break;
		}

	}

	/**
	 * Indent the XML String, with a given number of indentations per level
	 * 
	 */
	public static String indentXML(String xml, int indentLevel, String indentMarker) {
		StringBuilder builder = new StringBuilder();
		int lineStartIdx = 0;
		int mark = 0;
		do {
			// Copies the previous line unchanged, then indents the next one if it opens a tag;
			// closing tags ("</") and text lines are not indented.
			builder.append(xml.substring(mark, lineStartIdx));
			// Check if the line starts with XML e.g. <...>
			if (charAtEquals(xml, lineStartIdx, '<') && !charAtEquals(xml, lineStartIdx + 1, '/')) {
				StringUtil.repeat(indentMarker, indentLevel, builder);
			}
			mark = lineStartIdx;
			lineStartIdx = xml.indexOf('\n', lineStartIdx) + 1;
		} while (lineStartIdx > mark && lineStartIdx < xml.length());
		builder.append(xml.substring(mark));
		return builder.toString();
	}

	private static boolean charAtEquals(String str, int position, char expected) {
		return position < str.length() && expected == str.charAt(position);
	}

	/** 
	 * Adopt (that is change the owner doucment of) a n node to another. Unfortunately the adopted node is not shown in
	 * the Document hierarchy since
	 * <q>All the descendants of the source node are also adopted, the ownerDocument property is changed on each
	 * descendant to point to the new document, and the nodes are inserted as children of the source node.</q>
	 * <q>If the source node is already hanging onto a document tree, then it must be removed before it can be inserted
	 * into the destination document</q>
	 * <q>Specified attributes for an element node are retained, non-entity reference child nodes are cloned.</q>
	 * @param doc Value for attribute ownerDocument
	 * @param node Node to adopt
	 * @see org.w3c.dom.Document
	 */
	public static Node adoptNode(Document doc, Node node) {
		// Normalizing merges adjacent text nodes before the move.
		node.normalize();
		// Attributes are re-adopted into their own document first so they count as specified and
		// survive adoptNode.
		makeAttributesSpecified(node);
		return doc.adoptNode(node);
	}

	/**
	 * Recursive function that forces all Attr nodes in a given Node and its descendants to be <q>specified</q> so
	 * that Node.adoptNode will make then show up in the document (under the owning element though). 
	 * @param node
	 */
	private static void makeAttributesSpecified(final Node node) {
		if (node.getNodeType() == Node.ATTRIBUTE_NODE) {
			Attr attr = (Attr)node;
			final Document ownerDoc = attr.getOwnerDocument();
			final Element ownerElement = attr.getOwnerElement();
			attr = (Attr) ownerDoc.adoptNode(attr);
			// adoptNode returns null when the node comes from another DOM implementation.
			if (attr == null) throw new AssertionError("DOM node to adopt of a different implementation??");
			if (ownerElement != null) {
				ownerElement.setAttributeNode(attr);
			}
		}
		final NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int i = 0; i < attributes.getLength(); ++i) {
				makeAttributesSpecified(attributes.item(i));
			}
		}
		final NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); ++i) {
			makeAttributesSpecified(children.item(i));
		}
	}

	/** 
	 * Clone an element and put the clone in a new document.
	 * @param element
	 * @return the cloned element with the clone as it owner document.
	 */
	public static Element cloneElement(final Element element) {
		// importNode copies deeply, so the original element and its document are left unchanged.
		return (Element) createEmptyDocument().importNode(element, true);
	}
}
