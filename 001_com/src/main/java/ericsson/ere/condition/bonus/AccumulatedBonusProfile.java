/*
 * Editor-side counterpart of AccumulatedBonusCondition. It offers the counter bounds as two long
 * variables, rebuilds them from a saved XML node, writes them back as CounterMaxValue and
 * CounterMinValue elements, and renders a tooltip. Variables are keyed by the display labels in
 * TAG_MAX_VALUE and TAG_MIN_VALUE, while the XML element names are fixed strings. So
 * printParametersImpl and getAdditionalInfo look values up by label and write them under the
 * element names.
 */
package ericsson.ere.condition.bonus;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AccumulatedBonusProfile extends AbstractConditionProfile {

	String TAG_ACCUMULATED_BONUS = "Accumulated Bonus";
	
	public String TAG_MAX_VALUE = "Counter max value"; 
	public String TAG_MIN_VALUE = "Counter min value";

	@Override
	public List<Variable> getVariables() {
		ArrayList<Variable> l = new ArrayList<Variable>(3);
	
		// The defaults span the full long range, so a new condition accepts every counter value
		// until it is edited.
		l.add(new LongVariable(TAG_MAX_VALUE, Long.MAX_VALUE));
		l.add(new LongVariable(TAG_MIN_VALUE, Long.MIN_VALUE));
		
		return l;
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		
		String max = String.valueOf(Long.MAX_VALUE), 
				min = String.valueOf(Long.MIN_VALUE);
		
		NodeList children = iterator.getChildNodes();
		for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
			// Only element children are examined and names match ignoring case; a missing element
			// keeps its full-range default.
			if (children.item(childIndex).getNodeType() == Node.ELEMENT_NODE) {
				
				String k = children.item(childIndex).getNodeName();
				
				if (k.equalsIgnoreCase("CounterMaxValue")) {
					
					NodeList value = children.item(childIndex).getChildNodes();
					// With no break, the last child node's value wins, whereas
					// AccumulatedBonusCondition.init takes the first.
					for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
						String valueStr = value.item(valueIndex).getNodeValue();
						max = valueStr;
					}
						
				} else if (k.equalsIgnoreCase("CounterMinValue")) {
					
					NodeList value = children.item(childIndex).getChildNodes();
					for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
						String valueStr = value.item(valueIndex).getNodeValue();
						min = valueStr;
					}
				}
			}
		}
		
		l.add(new LongVariable(TAG_MAX_VALUE, max));
		l.add(new LongVariable(TAG_MIN_VALUE, min));
		
		return l;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {		
		String maxValue = VarListUtil.getValueStringForName(variables, TAG_MAX_VALUE);
		String minValue = VarListUtil.getValueStringForName(variables, TAG_MIN_VALUE);
				
		// Each element line is indented by indentLevel copies of indentMarker.
		for (int i = 0; i < indentLevel; i++) out.print(indentMarker);
		out.println("<CounterMaxValue>" + maxValue + "</" + "CounterMaxValue" + ">");
		for (int i = 0; i < indentLevel; i++) out.print(indentMarker);
		out.println("<CounterMinValue>" + minValue + "</" + "CounterMinValue" + ">");
	}


	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		
		String maxValue = VarListUtil.getValueStringForName(variables, TAG_MAX_VALUE);
		String minValue = VarListUtil.getValueStringForName(variables, TAG_MIN_VALUE);
		
		// E.g. description "Gold", max 100 and min 0 give "<b>Gold</b> (Counter max value=100
		// Counter min value=0)", followed by the comment on a new line and wrapped for a multiline
		// tooltip.
		String info =  "<b>" + getDescription(variables) + "</b> (Counter max value="+ maxValue + " Counter min value=" + minValue+ ")";
		info += "\n" + getComment(variables);
		
		return GuiUtil.multilineTooltipWrapper(info);
	}
}
