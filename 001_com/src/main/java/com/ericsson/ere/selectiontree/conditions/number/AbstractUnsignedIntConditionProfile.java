package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains everything required to display the number condition editor in the tree editor.
 * 
 */
public abstract class AbstractUnsignedIntConditionProfile extends AbstractBaseConditionProfile implements
        FieldMappable, TestCaseGenerationConditionInterface {
    /**
     * The operator arrays are parallel: index i in one matches index i in the other.
     */
    protected static final String LBL_OPERATOR = "Operator";
    protected static final String LBL_VALUE = "Value";
    protected static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };
    private static final String[] tokenOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };
    protected FieldDefinition myFieldDefinition;

    /**
     * Converts operator which can be used in editor and displays tooltips to operator which can be stored in an
     * xml/database.
     * 
     * @param operator
     * @return
     */
    protected String operatorToToken(String operator) {
        for (int i = 0; i < numericOperatorArr.length; i++) {
            if (numericOperatorArr[i].equals(operator)) {
                return tokenOperatorArr[i];
            }
        }
        return operator;
    }

    /**
     * Converts operator which is stored in an xml/database to operator which can be used in editor and tooltips.
     * 
     * @param token
     * @return
     */
    protected String tokenToOperator(String token) {
        for (int i = 0; i < tokenOperatorArr.length; i++) {
            if (tokenOperatorArr[i].equals(token)) {
                return numericOperatorArr[i];
            }
        }
        return token;
    }

    /**
     * Formats parameter values for displays in trees or messages
     * 
     * @param variables
     * @return
     */
    @Override
    public String getDescription(List<Variable> variables) {
        // Falls back to the profile name when the variables carry no Name.
        String name = VarListUtil.getValueStringForName(variables, "Name");
        if (name == null) {
            name = getName();
        }
        String op = getOperatorFromVariables(variables);
        String value = VarListUtil.getVariableForName(variables, LBL_VALUE).toString();
        StringBuilder builder = new StringBuilder();
        builder.append(name).append(" ");
        builder.append(op).append(" ");
        builder.append(value);
        return builder.toString();
    }

    /**
     * Formats description for tooltip
     * 
     * @param variables
     * @return
     */
    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String name = getName();
        String op = getOperatorFromVariables(variables);
        String value = VarListUtil.getVariableForName(variables, LBL_VALUE).toString();
        StringBuilder builder = new StringBuilder();
        builder.append("<b>").append(name).append("</b> (");
        // Only "<" is escaped, so "<" and "<=" render in the HTML tooltip.
        builder.append(GuiUtil.replaceSubString(op, "<", "&lt;")).append(" ");
        builder.append(value).append(")\n");
        builder.append(getComment(variables));
        return GuiUtil.multilineTooltipWrapper(builder.toString());
    }

    /**
     * Returns the tag name of an input variable.
     * 
     * @param fieldName
     *            is the name of the field.
     * @return the tag name of an input variable.
     */
    protected String getTagName(String fieldName) {
        // Always returns LongValue regardless of fieldName; subclasses may override it to read
        // other tags.
        return "LongValue";
    }

    /**
     * Just return null as this is only a value and a CSI cannot be performed.
     * 
     * @param variableValueIterator
     * @return
     */
    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node iterator) {
        return null;
    }

    /**
     * This method is a part of condition test simulation mapping.
     * 
     * @param fieldDefinition
     */
    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
        this.myFieldDefinition = fieldDefinition;
    }

    /**
     * Obtains the maximum allowable value for this field
     * 
     */
    public String getMaximumValue() {
        Element theElement = (Element) this.myFieldDefinition.getDefinitionNode();
        if (XMLUtil.containsElementNamed(theElement, "Range")) {
            Element rangeElement = XMLUtil.getFirstElementNamed("Range", theElement);
            return XMLUtil.getAttributeFromElement(rangeElement, "max", getSpecificMaximumValue());
        }
        return getSpecificMaximumValue();
    }

    /**
     * Anything other than UnsignedInt8 or UnsignedInt16 is treated as 32 bit, e.g. 2^32 - 1 =
     * 4294967295.
     */
    private String getSpecificMaximumValue() {
        String dataType = this.myFieldDefinition.getDataType();
        if (dataType.equals("UnsignedInt8")) {
            return "255";
        } else if (dataType.equals("UnsignedInt16")) {
            return "65535";
        }
        return "4294967295";
    }

    /**
     * Obtains the minimum allowable value for this field
     * 
     */
    public String getMinimumValue() {
        Element theElement = (Element) this.myFieldDefinition.getDefinitionNode();
        if (XMLUtil.containsElementNamed(theElement, "Range")) {
            Element rangeElement = XMLUtil.getFirstElementNamed("Range", theElement);
            // A Range without min falls back to zero, the unsigned lower bound.
            return XMLUtil.getAttributeFromElement(rangeElement, "min", "0");
        }
        return "0";
    }

    /**
     * Determines whether the value of one of the parameters for this function has changed. If the parameter has an
     * impact on other parameters, it may be necessary to update those other parameters.
     */
    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
        return false;
    }

    @Override
    public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
        Map<String, Object> displayValuesMap = prev == null ? new HashMap<String, Object>() : prev;
        storeOperatorFromVariables(displayValuesMap, variables);
        String value = VarListUtil.getVariableForName(variables, LBL_VALUE).toString();
        displayValuesMap.put(LBL_VALUE, value);
        return displayValuesMap;
    }

    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
        Map<String, Object> displayValuesMap = prev == null ? new HashMap<String, Object>() : prev;
        storeOperatorFromNode(displayValuesMap, data);
        String value = getValueString(data);
        displayValuesMap.put(LBL_VALUE, value);
        return displayValuesMap;
    }

    private void storeOperatorFromVariables(Map<String, Object> store, List<Variable> variables) {
        String operator = getOperatorFromVariables(variables);
        store.put(LBL_OPERATOR, operator);
    }

    private void storeOperatorFromNode(Map<String, Object> store, Node data) {
        Element operatorElement = XMLUtil.getNamedElement("Operator", data.getChildNodes());
        // The raw stored token such as "GT" is shown, not the editor symbol.
        String operator = operatorElement == null ? numericOperatorArr[0]
                : operatorElement.getTextContent();
        store.put(LBL_OPERATOR, operator);
    }

    private String getValueString(Node data) {
        // The LongValue element must exist; a missing one makes this call fail.
        String text = XMLUtil.getNamedElement("LongValue", data.getChildNodes()).getTextContent();
        return makeDisplayString(text);
    }

    protected abstract String makeDisplayString(String value);

    private String getOperatorFromVariables(List<Variable> variables) {
        String operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
        if (operator == null) {
            operator = numericOperatorArr[0];
        }
        return operator;
    }

    /**
     * Adds the following variables used by the generic number condition to the list:
     * <ul>
     * <li>Operator</li>
     * <li>Value</li>
     * </ul>
     * 
     * @param l
     * @param selection
     * @param value
     *            is the initial value of the input variable.
     * @param dataType
     */
    protected void addInputVariables(List<Variable> l, String selection, String value, DataType dataType) {
        Variable inputVarriable = createInputVariable(LBL_VALUE, null, value, dataType);
        if (supportsInequalityOperators(inputVarriable)) {
            l.add(new DropDownVariable(LBL_OPERATOR, selection, AbstractUnsignedIntConditionProfile.numericOperatorArr));
        }
        l.add(inputVarriable);
    }

    /**
     * This method is only used by conditions that do caching.
     */
    @Override
    public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode tsNode, Node xmlNode) {
    }

    /**
     * This condition does not do any caching.
     * 
     * @param xmlNode
     * @return false to indicate no caching.
     */
    @Override
    public boolean handlesCachedPrint(Node xmlNode) {
        return false;
    }

    /**
     * Creates the following variables used by the generic number condition:
     * <ul>
     * <li>Operator</li>
     * <li>Value</li>
     * </ul>
     * 
     * @param iterator
     *            is the XML node of the condition data.
     * @param dataType
     *            is the data type of input variable.
     * @return Variables for the subclass to continue with.
     */
    protected ArrayList<Variable> addInputVariablesFromNode(Node iterator, DataType dataType) {
        ArrayList<Variable> l = new ArrayList<Variable>();
        String tagName = "LongValue";
        String operator = AbstractUnsignedIntConditionProfile.numericOperatorArr[0];
        String valueStr = null;

        NodeList children = iterator.getChildNodes();
        for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
            if (children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = children.item(childIndex).getNodeName();
                // The tag name is asked for per child so subclasses can accept another value tag;
                // the match is case insensitive.
                tagName = getTagName(nodeName);

                if (nodeName.equalsIgnoreCase(tagName)) {
                    NodeList value = children.item(childIndex).getChildNodes();
                    // Only the last child node's value is kept, so the text must be a single node.
                    for (int gChildren = 0; gChildren < value.getLength(); gChildren++) {
                        valueStr = value.item(gChildren).getNodeValue();
                    }
                } else if (nodeName.equalsIgnoreCase("Operator")) {
                    NodeList value = children.item(childIndex).getChildNodes();
                    for (int gChildren = 0; gChildren < value.getLength(); gChildren++) {
                        String token = value.item(gChildren).getNodeValue();
                        // Each text child overwrites the operator; the last one wins.
                        operator = tokenToOperator(token);
                    }
                }
            }
        }
        addInputVariables(l, operator, valueStr, dataType);

        return l;
    }

    /**
     * Prints the operator and value tags of the condition.
     */
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {
        Variable inputVariable = VarListUtil.getVariableForName(variables, LBL_VALUE);
        String value = inputVariable.getValueString();
        String operator;
        // Without inequality support the operator is always "=", whatever the variables hold.
        if (!supportsInequalityOperators(inputVariable)) {
            operator = UnsignedIntCondition.numericOperatorArr[0];
        } else {
            operator = operatorToToken(VarListUtil.getValueStringForName(variables, LBL_OPERATOR));
        }
        // Unlike the number profile, these tags are printed without indentation.
        out.println("<" + "Operator" + ">" + operator + "</" + "Operator" + ">");
        out.println("<" + "LongValue" + ">" + value + "</" + "LongValue" + ">");
    }

    /**
     * Build a value in the test cases based on the input XML. Since this is just a value a CSI type of operation will
     * not be supported.
     * 
     * @param variableValueIterator
     * @return
     */
    @Override
    public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator)
            throws Exception {
        Element operatorNode = XMLUtil.getFirstElementNamed("Operator", (Element) variableValueIterator);
        Element valueNode = XMLUtil.getFirstElementNamed("LongValue", (Element) variableValueIterator);
        Map<String, Object> testCaseData = new HashMap<String, Object>(2);
        if (operatorNode != null && valueNode != null) {
            String operatorString = operatorNode.getTextContent();
            String valueString = valueNode.getTextContent();
            String fieldName = this.myFieldDefinition.getFieldName();
            if (operatorString.equals("GT")) {
                if (!valueString.equals(getMaximumValue())) {
                    // Values are wrapped in a one element array here, unlike the number profile
                    // which stores plain strings.
                    testCaseData.put(fieldName, new Object[] { getMaximumValue() });
                }
            } else if (operatorString.equals("LT")) {
                if (!valueString.equals(getMinimumValue())) {
                    testCaseData.put(fieldName, new Object[] { getMinimumValue() });
                }
            } else {
                testCaseData.put(fieldName, new Object[] { valueString });
            }
        }

        // An empty map means missing tags or a GT or LT bound the stored value already equals.
        if (testCaseData.size() == 0) {
            throw new Exception("Condition settings does not allow test case generation.");
        }

        return testCaseData;
    }

    /**
     * Prints tests parameters obtained from a simulation. Since this is just a value presentation a CSI type of
     * operation will not be supported.
     * 
     * @param out
     * @param vars
     */
    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {
        // Writes an empty TestSettings element, since no test variables exist.
        out.print("<" + "TestSettings" + ">" + "</" + "TestSettings" + ">");
    }
}
