package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.XMLUtil;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class used to hold XML configuration information about plug-ins that use
 * the {@link MultiFieldOperation}. Used for the reading and writing of plug-ins
 * that host instances of such an operation.
 */
public class MultiFieldOperationConfiguration {	
	/** Tag */
	public static final String TAG_DEST_FIELD = "DestField";
	/** Field name attribute */
	public static final String ATTR_DEST_FIELD_NAME = "name";
	/** Tag */
	public static final String TAG_DEST_FIELD_INDEX = "Index";

	/**
	 * Destination field name as read from the DestField tag; reading rejects a missing or empty
	 * name, but create() passes its argument through unchecked.
	 */
	private final String myDestinationField;
	private final Expression myExpression;
	private final ValueFieldCompositeObject myKey;
	/**
	 * Only set when a ClassRepository was supplied to readConfig; null for create() and the
	 * deprecated reader. Not part of equals or hashCode.
	 */
	private final FieldIndexKeyContainer myKeyContainer;
	
	private MultiFieldOperationConfiguration(String destField, ValueFieldCompositeObject key, FieldIndexKeyContainer keyContainer, Expression e) {
		this.myDestinationField = destField;
		this.myKey = key;
		this.myExpression = e;
		this.myKeyContainer = keyContainer;
	}
	
    /**
     * Reads a node and builds an object containing data that can be used for
     * constructing a MultiFieldOperation.
     * @param config the node to read.
     * @param reader the expression reader.
     * @return the constructed object.
     */
	@Deprecated
	public static MultiFieldOperationConfiguration readConfig(Node config, ExpressionXMLReader reader) {
		// Without a repository the key container is never built, so getKeyContainer() returns null
		// for configurations read this way.
		return readConfig(null, config, reader);
	}
	
    /**
     * Reads a node and builds an object containing data that can be used for
     * constructing a MultiFieldOperation.
     * @param repository a ClassRepository.
     * @param config the node to read.
     * @param reader the expression reader.
     * @return the constructed object.
     */
	public static MultiFieldOperationConfiguration readConfig(ClassRepository repository, Node config, ExpressionXMLReader reader) {
		// Read first so a missing destination field fails before the key or expression is parsed.
		String destField = getDestinationFieldFromXML(config);
		ValueFieldCompositeObject key = getKeyFromXML(config);
		FieldIndexKeyContainer keyContainer = null;
		
		if (repository != null) {
			// The destination field name is needed here to look up the indexed field definition.
			keyContainer = getKeyContainerFromXML(config, repository, destField);
		}
		
		Expression e = getExpressionFromXML(config, reader);
		return new MultiFieldOperationConfiguration(destField, key, keyContainer, e);
	}
	
    /**
     * Creates a configuration for the given field, key and expression.
     * @param destField field name.
     * @param key field key.
     * @param e expression.
     * @return an object containing the configuration.
     */
	public static MultiFieldOperationConfiguration create(String destField, ValueFieldCompositeObject key, Expression e) {
		return new MultiFieldOperationConfiguration(destField, key, null, e);
	}
	
    /**
     * Writes the configuration to an output stream.
     * @param out the stream to write.
     * @param config the configuration to write.
     * @param formatter the formatter for the expression in the configuration.
     */
	public static void write(PrintWriter out, MultiFieldOperationConfiguration config, ExpressionFormatter formatter) {
		// The expression is formatted before anything is printed, so a formatter that does not
		// write XML or an Expression tag is rejected without partial output.
		String expressionXML = config.getExpression().format(formatter);
		
		// Only checks that some tag exists and that "<Expression" appears somewhere in the text,
		// not that the text is well-formed.
		int firstTagStart = expressionXML.indexOf('<');
		if (firstTagStart < 0) {
			throw new IllegalArgumentException("Formatter does not appear to write XML.");
		}
		else {
			int expressionTagStart = expressionXML.indexOf("<Expression");
			if (expressionTagStart < 0) {
				throw new IllegalArgumentException("Formatter did not write an <Expression> tag.");
			}
		}

		// Output order is DestField, optional Index, then the expression, matching the tags
		// readConfig looks up.
		out.println(String.format("<%s %s/>", TAG_DEST_FIELD, XMLUtil.wrapInAttribute(ATTR_DEST_FIELD_NAME, config.getDestinationField())));

		ValueFieldCompositeObject key = config.getKey();
		if (key != null) {
			// No Index element is written for a null key, so a later read finds no index element.
			out.println(XMLUtil.wrapXMLInTag(TAG_DEST_FIELD_INDEX, key.getXMLRepresentation()));
		}

		out.println(expressionXML);
	}
	
