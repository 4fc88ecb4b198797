/*
 * Profile for Defs statements. It exposes no editable variables and always reports its node type
 * as "Defs", so the inherited preamble writes type="Defs". Display values pass through unchanged.
 */
package com.ericsson.ere.selectiontree.statements;

import ericsson.vareditor.variable.Variable;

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
	
	
	@Override
	protected String getNodeType(List<Variable> variables) {
		// The variables are ignored, so "Defs" is written even when a "Type" variable says
		// otherwise.
		return "Defs";		
	}	
	

	@Override
	public Map<String, Object> getDisplayValues(Node data,
			Map<String, Object> previousDisplayElements) {
		// The caller's map is returned as is; a fresh empty HashMap is created only when it is
		// null.
		return previousDisplayElements != null ? previousDisplayElements
				: new HashMap<String, Object>();
	}

	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables,
			Map<String, Object> previousDisplayValues) {
		return previousDisplayValues != null ? previousDisplayValues : new HashMap<String, Object>();
	}
	
}
