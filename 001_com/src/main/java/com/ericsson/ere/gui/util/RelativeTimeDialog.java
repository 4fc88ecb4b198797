package com.ericsson.ere.gui.util;

import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.expression.BinaryTimeOperator;
import com.ericsson.ere.expression.Unit;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;
import ericsson.vareditor.components.SelectableMultipler;

import java.awt.Window;

/**
 * Represents a dialog window that enables the user to specify the value
 * of a field as one relative to another field. 
 * 
 * A "relative" field is one whose value is derived from another field
 * by some operation involving a constant or quantity value. For instance,
 * for the fields "sampleDate" and "recordingDate", one can define the relative
 * value of "sampleDate" as the operation "recordingDate ADD 7 DAYS".
 */
public class RelativeTimeDialog extends RelativeDialog {
	
	private static final long serialVersionUID = 150840510806699510L;
	/**
	 * The order of this array fixes the multiplier each unit option gets in createUnitOptions, so
	 * reordering it changes which unit an index selects.
	 */
	private static final Unit[] TIME_UNITS = {BinaryTimeOperator.TimeUnit.SECONDS, BinaryTimeOperator.TimeUnit.MINUTES, BinaryTimeOperator.TimeUnit.HOURS, BinaryTimeOperator.TimeUnit.DAYS, BinaryTimeOperator.TimeUnit.MONTHS, BinaryTimeOperator.TimeUnit.YEARS};
	
	/**
	 * Create a new RelativeTimeDialog
	 * 
	 * @param parent the dialog window's parent
	 * @param aValue initial value for the relative field
	 * @param possibleFields available fields to which the relative field may be related
	 * @param aRep the class where the relative field resides
	 * @param field the field being edited
	 */
	public RelativeTimeDialog(Window parent, String aValue, String[] possibleFields, ClassRepository aRep, FieldDefinition field) {
		// Passes TIME_UNITS as the unit list, which becomes myUnits for createUnitOptions.
		super(parent, DataType.TIME, aValue, possibleFields, TIME_UNITS, aRep, field);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.util.RelativeDialog#setDefault()
	 */
	@Override
	protected void setDefault() {
		// The default relative base is today's date as an ISO string, stored as a TIME value
		// rather than a field reference.
		String timeStr = DateUtil.formatISODate(EREDateFactory.today());
		myFirstField = ValueFieldCompositeObject.createForValue(timeStr, DataType.TIME);
		// A zero offset with ADD and DAYS means the default expression evaluates to today itself.
		mySecondValue = 0;
		myOperation = "ADD"; 
		myUnit = BinaryTimeOperator.TimeUnit.DAYS;
	}

	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.util.RelativeDialog#createUnitOptions()
	 */
	@Override
	protected SelectableMultipler[] createUnitOptions() {
		// One option per unit, in myUnits order.
		SelectableMultipler[] options = new SelectableMultipler[myUnits.length];
		for (int i = 0; i < myUnits.length; i++) {
			// The cast assumes every entry in myUnits is a BinaryTimeOperator.TimeUnit, which
			// holds for TIME_UNITS; any other Unit throws ClassCastException.
			BinaryTimeOperator.TimeUnit du = (BinaryTimeOperator.TimeUnit)myUnits[i];
			// The multiplier is the array index, not a duration, so with TIME_UNITS SECONDS is 0
			// and YEARS is 5.
			options[i] = new SelectableMultipler(du.toString(), (long)i);
		}
		return options;
	}

}
