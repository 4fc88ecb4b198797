/*
 * Describes BonusRate's parameters for the variable editor and moves them between XML and editor
 * variables. getVariables() supplies the defaults Price 0.0, Interval 1 and Factor 1, and
 * getVariables(Node) reads the raw text of the Price, Interval and Factor elements.
 * printParametersImpl writes the three values back, in that order, as elements BonusRate.init can
 * read.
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

public class BonusRateProfile extends AbstractModifierProfile
{
	public BonusRateProfile()
	{
	}
	
	public List<ericsson.vareditor.variable.Variable> getVariables()
	{
		ArrayList<ericsson.vareditor.variable.Variable> list = new ArrayList<ericsson.vareditor.variable.Variable>(2);
		list.add(new DoubleVariable("Price", 0.0));
		list.add(new LongVariable("Interval", 1L));
		list.add(new LongVariable("Factor", 1L));
		return list;
	}

	/**
	 * Price and Interval names must match exactly, while Factor is matched ignoring case. A
	 * missing element leaves '0.0' for Price and '0' for Interval and Factor, and only the first
	 * child node's text of each element is used.
	 */
	public List<ericsson.vareditor.variable.Variable> getVariables(Node node)
	{
		ArrayList<ericsson.vareditor.variable.Variable> list = new ArrayList<ericsson.vareditor.variable.Variable>(3);
		String thePrice = "0.0";
		String theInterval = "0";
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
					for(int j=0; j<value.getLength(); j++)
					{
						thePrice = value.item(j).getNodeValue();
						break;
					}
				}
				if (children.item(i).getNodeName().equals("Interval") && children.item(i).hasChildNodes())
				{
					NodeList value = children.item(i).getChildNodes();
					for(int j=0; j<value.getLength(); j++)
					{
						theInterval = value.item(j).getNodeValue();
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
		
		// The text is passed unconverted to the variable constructors.
		list.add(new DoubleVariable("Price", thePrice));
		list.add(new LongVariable("Interval", theInterval));
		list.add(new LongVariable("Factor", theFactor));
		return list;
	}
	
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<ericsson.vareditor.variable.Variable> variables)
	{
		// Values are looked up by the names the getVariables methods create.
		String price = VarListUtil.getValueStringForName(variables, "Price");
		String interval = VarListUtil.getValueStringForName(variables, "Interval");
		String factor = VarListUtil.getValueStringForName(variables, "Factor");

		// Each element is indented by indentLevel + 1 markers, one level below its parent element.
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Price" + ">" + price + "</" + "Price" + ">");
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Interval" + ">" + interval + "</" + "Interval" + ">");
		
		for (int i = 0; i < indentLevel + 1; i++)
			out.print(indentMarker);
		out.println("<" + "Factor" + ">" + factor + "</" + "Factor" + ">");
	}	

}
