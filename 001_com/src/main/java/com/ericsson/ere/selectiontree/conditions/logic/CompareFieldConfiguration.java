package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration for the {@link CompareField}.
 *
 */
public class CompareFieldConfiguration extends AnnotationBasedPluginConfiguration {

    private static final String TAG_FIELD1 = "Field1";

    private static final String TAG_FIELD2 = "Field2";

    private static final String TAG_INDEX = "Index";

    private static final String TAG_OPERATOR = "Operator";

    private static final String TAG_FIELD_VALUE = "FieldValue";

    private String myFirstOperandField;

    private ValueFieldCompositeObject myFirstOperandIndex;

    private String myOperator;

    private String mySecondOperandField;

    private ValueFieldCompositeObject mySecondOperandIndex;

    private String myFieldValue;

    /**
     * Constructor for the <code>CompareFieldConfiguration</code>.
     * @param ctx        the parse context.
     */
    protected CompareFieldConfiguration(ParseContext ctx) {
        super(ctx);
        NodeList childNodes = ctx.getXMLNode().getChildNodes();
        Node field1Node = XMLUtil.getNamedElement(TAG_FIELD1, childNodes);
        // Each element is optional here; presence of required parts is enforced only in appendXML
        // and CompareField's constructor.
        if (field1Node != null) {
            // Only the first text node is read, so nested Index content does not leak into the
            // field name.
            myFirstOperandField = XMLUtil.getFirstTextContent(field1Node);
            // Index is looked up among Field1's own children, not the condition's, so each operand
            // carries its own index.
            Element firstIndexElement = XMLUtil.getNamedElement(TAG_INDEX, field1Node.getChildNodes());
            // Receives null when no Index element exists; the helper is expected to handle that.
            myFirstOperandIndex = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(firstIndexElement);
        }
        Node operatorNode = XMLUtil.getNamedElement(TAG_OPERATOR, childNodes);
        if (operatorNode != null) {
            myOperator = XMLUtil.getFirstTextContent(operatorNode);
        }
        Node field2Node = XMLUtil.getNamedElement(TAG_FIELD2, childNodes);
        if (field2Node != null) {
            mySecondOperandField = XMLUtil.getFirstTextContent(field2Node);
            Element secondIndexElement = XMLUtil.getNamedElement(TAG_INDEX, field2Node.getChildNodes());
            mySecondOperandIndex = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(secondIndexElement);
        }
        // Read even when Field2 is present; CompareField then ignores it in favour of the field.
        Node valueFieldNode = XMLUtil.getNamedElement(TAG_FIELD_VALUE, childNodes);
        if (valueFieldNode != null) {
            myFieldValue = XMLUtil.getFirstTextContent(valueFieldNode);
        }
    }

    /**
     * Constructor target of mapping.
     */
    protected CompareFieldConfiguration() {
        super(null);
    }

    /**
     * Static factory method to create the plugin configuration out of the parse context.
     * @param ctx        the parse context.
     * @return           a newly created plugin configuration based on the provided context.
     */
    public static CompareFieldConfiguration create(ParseContext ctx) {
        return new CompareFieldConfiguration(ctx);
    }

    /**
     * @return the firstOperandField
     */
    public String getFirstOperandField() {
        return myFirstOperandField;
    }

    /**
     * @param firstOperandField the firstOperandField to set
     */
    public void setFirstOperandField(String firstOperandField) {
        myFirstOperandField = firstOperandField;
    }

    /**
     * @return the firstOperandIndex
     */
    public ValueFieldCompositeObject getFirstOperandIndex() {
        return myFirstOperandIndex;
    }

    /**
     * Creates a Index element with the configuration of the first operand field.
     *
     * @return  The configured Index element. Null is returned if no configuration exists.
     */
    public Element getFirstOperandIndexConfiguration() {
        // Builds the element in a fresh standalone document, so callers must import it before
        // attaching it elsewhere.
        return extractVFCOConfiguration(myFirstOperandIndex);
    }

    /**
     * @param firstOperandIndex the firstOperandIndex to set
     */
    public void setFirstOperandIndex(ValueFieldCompositeObject firstOperandIndex) {
        myFirstOperandIndex = firstOperandIndex;
    }

