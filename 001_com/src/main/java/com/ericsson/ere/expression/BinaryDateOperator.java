package com.ericsson.ere.expression;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.math.RatingDecimal;

import java.util.Date;

/**
 * Binary operator for date operations.
 */
public enum BinaryDateOperator {
	
	ADD {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsDate = isDateOrTime(left);
			Object date = leftIsDate ? left : right;
			Object other = leftIsDate ? right : left;
			String otherLocation = leftIsDate ? "right" : "left";
			
			DateUnit[] unit = new DateUnit[1];
			Integer[] value = new Integer[1];
			extractUnitAndValue(other, unit, value, otherLocation);
			
			Object ret;
			// A zero offset returns the original date object unchanged, without converting it to
			// the date type.
			if (value[0] == 0) { 
				ret = date;
			} else {
				// create the date
				ret = addToDate(date, value[0], unit[0]);
			}
			
			return ret;
		}

	},
	SUBTRACT {
		@Override
		Object perform(Object left, Object right) {
			boolean leftIsDate = isDateOrTime(left);
			// Date minus date gives whole days; date minus number gives a date.
			boolean bothAreDates = leftIsDate && isDateOrTime(right); // e.g. Date - Date
			Object ret;
			if (bothAreDates) {
				// return the number of days between the right and the left operand
				int days = getDateDifferenceInDays(left, right);
				ret = days;
			} else if (leftIsDate) {
				// computes the resulting date of a date 
				DateUnit[] unit = new DateUnit[1];
				Integer[] value = new Integer[1];
				extractUnitAndValue(right, unit, value, "right");
				
				if (value[0] == 0) { 
					ret = left;
				} else {
					// Subtraction reuses addition with the offset negated, in the same unit.
					ret = addToDate(left, -value[0], unit[0]);
				}
			} else {
				throw new IllegalArgumentException("Date subtraction requires the left or both operands to be dates.");
			}
				
			return ret;
		}
	};

	abstract Object perform(Object left, Object right);

	private static DateUnit getDateUnit(UnitValue<?, ?> uv) {
		Unit u = uv.getUnit();
		if (!(u instanceof DateUnit)) {
			throw new IllegalArgumentException("Unit not a DateUnit: " + u.getClass().getName());
		}
		return (DateUnit) u;
	}
	
	private static void extractUnitAndValue(Object valueObject, DateUnit[] refUnit, Integer[] refValue, String operandLocation) {
		Object obj = valueObject;
		// A plain number with no unit counts as days.
		refUnit[0] = DateUnit.DAYS;
		if (obj instanceof UnitValue) {
			UnitValue<?, ?> uv = (UnitValue<?, ?>) obj;
			obj = uv.getValue();
			refUnit[0] = getDateUnit(uv);
		}
		RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(obj, operandLocation);
		// Fractional parts are cut off by the int conversion, so 1.9 days adds one day.
		refValue[0] = num.intValue();
	}

	/** Returns true if the specified value is a date or time instance. */
	static boolean isDateOrTime(Object value) {
		return value instanceof EREDate || value instanceof Date;
	}
	
	/** Returns true if the specified operands can be handled. */
	static boolean canHandle(Object left, Object right) {
		return isDateOrTime(left) || isDateOrTime(right);
	}
	
	/**
     * Adds the specified value in the given date unit to the provided date.
     */
    protected EREDate addToDate(Object dateObject, int value, DateUnit unit) {
    	EREDate date = EREDateUtil.convertToEREDate(dateObject);
    	return unit.execute(date, value);
    }
    
    /**
     * Returns the difference between the specified dates in days.
     */
    protected int getDateDifferenceInDays(Object date1, Object date2) {
    	EREDate minuend = EREDateUtil.convertToEREDate(date1);
    	EREDate subtrahend = EREDateUtil.convertToEREDate(date2);
    	return subtrahend.daysUntil(minuend);
    }

	public static enum DateUnit implements Unit {
		DAYS {
			@Override
			public EREDate execute(EREDate date, int value) {
				return date.plusDays(value);
			}
		},
		MONTHS {
			@Override
			public EREDate execute(EREDate date, int value) {
				return date.plusMonths(value);
			}
		},
		YEARS {
			@Override
			public EREDate execute(EREDate date, int value) {
				return date.plusYears(value);
			}
		};
		
		public abstract EREDate execute(EREDate date, int value);
	}
}
