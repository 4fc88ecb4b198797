/*
 * Provides the editor variables for a condition that compares an amount field against either a
 * typed amount or a second amount field. The variables are built fresh with defaults, or rebuilt
 * from a saved XML node, and printParametersImpl writes them back under the same AmountField,
 * Operator, AmountValue and AmountField2 tags. The "Compare to field" checkbox is never written;
 * on reading, it is set from whether an AmountField2 element exists. parameterChanged keeps the
 * list in one of two shapes: an "Amount value" entry or a "Field 2" entry, never both. Subclasses
 * supply the selectable field names.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.AmountVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractCompareAmountConditionProfile extends AbstractConditionProfileV2 {

	public static final String LABEL_AMOUNT_CONDITION = "AmountFieldCondition";

    public static final String LABEL_AMOUNT_FIELD = "Field";
    public static final String LABEL_AMOUNT_OPERATOR = "Operator";
    public static final String LABEL_AMOUNT_VALUE = "Amount value";
    public static final String LABEL_AMOUNT_COMPARE_TO_FIELD = "Compare to field";
    public static final String LABEL_AMOUNT_FIELD2 = "Field 2";

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>(3);
        // Element 0 of getAllAmountFields() is the default selection, so subclasses must return at
        // least one name, or this throws ArrayIndexOutOfBoundsException.
        l.add(new DropDownVariable(LABEL_AMOUNT_FIELD, getAllAmountFields()[0], getAllAmountFields()));
        l.add(new DropDownVariable(LABEL_AMOUNT_OPERATOR, CompareAmountCondition.operatorString[0],
                CompareAmountCondition.operatorString));
        l.add(new BoolVariable(LABEL_AMOUNT_COMPARE_TO_FIELD, false));
        l.add(new AmountVariable(LABEL_AMOUNT_VALUE, "0", false));
        return l;
    }

    /**
     * These names populate both the Field and Field 2 drop-downs, and the first entry is the
     * default wherever a fresh drop-down is built.
     */
    protected abstract String[] getAllAmountFields();

    @Override
    public List<Variable> getVariables(Node iterator) {
        NodeList childNodes = iterator.getChildNodes();
        Node field1Node = XMLUtil.getNamedElement("AmountField", childNodes);
        String field = XMLUtil.getFirstTextContent(field1Node);
        Node operatorNode = XMLUtil.getNamedElement("Operator", childNodes);
        String operator = XMLUtil.getFirstTextContent(operatorNode);
        // field2 stays null unless an AmountField2 element exists, and that null is what picks
        // value mode over field mode below.
        String field2 = null;
        Node field2Node = XMLUtil.getNamedElement("AmountField2", childNodes);
        if (field2Node != null) {
            field2 = XMLUtil.getFirstTextContent(field2Node);
        }
        String valueField = null;
        Node valueFieldNode = XMLUtil.getNamedElement(AmountCondition.TAG_AMOUNT_VALUE, childNodes);
        if (valueFieldNode != null) {
            valueField = XMLUtil.getFirstTextContent(valueFieldNode);
        }      
        
        ArrayList<Variable> l = new ArrayList<Variable>(3);
        l.add(new DropDownVariable(LABEL_AMOUNT_FIELD, field, getAllAmountFields()));
        // Reverses the XMLUtil.escape applied to the operator in printParametersImpl, so the
        // stored text matches an entry of operatorString again.
        l.add(new DropDownVariable(LABEL_AMOUNT_OPERATOR, XMLUtil.unEscape(operator),
                CompareAmountCondition.operatorString));
        // The checkbox state is derived rather than stored: an AmountField2 tag gives true and a
        // "Field 2" drop-down, otherwise an "Amount value" entry filled from AmountValue.
        l.add(new BoolVariable(LABEL_AMOUNT_COMPARE_TO_FIELD, field2 != null));
        if (field2 == null) {
            l.add(new AmountVariable(LABEL_AMOUNT_VALUE, valueField, false));
        } else {
            l.add(new DropDownVariable(LABEL_AMOUNT_FIELD2, field2, getAllAmountFields()));
        }
        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {
        String field, operator, field2 = null, value = null;

        field = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_FIELD);
        operator = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_OPERATOR);
        value = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_VALUE);
        // field2 is null whenever the list holds no "Field 2" variable, which parameterChanged
        // ensures while the checkbox is off.
        field2 = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_FIELD2);
        // One extra indent level nests these elements inside the enclosing condition element.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        out.println("<" + "AmountField" + ">" + field + "</"
                + "AmountField" + ">");
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        out.println("<" + "Operator" + ">" + XMLUtil.escape(operator)
                + "</" + "Operator" + ">");
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }

        // Mirrors the read path: exactly one of AmountValue or AmountField2 is written, and its
        // presence alone restores the checkbox state.
        if (field2 == null) {
            out.println("<" + AmountCondition.TAG_AMOUNT_VALUE + ">" + value + "</"
                    + AmountCondition.TAG_AMOUNT_VALUE + ">");
        } else {
            out.println("<" + "AmountField2" + ">" + field2 + "</"
                    + "AmountField2" + ">");
        }
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        // Only the checkbox reshapes the list; any other reference leaves vars untouched and
        // returns false.
        if (LABEL_AMOUNT_COMPARE_TO_FIELD.equals(reference)) {
            BoolVariable useField = (BoolVariable) VarListUtil.getVariableForName(vars,
                    LABEL_AMOUNT_COMPARE_TO_FIELD);
            boolean isSelected = (Boolean) useField.getValueObject();
            if (isSelected) {
                Variable amountValueVar = VarListUtil.getVariableForName(vars, LABEL_AMOUNT_VALUE);
                // The null check lets a toggle succeed even if the variable being replaced is
                // already absent.
                if (amountValueVar != null) {
                    vars.remove(amountValueVar);
                }
                // The replacement is appended at the end of vars and reset to the first field
                // name, so any previous selection or typed amount is lost.
                vars.add(new DropDownVariable(LABEL_AMOUNT_FIELD2, getAllAmountFields()[0],
                        getAllAmountFields()));
            } else {
                Variable amountField2 = VarListUtil.getVariableForName(vars, LABEL_AMOUNT_FIELD2);
                if (amountField2 != null) {
                    vars.remove(amountField2);
                }
                // Switching back restores the amount entry with "0" rather than its earlier value.
                vars.add(new AmountVariable(LABEL_AMOUNT_VALUE, "0", false));
            }
            return true;
        }
        return false;
    }
}
