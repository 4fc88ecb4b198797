/*
 * Editor-side description of the array-contains condition. It offers one integer variable named
 * Value, reads it back from an XML element, and writes it out again as a Value child.
 * getDescription and getAdditionalInfo build the user-facing text from the Name and Value
 * variables.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresMapField
public class UnsIntInArrayConditionProfile extends AbstractConditionProfileV2 implements FieldMappable {

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>(2);
        int val = 0;
        l.add(new IntegerVariable("Value", val));
        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        ArrayList<Variable> l = new ArrayList<Variable>(2);
        NodeList children, value;
        String k, valueStr;
        String tagName = "Value";
        String val = "0";
        int aa, bb;

        children = iterator.getChildNodes();
        for (aa = 0; aa < children.getLength(); aa++) {
            if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
                k = children.item(aa).getNodeName();
                tagName = this.getTagName(k);

                if (k.equalsIgnoreCase(tagName)) {
                    value = children.item(aa).getChildNodes();
                    for (bb = 0; bb < value.getLength(); bb++) {
                        valueStr = value.item(bb).getNodeValue();
                        val = valueStr;
                    }

                }
            }
        }
        l.add(new IntegerVariable("Value", val));

        return l;
    }

    @Override
    public String getDescription(List<Variable> variables) {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String value = VarListUtil.getValueStringForName(variables, "Value");
        return name + " contains " + value;
    }

    @Override
    public boolean needsRepository() {
        return false;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        String value = VarListUtil.getValueStringForName(variables, "Value");

        // Writes indentLevel + 1 markers first, so with indentLevel 1 and marker "  " the line
        // starts with four spaces, followed by text such as <Value>5</Value>.
        for(int i = 0; i < indentLevel + 1; i++)
        {
            out.print(indentMarker);
        }
        out.println(new StringBuilder().append("<Value>")
                .append(value).append("</").append("Value").append(">").toString());
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String value = VarListUtil.getValueStringForName(variables, "Value");

        // With name "Calls" and value 5 this gives "<b>Calls</b> (Contains 5)", followed by the
        // comment on a new line, and the whole is then wrapped for a multiline tooltip.
        String info = "<b>" + name + "</b> (Contains " + value + ")";
        info = info + "\n" + getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }

    /**
     * Returns "Value" whatever name it is given.
     */
    private String getTagName(String fieldsName) {
        String tagName = "Value";

        return tagName;
    }

}
