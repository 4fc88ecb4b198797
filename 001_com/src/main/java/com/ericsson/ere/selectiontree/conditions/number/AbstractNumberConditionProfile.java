package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationDefs;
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
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class contains the default editor and print handling methods for all number conditions.
 * 
 */
public abstract class AbstractNumberConditionProfile extends AbstractBaseConditionProfile implements FieldMappable,
        TestCaseGenerationConditionInterface {
    /**
     * Used to derive unsigned maxima as signed max * 2 + 1, e.g. 32767 * 2 + 1 = 65535.
     */
    private static final BigInteger BIGINTEGER_TWO = BigInteger.valueOf(2);
    public static final String LBL_VALUE = "Value";
    public static final String LBL_OPERATOR = "Operator";
    protected static final String TAG_VALUE = "Value";
    protected static final String TAG_OPERATOR = "Operator";
    /**
     * Parallel to tokenOperatorArr: index i in one array maps to index i in the other, so order
     * and length must stay in step.
     */
    private static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };
    private static final String[] tokenOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };
    protected FieldDefinition myFieldDefinition;

    private final DataType myDataType;

    /**
     * Constructor. Indicates whether the pattern editor should be handled or not
     * 
     * @param handlesBitPatternEditor
     */
    protected AbstractNumberConditionProfile(boolean handlesBitPatternEditor) {
        this(handlesBitPatternEditor, null);
    }

    /**
     * Constructor. Indicates whether the pattern editor should be handled or not, and what DataType the input value has.
     * 
     * @param handlesBitPatternEditor
     * @param type
     */
    protected AbstractNumberConditionProfile(boolean handlesBitPatternEditor, DataType type) {
        this.myDataType = type;
    }

    /**
     * Converts operator which is used in the editor and tooltips to operator which can be stored in an xml/database.
     * 
     * @param operator
     * @return
     */
    private String operatorToToken(String operator) {
        // Unknown operators pass through unchanged, so a null or unexpected operator is written as
        // given.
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
    private String tokenToOperator(String token) {
        // Unknown tokens pass through unchanged; "=" maps to itself, so either form reads back as
        // "=".
        for (int i = 0; i < tokenOperatorArr.length; i++) {
            if (tokenOperatorArr[i].equals(token)) {
                return numericOperatorArr[i];
            }
        }
        return token;
    }

    /**
     * Formats the structure of a condition in terms of XML tags, appropriate to the type of condition being created
     * 
     * @param out
     * @param indentLevel
     * @param indentMarker
     * @param variables
     */
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {
        Variable inputVariable = createInputVariable(LBL_VALUE, null, null, this.myDataType);
        String operator;
        // Without an operator drop down the condition always prints "=", regardless of any stored
        // Operator variable.
        if (supportsInequalityOperators(inputVariable)) {
            operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
        } else {
            operator = AbstractNumberConditionProfile.numericOperatorArr[0];
        }
        String token = operatorToToken(operator);

        // The operator line is indented one level deeper than indentLevel.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        out.println("<" + TAG_OPERATOR + ">" + token + "</" + TAG_OPERATOR + ">");
        // This indents the value line, which printValueTag writes without indentation of its own.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        printValueTag(out, indentLevel, indentMarker, variables);
    }

    /**
     * Prints the value tag.
     */
    protected void printValueTag(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        String value = VarListUtil.getValueStringForName(variables, LBL_VALUE);
        // The value is always written under IntValue; subclasses that read another tag must also
        // accept IntValue.
        out.println("<" + "IntValue" + ">" + value + "</" + "IntValue" + ">");
    }

    /**
     * Formats parameter values for displayin trees or messages
     * 
     * @param variables
     * @return
     */
    @Override
    public final String getDescription(List<Variable> variables) {
        String name = VarListUtil.getVariableForName(variables, "Name").toString();
        String comp = getOperatorFromVariables(variables);
        String val = VarListUtil.getVariableForName(variables, LBL_VALUE).toString();
        return name + " " + comp + " " + val;
    }

    /**
     * Formats description for tooltip
     * 
     * @param variables
     * @return
     */
    @Override
    public final String getAdditionalInfo(List<Variable> variables) {
        String name = VarListUtil.getVariableForName(variables, "Name").toString();
        String desc = getDescription(variables);
        // Assumes the description starts with the name and one space, as getDescription builds it;
        // the remainder is operator and value, e.g. "Age > 5" gives "Age (> 5)".
        String rest = desc.substring(name.length() + 1);
        desc = name + " (" + rest + ")";
        return GuiUtil.descriptionToTooltip(desc, name, getComment(variables));
    }

    /**
     * Obtains the maximum allowable value for this field
     * 
     */
    public String getSpecificMaximumValue() {
        // Needs setTestFieldDefinition to have been called first; myFieldDefinition is otherwise
        // null here.
        int dataType = myFieldDefinition.getDatatype();
        switch (dataType) {
            case 9:
                return Short.toString(Short.MAX_VALUE);
            case 10:
                return Integer.toString(Integer.MAX_VALUE);
            case 11:
                return Long.toString(Long.MAX_VALUE);
            case 12:
                return Double.toString(Double.MAX_VALUE);
            case 15:
                // For 15, 16 and 17 this gives 65535, 4294967295 and 18446744073709551615.
                return new BigInteger("" + Short.MAX_VALUE).multiply(BIGINTEGER_TWO).add(BigInteger.ONE).toString();
            case 16:
                return new BigInteger("" + Integer.MAX_VALUE).multiply(BIGINTEGER_TWO).add(BigInteger.ONE).toString();
            case 17:
                return new BigInteger("" + Long.MAX_VALUE).multiply(BIGINTEGER_TWO).add(BigInteger.ONE).toString();
        }
        // Any other datatype code yields "0" as both maximum and minimum.
        return "0";
    }

    /**
     * Obtains the minimum allowable value for this field
     * 
     */
    public String getSpecificMinimumValue() {
        int dataType = myFieldDefinition.getDatatype();
        switch (dataType) {
            case 9:
                return Short.toString(Short.MIN_VALUE);
            case 10:
                return Integer.toString(Integer.MIN_VALUE);
            case 11:
                return Long.toString(Long.MIN_VALUE);
            case 12:
                // -Double.MAX_VALUE is the most negative finite double.
                return Double.toString(-Double.MAX_VALUE);
            case 15:
                return "0";
            case 16:
                return "0";
            case 17:
                return "0";
        }
        return "0";
    }

    /**
     * Creates the variables that manipulate data from the user
     * 
     * @return
     */
    @Override
    public List<Variable> getVariables() {
        // The list holds at most the operator drop down and the value.
        ArrayList<Variable> l = new ArrayList<Variable>(3);
        this.addInputVariables(l, numericOperatorArr[0], null);
        return l;
    }

    /**
     * Adds the operator drop down, if inequality operators are supported, and the value variable to the list.
     * 
     * @param l
     * @param selection
     * @param value
     */
    private void addInputVariables(List<Variable> l, String selection, String value) {
        Variable inputVariable = createInputVariable(LBL_VALUE, null, value, this.myDataType);
        if (supportsInequalityOperators(inputVariable)) {
            l.add(new DropDownVariable(LBL_OPERATOR, selection, numericOperatorArr));
        }
        l.add(inputVariable);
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
     * @return Variables for the subclass to continue with.
     */
    @Override
    public List<Variable> getVariables(Node iterator) {
        // Get the value from xml
        NodeList children = iterator.getChildNodes();
        String valueStr = getValueString(iterator);

        // Get operator from xml
        String operator = numericOperatorArr[0];
        // getFirstTextContent may fail on a missing Operator element; the default "=" is kept
        // then.
        try {
            Node operatorNode = XMLUtil.getNamedElement(TAG_OPERATOR, children);
            operator = tokenToOperator(XMLUtil.getFirstTextContent(operatorNode));
        } catch (NullPointerException npe) {
            // Just use the default if Operator is null
        }

        ArrayList<Variable> l = new ArrayList<Variable>(3);
        // The list order is operator then value, which callers reading variables by position rely
        // on.
        this.addInputVariables(l, operator, valueStr);

        return l;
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
        // The value may be stored under any tag in NUMBER_TAG_ARRAY; the first one present wins.
        Element operatorNode = XMLUtil.getFirstElementNamed(TAG_OPERATOR, (Element) variableValueIterator);
        Element valueNode = null;
        for (String element : TestCaseGenerationDefs.NUMBER_TAG_ARRAY) {
            valueNode = XMLUtil.getFirstElementNamed(element, (Element) variableValueIterator);
            if (valueNode != null) {
                break;
            }
        }
        String fieldName = this.myFieldDefinition.getFieldName();
        Map<String, Object> testCaseData = new HashMap<String, Object>(2);
        if (operatorNode != null && valueNode != null) {
            String operatorString = operatorNode.getTextContent();
            String valueString = valueNode.getTextContent();
            // GT picks the field maximum as test input and LT the minimum; if the stored value
            // already equals that bound no value satisfies the condition, so nothing is added.
            // GTE, LTE and = use the stored value itself.
            if (operatorString.equals("GT")) {
                if (!valueString.equals(getMaximumValue())) {
                    testCaseData.put(fieldName, getMaximumValue());
                }
            } else if (operatorString.equals("LT")) {
                if (!valueString.equals(getMinimumValue())) {
                    testCaseData.put(fieldName, getMinimumValue());
                }
            } else {
                testCaseData.put(fieldName, valueString);
            }
        }
        // An empty map means no usable test value, either missing tags or an unsatisfiable bound.
        if (testCaseData.size() == 0) {
            throw new Exception("Condition settings does not allow test case generation.");
        }
        return testCaseData;
    }

    /**
     * Just return null as this is only a value and a CSI cannot be performed.
     * 
     * @param variableValueIterator
     * @return
     */
    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node iterator) {
        // Test variables are not supported; callers get null, not an empty list.
        return null;
    }

    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {
    }

    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
        this.myFieldDefinition = fieldDefinition;
    }

    /**
     * Determines whether the value of one of the parameters for this function has changed. If the parameter has an
     * impact on other parameters, it may be necessary to update those other parameters.
     */
    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
        return false;
    }

    public String getMaximumValue() {
        Element theElement = (Element) this.myFieldDefinition.getDefinitionNode();
        // A Range max attribute in the field definition overrides the datatype maximum; a Range
        // without max falls back to it.
        if (XMLUtil.containsElementNamed(theElement, "Range")) {
            Element rangeElement = XMLUtil.getFirstElementNamed("Range", theElement);
            return XMLUtil.getAttributeFromElement(rangeElement, "max", getSpecificMaximumValue());
        }
        return getSpecificMaximumValue();
    }

    public String getMinimumValue() {
        Element theElement = (Element) this.myFieldDefinition.getDefinitionNode();
        // A Range min attribute overrides the datatype minimum; a Range without min falls back to
        // it.
        if (XMLUtil.containsElementNamed(theElement, "Range")) {
            Element rangeElement = XMLUtil.getFirstElementNamed("Range", theElement);
            return XMLUtil.getAttributeFromElement(rangeElement, "min", getSpecificMinimumValue());
        }
        return getSpecificMinimumValue();
    }

    @Override
    public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
        // When prev is given it is filled in and returned, so entries from earlier calls remain.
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
        String value = makeDisplayString(getValueString(data), this.myDataType);
        displayValuesMap.put(LBL_VALUE, value);
        return displayValuesMap;
    }

    /*
     * General methods for number conditions
     */

    private void storeOperatorFromVariables(Map<String, Object> store, List<Variable> variables) {
        store.put(LBL_OPERATOR, getOperatorFromVariables(variables));
    }

    private void storeOperatorFromNode(Map<String, Object> store, Node data) {
        Element operatorElement = XMLUtil.getNamedElement(TAG_OPERATOR, data.getChildNodes());
        // The operator is stored as read from XML, e.g. "GT", without conversion back to ">".
        String operator = operatorElement == null ? AbstractNumberConditionProfile.numericOperatorArr[0]
                : operatorElement.getTextContent();
        store.put(LBL_OPERATOR, operator);
    }

    private String getOperatorFromVariables(List<Variable> variables) {
        String comp = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);
        // Conditions without the operator drop down have no Operator variable and read as "=".
        if (comp == null) {
            comp = AbstractNumberConditionProfile.numericOperatorArr[0];
        }
        return comp;
    }

    protected abstract String getValueString(Node config);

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
}
