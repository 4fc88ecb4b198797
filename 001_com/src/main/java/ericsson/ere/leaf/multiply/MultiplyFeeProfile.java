/*
 * Provides the editor-side description of a multiply-fee node, with a Price double and a Field
 * drop-down listing the repository's numeric field names. getVariables builds defaults or reads
 * them back from an XML node. printParametersImpl writes Price and Field child elements, the same
 * names MultiplyFee.init matches. The ClassRepository must be set through setClassRepository
 * before either getVariables method runs.
 */
package ericsson.ere.leaf.multiply;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.leaf.AbstractModifierProfile;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class possesses the knowledge about the MultiplyFee class. It can e.g. create
 * the default values for the variables, and generate all XML information as well as any
 * additional information describing the object.
 *
 */

public class MultiplyFeeProfile extends AbstractModifierProfile {
	/**
	 * Set only by setClassRepository; both getVariables methods dereference it, so a null here
	 * throws NullPointerException.
	 */
	ClassRepository myClassRep;

	@Override
	public List<Variable> getVariables() {
		ArrayList<Variable> l = new ArrayList<Variable>(3);

		// choices[0] becomes the default selection, so an empty array from the repository throws
		// ArrayIndexOutOfBoundsException.
		String[] choices = myClassRep.getNumericFieldNames();

		l.add(new DoubleVariable("Price", 0.0D));
		l.add(new DropDownVariable("Field", choices[0], choices));
		return l;
	}

	@Override
	public List<Variable> getVariables(final Node iterator) {
		ArrayList<Variable> l = new ArrayList<Variable>(3);
		// These defaults survive when the node has no Price or Field child, or that child has no
		// child nodes.
		String thePrice = "0.0", fieldToUse = "";

		if (iterator.hasChildNodes()) {
			NodeList children = iterator.getChildNodes();
			for (int aa = 0; aa < children.getLength(); aa++) {
				// Names are compared case-insensitively, so "PRICE" also matches; the inner loop
				// breaks at once, keeping only the first child node's value.
				if (children.item(aa).getNodeName().toLowerCase().equals("Price".toLowerCase())) {
					if (children.item(aa).hasChildNodes()) {
						NodeList value = children.item(aa).getChildNodes();
						for (int bb = 0; bb < value.getLength(); bb++) {
							thePrice = value.item(bb).getNodeValue();
							break;
						}
					}
				}
				if (children.item(aa).getNodeName().toLowerCase().equals("Field".toLowerCase())) {
					if (children.item(aa).hasChildNodes()) {
						NodeList value = children.item(aa).getChildNodes();
						for (int bb = 0; bb < value.getLength(); bb++) {
							fieldToUse = value.item(bb).getNodeValue();
							break;
						}
					}
				}
			}
		}
		l.add(new DoubleVariable("Price", thePrice));
		l.add(new DropDownVariable("Field", fieldToUse, myClassRep.getNumericFieldNames()));
		return l;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, final List<Variable> variables) {
		String price = VarListUtil.getValueStringForName(variables, "Price");
		String field = VarListUtil.getValueStringForName(variables, "Field");
		// Each element sits one level deeper than indentLevel; with indentLevel 2 and marker "\t",
		// three tabs precede <Price>.
		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.print("<");
		out.print("Price");
		out.print(">");
		out.print(price);
		out.print("</");
		out.print("Price");
		out.println(">");

		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.print("<");
		out.print("Field");
		out.print(">");
		out.print(field);
		out.print("</");
		out.print("Field");
		out.println(">");
	}

	@Override
	public String getAdditionalInfo(final List<Variable> variables) {
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String price = VarListUtil.getValueStringForName(variables, "Price");
		String field = VarListUtil.getValueStringForName(variables, "Field");
		// The tooltip shows the name in bold, then price and field, then the comment on a new
		// line.
		String info = "<b>" + name + "</b> (Price=" + price + " Field=" + field + ")" + "\n" + this.getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	@Override
	public boolean needsRepository() {
		// True because the variables depend on myClassRep for the numeric field names.
		return true;
	}

	@Override
	public void setClassRepository(final ClassRepository repository) {
		myClassRep = repository;
	}
}
