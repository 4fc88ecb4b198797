package ericsson.ere.leaf;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor profile for Fee: one Price field, a description and a tooltip.
 */
public class FeeProfile extends AbstractModifierProfile {

	/**
	 * Returns the Modifier parameter as a {@link Variable}
	 * 
	 * @see ericsson.ere.leaf.AbstractModifierProfile#getVariables()
	 */
	@Override
	public List<Variable> getVariables() {

		List<Variable> l = new ArrayList<Variable>(2);

		/* Set list and return it */
		l.add(new DoubleVariable("Price", 0.0));
		
		return l;
	}

	/**
	 * Fills a list with Modifier's variables and his RMA values.
	 * 
	 * @see ericsson.ere.leaf.AbstractModifierProfile#getVariables(org.w3c.dom.Node)
	 */
	@Override
	public List<Variable> getVariables(Node xmlNode) {

		List<Variable> l = new ArrayList<Variable>(2);
		String name;

		// The raw text is kept, not parsed, so the editor shows exactly what the XML holds.
		String thePrice = "0.0"; /* default to zero */
		if (xmlNode.hasChildNodes()) {
			/* Filter the list and extract Price element */
			NodeList children = xmlNode.getChildNodes();
			for (int childIndex = 0; childIndex < children.getLength(); childIndex++) {
				/* Get name of the child */
				name = children.item(childIndex).getNodeName();

				// The match ignores letter case, so a "price" element that Fee accepts is read
				// here as well.
				if (name.equalsIgnoreCase("Price")) {
					if (children.item(childIndex).hasChildNodes()) {
						NodeList value = children.item(childIndex)
								.getChildNodes();
						for (int valueIndex = 0; valueIndex < value.getLength(); valueIndex++) {
							/* Use display representation of the first child */
							thePrice = value.item(valueIndex).getNodeValue();
							break;
						}
					}
				}
			}
		}

		/* Set list and return it */
		l.add(new DoubleVariable("Price", thePrice));

		return l;
	}

	/**
	 * Print the specialized parameters to the output stream.
	 * 
	 * @param out
	 *            The stream to print to.
	 * @param indentLevel
	 *            Number of times indentMarker should be printed in front of
	 *            each output line.
	 * @param indentMarker
	 *            A string indicating that this line should be indented.
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel,
			String indentMarker, List<Variable> variables) {

		String price = VarListUtil.getValueStringForName(variables, "Price");

		/* Indent one level deeper than the enclosing element */
		for (int i = 0; i < indentLevel + 1; i++) {
			/* Print indentation characters */
			out.print(indentMarker);
		}

		/* Write the Price element */
		out.println("<" + "Price" + ">" + price + "</"
				+ "Price" + ">");
	}

	/**
	 * Returns a String that is a description of this modifier.
	 * 
	 * @param variables
	 * @return Returns the class description as a String
	 */
	@Override
	public String getDescription(List<Variable> variables) {

		String name = VarListUtil.getValueStringForName(variables, "Name");
        String price = VarListUtil.getValueStringForName(variables, "Price");
        
		// Example: name "Setup" and price 1.5 give "Setup Price=1.5".
		return name + " Price=" + price;
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String name = VarListUtil.getValueStringForName(variables, "Name");
        String price = VarListUtil.getValueStringForName(variables, "Price");
        
		/* Create html string for comment */
        String info = "<b>" + name + "</b> (Price=" + price + ")\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

}
