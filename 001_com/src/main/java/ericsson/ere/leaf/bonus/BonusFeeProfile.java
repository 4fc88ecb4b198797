/*
 * Describes BonusFee's parameters for the variable editor and converts them between XML and editor
 * variables. getVariables() gives the defaults (Price 0.0, Factor 1), and getVariables(Node) reads
 * the current text of the Price and Factor elements. printParametersImpl writes the two values
 * back as child elements that BonusFee.init can parse.
 */
package ericsson.ere.leaf.bonus;

import ericsson.ere.leaf.AbstractModifierProfile;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.VarListUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BonusFeeProfile extends AbstractModifierProfile 
{	
	public BonusFeeProfile()
	{
	}

	public List<ericsson.vareditor.variable.Variable> getVariables()
	{
		ArrayList<ericsson.vareditor.variable.Variable> list = new ArrayList<ericsson.vareditor.variable.Variable>(2);
		list.add(new DoubleVariable("Price", 0.0));
		list.add(new LongVariable("Factor", 1L));
		return list;
	}


	/**
	 * Values stay as raw text and are handed straight to the variable constructors. Price is
	 * matched case-sensitively but Factor ignoring case, and a missing element leaves '0.0' or
	 * '0'.
	 */
	public List<ericsson.vareditor.variable.Variable> getVariables(Node node)
	{
		ArrayList<ericsson.vareditor.variable.Variable> list = new ArrayList<ericsson.vareditor.variable.Variable>(3);
		String thePrice = "0.0";
		String theFactor = "0";
		
		
		if (node.hasChildNodes()) 
		{
			NodeList children = node.getChildNodes();
			for(int i=0; i<children.getLength(); i++)
			{
				// Every child node name is echoed to standard output.
				System.out.println(children.item(i).getNodeName());
				if (children.item(i).getNodeName().equals("Price") && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					// Only the text of the first child node is taken.
					for(int j=0; j<value.getLength(); j++)
					{
						thePrice = value.item(j).getNodeValue();
						break;
					}
				}
				if (children.item(i).getNodeName().toLowerCase().equals("Factor".toLowerCase()) && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theFactor = value.item(j).getNodeValue();
						break;
					}
				}
			}
		}
		
		list.add(new DoubleVariable("Price", thePrice));
		list.add(new LongVariable("Factor", theFactor));
		return list;
	}
	
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<ericsson.vareditor.variable.Variable> variables)
	{
		// Values are looked up by name, using the same names the getVariables methods create.
		String price = VarListUtil.getValueStringForName(variables, "Price");
		String factor = VarListUtil.getValueStringForName(variables, "Factor");		
		// Each element sits one level deeper than indentLevel; for example, indentLevel 2 with a
		// tab marker gives three tabs.
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Price" + ">" + price + "</" + "Price" + ">");
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Factor" + ">" + factor + "</" + "Factor" + ">");
	}

}
