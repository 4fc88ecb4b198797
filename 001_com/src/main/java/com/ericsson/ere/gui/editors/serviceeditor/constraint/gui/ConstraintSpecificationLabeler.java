package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;

import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.TypedDropDownVariable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Labeler object for converting constraint specification to a short- or 
 * long-form description string.
 */
public class ConstraintSpecificationLabeler implements TypedDropDownVariable.ItemLabeler<ConstraintSpecification> {

	private boolean myFull;
	
	/**
	 * Specify whether the descriptions generated should simply 
	 * describe the target type, or the target type as well 
	 * as valid context.
	 */
	public ConstraintSpecificationLabeler(boolean full) {
		myFull = full;
	}
	
	@Override
	public String getDisplayStringFor(ConstraintSpecification object,
			int index) {
		return describeConstraintSpecification(object, myFull);
	}
	
	/**
	 * Generate a description for the specification, either just the target 
	 * type or the target type with context information.
	 */
	static String describeConstraintSpecification(ConstraintSpecification spec, boolean includeContext) {
		// The target type name is shown with an initial capital, e.g. FIELD becomes "Field".
		final String tt = StringUtil.toInitialCapitalCase(spec.getTargetType().toString());
		final String s;
		if (includeContext) {
			final String contextDesc;
			// An any-context specification reads "everywhere" instead of listing item types.
			if (spec.representsAnyContext()) {
				contextDesc = "everywhere";
			}
			else {
				contextDesc = describeContextItemTypes(spec.getContextItemTypes());
			}
			// With an empty context set the description is "" and the result ends in a trailing
			// space, e.g. "Field ".
			s = String.format("%s %s", tt, contextDesc);
		}
		else {
			s = tt;
		}
		return s;
	}
	
	/**
	 * Create a natural-language description of the context item types 
	 * enumerated in the set.  E.g. selected field and condition would 
	 * yield "when a field and a condition are selected".
	 */
	private static String describeContextItemTypes(Set<ConstraintContextItemType> contextItemTypes) {
		final String s;
		// An empty set gives an empty string rather than "when is selected".
		if (contextItemTypes.isEmpty()) {
			s = "";
		}
		else {
			final StringBuilder builder = new StringBuilder("when");
			// The word order follows the set's iteration order, which an EnumSet keeps in
			// declaration order.
			final List<ConstraintContextItemType> types = new ArrayList<ConstraintContextItemType>(contextItemTypes);
			for (int i = 0; i < types.size(); ++i) {
				builder.append(" " + describeContextItemType(types.get(i)));
				// The words are joined with "and": field and condition give "when a field and a
				// condition are selected".
				if (i < types.size() - 1) {
					builder.append(" and");
				}
			}
			// The verb agrees with the count, "is" for one item and "are" for two or more.
			if (types.size() > 1) {
				builder.append(" are");
			}
			else {
				builder.append(" is");
			}
			builder.append(" selected");
			s = builder.toString();
		}
		return s;
	}
	
	/**
	 * Create a natural language description of the kind of item 
	 * represented by the given type, e.g. "a field."
	 */
	private static String describeContextItemType(ConstraintContextItemType itemType) {
		switch (itemType) {
		case FIELD:
			return "a field";
		case CONDITION:
			return "a condition";
		case MODIFIER:
			return "a modifier";
		case OPERATION:
			return "an operation";
		default:
			// Adding a value to ConstraintContextItemType without a case here fails at runtime.
			throw new AssertionError("Unknown item type: " + itemType);
		}
	}
}
