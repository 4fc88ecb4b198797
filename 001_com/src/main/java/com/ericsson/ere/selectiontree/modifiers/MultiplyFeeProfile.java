/*
 * Supplies the editor variables for a multiply-fee modifier: a Price number and a Field chosen
 * from the repository's numeric field names. They come either with defaults or read back from a
 * saved XML node. printParametersImpl writes the same two values as Price and Field child
 * elements, which getVariables(Node) reads on the next load, and the remaining methods turn the
 * values into a tooltip and a one-line description. Both getVariables methods read the repository,
 * so setClassRepository must have been called first; needsRepository returns true to ask for it.
 */
package com.ericsson.ere.selectiontree.modifiers;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Multiply fee profile
 *
 */
public class MultiplyFeeProfile extends AbstractModifierProfile {

    /**
     * Class containing information about the ClassRepository
     */
    private ClassRepository myClassRepository;

    /**
     * Default variables for a new modifier: Price starts at 0.0 and Field preselects the first
     * numeric field name.
     */
    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable> (3);

        String[] choices = myClassRepository.getNumericFieldNames();

        l.add(new DoubleVariable ("Price", 0.0));

        // With no numeric fields the Field variable becomes a NotAllowedVariable carrying the
        // reason, instead of a drop-down with nothing to choose.
        if (choices.length > 0) {
            l.add(new DropDownVariable("Field", choices [0], choices));
        } else {
            l.add (new NotAllowedVariable ("Field", "No numeric fields available to multiply with."));
        }

        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        ArrayList<Variable> l = new ArrayList<Variable> (3);

        // Defaults kept when the node has no Price or Field child with content.
        String thePrice = "0.0";
        String fieldToUse = "";

        if (iterator.hasChildNodes()) {
            NodeList children = iterator.getChildNodes();

            // Child names are compared case-insensitively, so price and PRICE also match; a later
            // matching child overwrites the value taken from an earlier one.
            for (int aa=0; aa<children.getLength(); aa++) {
                if (children.item(aa).getNodeName().toLowerCase().equals("Price".toLowerCase())) {
                    if (children.item(aa).hasChildNodes()) {
                        NodeList value = children.item(aa).getChildNodes();

                        // The loop breaks at once, so only the first child node's value is taken,
                        // which for text content is the text itself.
                        for (int bb=0; bb<value.getLength(); bb++) {
                            thePrice = value.item(bb).getNodeValue();
                            break;
                        }
                    }
                }
                if (children.item(aa).getNodeName().toLowerCase().equals("Field".toLowerCase())) {
                    if (children.item(aa).hasChildNodes()) {
                        NodeList value = children.item(aa).getChildNodes();

                        for (int bb=0; bb<value.getLength(); bb++) {
                            fieldToUse = value.item(bb).getNodeValue();
                            break;
                        }
                    }
                }
            }
        }

        l.add (new DoubleVariable ("Price", thePrice));

        String[] fieldNames = myClassRepository.getNumericFieldNames();

        if (fieldNames.length > 0) {
            // The saved field name is passed as the selection even when it is still empty because
            // no Field child was found.
            l.add (new DropDownVariable("Field", fieldToUse, myClassRepository.getNumericFieldNames()));
        } else {
            l.add (new NotAllowedVariable ("Field", "No numeric fields available to multiply with."));
        }

        return l;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        String price = VarListUtil.getValueStringForName (variables, "Price");
        String field = VarListUtil.getValueStringForName (variables, "Field");

        // Writes indentLevel + 1 markers so the elements sit one level inside the enclosing tag;
        // with indentLevel 2 and marker "  " the line starts with six spaces.
        for (int i=0; i<indentLevel + 1; i++) {
            out.print (indentMarker);
        }

        out.print ("<");
        out.print ("Price");
        out.print (">");
        out.print (price);
        out.print ("</");
        out.print ("Price");
        out.println (">");

        for (int i=0; i<indentLevel + 1; i++) {
            out.print (indentMarker);
        }

        out.print ("<");
        out.print ("Field");
        out.print (">");
        out.print (field);
        out.print ("</");
        out.print ("Field");
        out.println (">");
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String name = VarListUtil.getValueStringForName (variables, "Name");
        String price = VarListUtil.getValueStringForName (variables, "Price");
        String field = VarListUtil.getValueStringForName (variables, "Field");

        // Bold name and values on the first line, then the comment, wrapped for a multiline
        // tooltip.
        String info = "<b>" + name + "</b> (Price = " + price + " Field = " + field + ")\n" + getComment (variables);

        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public boolean needsRepository() {
        return true;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
        myClassRepository = repository;
    }

    @Override
    public String getDescription (List<Variable> variables) {
        String name = VarListUtil.getValueStringForName (variables, "Name");
        String price = VarListUtil.getValueStringForName (variables, "Price");
        String field = VarListUtil.getValueStringForName (variables, "Field");

        // For name Fee1, price 2.5 and field Duration this yields "Fee1 price = 2.5, field =
        // Duration".
        return name + " price = " + price + ", field = " + field;
    }
}