    /**
     * @return the operator
     */
    public String getOperator() {
        return myOperator;
    }

    /**
     * @param operator the operator to set
     */
    public void setOperator(String operator) {
        myOperator = operator;
    }

    /**
     * @return the secondOperandField
     */
    public String getSecondOperandField() {
        return mySecondOperandField;
    }

    /**
     * @param secondOperandField the secondOperandField to set
     */
    public void setSecondOperandField(String secondOperandField) {
        mySecondOperandField = secondOperandField;
    }

    /**
     * @return the secondOperandIndex
     */
    public ValueFieldCompositeObject getSecondOperandIndex() {
        return mySecondOperandIndex;
    }

    /**
     * Creates a Index element with the configuration of the second operand field.
     * @return  The configured Index element. Null is returned if no configuration exists.
     */
    public Element getSecondOperandIndexConfiguration() {
        return extractVFCOConfiguration(mySecondOperandIndex);
    }

    /**
     * @param secondOperandIndex the secondOperandIndex to set
     */
    public void setSecondOperandIndex(ValueFieldCompositeObject secondOperandIndex) {
        mySecondOperandIndex = secondOperandIndex;
    }

    /**
     * @return the fieldValue
     */
    public String getFieldValue() {
        return myFieldValue;
    }

    /**
     * @param fieldValue the fieldValue to set
     */
    public void setFieldValue(String fieldValue) {
        myFieldValue = fieldValue;
    }

    @Override
    public void appendXML(Node parent) {
        // Fails before any element is appended, so an invalid configuration leaves parent
        // unchanged.
        checkMandatoryParameters();

        Document ownerDocument = parent.getOwnerDocument();
        Element firstFieldElement = ownerDocument.createElement(TAG_FIELD1);
        parent.appendChild(firstFieldElement);
        // The null fallback cannot trigger after the mandatory check; it keeps the text call safe
        // if that check changes.
        firstFieldElement.setTextContent(myFirstOperandField == null ? "" : myFirstOperandField);

        // Index is nested inside Field1, mirroring where the parsing constructor looks for it.
        if (myFirstOperandIndex != null) {
            Element indexElement = ownerDocument.createElement(TAG_INDEX);
            firstFieldElement.appendChild(indexElement);
            myFirstOperandIndex.appendXML(indexElement);
        }

        Element operandElement = ownerDocument.createElement(TAG_OPERATOR);
        parent.appendChild(operandElement);
        operandElement.setTextContent(myOperator == null ? "" : myOperator);

        // Only one of Field2 or FieldValue is written, Field2 first, so a FieldValue alongside a
        // Field2 is lost on serialisation.
        if (mySecondOperandField != null) {
            Element secondFieldElement = ownerDocument.createElement(TAG_FIELD2);
            parent.appendChild(secondFieldElement);
            secondFieldElement.setTextContent(mySecondOperandField);

            if (mySecondOperandIndex != null) {
                Element indexElement = ownerDocument.createElement(TAG_INDEX);
                secondFieldElement.appendChild(indexElement);
                mySecondOperandIndex.appendXML(indexElement);
            }
        } else if (myFieldValue != null) {
            Element valueElement = ownerDocument.createElement(TAG_FIELD_VALUE);
            parent.appendChild(valueElement);
            valueElement.setTextContent(myFieldValue);
        }
    }

    private Element extractVFCOConfiguration(ValueFieldCompositeObject vfco) {
        Element configuration = null;
        if (vfco != null) {
            Document doc = XMLUtil.createEmptyDocument();
            configuration = doc.createElement(TAG_INDEX);
            vfco.appendXML(configuration);
        }
        return configuration;
    }

    private void checkMandatoryParameters() throws IllegalStateException {
        // Needs the first field, the operator and at least one of the second field or a literal
        // value.
        if ((myFirstOperandField == null) || (myOperator == null) || ((mySecondOperandField == null) && (myFieldValue == null))) {
            throw new IllegalStateException("Mandatory parameter missing. " + "Mandatory parameters = first operand field, operator and (second" + " operand field or field value)");
        }
    }
}
