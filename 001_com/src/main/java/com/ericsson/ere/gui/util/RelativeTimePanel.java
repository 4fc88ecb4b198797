package com.ericsson.ere.gui.util;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.factory.LazyEvaluatedERETimeClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.awt.Window;
import java.util.List;

/**
 * Special handling for a GUI component designed to hold a string representation
 * of a "relative" field of DataType.TIME. A "relative" field is one whose value is
 * derived from another field by some operation. For instance, for the fields 
 * "sampleDate" and "recordingDate", one can define the relative value of
 * "sampleDate" as the operation "recordingDate ADD 7 DAYS".
 *
 *	This subclass exists to support the use case where the type of EREDate factory needs
 *	to be overridden.
 */
public class RelativeTimePanel extends RelativePanel {
	
	private static final long serialVersionUID = -780186150481692329L;
	
	/**
	 * Create a RelativeTimePanel
	 * 
	 * @param anExpression expression (binary relational inequality, binopex)
	 * @param applicableFields list of fields whose values are of type DataType.TIME
	 * @param aRep the class where the field resides
	 * @param field the field whose string representation is within this component
	 */
	public RelativeTimePanel(String anExpression, List<FieldDefinition> applicableFields, ClassRepository aRep, FieldDefinition field) {
		// A LazyEvaluatedERETimeClassFactory is handed to the superclass here so time values in
		// this panel use that factory.
		super(DataType.TIME, anExpression, applicableFields, aRep, new LazyEvaluatedERETimeClassFactory(), field);
	}
	
	
	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.util.RelativePanel#createRelativeDialog(java.awt.Window, java.lang.String[])
	 */
	@Override
	public RelativeDialog createRelativeDialog(Window anOwner, String[] applicableFields) {
		// The dialog starts from the panel's current expression, so reopening it edits the
		// existing value.
		return new RelativeTimeDialog(anOwner, myExpression, applicableFields, myRep, myField);
	}	

}
