package com.ericsson.ere.selectiontree.statements;

import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class DefsStatementProfile extends AbstractNodeStatementProfile {

	public static final String LBL_ID = "Id";
	
	public static final String LBL_NAME = "Name";

	public static final String LBL_COMMENT = "Comment";

	
	public DefsStatementProfile() {
	}

	@Override
	public List<Variable> getVariables() {
		return new LinkedList<Variable>();
	}
	
	@Override
	public List<Variable> getVariables(Node iterator) {
		return new LinkedList<Variable>();
	}
	
	
	/**
	 * The id attribute is written only when the trimmed "Id" value is non-empty, so blank or
	 * whitespace-only ids are omitted.
	 */
	@Override
	protected void printAdditionalPreamble(PrintWriter out,
			int indentLevel, String indentMarker, List<Variable> variables)
	{
		super.printAdditionalPreamble(out, indentLevel, indentMarker, variables);
		
		String id = VarListUtil.getValueStringForKey(variables,  DefsStatementProfile.LBL_ID);
		id = (id != null) ? id.trim() : null;
		if (!StringUtil.isEmptyString(id)) {
			out.print(XMLUtil.wrapInAttribute("id", id.trim()));
		}
	}
	
	@Override
	protected String getNodeType(List<Variable> variables) {
		// Always "Defs", which differs from "Node", so the parent preamble always writes
		// type="Defs".
		return "Defs";		
	}	
	

	@Override
	public Map<String, Object> getDisplayValues(Node data,
			Map<String, Object> previousDisplayElements) {
		// Returns the caller's map unchanged when one is given; no Defs-specific display values
		// are added.
		return previousDisplayElements != null ? previousDisplayElements
				: new HashMap<String, Object>();
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables,
			Map<String, Object> previousDisplayValues) {
		return previousDisplayValues != null ? previousDisplayValues : new HashMap<String, Object>();
	}
	
}
