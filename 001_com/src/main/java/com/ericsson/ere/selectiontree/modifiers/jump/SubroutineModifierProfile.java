/*
 * Editor-side profile for the subroutine modifier. It presents the subroutine name as a drop-down
 * variable and writes it back as a Subroutine XML element. The choice list holds just an empty
 * string, which is also the default. getVariables(Node) reads the stored name so the editor shows
 * the current selection.
 */
package com.ericsson.ere.selectiontree.modifiers.jump;

import com.ericsson.ere.selectiontree.modifiers.AbstractModifierProfile;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;

@Deprecated
public class SubroutineModifierProfile extends AbstractModifierProfile {

    private ClassRepository myClassRep;
    /**
     * Only declared here; no method of this class reads it.
     */
    private String myRatingPlan;

    public SubroutineModifierProfile() {/* Nothing to do */
    }

    @Override
    public List<Variable> getVariables() {
        // Create the list of variables
        ArrayList<Variable> l = new ArrayList<Variable>();

        // Create Subroutine variable
        // We add empty string as the default selection. So it is easy to check
        // whether a selection has been made or not.
        l.add(new DropDownVariable("Subroutine", getAvailableSubTreeChoices()[0], getAvailableSubTreeChoices()));

        return l;
    }

    @Override
    public List<Variable> getVariables(Node node) {
        ArrayList<Variable> l = new ArrayList<Variable>();

        XMLUtil.getStringRepresentation(node);
        Node subNode = XMLUtil.getNamedElement("Subroutine", node.getChildNodes());
        // The stored subroutine text becomes the selected value, even if it is not among the
        // choices.
        String subTree = XMLUtil.getFirstTextContent(subNode);

        l.add(new DropDownVariable("Subroutine", subTree, getAvailableSubTreeChoices()));

        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        String subTree = VarListUtil.getValueStringForName(variables, "Subroutine");

        // Indents one level deeper than indentLevel before the element is printed.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        // The name is concatenated into the element text without escaping.
        out.println("<Subroutine>" + subTree + "</Subroutine>");
    }

    /*
     * TODO: Create ClassRepository method to get list of subroutines
     */
    private Object[] getAvailableSubTreeChoices() {
        ArrayList<String> subTrees = new ArrayList<String>();

        Collections.sort(subTrees, String.CASE_INSENSITIVE_ORDER);
        // The empty string goes in at index 0 after sorting, so it stays first as the "no
        // selection" default.
        subTrees.add(0, "");

        return subTrees.toArray();
    }

    @Override
    public boolean needsRepository() {
	return true;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
	myClassRep = repository;
    }

    @Override
    public void setTariffStructureNode(DAGNode tariffStructureNode) {
	TSTariffStructure ts = null;
	// Only the cast result of a TSTariffStructure is held, in a local variable that is not used
	// afterwards.
	if (tariffStructureNode instanceof TSTariffStructure)
	    ts = (TSTariffStructure) tariffStructureNode;
    }
}
