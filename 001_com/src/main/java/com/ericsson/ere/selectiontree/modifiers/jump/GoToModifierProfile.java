/*
 * Editor-side profile for the GoTo modifier. It offers the destinations known to the repository's
 * jumper support as a drop-down variable, and it writes the chosen destination back as XML. The
 * repository must be set through setClassRepository before either getVariables overload is called,
 * because the choice list is read from it. The first choice is always an empty destination, which
 * serves as the "nothing selected" value.
 */
package com.ericsson.ere.selectiontree.modifiers.jump;

import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.dataset.jump.SelectionTreeDestination;
import com.ericsson.ere.selectiontree.modifiers.AbstractModifierProfile;

import ericsson.ere.defs.ClassRepository;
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

public class GoToModifierProfile extends AbstractModifierProfile 
{
    /**
     * Variable name shared by the getVariables overloads and by the lookups in getAdditionalInfo,
     * getDescription and printParametersImpl.
     */
    private static String LBL_GOTO = "Goto"; //$NON-NLS-1$
    
    /**
     * Set through setClassRepository; dereferenced by getAvailableGoToTreeChoices.
     */
    private ClassRepository myClassRep;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Variable> getVariables() {
        // Create the list of variables
        ArrayList<Variable> l = new ArrayList<Variable>();

        // Create GoTo variable
        List<SelectionTreeDestination> availableGoToTreeChoices = getAvailableGoToTreeChoices();
        
        // The array always has at least one element, the empty destination, so choices[0] below
        // exists.
        Object[] choices = availableGoToTreeChoices.toArray();
        
        // The default selection is the empty destination, so a fresh modifier starts with no
        // target chosen.
        l.add(new DropDownVariable(LBL_GOTO, choices[0], choices));

        return l;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Variable> getVariables(Node node) {
        ArrayList<Variable> l = new ArrayList<Variable>();

        // Reads the GoTo child of the stored modifier node, the same element GoToModifier parses.
        Node goToNode = XMLUtil.getNamedElement("GoTo", node.getChildNodes());
        
        // The stored destination becomes the selected value, even when it is not among the current
        // choices.
        SelectionTreeDestination destination = new SelectionTreeDestination((Element) goToNode);
        
        List<SelectionTreeDestination> availableGoToTreeChoices = getAvailableGoToTreeChoices();
        
        Object[] choices = availableGoToTreeChoices.toArray();
    
        l.add(new DropDownVariable(LBL_GOTO, destination, choices));
        
        return l;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        // The name is bolded. The destination follows on the same row, and the comment follows on
        // the next row, before GuiUtil wraps the whole text as a tooltip.
        String info = "<b>" + getName() + "</b>"; // the title
        String destination = VarListUtil.getValueStringForName(variables, LBL_GOTO);
        info += " (" + destination + ")\n"; //$NON-NLS-1$ // the destination, on title row
        info += this.getComment(variables); // the potential comment
        return ericsson.ere.gui.util.GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public String getDescription(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String destination = VarListUtil.getValueStringForName(variables, LBL_GOTO);
        // Joins the Name variable and the destination with one space, for example "Jump1 "
        // followed by the destination's string form.
        return name + " " + destination; // the destination, on title row
    }
    
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel,
            String indentMarker, List<Variable> variables) {
        
        // The cast assumes the drop-down holds a SelectionTreeDestination, which both getVariables
        // overloads supply.
        SelectionTreeDestination goToTree = (SelectionTreeDestination)VarListUtil.getValueForName(variables, LBL_GOTO);
        // Indents one level deeper than the parameters' parent: with indentLevel 2 the marker is
        // printed three times before the tag.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(indentMarker);
        }
        out.println(goToTree.getXmlTag());
        
    }
    
    private List<SelectionTreeDestination> getAvailableGoToTreeChoices() 
    {        
        List<SelectionTreeDestination> subTrees = new ArrayList<SelectionTreeDestination>();
        
        // Without jumper support, only the empty destination is offered.
        JumperSupport theJumperSupport = myClassRep.getJumperSupport();
        if (theJumperSupport != null)
        {
            // Destinations are limited to the repository's current service name.
            subTrees = theJumperSupport.getSelectionTreeDestinationsForService(myClassRep.getServiceName());
        }

        // Add an empty one in first
        subTrees.add(0, new SelectionTreeDestination("", "", ""));
        
        return subTrees;
    }
    
    /**
     * Reports that this profile needs a repository; the choice list cannot be built without
     * myClassRep.
     */
    @Override
    public boolean needsRepository()
    {
        return true;
    }

    @Override
    public void setClassRepository(ClassRepository repository)
    {
        myClassRep = repository;
    }

}
