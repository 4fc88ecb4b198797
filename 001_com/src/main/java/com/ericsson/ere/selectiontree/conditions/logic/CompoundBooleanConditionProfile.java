/*
 * Editor-side profile for the compound boolean condition. It offers the operator as a drop-down
 * variable read from the node's Operation element, defaulting to the first entry of OPERATORS.
 * printParametersImpl writes the chosen value back as an Operation element. The profile also
 * builds the display label and tooltip, and checks that a node has children and that NOT has no
 * more than one. Validation takes one of two paths, depending on whether the element's state
 * already holds variables or only raw XML.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.StatusPanel;
import ericsson.ere.gui.ratingrules.nodes.ContextAwareValidator;
import ericsson.ere.gui.ratingrules.nodes.TSCondition;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CompoundBooleanConditionProfile extends AbstractConditionProfileV2 implements ContextAwareValidator {

    /**
     * The order sets the drop-down order, and index 0 (AND) is the default when no Operation
     * element is found.
     */
    public final static String OPERATORS[] = { CompoundBooleanCondition.OP_AND, CompoundBooleanCondition.OP_OR,
            CompoundBooleanCondition.OP_NOT, CompoundBooleanCondition.OP_XOR };

    public final static String TAG_OPERATION = "Operation";

    @Override
    public List<Variable> getVariables() {
        return getVariables(null);
    }

    @Override
    public List<Variable> getVariables(Node iterator) {

        // Builds a one-entry list holding only the Operation drop-down.
        ArrayList<Variable> l = new ArrayList<Variable>(2);

        String selectedOperator = OPERATORS[0];
        if (iterator != null) {

            Element op = XMLUtil.getFirstElementNamed(TAG_OPERATION, (Element) iterator);
            if (op != null) {
                // The text is upper-cased and trimmed, so XML containing " or " preselects OR.
                selectedOperator = XMLUtil.getFirstTextContent(op).toUpperCase().trim();
            }
        }

        l.add(new DropDownVariable(TAG_OPERATION, selectedOperator, OPERATORS));

        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {

        String operation = VarListUtil.getValueStringForName(variables, TAG_OPERATION);

        // Indents one level deeper than indentLevel; for indentLevel 2 with marker "  ", three
        // markers are printed before the element.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }

        out.print("<Operation>");
        out.print(operation);
        out.println("</Operation>");
    }

    @Override
    public boolean needsRepository() {
        return false;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
        // Not used
    }

    @Override
    public boolean getAllowsChildren() {
        return true;
    }

    @Override
    public String getDescription(List<Variable> variables) {

        String name = VarListUtil.getValueStringForName(variables, "Name");
        String operation = VarListUtil.getValueStringForName(variables, TAG_OPERATION);

        // Produces text such as "Peak (AND)" from the Name and Operation variables.
        return name + " (" + operation + ")";
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {

        String name = VarListUtil.getValueStringForName(variables, "Name");
        String operation = VarListUtil.getValueStringForName(variables, TAG_OPERATION);

        // The tooltip puts the name in bold, follows it with the operator, starts a new paragraph
        // and appends the comment, then wraps it all for multi-line display.
        name = "<b>" + name + "</b> (" + operation + ")<p>";

        name = name + getComment(variables);

        return GuiUtil.multilineTooltipWrapper(name);
    }

    public boolean validate(TSCondition condition) {
        return validateContext(condition);
    }

    @Override
    public boolean validateContext(TSElement element) {
        boolean isValid = false;

        // A node with no children is always invalid; otherwise, whether the state has variables
        // selects which checker runs.
        if (element.getChildCount() == 0) {
            // compound boolean without any children is not valid
            isValid = false;
        } else if (element.state().hasVariables()) {
            isValid = validateInitializedElement(element);
        } else {
            isValid = validateUninitializedElement(element);
        }

        return isValid;
    }

    private boolean validateInitializedElement(TSElement element) {
        // Condition is properly initialized. All tags should be there
        List<Variable> vars = element.getVariablesForEditing(null);
        boolean isValid = true;
        Variable op = VarListUtil.getVariableForName(vars, TAG_OPERATION);

        // Only NOT with more than one child fails here. A missing Operation variable leaves the
        // element valid.
        if (op != null && op.getValueString().equals(CompoundBooleanCondition.OP_NOT) && hasSeveralChildren(element)) {
            // NOT with several children is not valid
            isValid = false;
        }

        return isValid;
    }

    private boolean validateUninitializedElement(TSElement element) {
        Node xml = element.state().getXMLConfig();
        boolean isValid = true;
        // With no XML config the element counts as valid.
        if (xml != null) {
            Element e = XMLUtil.getFirstElementNamed(TAG_OPERATION, (Element) xml);
            // && binds before ||, so the element is invalid when the Operation element is missing,
            // or when its exact, untrimmed text is NOT and there are several children.
            if (e == null || e.getTextContent().equals(CompoundBooleanCondition.OP_NOT) && hasSeveralChildren(element)) {
                // No operation tag or operation is NOT and it contains several childs
                isValid = false;
                StatusPanel.getInstance().setStatusMsg("Boolean Operator 'NOT' must contain exactly one condition");
            }

        }

        return isValid;
    }

    private boolean hasSeveralChildren(TSElement element) {
        return element.getChildCount() > 1;
    }
}
