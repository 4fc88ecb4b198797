/*
 * Turns the values the engine meets, such as times, dates, Date, Calendar, Time and numbers, into
 * ERETime. It hands boundary checks and display strings on to EREDateUtil.
 */
package com.ericsson.ere.datatype;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.management.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Helpers for {@link ERETime} values, the counterpart of {@link EREDateUtil}.
 */
public final class ERETimeUtil
{
    private ERETimeUtil()
    {
    }

    /**
     * @return the value as an ERETime; a plain date gives the midnight that starts it, null gives
     *         null
     */
    public static ERETime convertToERETime(final Object timeValue)
    {
        if (timeValue == null)
        {
            return null;
        }
        else if (timeValue instanceof ERETime)
        {
            // Checked before EREDate so that a value that is both keeps its time of day instead of
            // being reduced to a midnight.
            return (ERETime) timeValue;
        }
        else if (timeValue instanceof EREDate)
        {
            // Goes through asDate, which for a DefaultEREDate is the midnight that starts the day
            // in the default zone.
            return ERETimeFactory.createFromDate(((EREDate) timeValue).asDate());
        }
        else if (timeValue instanceof Date)
        {
            return ERETimeFactory.createFromDate((Date) timeValue);
        }
        else if (timeValue instanceof Calendar)
        {
            return ERETimeFactory.createFromCalendar((Calendar) timeValue);
        }
        else if (timeValue instanceof Time)
        {
            return ERETimeFactory.createFromTime((Time) timeValue);
        }
        else if (timeValue instanceof Number)
        {
            // Taken as milliseconds since the epoch; longValue cuts off any fraction, so 1500.9
            // gives 1500.
            return ERETimeFactory.createFromMillisecondsSinceEpoch(((Number) timeValue).longValue());
        }
        // Any other type, strings included, is rejected with its class in the message.
        throw new IllegalArgumentException("Unrecognized value class: " + timeValue.getClass());
    }

    public static boolean isBoundaryDate(final Object obj)
    {
        return EREDateUtil.isBoundaryDate(obj);
    }

    public static String getDisplayableStringForERETimeConstant(final ERETime timeConstant, final FieldDefinition fd)
    {
        return EREDateUtil.getDisplayableStringForEREDateConstant(timeConstant, fd);
    }

    /** The ISO form with milliseconds that {@link ERETimeFactory#parseTimeString(String)} reads. */
    public static String makeISOStringFromERETime(final ERETime time)
    {
        return DateUtil.formatISODateTime(time.asDate(), true);
    }
}
