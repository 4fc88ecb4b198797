package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;

import java.util.Calendar;

/**
 * Date arithmetic in days since 1970-01-01; SET overrides both performDate forms, ADD and SUBTRACT
 * only the Long form.
 */
public enum DateOperation {

    SET {
        @Override
        public EREDate performDate(EREDate operand1, Long operand2, int selectedUnit) {
            return longValueAsDate(operand2);
        }

        @Override
        public EREDate performDate(EREDate operand1, EREDate operand2, int selectedUnit) {
            return operand2;
        }
    },
    ADD {
        @Override
        public EREDate performDate(EREDate operand1, Long operand2, int selectedUnit) {
            // Converting to int wraps amounts beyond the int range.
            return performAdd(operand1, operand2.intValue(), selectedUnit);
        }
    },
    SUBTRACT {
        @Override
        public EREDate performDate(EREDate operand1, Long operand2, int selectedUnit) {
            return performAdd(operand1, -operand2.intValue(), selectedUnit);
        }
    };

    /**
     * 5 is Calendar.DAY_OF_MONTH, the same unit getUnitIdentifierForString falls back to.
     */
    static int DEFAULT_UNIT_IDENTIFIER = 5; // Day
    // To keep compatibility with old strings
    private static String OLD_UNIT_YEAR_STRING = "Year";
    private static String UNIT_YEAR_STRING = "Years";

    private static String OLD_UNIT_MONTH_STRING = "Month";
    private static String UNIT_MONTH_STRING = "Months";

    private static String UNIT_DAY_STRING = "Days";

    /**
     * Returns a new date derived from the operands, with an optional offset
     * in terms of 'selectedUnit'
     * 
     * @param operand1
     *            - the date to modify
     * @param operand2
     *            - the value to set, or the amount to add/subtract
     * @param selectedUnit
     *            - identifier whether to add the amount of years/months/days
     * @return the new date
     */
    public abstract EREDate performDate(EREDate operand1, Long operand2, int selectedUnit);

    public EREDate performDate(EREDate operand1, EREDate operand2, int selectedUnit) {
        throw new UnsupportedOperationException("Operation " + this.name().toLowerCase() +
                " is not allowed for EREDates.");
    }


    static long dateAsLongValue(EREDate date) {
        return date.getDaysSince19700101();
    }

    static EREDate longValueAsDate(long value) {
        // Days are truncated to int; values beyond the int range wrap.
        int days = (int)value;
        return  EREDateFactory.createFromDaysSinceEpoch(days);
    }

    /**
     * Adds the provided int amount to the provided date with the unit indicated by selected unit
     * 
     * @param date
     *            - the date to add upon
     * @param value
     *            - the value to add
     * @param selectedUnit
     *            - identifier whether to add the amount of years/months/days
     * @return the new date
     */
    protected EREDate performAdd(EREDate date, int value, int selectedUnit) {
        EREDate ret;

        // Only these three Calendar constants are valid; getUnitIdentifierForString always returns
        // one of them.
        switch (selectedUnit) {
            case Calendar.YEAR:
                ret = date.plusYears(value);
                break;
            case Calendar.MONTH:
                ret = date.plusMonths(value);
                break;
            case Calendar.DAY_OF_MONTH:
                ret = date.plusDays(value);
                break;
            default:
                throw new AssertionError("Unhandled unit: "+selectedUnit);
        }
        return ret;
    }

    public static String[] getOperationNames() {
        return new String[] { SET + "", ADD + "", SUBTRACT + "" };
    }

    public static DateOperation getOperation(String operation) {
        // A null name means SET; any unknown name throws IllegalArgumentException.
        if (operation == null || operation.equals(SET + "")) {
            return SET;
        } else if (operation.equals(ADD + "")) {
            return ADD;
        } else if (operation.equals(SUBTRACT + "")) {
            return SUBTRACT;
        } else {
            throw new IllegalArgumentException("Operation " + operation
                    + " is NOT supported by MathOperation");
        }
    }

    /**
     * Determines the Calendar identifier of a selected unit state. These identifiers can later be
     * used to adjust the time of a date
     * 
     * @param newUnit
     *            - a string defining a calendar unit
     * @return the calendar identifier, Calendar.DAY_OF_MONTH defaults as the fallback option
     */
    public static int getUnitIdentifierForString(String newUnit) {
        // Both plural and singular spellings map to the same unit, e.g. "Year" and "Years" both
        // give Calendar.YEAR.
        if (UNIT_YEAR_STRING.equals(newUnit) || OLD_UNIT_YEAR_STRING.equals(newUnit)) {
            return Calendar.YEAR;
        } else if (UNIT_MONTH_STRING.equals(newUnit) || OLD_UNIT_MONTH_STRING.equals(newUnit)) {
            return Calendar.MONTH;
        } else {
            return Calendar.DAY_OF_MONTH;
        }
    }

    /**
     * Translates the given unit into an appropriate string representing the unit
     * 
     * @param selectedUnit
     *            - a valid calendar identifier representing the unit
     * @return the string defining the unit, empty if no unit was applied
     */
    public static String getUnitStringForIdentifier(int selectedUnit) {
        switch (selectedUnit) {
            case Calendar.YEAR:
                return UNIT_YEAR_STRING;
            case Calendar.MONTH:
                return UNIT_MONTH_STRING;
            case Calendar.DAY_OF_MONTH:
                return UNIT_DAY_STRING;
            default:
                // Any other identifier yields an empty string, so nothing is shown.
                return "";
        }
    }

    public static String[] getSupportedUnits() {
        return new String[] { UNIT_YEAR_STRING, UNIT_MONTH_STRING, UNIT_DAY_STRING };
    }
}