	private static ValueFieldCompositeObject getKeyFromXML(Node config) {
		Element index = getFirstElementNamed(config, TAG_DEST_FIELD_INDEX);
		return FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(index);
	}
	
	private static FieldIndexKeyContainer getKeyContainerFromXML(Node config, ClassRepository rep, String field) {
		// The same Index element is read again here; getKeyFromXML parses it into a different
		// object type.
		Element index = getFirstElementNamed(config, TAG_DEST_FIELD_INDEX);
		FieldDefinition indexedField = rep.getFieldDefinitionByName(field);
		return FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(index, rep, indexedField);
	}
	
	/**
	 * Returns a destination field from configuration.
	 * @param config the XML field to read value from.
	 * @return the field.
	 */
	public static String getDestinationFieldFromXML(Node config) {
		Element field = getFirstElementNamed(config, TAG_DEST_FIELD);
		// A missing DestField tag and an empty name attribute both end up as "" and are rejected
		// the same way.
		String fieldName = field == null ? "" : field.getAttribute(ATTR_DEST_FIELD_NAME);
		
		if ("".equals(fieldName)) {
			throw new IllegalArgumentException("No destination field specified for MultiFieldOperation.");
		}
		
		return fieldName;
	}
	
	/**
	 * Read expression element.
	 * @param config the configuration container.
	 * @param reader the XML reader for expressions.
	 * @return the expression.
	 */
	private static Expression getExpressionFromXML(Node config, ExpressionXMLReader reader) {
		Element expr = getFirstElementNamed(config, "Expression");
			
		if (expr == null) {
			throw new IllegalArgumentException("No expression specified for MultiFieldOperation.");
		}
		
		return reader.read(expr);
	}
	
	private static Element getFirstElementNamed(Node parent, String name) {
		List<Element> list = XMLUtil.getElementNodesNamed(name, parent.getChildNodes());
		// Only direct children of the node are searched; later elements with the same name are
		// ignored.
		return list.size() > 0 ? list.get(0) : null;
	}
	
	/**
	 * Return value of destination field.
	 * @return the field value.
	 */
	public String getDestinationField() {
		return myDestinationField;
	}
	
	/**
	 * Return value of key.
	 * @return the key.
	 */
	public ValueFieldCompositeObject getKey() {
		return myKey;
	}
	
	/**
	 * Return value of key container.
	 * @return the key container.
	 */
	public FieldIndexKeyContainer getKeyContainer() {
		return myKeyContainer;
	}
	
	/**
	 * Return value of expression.
	 * @return the expression.
	 */
	public Expression getExpression() {
		return myExpression;
	}

	/** {@inheritDoc}*/
	@Override
	public int hashCode() {
		// The key container is left out of the hash to stay consistent with equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((myDestinationField == null) ? 0 : myDestinationField.hashCode());
		result = prime * result + ((myExpression == null) ? 0 : myExpression.hashCode());
		result = prime * result + ((myKey == null) ? 0 : myKey.hashCode());
		return result;
	}

	/** {@inheritDoc}*/
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MultiFieldOperationConfiguration other = (MultiFieldOperationConfiguration) obj;
		if (myDestinationField == null) {
			if (other.myDestinationField != null)
				return false;
		} else if (!myDestinationField.equals(other.myDestinationField))
			return false;
		if (myExpression == null) {
			if (other.myExpression != null)
				return false;
		} else if (!myExpression.equals(other.myExpression))
			return false;
		// Two configurations that differ only in their key container compare equal.
		if (myKey == null) {
			if (other.myKey != null)
				return false;
		} else if (!myKey.equals(other.myKey))
			return false;
		return true;
	}
}
