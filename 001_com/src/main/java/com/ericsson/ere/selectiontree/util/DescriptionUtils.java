/*
 * Builds text descriptions by filling a java.util.Formatter pattern with values looked up by name
 * in a list of variables. VF resolves each name in order and passes either that variable's value
 * or a per-slot VariableFormattable as a format argument. Formatter then calls that formattable's
 * formatTo when a %s reaches it. VFCond picks a true or false formattable depending on whether its
 * slot's name was found, and format runs a VF over a fresh Formatter and returns the text.
 */
package com.ericsson.ere.selectiontree.util;

import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Formattable;
import java.util.Formatter;
import java.util.List;

public class DescriptionUtils
{

	public interface VariableFormattable extends Formattable {
		public void setVariable(Variable var);
	}

	public static class VF implements VariableFormattable {

		String format;
		String[] varNames;
		VariableFormattable[] formatters;
		List<Variable> variables;
		
		public VF(String format, String[] varNames, VariableFormattable[] formatters, List<Variable> variables)
		{
			super();
			this.format = format;
			this.varNames = varNames;
			this.formatters = formatters;
			this.variables = variables;
		}

		@Override
		public void formatTo(Formatter formatter, int flags, int width, int precision)
		{
			ArrayList<Object> vars = new ArrayList<Object>();
			// Each name fills one argument slot, in order; a non-null formatters array is indexed
			// by the same position, so it needs at least as many entries as varNames.
			for(int i = 0; i < varNames.length; i++) {
				Variable variable = VarListUtil.getVariableForName(variables, varNames[i]);
				// A slot formatter takes precedence and is handed the variable even when the
				// lookup returned null, which is what lets VFCond take its false branch.
				if(formatters != null && formatters[i] != null) {
					formatters[i].setVariable(variable);
					vars.add(formatters[i]);
				} else if(variable != null) {
					Object valueObject = null;
					// For drop-downs the selected item is shown rather than getValueObject.
					if (variable instanceof DropDownVariable)
					{
						valueObject = ((DropDownVariable)variable).getSelectedItem();
					}
					else
					{
						valueObject = variable.getValueObject();
					}
					// Null values and unresolved names both become "", so %s prints nothing
					// instead of "null" and the argument count still matches varNames.
					if(valueObject == null) valueObject = "";
					vars.add(valueObject);
				} else {
					vars.add("");
				}
			}
			formatter.format(format, vars.toArray());
		}

		@Override
		public void setVariable(Variable var)
		{
		}
	}

	public static class VFConst implements VariableFormattable {

		protected Variable variable;

		public VFConst()
		{
		}

		@Override
		public void formatTo(Formatter formatter, int flags, int width, int precision)
		{
		}

		@Override
		public void setVariable(Variable var)
		{
			variable = var;
		}

	}


	public static class VFCond implements VariableFormattable {

		protected Variable variable;
		protected VariableFormattable trueFormattable;
		protected VariableFormattable falseFormattable;
		
		public VFCond(VariableFormattable trueFormattable, VariableFormattable falseFormattable)
		{
			super();
			this.trueFormattable = trueFormattable;
			this.falseFormattable = falseFormattable;
		}

		@Override
		public void formatTo(Formatter formatter, int flags, int width, int precision)
		{
			// The false branch runs both when the variable is missing and when trueFormattable is
			// null; if the chosen formattable is null, nothing is written.
			if(evaluate() && trueFormattable != null) {
				trueFormattable.setVariable(variable);
				trueFormattable.formatTo(formatter, flags, width, precision);
			} else if(falseFormattable != null) {
				falseFormattable.setVariable(variable);
				falseFormattable.formatTo(formatter, flags, width, precision);
			}
		}

		public boolean evaluate()
		{
			// Only whether the name resolved to a variable matters here; the variable's value is
			// never inspected.
			return variable != null;
		}

		@Override
		public void setVariable(Variable var)
		{
			variable = var;
		}

	}

	public static VariableFormattable newFormat(String format, String[] varNames, VariableFormattable[] formatters, List<Variable> variables) {
		return new VF(format, varNames, formatters, variables);
	}

	public static String format(String format, String[] varNames, VariableFormattable[] formatters, List<Variable> variables) {
		Formatter formatter = new Formatter();
		VF vf = new VF(format, varNames, formatters, variables);
		// VF ignores flags, width and precision, so zeros are passed.
		vf.formatTo(formatter, 0, 0, 0);
		return formatter.toString();
	}
}
