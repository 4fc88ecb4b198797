package com.ericsson.ere.selectiontree.conditions.time;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.ContainerVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor profile for the time-of-call condition.
 * Inputs:
 * <ul><li>From time<li>To time</ul>
 * output type Boolean
 */
public class TimeOfCallProfile extends AbstractConditionProfile {

	/**
	 * The label for "From" time
	 */
	private String LBL_FROM = "From";

	/**
	 * The label for "To" time
	 */
	private String LBL_TO = "To";

	/**
	 * The label for the container variable
	 */
	private String LBL_CONT = "Time";

	private DateFormat myTimeFormatter;

	/*
	 * Constructor.
	 */
	public TimeOfCallProfile() {
		// SimpleDateFormat is not thread-safe; each profile instance keeps its own formatter.
		myTimeFormatter = new SimpleDateFormat("HH:mm:ss"); // just for formatting a 'Date' to a string
	}

	/**
	 * This method returns the <code>List</code> containing <code>Variable</code>
	 * objects which represent the visual components in the editor window.
	 * 
	 * @return the list of variables the user will be required to enter values
	 *         for
	 */
	@Override
	public List<Variable> getVariables() {
		Variable from = new DateAndTimeVariable(LBL_FROM, DateAndTimeVariable.Content.TIME, "00:00:00");
		Variable to = new DateAndTimeVariable(LBL_TO, DateAndTimeVariable.Content.TIME, "00:00:00");

		List<Variable> l = new ArrayList<Variable>();
		// The From and To inputs are grouped in one container so the validator can check their
		// order together.
		l.add(new ContainerVariable(LBL_CONT, new FromToRelationshipValidator(), from, to));
		return l;
	}

	/**
	 * This method is provided for elements which have been previously configured
	 * and which have been presented to the user as <code>Variable</code>
	 * objects previously. The iterator is passed in to allow the implementation
	 * of the method to pick out previously set values and populate the returned
	 * <code>List</code> with <code>Variable</code>s with these values.
	 * 
	 * The implementation should examine the <code>Node</code>
	 * passed in and look for text or child nodes and create variables for each
	 * of these creating a DropDownVariable for a fixed set of values or an
	 * InputVariable for other values - these should then be inserted
	 * into the List which is then returned. The value attribute for the
	 * Variable instances should be set to the value
	 * found in the configuration
	 * 
	 * @param iterator a DOM Node which may contain previously persisted
	 *            parameters
	 * @return the List containing Variable instances to present to the user
	 *         representing the configuration of
	 *         this node.
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {
		// An empty string is used when a tag or its text is absent.
		String fromTime = "";
		String toTime = "";

		NodeList children = iterator.getChildNodes();
		// Only element children are examined; text and whitespace nodes between tags are skipped.
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}

			String nodeName = children.item(i).getNodeName();
			// Tag names are matched ignoring case, so "from" and "FROM" load the same way.
			if (nodeName.equalsIgnoreCase(LBL_FROM)) {
				NodeList valueNodes = children.item(i).getChildNodes();
				int valueIndex = 0;
				if (valueIndex < valueNodes.getLength()) {
					// get the "from" time value from the children of the 'From'-tag:
					fromTime = valueNodes.item(valueIndex).getNodeValue();
				}
			}
			if (nodeName.equalsIgnoreCase(LBL_TO)) {
				NodeList valueNodes = children.item(i).getChildNodes();
				int valueIndex = 0;
				if (valueIndex < valueNodes.getLength()) {
					// get the "to" time value from the children of the 'To'-tag:
					toTime = valueNodes.item(valueIndex).getNodeValue();
				}
			}
		}

		Variable from = new DateAndTimeVariable(LBL_FROM, DateAndTimeVariable.Content.TIME, fromTime);
		Variable to = new DateAndTimeVariable(LBL_TO, DateAndTimeVariable.Content.TIME, toTime);

		List<Variable> l = new ArrayList<Variable>();
		l.add(new ContainerVariable(LBL_CONT, new FromToRelationshipValidator(), from, to));
		return l;
	}

	/**
	 * This method is called to get a short String representation of the
	 * parameters set.
	 * 
	 * @param l the list containing the variables created by this node
	 * @return a short form of the contents of the variables in a string
	 *         representation
	 */
	@Override
	public String getDescription(List<Variable> l) {
		String name = VarListUtil.getValueStringForName(l, "Name");
		String[] dateStrings = getDateStrings(l);
		return name + " = " + dateStrings[0] + " - " + dateStrings[1];
	}

