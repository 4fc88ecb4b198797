package ericsson.vareditor.variable;

import ericsson.ere.management.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Variable class for handling times of day.
 */
@Deprecated
public class TimeOfDayVariable extends DateVariable {

	/**
	 * Format of the variable.
	 */
	@SuppressWarnings("hiding")
	public static String FORMAT[] = DateUtil.TIMEOFDAY_TEXT_FORMAT;

	/**
	 * Creates a TimeOfDayVariable with the given label and intitial value.
	 * 
	 * @param label
	 *            Label being displayed along with the TimeOfDayVariable
	 * @param value
	 *            Original value of the TimeOfDayVariable
	 */
	public TimeOfDayVariable(String label, Date value) {
		super(label, value);
	}

	/**
	 * Creates a TimeOfDayVariable with the given label and intitial value.
	 * 
	 * @param label
	 *            Label being displayed along with the TimeOfDayVariable
	 * @param value
	 *            Original value of the TimeOfDayVariable
	 */
	public TimeOfDayVariable(String label, Calendar value) {
		super(label, value);
	}

	/**
	 * Creates a TimeOfDayVariable with the given label and intitial value.
	 * 
	 * @param label
	 *            Label being displayed along with the TimeOfDayVariable
	 * @param value
	 *            Original value of the TimeOfDayVariable
	 */
	public TimeOfDayVariable(String label, String value) {
		super(label, value);
	}

	/**
	 * Copy constructor. Makes a copy of the given TimeOfDayVariable.
	 * 
	 * @param v
	 *            The TimeOfDayVariable to be copied into a new one
	 */
	public TimeOfDayVariable(TimeOfDayVariable v) {
		super(v);
	}

	@Override
	/**
	 * Creates a clone of TimeOfDayVariable.
	 * 
	 * @return clone of this TimeOfDayVariable
	 */
	public Object clone() {
		return new TimeOfDayVariable(this);
	}

	@Override
	/**
	 * Implement the getDateFormat call to ensure we always get the correct
	 * date format information found in this class.
	 * 
	 * @return Supported text formats.
	 */
	protected String[] getDateFormat() {

		return DateUtil.TIMEOFDAY_TEXT_FORMAT;
	}

	@Override
	public int getFormat() {
		// A fixed format code for this variable type.
		return TIME_OF_DAY;
	}
}
