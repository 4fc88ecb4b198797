/*
 * Editor-side profile for the date condition. It builds the operator drop-down and date input
 * variables, reads them back from a condition's XML, writes them as Operator and DateValue
 * elements, and renders tooltips, descriptions and display maps. It also produces test-simulation
 * field values for the test-case generator. For that, setTestFieldDefinition must supply the field
 * before getTestSimulationFieldValues is called. Operators are stored in XML as tokens and shown
 * as operator text, converted through OperatorUtil in each direction.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.OperatorUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresNonMapField
public class DateConditionProfile extends AbstractBaseConditionProfile implements FieldMappable, TestCaseGenerationConditionInterface {
    /**
     * Serves both as the variable name and as the XML element name; DateCondition reuses it as its
     * operator tag.
     */
    public static final String LABEL_DATE_OPERATOR = "Operator";
    /**
     * Variable name only; the XML element for the date is DateCondition.TAG_DATE_VALUE.
     */
    public static final String LABEL_DATE_VALUE = "Date";

    /**
     * Set by setTestFieldDefinition; getTestSimulationFieldValues reads its field name and so
     * needs it non-null.
     */
    private FieldDefinition myTestCaseGenFieldDefinition = null;

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>(2);
        // Defaults to the first operator in the list with no date value; capacity 2 fits the two
        // variables added.
        addInputVariables(l, OperatorUtil.operatorString[0], null);
        return l;
    }

    private void addInputVariables(List<Variable> l, String selection, String value) {
        // The operator variable comes first, then the date; the drop-down offers every entry of
        // OperatorUtil.operatorString.
        l.add(new DropDownVariable(LABEL_DATE_OPERATOR, selection, OperatorUtil.operatorString));
        l.add(createInputVariable(LABEL_DATE_VALUE, LABEL_DATE_VALUE, value, DataType.DATE));
    }

    @Override
    public List<Variable> getVariables(Node it) {
        NodeList childNodes = it.getChildNodes();

        Node operatorNode = XMLUtil.getNamedElement(LABEL_DATE_OPERATOR, childNodes);
        String operator = XMLUtil.getFirstTextContent(operatorNode);
        Node valueFieldNode = null;
        String valueField = null;
        // The date element may be absent, in which case the input variable is created with a null
        // value.
        valueFieldNode = XMLUtil.getNamedElement(DateCondition.TAG_DATE_VALUE, childNodes);
        if (valueFieldNode != null) {
            valueField = XMLUtil.getFirstTextContent(valueFieldNode);
        }

        ArrayList<Variable> l = new ArrayList<Variable>(2);
        // The XML holds the token form, so it is converted to the operator text the drop-down
        // lists.
        addInputVariables(l, OperatorUtil.tokenToOperator(operator), valueField);
        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indent, String idt, List<Variable> variables) {
        String operator = VarListUtil.getValueStringForName(variables, LABEL_DATE_OPERATOR);
        String value = VarListUtil.getValueStringForName(variables, LABEL_DATE_VALUE);

        // Converts the displayed operator back to its token, the inverse of the tokenToOperator
        // used when reading.
        String operatorAsString = OperatorUtil.operatorToToken(operator);
        
        // Child elements are indented one level deeper than the enclosing node.
        for (int i = 0; i < (indent+1); i++) {
            out.print(idt);
        }
        out.println("<" + LABEL_DATE_OPERATOR + ">" + operatorAsString + "</" + LABEL_DATE_OPERATOR + ">");
        for (int i = 0; i < (indent+1); i++) {
            out.print(idt);
        }
        out.println("<" + DateCondition.TAG_DATE_VALUE + ">" + value + "</" + DateCondition.TAG_DATE_VALUE + ">");
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {

        String name = VarListUtil.getValueStringForName(variables, "Name");
        String data = VarListUtil.getValueStringForName(variables, LABEL_DATE_OPERATOR);

        String value = makeDisplayString(VarListUtil.getVariableForKey(variables, LABEL_DATE_VALUE));
        data += (" " + value);

        StringBuffer buf = new StringBuffer("<b>").append(name).append("</b> (");
        // Only '<' is escaped, so an operator such as < is not read as an HTML tag in the tooltip.
        buf.append(GuiUtil.replaceSubString(data, "<", "&lt;")).append(")\n").append(getComment(variables));
        return GuiUtil.multilineTooltipWrapper(buf.toString());
    }

    private String makeDisplayString(Variable valueVar) {
        // Only boundary dates go through the two-argument makeDisplayString; other dates use the
        // variable's own toString.
        String value = valueVar.toString();
        if (EREDateUtil.isBoundaryDate(valueVar.getValueObject())) {
            value = makeDisplayString(value, DataType.DATE);
        }
        return value;
    }

    @Override
    public String getDescription(List<Variable> vars) {

        String name = VarListUtil.getValueStringForName(vars, "Name");

        String operator = VarListUtil.getValueStringForName(vars, LABEL_DATE_OPERATOR);

        String value = makeDisplayString(VarListUtil.getVariableForKey(vars, LABEL_DATE_VALUE));

        return name + " " + operator + " " + value;
    }

    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
        myTestCaseGenFieldDefinition = fieldDefinition;
    }

    @Override
    public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception {
        // The literal names equal LABEL_DATE_OPERATOR and DateCondition.TAG_DATE_VALUE.
        Element operatorNode = XMLUtil.getFirstElementNamed("Operator", (Element) variableValueIterator);
        Element valueNode = XMLUtil.getFirstElementNamed("DateValue", (Element) variableValueIterator);

        // Requires setTestFieldDefinition to have been called first.
        String fieldName = myTestCaseGenFieldDefinition.getFieldName();

        HashMap<String, Object> testCaseData = new HashMap<String, Object>(2);

        if (operatorNode != null && valueNode != null) {
            String operatorString = operatorNode.getTextContent();
            String valueString = valueNode.getTextContent();
            // For "GT", the generated value is 9999-12-31, the date of getMaximumValue(), which is
            // after any stored date below it. No value is generated when the stored date equals
            // getMaximumValue().
            if (operatorString.equals("GT")) {
                if (!valueString.equals(getMaximumValue())) {
                    Calendar cal = new GregorianCalendar();
                    cal.set(9999, Calendar.DECEMBER, 31);
                    testCaseData.put(fieldName, cal);
                }
            } else if (operatorString.equals("LT")) {
                if (!valueString.equals(getMinimumValue())) {
                    Calendar cal = new GregorianCalendar();
                    cal.setTimeInMillis(-3600);
                    testCaseData.put(fieldName, cal);
                }
            } else {
                // All other operators get the stored date text unchanged as the test value.
                testCaseData.put(fieldName, valueString);
            }
        }

        // Missing elements, or a GT/LT value already at its extreme, leave the map empty; this is
        // reported as an exception.
        if (testCaseData.size() == 0) {
            throw new Exception("Condition settings does not allow test case generation.");
        }
        return testCaseData;
    }

    /**
     * Compared as text with the stored date, so it must match the stored format exactly.
     */
    private Object getMaximumValue() {
        return "99991231T000000000";
    }

    private Object getMinimumValue() {
        return "19700101T000000000";
    }

    @Override
    public boolean needsRepository() {
        return true;
    }

    @Override
    public void setClassRepository(ClassRepository r) {
        super.myRepository = r;
    }

    /**
     * No separate test variables: this returns null rather than an empty list, and the two methods
     * below do nothing.
     */
    @Override
    public List<Variable> getTestVariables(Node v, Node s) {
        return null;
    }

    @Override
    public void printTestVariables(PrintWriter out, List<Variable> variables) {
    }

    @Override
    public boolean testParameterChanged(String idt, Variable var, List<Variable> variables) {
        return false;
    }
    
    /**
     * Lets callers accumulate display values from several calls into one map; a null prev starts a
     * new HashMap, which is then returned.
     */
    private Map<String,Object> createMapIfNonExisting(Map<String,Object> prev){
        Map<String, Object> displayValuesMap = prev;
        if(displayValuesMap==null){ //ensure that it is not null
            displayValuesMap = new HashMap<>();
        }
        return displayValuesMap;

    }

    

    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
        Map<String, Object> displayValuesMap = createMapIfNonExisting(prev);
        // Both elements are read without a null check, so the node must contain them.
        Element operatorElement = XMLUtil.getNamedElement(LABEL_DATE_OPERATOR, data.getChildNodes());
        Element valueElement = XMLUtil.getNamedElement(DateCondition.TAG_DATE_VALUE, data.getChildNodes());
        String operatorValue = operatorElement.getTextContent();
        String value = valueElement.getTextContent();
        displayValuesMap.put(LABEL_DATE_OPERATOR, OperatorUtil.tokenToOperator(operatorValue));
        // The raw text always goes through makeDisplayString with DATE, whereas the list overload
        // converts only boundary dates.
        displayValuesMap.put(LABEL_DATE_VALUE, makeDisplayString(value, DataType.DATE));
        return displayValuesMap;
    }

    @Override
    public Map<String, Object> getDisplayValues(List<Variable> input, Map<String, Object> prev) {
        Map<String, Object> displayValuesMap = createMapIfNonExisting(prev);
        String op = VarListUtil.getValueStringForName(input, LABEL_DATE_OPERATOR);
        displayValuesMap.put(LABEL_DATE_OPERATOR, op);
        Variable valueVar = VarListUtil.getVariableForKey(input, LABEL_DATE_VALUE);
        String value = makeDisplayString(valueVar);
        displayValuesMap.put(LABEL_DATE_VALUE, value);
        return displayValuesMap;
    }

    /**
     * Reports no cached printing; cachedPrint below is accordingly empty.
     */
    @Override
    public boolean handlesCachedPrint(Node xmlNode) {
        return false;
    }

    @Override
    public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode context, Node xmlNode) {
    }
}
