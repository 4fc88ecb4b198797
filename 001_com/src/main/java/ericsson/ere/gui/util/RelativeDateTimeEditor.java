/*
 * Relative-date editor whose createVariable builds a RelativeDateTimeVariable; init, conversions
 * and locations are inherited unchanged.
 */
package ericsson.ere.gui.util;

import ericsson.vareditor.variable.RelativeDateTimeVariable;
import ericsson.vareditor.variable.Variable;

public class RelativeDateTimeEditor extends RelativeDateEditor{

	
	public Variable createVariable() {
		return new RelativeDateTimeVariable(myFieldDef.getFieldName(), myConstraintIdentity, myFieldDef);
	}
	
}
