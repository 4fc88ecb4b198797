/*
 * Decides whether a day of the week lies in an inclusive From/To range, and reports how long until
 * that answer changes. The day comes from the data set's current time, or from a configured date
 * field. create reads the From and To codes from the XML node. When the range wraps past Sunday,
 * it builds an OR of two non-wrapping instances, so every instance keeps start <= stop. test, the
 * duration methods and the trace text all work on a day index where 0 = Monday and 6 = Sunday.
 * describeTrace reads back whatever setPreTracePointInfo stored earlier in the trace point.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.conditions.logic.ImmutableCompoundBoolean;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.MillisecondDurationSupport;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Test to see if it is a certain week day
 * <pre>
 * Sample usage from OuCTree.xml:
 *    &lt;Root&gt;
 *        &...
 *        &lt;Leaf Stop=&quot;true&quot;/&gt;
 *        &lt;DayOfWeek&gt;
 *            &lt;From&gt;TUE&lt;/From&gt;
 *            &lt;To&gt;TUE&lt;/To&gt;
 *        &lt;/DayOfWeek&gt;
 *    &lt;/Root&gt;
 *
 * or with some data value compared instead of current day
 *    &lt;Root&gt;
 *        &...
 *        &lt;Leaf Stop=&quot;true&quot;/&gt;
 *        &lt;DayOfWeek&gt;
 *            &lt;Key&gt;DataSet property&lt;/Key&gt;
 *            &lt;From&gt;TUE&lt;/From&gt;
 *            &lt;To&gt;TUE&lt;/To&gt;
 *        &lt;/DayOfWeek&gt;
 *    &lt;/Root&gt;
 *
 * </pre>
 */
@Immutable
public final class DayOfWeek extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2, MillisecondDurationSupport
{
    /**
     * Both constants drive the duration arithmetic; 86,400,000 ms still fits in an int, and the
     * products are computed in long because the day count is long.
     */
    private static final int ONE_DAY_IN_SECONDS          = 60 * 60 * 24;
    private static final int ONE_DAY_IN_MILLISECONDS     = (int)TimeUnit.DAYS.toMillis(1);

    /**
     * The array index is the day number used throughout, 0 = MON to 6 = SUN; myOldPrintableDays
     * accepts the same positions written as digits.
     */
    public static final String[] myPrintableDays = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    public static final String[] myOldPrintableDays = {"0", "1", "2", "3", "4", "5", "6"};

    public static final String TAG_FROM = "From";
    public static final String TAG_TO = "To";

