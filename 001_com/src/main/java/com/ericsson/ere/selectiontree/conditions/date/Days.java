/*
 * Evaluates a date condition. It takes a minuend date (the data set's CurrentTime() or
 * StartTime(), or a field named by the date1 property) and a subtrahend date read through the
 * condition's inherited field. It lets EREDateUtil compute the difference between them and
 * compares that difference with a configured day count using a configured operator. The private
 * constructor, reached through create, parses every setting once from Property elements under the
 * XML config node and keeps them in final fields. test and the trace methods share the same date
 * getters, so a trace description shows the dates that test compared.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;

import java.text.SimpleDateFormat;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class/condition/guard is used to examine dates with the Days unit.
 */
@Immutable
public final class Days extends ImmutableFieldMappableCondition implements
        FieldKeyIndexUser, TraceableV2 {

    /**
     * Pseudo-field names accepted as the date1 value. They are matched exactly and
     * case-sensitively with equals, and DaysProfile offers them as the first two drop-down
     * choices.
     */
    protected static final String BUILTINFLD_CURRENTTIME = "CurrentTime()";
    protected static final String BUILTINFLD_STARTTIME = "StartTime()";

    protected static final String TAG_PROPERTY = "Property";
    protected static final String ATTR_NAME = "name";
    protected static final String ATTR_VALUE = "value";
    protected static final String FLD_DATE_1 = "date1";
    protected static final String FLD_OPERATOR = "operator";
    protected static final String FLD_DAYS = "days";

    /**
     * The two operator arrays are used in parallel by index: position i of tokenOperatorArr is the
     * token for position i of numericOperatorArr, so their orders must stay aligned.
     */
    protected static final String[] numericOperatorArr = OperatorUtil.operatorString;

    protected static final String[] tokenOperatorArr = {"=", "GT", "LT", "GTE", "LTE"};

    /**
     * At most one of the two built-in flags is true, because the names differ. When either flag is
     * true myMinuendField is null, and with no date1 property all three stay unset.
     */
    private final boolean myUseStartTimeForMinuend;
    private final boolean myUseCurrentTimeForMinuend;
    private final DataSetField myMinuendField;
    /**
     * myOperator is null when the operator property is absent, and myDays falls back to 0 when the
     * days property is absent.
     */
    private final OperatorUtil.Operator myOperator;
    private final long myDays;

    private Days(ParseContext ctx) {
        super(ctx);

        Element configNode = (Element) (ctx.getXMLNode());
        // A date1 value that is neither built-in name must name a field known to the class
        // repository; otherwise creation fails with PluginCreationException.
        if (hasValueProperty(configNode, FLD_DATE_1)) {
            String minuendField = getValueStringForProperty(configNode, FLD_DATE_1);

            myUseCurrentTimeForMinuend = BUILTINFLD_CURRENTTIME.equals(minuendField);
            myUseStartTimeForMinuend = BUILTINFLD_STARTTIME.equals(minuendField);
            boolean isBuiltIn = myUseCurrentTimeForMinuend || myUseStartTimeForMinuend;

            if (!isBuiltIn) {
                FieldDefinition field = ctx.getClassRepository().getFieldDefinitionByName(minuendField);

                if (field == null) {
                    throw new PluginCreationException();
                }

                myMinuendField = new DataSetField(field);
            } else {
                myMinuendField = null;
            }
        } else {
            myUseCurrentTimeForMinuend = false;
            myUseStartTimeForMinuend = false;
            myMinuendField = null;
        }

        if (hasValueProperty(configNode, FLD_OPERATOR)) {
            String token = getValueStringForProperty(configNode, FLD_OPERATOR);
            // The stored token, such as GT, is first translated to its operator string and then to
            // the enum that test switches on.
            final String operator = OperatorUtil.tokenToOperator(token);
            myOperator = OperatorUtil.getOperatorAsEnum(operator);
        } else {
            myOperator = null;
        }

        // Long.parseLong rejects a non-numeric days value with NumberFormatException, so a
        // malformed configuration fails at creation.
        myDays = hasValueProperty(configNode, FLD_DAYS) ?
                getValueLongForProperty(configNode, FLD_DAYS).longValue() : 0;
    }

    @Override
    protected DataSetField createDataSetField(ParseContext ctx) {
        // Delegates to the inherited overload with DataType.DATE as the field type.
        return createDataSetField(ctx, DataType.DATE);
    }

    /*==========================================
     * Static factory method
     *==========================================
     */
    public static Days create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new Days(ctx);
    }

    /**
     * True whenever a Property with this name exists, even if it has no value attribute, because
     * DOM getAttribute does not return null for a missing attribute.
     */
    protected static boolean hasValueProperty(Element root, String name) {
        return getValueStringForProperty(root, name) != null;
    }

    protected static String getValueStringForProperty(Element root, String name) {
        // getElementsByTagName searches all descendants in document order, not only direct
        // children. The first Property whose name matches wins, so any later duplicates are
        // ignored, and null is returned when none matches.
        NodeList elementsByTagName = root.getElementsByTagName(TAG_PROPERTY);

        for (int i = 0; i < elementsByTagName.getLength(); i++) {
            Element currentElement = (Element) (elementsByTagName.item(i));
            if (currentElement.hasAttribute(ATTR_NAME) &&
                    name.equals(currentElement.getAttribute(ATTR_NAME))) {
                return currentElement.getAttribute(ATTR_VALUE);
            }
        }

        return null;
    }

    public static Long getValueLongForProperty(Element root, String name) {
        String value = getValueStringForProperty(root, name);
        // Returns null when the property is absent; a present but non-numeric value throws
        // NumberFormatException.
        return value == null ? null : Long.parseLong(value);
    }

    @Override
    public int hashCode() {
        final int prime = 31;

        int result = super.hashCodeImpl();
        // Folds the 64-bit day count into an int the same way Long.hashCode does, and 1231/1237
        // below are the Boolean.hashCode values. The fields mixed in are exactly those compared in
        // equals, which keeps the two methods consistent.
        result = prime * result + (int) (myDays ^ (myDays >>> 32));
        result = prime * result + ((myMinuendField == null) ? 0 : myMinuendField.hashCode());
        result = prime * result + ((myOperator == null) ? 0 : myOperator.hashCode());
        result = prime * result + (myUseCurrentTimeForMinuend ? 1231 : 1237);
        result = prime * result + (myUseStartTimeForMinuend ? 1231 : 1237);

        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // here we intend to exclude subclasses, hence not using instanceof
        if ((getClass() != obj.getClass()) || !super.equalsImpl(obj)) {
            return false;
        }

        final Days other = (Days) obj;

        if (myDays != other.myDays) {
            return false;
        }

        if (myMinuendField == null) {
            if (other.myMinuendField != null) {
                return false;
            }
        } else if (!myMinuendField.equals(other.myMinuendField)) {
            return false;
        }

        if (myOperator == null) {
            if (other.myOperator != null) {
                return false;
            }
        } else if (!myOperator.equals(other.myOperator)) {
            return false;
        }

        if (myUseCurrentTimeForMinuend != other.myUseCurrentTimeForMinuend) {
            return false;
        }

        if (myUseStartTimeForMinuend != other.myUseStartTimeForMinuend) {
            return false;
        }

        return true;
    }

    /*==========================================
     * Condition test methods
     *==========================================
     */

    @Override
    public boolean test(DataSet theData) {
        // Stays false when either date is missing or when no case matches.
        boolean testResult = false;

        EREDate subtrahendDays = getSubtrahendDate(theData);
        EREDate minuendDays = getMinuendDate(theData);

        // Both dates must be present; a missing value yields false rather than an exception.
        if (minuendDays != null && subtrahendDays != null) {
            final EREDateUtil.EREDatesDiff diff =
                    EREDateUtil.calculateEREDateDifference(minuendDays, subtrahendDays);

            // Infinite differences from boundary dates satisfy GT/GTE when positive and LT/LTE
            // when negative, and never satisfy EQ. Example with myDays = 30: a finite difference
            // of 31 passes GT and GTE; 30 passes GTE, LTE and EQ; 29 passes LT and LTE.
            switch (myOperator) {
            case GT:
                testResult = diff.isPositiveInfinity() ||
                        (diff.hasDifference() && diff.getDifference() > myDays);
                break;
            case GTE:
                testResult = diff.isPositiveInfinity() ||
                        (diff.hasDifference() && diff.getDifference() >= myDays);
                break;
            case LT:
                testResult = diff.isNegativeInfinity() ||
                        (diff.hasDifference() && diff.getDifference() < myDays);
                break;
            case LTE:
                testResult = diff.isNegativeInfinity() ||
                        (diff.hasDifference() && diff.getDifference() <= myDays);
                break;
            case EQ:
                testResult = diff.hasDifference() ? diff.getDifference() == myDays : false;
                break;
            default:
            }
        }

        return testResult;
    }

    private EREDate getSubtrahendDate(final DataSet theData) {
        EREDate date = null;

        try {
            // A value missing from the data set is swallowed and reported as null. That makes test
            // return false and makes the trace print its not-found marker.
            date = EREDateUtil.convertToEREDate(extractFieldValueFromDataSet(theData, myField));
        } catch (DataSetValueNotFoundException e) {
            // do nothing, return null
        }

        return date;
    }

    private EREDate getMinuendDate(final DataSet theData) {
        EREDate minuendDate;

        // The built-in choices convert the data set's current-time or start-time calendar to an
        // EREDate; otherwise the configured field is read.
        if (myUseCurrentTimeForMinuend) {
            minuendDate = EREDateFactory.createFromCalendar(theData.getCurrentTime());
        } else if (myUseStartTimeForMinuend) {
            minuendDate = EREDateFactory.createFromCalendar(theData.getStartTime());
        } else {
            minuendDate = getMinuendValueFromDataSet(theData);
        }

        return minuendDate;
    }

    private EREDate getMinuendValueFromDataSet(final DataSet dataset) {
        EREDate date = null;

        // myMinuendField is null when no date1 property was configured, so the minuend is then
        // null.
        if (myMinuendField != null) {
            try {
                date =
                        (EREDate) myMinuendField.getValueFromDataSet(dataset);
            } catch (DataSetValueNotFoundException e) {
                // do nothing, return null
            }
        }

        return date;
    }

    /*==========================================
     * Trace methods
     *==========================================
     */

    @Override
    public String describeTrace(final TracePoint tp) {
        // The pre-trace data set is built from the values stored into the trace point, so the
        // dates shown are the ones present before evaluation.
        final TraceDataSet preDataSet = TraceDataSet.createPreDataSet(tp);

        final EREDate minuendDate = getMinuendDate(preDataSet);
        final EREDate subtrahendDate = getSubtrahendDate(preDataSet);

        // The subtrahend's boundary-date display is looked up by the inherited key, and the
        // minuend's by its display name.
        return generateTraceDescription(getMinuendName(),
                printDateObject(minuendDate, preDataSet, getMinuendName()),
                describeFieldName(preDataSet),
                printDateObject(subtrahendDate, preDataSet, key));
    }

    private String generateTraceDescription(
            final String minuendFieldName,
            final String minuendFieldValue,
            final String subtrahendFieldName,
            final String subtrahendFieldValue) {

        final StringBuilder buf = new StringBuilder();

        buf.append(subtrahendFieldName)
        .append("(")
        .append(subtrahendFieldValue)
        .append(") ");

        // Indexes OperatorUtil.operatorString by the enum's ordinal, so the enum and that array
        // must list the operators in the same order.
        buf.append(OperatorUtil.operatorString[myOperator.ordinal()])
        .append(' ')
        .append(myDays)
        .append(" day(s)\n");

        // The result pairs the minuend name and value with a minus sign and the line built above,
        // which ends with, for example, "30 day(s)".
        return createTraceDescriptionText("Days", minuendFieldName, minuendFieldValue, "-",
                buf.toString());
    }

    private String getMinuendName() {
        String minuendName;

        if (myUseCurrentTimeForMinuend) {
            minuendName = BUILTINFLD_CURRENTTIME;
        } else if (myUseStartTimeForMinuend) {
            minuendName = BUILTINFLD_STARTTIME;
        } else {
            minuendName = myMinuendField.getFieldName();
        }

        return minuendName;
    }

    /**
     * Formats a date into a "yyyy-MM-dd" string, or a displayable constant
     * for boundary dates.
     *
     * @return formatted date string
     */
    private static String printDateObject(final EREDate daysSinceEpoch,
            final DataSet theData,
            final String fieldName) {

        String formattedDate;

        // There are three display forms: a not-found marker for a missing value, a
        // repository-dependent text for boundary dates, and yyyy-MM-dd otherwise. A new
        // SimpleDateFormat is created on each call because that class is not thread-safe.
        if (daysSinceEpoch == null) {
            formattedDate = "[VALUE NOT FOUND]";
        } else if (EREDateUtil.isBoundaryDate(daysSinceEpoch)) {
            // The display format of a boundary date depends on the field
            // definition, which is looked up by name in the class repository.

            final FieldDefinition fd =
                    getClassRepository(theData).getFieldDefinitionByName(fieldName);

            formattedDate = EREDateUtil.getDisplayableStringForEREDateConstant(daysSinceEpoch, fd);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = sdf.format(daysSinceEpoch.asDate());
        }

        return formattedDate;
    }

    @Override
    public void setPreTracePointInfo(final TracePoint tp) {
        // Store the value of the subtrahend field in the pre-trace if it's
        // present in the data set
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);

        // Store the value of the minuend field in the pre-trace if it's
        // present in the data set
        if (myUseCurrentTimeForMinuend) {
            // Store Trace information about currentTime()
            PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
        } else if (myMinuendField != null) {
            // Passes no key index for the minuend field, unlike the subtrahend above, which uses
            // the inherited myKeyIndex.
            PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myMinuendField, null, tp);
        }
    }

    @Override
    public void setTracePointInfo(final TracePoint tp) {
        // do nothing
    }

    @Override
    public Set<String> getUsedFields() {
        // Adds the minuend field to the inherited set so both compared fields are reported; the
        // built-in names are never added.
        final Set<String> set = super.getUsedFields();
        if (myMinuendField != null) {
            set.add(myMinuendField.getFieldName());
        }
        return set;
    }
}
