/*
 * Editor-side profile for RATINGDECIMAL conditions. It declares the type to the number-profile
 * base and reads and writes the value in a RatingDecimalValue element. It also supplies the
 * editor's range limits from the double range.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.List;

import org.w3c.dom.Node;

@RequiresNonMapField
public class RatingDecimalConditionProfile extends AbstractNumberConditionProfile {

	public RatingDecimalConditionProfile() {
		super(true, DataType.RATINGDECIMAL);
	}

	@Override
	protected String getValueString(final Node config) {
		return XMLUtil.getFirstTextContent(XMLUtil.getNamedElement("RatingDecimalValue", config.getChildNodes()));
	}

	@Override
	protected void printValueTag(final PrintWriter out, final int indentLevel, final String indentMarker, final List<Variable> variables) {
		// Writes the variable named Value inside RatingDecimalValue tags, the same element
		// getValueString reads back.
		final String value = VarListUtil.getValueStringForName(variables, "Value");
		out.println("<" + "RatingDecimalValue" + ">" + value + "</" + "RatingDecimalValue" + ">");
	}

	@Override
	public String getSpecificMaximumValue() {
		// Double.MAX_VALUE as printed by Double.toString, which is 1.7976931348623157E308.
		return Double.toString(Double.MAX_VALUE);
	}

	@Override
	public String getSpecificMinimumValue() {
		// The lower bound is -Double.MAX_VALUE written as text.
		return Double.toString(-Double.MAX_VALUE);
	}
}
