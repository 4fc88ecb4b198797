/*
 * Evaluates addition and subtraction where at least one operand is an ERETime. ADD accepts the
 * time on either side. SUBTRACT needs the time on the left and either yields a difference (time or
 * date on the right) or shifts the time backwards. The non-time operand is split into a TimeUnit
 * and an integer count, with DateUnit values mapped to TimeUnits, and TimeUnit.execute then
 * applies the shift through the ERETime plus methods.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.math.RatingDecimal;

import java.util.Calendar;

/** Binary operators for times along with evaluation functionality.*/
public enum BinaryTimeOperator {

  /** Add operator, supporting various operand combinations. */
  ADD() {
    @Override
    Object perform(Object left, Object right) {
      // Require either the left or right object to be of type ERETime...
      boolean leftIsTime = isTime(left);
      ERETime time = (ERETime) (leftIsTime ? left : right);
      Object other = leftIsTime ? right : left;
      // Only used to name the offending side in conversion error messages.
      String otherLocation = leftIsTime ? "right" : "left";

      // One-element arrays serve as out-parameters, so extractUnitAndValue can hand back both the
      // unit and the count.
      TimeUnit[] unit = new TimeUnit[1];
      Integer[] value = new Integer[1];
      extractUnitAndValue(other, unit, value, otherLocation);
      return addToTime(time, value[0], unit[0]);
    }
  },
  /** Subtract operator, supporting various operand combinations. */
  SUBTRACT() {
    @Override
    Object perform(Object left, Object right) {
      // Require either the left or both objects to be of type ERETime...
      boolean leftIsTime = isTime(left);
      boolean bothAreTimes = leftIsTime && isTime(right);
      Object ret;
      if (bothAreTimes) {
        // Time minus time delegates to EREDateUtil, and the result is that calculation's
        // difference rather than a new time.
        ret = EREDateUtil.calculateEREDateDifference((ERETime) left, (ERETime) right).getDifference();
      } else if (!leftIsTime) {
        throw new IllegalArgumentException("Time subtraction requires the left or both operands to be times.");
      } else {
        if (right instanceof EREDate) {
          ret = EREDateUtil.calculateEREDateDifference((ERETime) left, (EREDate)right).getDifference();
        } else {
          TimeUnit[] unit = new TimeUnit[1];
          Integer[] value = new Integer[1];
          extractUnitAndValue(right, unit, value, "right");
          // Subtraction reuses addition with a negated count; for example, a right operand of 3
          // HOURS becomes plusHours(-3).
          ret = addToTime((ERETime) left, -value[0], unit[0]);
        }
      }
      return ret;
    }
  };

  abstract Object perform(Object left, Object right);

  private static TimeUnit getTimeUnit(UnitValue<?,?> uv) {
    Unit u = uv.getUnit();
    // DAYS, MONTHS and YEARS are mapped to the TimeUnit of the same name; any other DateUnit keeps
    // its type and is rejected by the check below.
    if (u instanceof BinaryDateOperator.DateUnit) {
      BinaryDateOperator.DateUnit du = (BinaryDateOperator.DateUnit) u;
      switch(du) {
      case DAYS: u = TimeUnit.DAYS; break;
      case MONTHS: u = TimeUnit.MONTHS; break;
      case YEARS: u = TimeUnit.YEARS; break;
      default:
        break;
      }
    }
    if (!(u instanceof TimeUnit)) {
      throw new IllegalArgumentException("Unit not a TimeUnit: " + u.getClass().getName());
    }
    return (TimeUnit) u;
  }

  private static void extractUnitAndValue(Object valueObject, TimeUnit[] refUnit, Integer[] refValue, String operandLocation) {
    Object obj = valueObject;
    // A bare number with no unit is taken as a count of days, so adding 2 to a time adds two days.
    refUnit[0] = TimeUnit.DAYS;
    if (obj instanceof UnitValue<?,?>) {
      UnitValue<?, ?> uv = (UnitValue<?, ?>) obj;
      obj = uv.getValue();
      refUnit[0] = getTimeUnit(uv);
    }
    RatingDecimal num = GenericBinaryOperator.convertToRatingDecimal(obj, operandLocation);
    // The count is narrowed to an int with intValue before it reaches the plus methods.
    refValue[0] = num.intValue();
  }

  static boolean isTime(Object value) {
    return value instanceof ERETime;
  }

  static boolean canHandle(Object left, Object right) {
    // Only the left operand is inspected here.
    return isTime(left);
  }

  protected ERETime addToTime(ERETime time, int value, TimeUnit unit) {
    return unit.execute(time, value);
  }

  /**
   * Integer division keeps whole seconds only: a 2500 ms difference gives 2, and -2500 ms gives
   * -2.
   */
  protected long getTimeDifferenceInSeconds(ERETime time1, ERETime time2) {
    long minuendMsec = time1.getMillisecondsSinceEpoch();
    long subtrahendMsec = time2.getMillisecondsSinceEpoch();
    long diff = minuendMsec - subtrahendMsec;
    return diff/1000;
  }

  /** {@link Unit Time units} usable in time arithmetic. */
  public enum TimeUnit implements Unit {
    /**dayUnit unit.*/
    DAYS(Calendar.DAY_OF_YEAR),
    /**monthUnit unit.*/
    MONTHS(Calendar.MONTH),
    /**yearUnit unit.*/
    YEARS(Calendar.YEAR),
    /**hourUnit unit.*/
    HOURS(Calendar.HOUR_OF_DAY),
    /**minuteUnit unit.*/
    MINUTES(Calendar.MINUTE),
    /**secondUnit unit.*/
    SECONDS(Calendar.SECOND),
    /**millisecondUnit unit.*/
    MILLISECONDS(Calendar.MILLISECOND);

    /**
     * Holds a Calendar field constant, which execute switches on to pick the matching ERETime plus
     * method.
     */
    private int myCalendarField;
    private TimeUnit(int calendarField) {
      myCalendarField = calendarField;
    }

    public ERETime execute(ERETime t, int value) {
      ERETime retVal = t;
      switch (myCalendarField) {
      case Calendar.MILLISECOND: retVal = t.plusMilliseconds(value); break;
      case Calendar.SECOND: retVal = t.plusSeconds(value); break;
      case Calendar.MINUTE: retVal = t.plusMinutes(value); break;
      case Calendar.HOUR_OF_DAY: retVal = t.plusHours(value); break;
      case Calendar.DAY_OF_YEAR: retVal = (ERETime) t.plusDays(value); break;
      case Calendar.MONTH: retVal = (ERETime) t.plusMonths(value); break;
      case Calendar.YEAR: retVal = (ERETime) t.plusYears(value); break;
      // Every constant has its own case above, so this branch only returns the input time
      // unchanged.
      default:
        break;
      }
      return retVal;
    }
  }
}
