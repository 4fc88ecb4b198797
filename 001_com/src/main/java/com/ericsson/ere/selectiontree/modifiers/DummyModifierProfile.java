/*
 * Profile for a modifier missing from the service definition. getVariables(Node) stores the node's
 * first child as settings and its first text as the name, and returns one read-only info variable.
 * printParametersImpl writes each element child of the stored settings back out unchanged.
 * getVariables(Node) must run first, or printing calls getChildNodes on a null field.
 */
package com.ericsson.ere.selectiontree.modifiers;

import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DummyModifierProfile extends AbstractModifierProfile {

    private Node mySettings;
    private String myName;

    @Override
    public List<Variable> getVariables() {
        // Without the node there is nothing to show, so this overload returns null rather than a
        // list.
        return null;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        mySettings = iterator.getFirstChild();
        myName = XMLUtil.getFirstTextContent(iterator);
        List<Variable> vars = new ArrayList<Variable>();
        vars.add(new NotAllowedVariable("Info", myName
                + " modifier was not found in service definition"));
        return vars;
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        return myName + " modifier was not found in service definition";
    }

    @Override
    public String getDescription(List<Variable> variables) {
        return myName + " modifier was not found in service definition";
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {
        NodeList children = mySettings.getChildNodes();
        // Only element children are written; text and other node kinds between them are skipped.
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                out.print(XMLUtil.getStringRepresentation(child));
            }
        }
    }
}