	/**
	 * This method is called to print out the parameters in xml form following a
	 * user making changes to the configuration of a node.
	 * Implementations should print the contents of the passed list in the form
	 * valid for use by a service writer and in the format acceptable for the
	 * device implementation to interpret. This must not include node tags but
	 * may include any element which must be placed within the node.
	 * 
	 * @param st the current print writer used for the output of this element
	 * @param start the current indent level
	 * @param indentMarker the current indent string marker
	 * @param l the List containing the variables created by this node
	 */
	@Override
	public void printParametersImpl(PrintWriter st, int start, String indentMarker, List<Variable> l) {
		String[] dateStrings = getDateStrings(l);
		// Unlike TimeConditionProfile, these lines are written without indentation.
		st.println("<" + LBL_FROM + ">" + dateStrings[0] + "</" + LBL_FROM + ">");
		st.println("<" + LBL_TO + ">" + dateStrings[1] + "</" + LBL_TO + ">");
	}

	/**
	 * Returns short format information about the operation for the user to
	 * assist their understanding of the operation and information about the
	 * configuration.
	 * 
	 * @param l the list containing the variables created by this node
	 * @return the text which forms the additional info tooltip
	 */
	@Override
	public String getAdditionalInfo(List<Variable> l) {
		String[] dateStrings = getDateStrings(l);
		String name = VarListUtil.getValueStringForName(l, "Name");
		String info = "<b>" + name + "</b> (" + dateStrings[0] + "-" + dateStrings[1] + ")";
		info = info + "\n" + getComment(l);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	/* ========================================= */
	/* Utility methods */
	/* ========================================= */

	private String[] getDateStrings(List<Variable> l) {
		// The container's value is its list of inner variables, From at index 0 and To at index 1.
		List<Variable> vars = (List<Variable>) VarListUtil.getValueForName(l, LBL_CONT);
		String fromString = getDateFromVarsAsString(vars, 0);
		String toString = getDateFromVarsAsString(vars, 1);
		return new String[] { fromString, toString };
	}

	private String getDateFromVarsAsString(List<Variable> dateVariables, int datePosition) {
		String dateAsString;
		Object dateRepresenter = dateVariables.get(datePosition).getValueObject();
		// A value not yet edited may still be the loaded string; edited values are Date objects
		// formatted as HH:mm:ss.
		if (dateRepresenter instanceof String) { // value is already a string
			dateAsString = (String) dateRepresenter;
		} else {
			Date aDate = (Date) dateVariables.get(datePosition).getValueObject();
			dateAsString = myTimeFormatter.format(aDate);
		}
		return dateAsString;
	}

	// A class for implementing a RelationshipValidator interface.
	private static class FromToRelationshipValidator implements ContainerVariable.RelationshipValidator {

		@Override
		public String validateRelationship(List<Variable> vars) {

			// Both values are cast to Date, so this validator expects the variables to already
			// hold parsed dates.
			Date fromDate = (Date) vars.get(0).getValueObject();
			Date toDate = (Date) vars.get(1).getValueObject();

			int result = fromDate.compareTo(toDate);

			// Equal times pass; only From later than To yields an error message, and null means
			// valid.
			if (result > 0) {
				return "The 'To' date must be after or the same as the 'From' date.";
			} else {
				return null;
			}
		}
	}
}