    /**
     * Mixed-case names used only for trace text, indexed by the same 0 to 6 day number.
     */
    public static final String[] weekdays = new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat",
            "Sun"};

    /**
     * Inclusive 0 to 6 bounds; create ensures start <= stop for every instance it builds.
     */
    private final int myStartDay;
    private final int myStopDay;

    private DayOfWeek(int startDay, int stopDay, ParseContext ctx)
    {
        super(ctx);
        myStartDay = startDay;
        myStopDay  = stopDay;
    }

    @Override
    protected DataSetField createDataSetField(ParseContext ctx)
    {
        // The configured key is read as a DATE field, which test converts to an EREDate before
        // taking its weekday.
        return createDataSetField(ctx, DataType.DATE);
    }

    public static ImmutableCondition create(ParseContext ctx, TariffStructureNode[] childs)
    {
        Node config = ctx.getXMLNode();

        NodeList children = config.getChildNodes();
        
        Node fromDayNode = XMLUtil.getNamedElement(TAG_FROM, children);
        String fromStr = XMLUtil.getFirstTextContent(fromDayNode);
        // An unrecognised From or To string becomes 0 (Monday), because getDayOfWeekFromPrintable
        // falls back to 0.
        byte startDay = getDayOfWeekFromPrintable(fromStr);
        
        Node toDayNode = XMLUtil.getNamedElement(TAG_TO, children);
        String toStr = XMLUtil.getFirstTextContent(toDayNode);
        byte stopDay = getDayOfWeekFromPrintable(toStr);
        
        // A wrapping range such as SAT (5) to TUE (1) becomes 5..6 OR 0..1, since test checks only
        // one start <= day <= stop interval.
        if (startDay > stopDay)
        {
            TariffStructureNode[] conds = new TariffStructureNode[2];

            conds[0] = new DayOfWeek(startDay, 6, ctx);
            conds[1] = new DayOfWeek(0, stopDay, ctx);

            return ImmutableCompoundBoolean.create(ImmutableCompoundBoolean.OperationType.OR, ctx, conds);
        }
        else
        {
            return new DayOfWeek(startDay, stopDay, ctx);
        }
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Both day bounds are folded in on top of the superclass state, matching the fields that
        // equals compares.
        int result = super.hashCodeImpl();
        result = prime * result + myStartDay;
        result = prime * result + myStopDay;
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() == obj.getClass() && super.equalsImpl(obj))
        {
            DayOfWeek other = (DayOfWeek) obj;
            if (myStartDay != other.myStartDay)
            {
                return false;
            }
            if (myStopDay != other.myStopDay)
            {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the position of the first match in either array, or 0 when nothing matches; for
     * example "WED" and "2" both give 2.
     */
    private static byte getDayOfWeekFromPrintable(String aDayOfWeekStr)
    {
        byte ret = 0;
        for (int i = 0; i <= 6; i++)
        {
            if (aDayOfWeekStr.equals(myPrintableDays[i]) || aDayOfWeekStr.equals(myOldPrintableDays[i]))
            {
                ret = (byte) i;
                break;
            }
        }
        return ret;
    }


    @Override
    public boolean test(DataSet theData)
    {
        int dayOfWeek;
        try
        {
            if (useCurrentTime())
            {
                dayOfWeek = getDayOfWeek(theData.getCurrentTime());
            }
            else
            {
                dayOfWeek = getDayOfWeek(EREDateUtil
                        .convertToEREDate(extractFieldValueFromDataSet(theData, myField)));
            }
        }
        catch (DataSetValueNotFoundException ex)
        {
            // A missing field value makes the condition false instead of propagating the
            // exception.
            return false;
        }

        return dayOfWeek >= myStartDay && dayOfWeek <= myStopDay;
    }

    /**
     * If a key has not been supplied specifically or the key value is "DayOfWeek" the current time is used.
     */
    private boolean useCurrentTime()
    {
        return StringUtil.isEmptyString(key) || key.equals("DayOfWeek");
    }

    private int getDayOfWeek(Calendar cal)
    {
        // Calendar numbers SUNDAY as 1 and MONDAY as 2, so subtracting 2 gives Monday 0 through
        // Saturday 5, and Sunday's -1 is mapped to 6.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 2;

        return (dayOfWeek < 0) ? 6 : dayOfWeek;
    }

    private int getDayOfWeek(EREDate date)
    {
        // An ordinal of 0 gives -1 and is mapped to 6; every other ordinal shifts down by one into
        // the 0 to 6 index.
        int dayOfWeek = date.getDayOfWeek().ordinal() - 1;

        return (dayOfWeek < 0) ? 6 : dayOfWeek;
    }

    @Override
    public long getConditionSatisfiedDuration(DataSet theData)
    {
        // Time until the stop day ends, measured from the data set's current time even when a
        // field key is configured.
        return calculateConditionDurationInSeconds(theData, myStopDay);
    }

    @Override
    public long getConditionSatisfiedDurationInMilliseconds(DataSet theData)
    {
        return calculateConditionDurationInMilliseconds(theData, myStopDay);
    }

    @Override
    public long getConditionUnsatisfiedDuration(DataSet theData)
    {
        // Ending at the close of the day before start means ending when the start day begins; for
        // start MON the target is -1, which calculateDays wraps to Sunday.
        return calculateConditionDurationInSeconds(theData, myStartDay -1);
    }

    @Override
    public long getConditionUnsatisfiedDurationInMilliseconds(DataSet theData)
    {
        return calculateConditionDurationInMilliseconds(theData, myStartDay -1);
    }

    private long getSecondsOfDay(Calendar cal)
    {
        return cal.get(Calendar.HOUR_OF_DAY) * 3600 +
               cal.get(Calendar.MINUTE)      * 60 +
               cal.get(Calendar.SECOND);
    }

    private long getMillisecondsOfDay(Calendar cal)
    {
        return getSecondsOfDay(cal) * 1000L + cal.get(Calendar.MILLISECOND);
    }

    private long calculateConditionDurationInSeconds(DataSet theData, long initialDays)
    {
        Calendar currentTime = theData.getCurrentTime();
        long days = calculateDays(initialDays, currentTime);
        long seconds = getSecondsOfDay(currentTime);
        
        // Example: stop FRI (4), now WED (2) at 10:00 (36,000 s) gives days = 2, so 2*86,400 +
        // 86,400 - 36,000 = 223,200 s, the time left until Friday ends.
        return days * ONE_DAY_IN_SECONDS + ONE_DAY_IN_SECONDS - seconds;
    }

    private long calculateConditionDurationInMilliseconds(DataSet theData, long initialDays)
    {
        Calendar currentTime = theData.getCurrentTime();
        long days = calculateDays(initialDays, currentTime);
        long milliseconds = getMillisecondsOfDay(currentTime);
        
        return days * ONE_DAY_IN_MILLISECONDS + ONE_DAY_IN_MILLISECONDS - milliseconds;
    }

    private long calculateDays(long initialDays, Calendar currentTime)
    {
        int dayOfWeek = getDayOfWeek(currentTime);
        // Days ahead of today to reach the target, wrapped into 0..6; the lowest possible value is
        // -1 - 6 = -7, so a single +7 is enough, e.g. target -1 on SUN gives 0.
        long days = initialDays - dayOfWeek;

        if (days < 0)
        {
            days = days + 7;
        }
        return days;
    }

    @Override
    public String describeTrace(TracePoint tp)
    {
        // Works on the values stored earlier by setPreTracePointInfo, not on the live data set.
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        
        String fieldString = null;
        String weekDayString = null;
        
        try
        {
            int dayOfWeek;
            
            if (useCurrentTime())
            {
                fieldString = "<Current Day>";
                dayOfWeek = getDayOfWeek(dataSet.getCurrentTime());
            }
            else
            {
                fieldString = describeFieldName(dataSet);
                EREDate dateValue = (EREDate) extractFieldValueFromDataSet(dataSet, myField);
                dayOfWeek = getDayOfWeek(dateValue);
            }
            weekDayString = weekdays[dayOfWeek];
        }
        catch (DataSetValueNotFoundException e)
        {
            // field value not found
        }
        // If the field value was missing, weekDayString is still null here and is passed on as
        // null.
        return createTraceDescriptionText("DayOfWeek", fieldString,
                weekDayString, "is between", weekdays[myStartDay] + " and " + weekdays[myStopDay]);
    }
    
    @Override
    public void setPreTracePointInfo(TracePoint tp)
    {
        // Must store the same source that describeTrace reads: the current time for the default
        // key, otherwise the field value.
        if (useCurrentTime())
        {
            PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
        }
        else
        {
            PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
        }
    }
    
    @Override
    public void setTracePointInfo(TracePoint tp)
    {
        //Do nothing.
    }

    @Override
    public Set<String> getUsedFields()
    {
        Set<String> set = super.getUsedFields();
        // The key "DayOfWeek" selects the current time rather than a data-set field, so it is not
        // reported as a used field.
        set.remove("DayOfWeek");
        return set;
    }
}
