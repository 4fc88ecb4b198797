package ericsson.ere.leaf;

import ericsson.ere.defs.ClassRepository;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor profile for CompoundModifier; it offers the operator as a drop-down list.
 */
public class CompoundModifierProfile extends AbstractModifierProfile {

	/**
	 * The order matters: the first entry is the default selection.
	 */
	public final String OPERATORS[] = { "SUM", "MIN", "MAX" };

	/**
	 * Returns the Modifier parameter as a {@link Variable}
	 * 
	 * @see ericsson.ere.leaf.AbstractModifierProfile#getVariables()
	 */
	@Override
	public List<Variable> getVariables() {

		List<Variable> list = new ArrayList<Variable>(2);

		/* Set list and return it */
		list.add(new DropDownVariable("Operation", OPERATORS[0], OPERATORS));

		return list;
	}

	/**
	 * Fills a list with Modifier's variables and his RMA values.
	 * 
	 * @see ericsson.ere.leaf.AbstractModifierProfile#getVariables(org.w3c.dom.Node)
	 */
	@Override
	public List<Variable> getVariables(Node xmlNode) {

		// The default is SUM, used when there is no Operation element or it is empty.
		List<Variable> l = new ArrayList<Variable>(2);
		String name = null;

		String selectedOperator = OPERATORS[0];

		NodeList children = xmlNode.getChildNodes();
		/* Go through all children given by the XML structure */
		for (int i = 0; i < children.getLength(); i++) {
			/* Skip non-elements */
			if (children.item(i).getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			/* Get name of the child */
			name = children.item(i).getNodeName();

			/* Check for operation element */
			if ("Operation".equalsIgnoreCase(name)) {
				NodeList grandchildren = children.item(i).getChildNodes();
				/* Use the first child of the element */
				for (int j = 0; j < grandchildren.getLength(); j++) {
					/* Get the value of the child element */
					selectedOperator = grandchildren.item(j).getNodeValue()
							.toUpperCase().trim();
					break;
				}
			}
		}

		/* Set list and return it */
		l.add(new DropDownVariable("Operation", selectedOperator, OPERATORS));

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

		// The value is written unescaped; it is expected to be one of OPERATORS.
		String operation = VarListUtil.getValueStringForName(variables,
				"Operation");

		/* Indent one level deeper than the enclosing element */
		for (int i = 0; i < indentLevel + 1; i++) {
			/* Print indentation characters */
			out.print(indentMarker);
		}

		out.print("<");
		out.print("Operation");
		out.print(">");
		out.print(operation);
		out.println("</" + "Operation" + ">");
	}
	
	@Override
	public boolean needsRepository() {
		return false;
	}
	
	@Override
	public void setClassRepository(ClassRepository repository) {
	}
	
	@Override
	public boolean getAllowsChildren(){
		// Allows child modifiers, which matches CompoundModifier.getAllowsChildren.
		return true;
	}

}
