/*
 * Applies a set, add or subtract step to an ERETime and translates unit names to and from
 * java.util.Calendar field constants. TimeFieldOperation picks a constant with getOperation,
 * stores a unit from getUnitIdentifierForString, and calls performTime with either a Long or an
 * ERETime second operand. SET replaces the time outright, while ADD and SUBTRACT shift the first
 * operand through modifyERETime by the amount in the chosen unit.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;

import java.util.Calendar;

public enum TimeOperation {
	/**
	 * Ignores operand1 and the unit: a Long operand is read as milliseconds since the epoch and
	 * turned into a new ERETime, and an ERETime operand is returned as it is.
	 */
	SET {
		@Override
		public ERETime performTime(final ERETime operand1, final Long operand2, final int selectedUnit) {
			return ERETimeFactory.createFromMillisecondsSinceEpoch(operand2);
		}


		@Override
		public ERETime performTime(final ERETime operand1, final ERETime operand2, final int selectedUnit) {
			return operand2;
		}
	},
	ADD {
		@Override
		public ERETime performTime(final ERETime operand1, final Long operand2, final int selectedUnit) {
			return modifyERETime(operand1, operand2, selectedUnit);
		}

		@Override
		public ERETime performTime(final ERETime operand1, final ERETime operand2, final int selectedUnit) {
			return modifyERETime(operand1, operand2.getMillisecondsSinceEpoch(), selectedUnit);
		}
	},
	SUBTRACT {
		@Override
		public ERETime performTime(final ERETime operand1, final Long operand2, final int selectedUnit) {
			// Negates the amount and reuses the add path, so subtracting 3 with Calendar.HOUR
			// becomes plusHours(-3).
			return modifyERETime(operand1, operand2 * (-1), selectedUnit);
		}

		@Override
		public ERETime performTime(final ERETime operand1, final ERETime operand2, final int selectedUnit) {
			return modifyERETime(operand1, (-1) * (operand2.getMillisecondsSinceEpoch()), selectedUnit);
		}
	};

	// unit identifiers are java.util.Calendar field constants
	static int DEFAULT_UNIT_IDENTIFIER = Calendar.HOUR;

	// UNIT_*_STRING is used for displaying the name of the unit on screen.
	// OLD_UNIT_*_STRING is used when trying to read templates saved in an older format
	private static String UNIT_YEAR_STRING = "Years";
	private static String OLD_UNIT_YEAR_STRING = "Year";

	private static String UNIT_MONTH_STRING = "Months";
	private static String OLD_UNIT_MONTH_STRING = "Month";

	private static String UNIT_DAY_STRING = "Days";
	private static String OLD_UNIT_DAY_STRING = "Day";

	private static String UNIT_HOUR_STRING = "Hours";
	private static String OLD_UNIT_HOUR_STRING = "Hour";

	private static String UNIT_MINUTE_STRING = "Minutes";
	private static String OLD_UNIT_MINUTE_STRING = "Minute";

	private static String UNIT_SECOND_STRING = "Seconds";
	private static String OLD_UNIT_SECOND_STRING = "Second";


	/**
	 * Every constant must handle a Long operand; TimeFieldOperation.perform calls this overload
	 * whenever its prepared operand is not an ERETime.
	 */
	public abstract ERETime performTime(ERETime operand1, Long operand2, int selectedUnit);

	// subclasses may implement this method or not
	public ERETime performTime(final ERETime operand1, final ERETime operand2, final int selectedUnit) {
		throw new UnsupportedOperationException("Operation " + name().toLowerCase() + " is not allowed for ERETimes.");
	}


	private static ERETime modifyERETime(final ERETime operand1, final Long operand2, final int selectedUnit) {
		// The amount is narrowed with intValue, so only its low 32 bits count: 2147483648 becomes
		// -2147483648.
		final int val = operand2.intValue();
		ERETime ret = operand1;
		// The switch expects a Calendar field constant; an identifier it does not list leaves ret
		// as operand1, so the time comes back unchanged.
		switch (selectedUnit) {
		case Calendar.MILLISECOND:
			ret = operand1.plusMilliseconds(val);
			break;
		case Calendar.SECOND:
			ret = operand1.plusSeconds(val);
			break;
		case Calendar.MINUTE:
			ret = operand1.plusMinutes(val);
			break;
		case Calendar.HOUR:
			ret = operand1.plusHours(val);
			break;
		case Calendar.DAY_OF_MONTH:
			ret = (ERETime)operand1.plusDays(val);
			break;
		case Calendar.MONTH:
			ret = (ERETime)operand1.plusMonths(val);
			break;
		case Calendar.YEAR:
			ret = (ERETime)operand1.plusYears(val);
			break;
		default:
			break;
		}
		return ret;
	}

	public static String[] getOperationNames() {
		// Each entry is the constant's enum name, since no constant overrides toString, giving
		// SET, ADD and SUBTRACT; getOperation matches these same strings.
		return new String[] { SET + "", ADD + "", SUBTRACT + "" };
	}

	public static TimeOperation getOperation(final String operation) {
		TimeOperation ret;
		// A null name selects SET; any other name must match an enum name exactly, case included,
		// or an IllegalArgumentException is thrown.
		if (operation == null || operation.equals(SET + "")) {
			ret = SET;
		} else if (operation.equals(ADD + "")) {
			ret = ADD;
		} else if (operation.equals(SUBTRACT + "")) {
			ret = SUBTRACT;
		} else {
			throw new IllegalArgumentException("Operation " + operation + " is NOT supported by TimeOperation");
		}
		return ret;
	}

	/**
	 * Using the UNIT_*_STRING and OLD_UNIT_*_STRING functionality to hide the interaction between the front end and the
	 * java.util.Calendar. So if you need to change language you only have to change values of the hidden static Strings.
	 */
	public static int getUnitIdentifierForString(final String unitString) {
		int unitIdentifier;
		// Both the plural display name and the older singular name are accepted; equals is called
		// on the constant, so a null argument reaches the fallback.
		if (UNIT_YEAR_STRING.equals(unitString) || OLD_UNIT_YEAR_STRING.equals(unitString)) {
			unitIdentifier = Calendar.YEAR;
		} else if (UNIT_MONTH_STRING.equals(unitString) || OLD_UNIT_MONTH_STRING.equals(unitString)) {
			unitIdentifier = Calendar.MONTH;
		} else if (UNIT_DAY_STRING.equals(unitString) || OLD_UNIT_DAY_STRING.equals(unitString)) {
			unitIdentifier = Calendar.DAY_OF_MONTH;
		} else if (UNIT_HOUR_STRING.equals(unitString) || OLD_UNIT_HOUR_STRING.equals(unitString)) {
			unitIdentifier = Calendar.HOUR;
		} else if (UNIT_MINUTE_STRING.equals(unitString) || OLD_UNIT_MINUTE_STRING.equals(unitString)) {
			unitIdentifier = Calendar.MINUTE;
		} else if (UNIT_SECOND_STRING.equals(unitString) || OLD_UNIT_SECOND_STRING.equals(unitString)) {
			unitIdentifier = Calendar.SECOND;
		} else {
			// this is the default value
			unitIdentifier = Calendar.DAY_OF_MONTH;
		}
		return unitIdentifier;
	}

	public static String getUnitStringForIdentifier(final int unitIdentifier) {
		String ret;
		// Always yields the plural display name, so a stored Hour maps to Calendar.HOUR and back
		// to Hours; any other identifier, such as Calendar.MILLISECOND, gives an empty string.
		switch (unitIdentifier) {
		case Calendar.YEAR:
			ret = UNIT_YEAR_STRING;
			break;
		case Calendar.MONTH:
			ret = UNIT_MONTH_STRING;
			break;
		case Calendar.DAY_OF_MONTH:
			ret = UNIT_DAY_STRING;
			break;
		case Calendar.HOUR:
			ret = UNIT_HOUR_STRING;
			break;
		case Calendar.MINUTE:
			ret = UNIT_MINUTE_STRING;
			break;
		case Calendar.SECOND:
			ret = UNIT_SECOND_STRING;
			break;
		default:
			ret = "";
		}
		return ret;
	}

	public static String[] getSupportedUnits() {
		return new String[] { UNIT_YEAR_STRING, UNIT_MONTH_STRING, UNIT_DAY_STRING, UNIT_HOUR_STRING, UNIT_MINUTE_STRING,
				UNIT_SECOND_STRING };
	}

}
