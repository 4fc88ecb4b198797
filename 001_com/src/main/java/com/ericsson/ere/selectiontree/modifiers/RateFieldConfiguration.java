/*
 * Parses and writes the configuration of a RateField. Price and Interval each hold either a
 * literal decimal value or, when the element has Field="true", the name of a numeric field from
 * the class repository with an optional Index child. Every failed check is raised as
 * PluginCreationException prefixed "Faulty RateField configuration". Each parsed tag is stored as
 * a pair of value and index objects, which the getters hand out and appendXML writes back in the
 * same element and attribute form the parser reads.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration for &lt;RateField&gt; tag.
 *
 */
public class RateFieldConfiguration extends AnnotationBasedPluginConfiguration {

    /**
     * Pairs the value or field with its index; the index is null for literal values and for fields
     * without an Index child.
     */
    protected class ValueIndexVFCOContainer {
        private final ValueFieldCompositeObject myValueVFCO;
        private final ValueFieldCompositeObject myIndexVFCO;

        protected ValueIndexVFCOContainer(ValueFieldCompositeObject valueVFCO, ValueFieldCompositeObject indexVFCO) {
            myValueVFCO = valueVFCO;
            myIndexVFCO = indexVFCO;
        }

        public ValueFieldCompositeObject getIndexVFCO() {
            return myIndexVFCO;
        }

        public ValueFieldCompositeObject getValueVFCO() {
            return myValueVFCO;
        }
    }

    /**
     * Config tag for index of a field
     */
    private final static String TAG_INDEX = "Index";

    /**
     * Creates a rate field configuration from the xml parsing.
     *
     * @param context
     *            parse context for xml data
     */
    protected RateFieldConfiguration(ParseContext context) {
        super(context);
        // super has already run with the null context; this check stops construction before the
        // XML node is read.
        if (context == null) {
            throwAtFaultyConfiguration("The parse context is null");
        }

        NodeList children = context.getXMLNode().getChildNodes();
        // Price is parsed before Interval, so when both are faulty the Price error is the one
        // reported.
        myPrice = parseValueAndIndexForTag(children, context, "Price");
        myChargingInterval = parseValueAndIndexForTag(children, context, "Interval");
    }

    private ValueIndexVFCOContainer myPrice;

    private ValueIndexVFCOContainer myChargingInterval;

    /**
     * Leaves both pairs null, so every getter returns null.
     */
    public RateFieldConfiguration() {
        super(null);
    }

    public RateFieldConfiguration(ValueFieldCompositeObject priceValueVFCO, ValueFieldCompositeObject priceIndexVFCO,
            ValueFieldCompositeObject intervalValueVFCO, ValueFieldCompositeObject intervalIndexVFCO) {
        super(null);

        // Both values are required, while either index may be null.
        if (priceValueVFCO == null || intervalValueVFCO == null) {
            throw new PluginCreationException("Price or charging interval value is missing");
        }
        myPrice = new ValueIndexVFCOContainer(priceValueVFCO, priceIndexVFCO);
        myChargingInterval = new ValueIndexVFCOContainer(intervalValueVFCO, intervalIndexVFCO);
    }

    public static RateFieldConfiguration create(ParseContext ctx) {
        return new RateFieldConfiguration(ctx);
    }

    @Override
    public void appendXML(Node parent) {
        appendElement(parent, myPrice, "Price");
        appendElement(parent, myChargingInterval, "Interval");
    }

    public ValueFieldCompositeObject getChargingIntervalIndexVFCO() {
        // Null-safe: a configuration built without values yields null here rather than failing.
        return (myChargingInterval != null) ? myChargingInterval.getIndexVFCO() : null;
    }

    public ValueFieldCompositeObject getChargingIntervalValueVFCO() {
        return (myChargingInterval != null) ? myChargingInterval.getValueVFCO() : null;
    }

    public ValueFieldCompositeObject getPriceIndexVFCO() {
        return (myPrice != null) ? myPrice.getIndexVFCO() : null;
    }

    public ValueFieldCompositeObject getPriceValueVFCO() {
        return (myPrice != null) ? myPrice.getValueVFCO() : null;
    }

    /**
     * Builds a field-mode pair; any exception while reading the Index element, or an index naming
     * a field absent from the repository, becomes a faulty-configuration error for this tag.
     */
    private ValueIndexVFCOContainer createForField(String nodeValue, String tagName, ParseContext context, Element node) {
        ValueFieldCompositeObject fieldVFCO = ValueFieldCompositeObject.createForField(nodeValue);
        Element indexElement = XMLUtil.getNamedElement(TAG_INDEX, node.getChildNodes());
        ValueFieldCompositeObject indexVFCO = null;
        try {
            indexVFCO = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(indexElement);
        } catch (Exception e) {
            throwAtFaultyConfiguration(tagName + " : " + "Field" + " : " + TAG_INDEX + " is faulty");
        }
        if (isIndexFieldInvalid(indexVFCO, context)) {
            throwAtFaultyConfiguration(tagName + " : " + "Field" + " : " + TAG_INDEX + " is faulty");
        }
        return new ValueIndexVFCOContainer(fieldVFCO, indexVFCO);
    }

