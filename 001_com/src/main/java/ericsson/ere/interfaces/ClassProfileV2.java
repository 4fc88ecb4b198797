package ericsson.ere.interfaces;

import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * <p>
 * Subclass of {@link ClassProfile} that adds cached printing and display values.
 * </p>
 */
public interface ClassProfileV2 extends ClassProfile {
	/**
	 * <p>
	 * Returns <code>true</code> if and only if the profile handles
	 * {@link #cachedPrint(PrintWriter, int, String, TariffStructureNode, Node)}
	 * for the given subtree.
	 * </p>
	 * 
	 * @see #cachedPrint(PrintWriter, int, String, TariffStructureNode, Node)
	 * @see #printPreamble(PrintWriter, int, String, List)
	 * @see #printParameters(PrintWriter, int, String, List)
	 * @see #printPostamble(PrintWriter, int, String, List)
	 */
	public boolean handlesCachedPrint(Node subtree);
	
	/**
	 * <p>
	 * Handles printing for a specified sub-tree.
	 * </p>
	 * <p>Normally, the constant parts of a class is implemented in the following way
	 * (assuming a method with two arguments, <code>first</code> and <code>second</code>):</p>
	 * <pre>
	 * super.printParameters(out, indent, tab, vars);
	 * out.print(tabs);
	 * out.print("first ? ");
	 * out.print(vars.get(0).toString());
	 * out.print(tabs);
	 * out.print("second ? ");
	 * out.println(vars.get(1).toString());
	 * super.printPostamble(out, indent, tab, vars);</pre>
	 * <p>In such a simple case it is possible to programmatically cache some of the output.</p>
	 * 
	 * @param out The writer to print on
	 * @param indent The indentation of the current line
	 * @param tabs The prefix that needs to be printed at the start of every line
	 * @param node The node to cache the rendering of
	 * @param subtree The subtree to print
	 * 
	 * @see #getDisplayValues(Node, Map)
	 */
	public void cachedPrint(PrintWriter out, int indent, String tabs,
			TariffStructureNode node, Node subtree);
	
	/**
	 * <p>
	 * Generates a {@link Map} of values for the current node, using the values
	 * of the specified {@link Node}.
	 * </p>
	 * <p>
	 * Note: this <em>does not</em> replace {@link #getVariables(Node)}.
	 * </p>
	 * 
	 * @param subtree the node to take the values from
	 * @param map the map to fill
	 * @return the map of display values
	 */
	public Map<String,Object> getDisplayValues(Node subtree, Map<String, Object> map);
	
	/**
	 * <p>
	 * Generates a {@link Map} of display values from the specified
	 * {@link List} of {@link Variable Variables}.
	 * </p>
	 * 
	 * @param variables the variables to take the values from
	 * @param map the map to fill
	 * @return the map of display values
	 */
	public Map<String,Object> getDisplayValues(List <Variable> variables, Map<String, Object> map);
}
