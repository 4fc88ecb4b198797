/*
 * Editor-side counterpart of DayOfWeek. It offers From and To as drop-downs over EreDefs.weekdays,
 * whose selected index is the day number DayOfWeek compares against. It rebuilds the values from a
 * saved node, writes them back as From and To elements that DayOfWeek.init parses, and builds a
 * tooltip naming the chosen days.
 */
package ericsson.ere.condition.date;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DayOfWeekProfile extends AbstractConditionProfile {

	@Override
	public List<Variable> getVariables() {
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		
		// Both default to index 0, the first entry of EreDefs.weekdays.
		l.add(new DropDownVariable("From", 0, EreDefs.weekdays));
		l.add(new DropDownVariable("To", 0, EreDefs.weekdays));
		
		return l;
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		
		// These defaults stay when the saved node lacks a From or To element.
		String from = "0"; //Default value
		String to = "0";
		
		if (iterator.hasChildNodes()) {
			
			NodeList children = iterator.getChildNodes(); 	
			for( int childIndex=0; childIndex< children.getLength(); childIndex++) {
			
				// Element names match ignoring case, and only the first child of each is used as
				// its value.
				if(children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
					String key = children.item(childIndex).getNodeName();
			
					if(key.equalsIgnoreCase("From")) {			
						if(children.item(childIndex).hasChildNodes()) {

							NodeList value = children.item(childIndex).getChildNodes();
							for(int valueIndex=0; valueIndex < value.getLength(); valueIndex++) {
							
								String v = value.item(valueIndex).getNodeValue();
								from = v;
								break;
							}
						}
					}
					if(key.equalsIgnoreCase("To")) {			
						if(children.item(childIndex).hasChildNodes()) {

							NodeList value = children.item(childIndex).getChildNodes();
							for(int valueIndex=0; valueIndex < value.getLength(); valueIndex++) {
							
								String v = value.item(valueIndex).getNodeValue();
								to = v;
								break;
							}
						}
					}
				} 
			}	
		}
		
		l.add(new DropDownVariable("From", from, 1, EreDefs.weekdays));
		l.add(new DropDownVariable("To", to, 1, EreDefs.weekdays));
		
		
		return l;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		
		String from = VarListUtil.getValueStringForName(variables, "From");
		String to = VarListUtil.getValueStringForName(variables, "To");
		
		// Elements are indented one level deeper than indentLevel.
		for (int i = 0; i < indentLevel+1; i++) out.print(indentMarker);
		out.println("<From>" + from + "</" + "From" + ">");
		for (int i = 0; i < indentLevel+1; i++) out.print(indentMarker);
		out.println("<To>" + to + "</" + "To" + ">");
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String from = VarListUtil.getValueStringForName(variables, "From");
		String to = VarListUtil.getValueStringForName(variables, "To");
		
		// "-1" is shown as "Invalid"; any other value indexes EreDefs.weekdays, so "0" and "4"
		// show the first and fifth entries. A non-numeric value makes Integer.valueOf throw.
		if (from.equals("-1")) {
			from = "Invalid";
		} else {
			from = EreDefs.weekdays[Integer.valueOf(from)];
		}
		if (to.equals("-1")) {
			to = "Invalid";
		} else {
			to = EreDefs.weekdays[Integer.valueOf(to)];
		}
		
		String info = "<b>"+getDescription(variables)+"</b>";
		
		info += " ("+from+ "-" + to +")";
		info += "\n" + getComment(variables);
		
		return GuiUtil.multilineTooltipWrapper(info);
	}
}