    private ValueIndexVFCOContainer createForValue(String nodeValue, String tagName) {
        ValueFieldCompositeObject valueVFCO = null;
        try {
            // The text must parse as a rating decimal; any failure is rethrown as a faulty-value
            // error naming the tag.
            valueVFCO = ValueFieldCompositeObject.createForValue(nodeValue, DataType.RATINGDECIMAL);
        } catch (Exception e) {
            throwAtFaultyConfiguration(tagName + " : value is faulty");
        }
        return new ValueIndexVFCOContainer(valueVFCO, null);
    }

    /**
     * A field is valid if and only if:
     *
     * <pre>
     * it exists in the class repository, is field oriented, is not a set
     * definition and has a numeric data type
     * </pre>
     *
     * @param fieldName
     * @param context
     * @return true if the field was found and is valid, otherwise false
     */
    private boolean isFieldValid(String fieldName, ParseContext context) {
        // Looked up by name in the parse context's repository; an unknown name yields false rather
        // than an exception.
        FieldDefinition theField = context.getClassRepository().getFieldDefinitionByName(fieldName);
        return (theField != null && theField.isFieldOriented() && !theField.isSet() && theField.getTypedDataType()
                .isNumeric());
    }

    private boolean isIndexFieldInvalid(ValueFieldCompositeObject indexVFCO, ParseContext context) {
        // Invalid only when the index is a field reference whose name the repository does not
        // know; a literal index or no index passes.
        return (indexVFCO != null && indexVFCO.getMode() == ValueFieldCompositeObject.Mode.Field && context.getClassRepository()
                .getFieldDefinitionByName(indexVFCO.getFieldOrValueAsString()) == null);
    }

    private void throwAtFaultyConfiguration(String internalMsg) {
        throw new PluginCreationException("Faulty RateField configuration " + internalMsg);
    }

    /**
     * @param parent
     *            node under which the element is appended
     * @param theNodeFieldObjects
     *            value and index to build the xml for
     * @param nodeName
     *            name of the appended element
     */
    protected void appendElement(Node parent, ValueIndexVFCOContainer theNodeFieldObjects, String nodeName) {
        Document ownerDocument = parent.getOwnerDocument();
        Element nodeElement = ownerDocument.createElement(nodeName);
        ValueFieldCompositeObject valueVFCO = theNodeFieldObjects.getValueVFCO();
        // Nothing is written when the value is missing, not even an empty element.
        if (valueVFCO != null) {
            parent.appendChild(nodeElement);
            nodeElement.setTextContent(valueVFCO.getFieldOrValueAsString());
            if (valueVFCO.getMode() == ValueFieldCompositeObject.Mode.Field) {
                ValueFieldCompositeObject indexVFCO = theNodeFieldObjects.getIndexVFCO();
                // The Field attribute mirrors the parse rule: "true" marks a field name and
                // "false" a literal value, and an Index child is added only for fields that have
                // one.
                nodeElement.setAttribute("Field", "true");
                if (indexVFCO != null) {
                    Element indexElement = ownerDocument.createElement(TAG_INDEX);
                    nodeElement.appendChild(indexElement);
                    indexVFCO.appendXML(indexElement);
                }
            } else {
                nodeElement.setAttribute("Field", "false");
            }
        }
    }

    /**
     * Parses the value or field, with its optional index, of the named tag.
     *
     * @param children
     * @param context
     * @param tagName
     * @return the parsed value and index
     */
    protected ValueIndexVFCOContainer parseValueAndIndexForTag(NodeList children, ParseContext context, String tagName) {
        Element node = XMLUtil.getNamedElement(tagName, children);
        // A missing element fails here, before its text or attributes are read.
        if (node == null) {
            throwAtFaultyConfiguration(tagName + " is missing");
        }
        String value = XMLUtil.getFirstTextContent(node);
        // Blank text fails too, so neither a literal nor a field name can be empty.
        if (StringUtil.isEmptyString(value)) {
            throwAtFaultyConfiguration(tagName + " : missing field or value");
        }
        ValueIndexVFCOContainer valueIndexContainer = null;

        // Boolean.parseBoolean accepts only "true" in any letter case, and getAttribute returns an
        // empty string for an absent attribute, so a missing or other Field attribute means a
        // literal value; Field="TRUE" selects field mode.
        if (!Boolean.parseBoolean(node.getAttribute("Field"))) {
            valueIndexContainer = createForValue(value, tagName);
        } else {
            // A field name is checked against the repository before its optional index is parsed.
            if (isFieldValid(value, context)) {
                valueIndexContainer = createForField(value, tagName, context, node);
            } else {
                throwAtFaultyConfiguration(tagName + " : field is invalid");
            }
        }
        return valueIndexContainer;
    }

}
