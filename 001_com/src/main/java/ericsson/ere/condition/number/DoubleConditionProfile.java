/*
 * Converts the double condition's XML parameters to editable variables and back. Operators appear
 * in the editor as symbols and in XML as tokens. The two arrays are parallel, so ">=" at index 3
 * pairs with "GTE". getVariables(Node) reads the Operator and DoubleValue elements,
 * printParametersImpl writes the same elements back, and getAdditionalInfo shows the current
 * values in a tooltip.
 */
package ericsson.ere.condition.number;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DoubleConditionProfile extends AbstractConditionProfile
{

	private static final String[] numericOperatorArr = { "=", ">", "<", ">=", "<=" };
	private static final String[] tokenOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };

	@Override
	public List<Variable> getVariables()
	{
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		double val = 0.0;
		// Defaults for a new condition: operator "=" and value 0.0.
		l.add(new DropDownVariable("Operator", numericOperatorArr[0], numericOperatorArr));
		l.add(new DoubleVariable("Value", val));
		return l;
	}

	@Override
	public List<Variable> getVariables(Node iterator)
	{
		String valueStr = "0.0";
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		String tagName = "DoubleValue";
		String operator = numericOperatorArr[0];

		NodeList children = iterator.getChildNodes();
		for (int aa = 0; aa < children.getLength(); aa++)
		{
			// Only element children are examined, so whitespace text between elements is skipped.
			if (children.item(aa).getNodeType() == Node.ELEMENT_NODE)
			{
				String k = children.item(aa).getNodeName();
				if (k.equalsIgnoreCase(tagName))
				{
					NodeList value = children.item(aa).getChildNodes();

					// Every child node's value is read in turn, so the last one wins; with no
					// children valueStr stays "0.0".
					for (int bb = 0; bb < value.getLength(); bb++)
					{
						valueStr = value.item(bb).getNodeValue();
					}
				}
				else if (k.equalsIgnoreCase("Operator"))
				{
					NodeList value = children.item(aa).getChildNodes();

					for (int bb = 0; bb < value.getLength(); bb++)
					{
						String token = value.item(bb).getNodeValue();
						// Unknown tokens come back unchanged and go to the drop-down as they are.
						operator = tokenToOperator(token);
					}
				}
			}
		}
		l.add(new DropDownVariable("Operator", operator, numericOperatorArr));
		l.add(new DoubleVariable("Value", valueStr));

		return l;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		String operator = VarListUtil.getValueStringForName(variables, "Operator");
		String value = VarListUtil.getValueStringForName(variables, "Value");
		// Maps the symbol back to its token, e.g. ">=" becomes "GTE", so the element text holds no
		// < or >; the value is written unaltered.
		String token = operatorToToken(operator);

		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Operator" + ">" + token + "</" + "Operator" + ">");

		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "DoubleValue" + ">" + value + "</" + "DoubleValue" + ">");
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String data = VarListUtil.getValueStringForName(variables, "Operator") + " ";
		data += VarListUtil.getValueStringForName(variables, "Value");
		// Only < is escaped, so operator "<=" with value 2.5 displays as (&lt;= 2.5) instead of
		// opening an HTML tag.
		String info = "<b>" + getDescription(variables) + "</b> (" + GuiUtil.replaceSubString(data, "<", "&lt;") + ")\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	private String operatorToToken(String operator)
	{
		for (int i = 0; i < numericOperatorArr.length; i++)
		{
			if (numericOperatorArr[i].equals(operator))
			{
				return tokenOperatorArr[i];
			}
		}
		// unknown operators are passed through unchanged
		return operator;
	}

	private String tokenToOperator(String token)
	{
		for (int i = 0; i < tokenOperatorArr.length; i++)
		{
			if (tokenOperatorArr[i].equals(token))
			{
				return numericOperatorArr[i];
			}
		}

		// unknown tokens are passed through unchanged
		return token;
	}

}
