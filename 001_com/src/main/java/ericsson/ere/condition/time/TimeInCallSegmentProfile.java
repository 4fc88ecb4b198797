/*
 * Supplies the editor variables for the TimeInCallSegment condition, reads them back from its XML
 * and prints them under the tag names that class defines. getVariables(Node) applies the same
 * mandatory-element checks as TimeInCallSegment.init, but leaves value checking to the variables
 * and to init. getAdditionalInfo builds an HTML tooltip from the same values.
 */
package ericsson.ere.condition.time;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TimeInCallSegmentProfile extends AbstractConditionProfile
{
    /** 
     * Denominator
     */
    public static final String LBL_DENOMINATOR ="Denominator";
    /** 
     * Remainder (one or more)
     */
    public static final String LBL_REMAINDER =  "Remainder(s)";
    
	public List<Variable> getVariables()
	{
		ArrayList<Variable> l = new ArrayList<Variable>(5);
		// The denominator is limited to 1 through Integer.MAX_VALUE, the range
		// TimeInCallSegment.init accepts.
		l.add(new IntegerVariable(LBL_DENOMINATOR,1,1,Integer.MAX_VALUE));
		// With the default denominator 1, "0,0-0" sets only remainder 0, which every duration
		// hits, so the default condition always matches.
		l.add(new StringVariable(LBL_REMAINDER, "0,0-0"));
		return l;
	}

	
	public List<Variable> getVariables(Node element)
	{
		ArrayList<Variable> l = new ArrayList<Variable>(5);

		NodeList children = element.getChildNodes();
		Node denomNode    = XMLUtil.getNamedElement(TimeInCallSegment.TAG_DENOMINATOR,children);
		Node remainderNode = XMLUtil.getNamedElement(TimeInCallSegment.TAG_REMAINDER,children);

		if (denomNode == null)
			throw new IllegalArgumentException("Mandatory tag " + TimeInCallSegment.TAG_DENOMINATOR + " missing.");
		if (remainderNode == null)
			throw new IllegalArgumentException("Mandatory tag " + TimeInCallSegment.TAG_REMAINDER + " missing.");
		String denominatorString = XMLUtil.getFirstTextContent(denomNode);
		String remainderString = XMLUtil.getFirstTextContent(remainderNode);
		
		// The denominator text is passed as it stands, with the variable given the range 1 to
		// Integer.MAX_VALUE.
		l.add(new IntegerVariable(LBL_DENOMINATOR, denominatorString,1,Integer.MAX_VALUE));
		l.add(new StringVariable(LBL_REMAINDER, remainderString));
		return l;
		
	}

	
	public void printParametersImpl(PrintWriter out,
									int indentLevel,
									String indentMarker,
									List<Variable> variables)
	{
		String denom  = VarListUtil.getValueStringForName(variables,LBL_DENOMINATOR);
		String remain  = VarListUtil.getValueStringForName(variables,LBL_REMAINDER);
		out.println("<"+TimeInCallSegment.TAG_DENOMINATOR+">"+denom+"</"+TimeInCallSegment.TAG_DENOMINATOR+">");
		out.println("<"+TimeInCallSegment.TAG_REMAINDER+">"+remain+"</"+TimeInCallSegment.TAG_REMAINDER+">");
	}
	
	public String getAdditionalInfo(List<Variable> variables)
	{
		// "Name" is looked up by that literal label, not by a constant of this class.
		String name = VarListUtil.getValueStringForName(variables,"Name");
		String denom  = VarListUtil.getValueStringForName(variables,LBL_DENOMINATOR);
		String remain  = VarListUtil.getValueStringForName(variables,LBL_REMAINDER);
		name = "<b>"+name+"</b> ";
		name = name + "Denominator: "+denom+"<p>";
		// Gives for example "<b>Peak</b> Denominator: 60<p>Remainder(s): 0-9<p>" followed by the
		// comment text.
		name = name + "Remainder(s): "+remain.trim()+"<p>";
		name = name + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(name);	
	}
	
}
