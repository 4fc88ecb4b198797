/*
 * Evaluates a comparison between two date or time fields in which only the date parts named in a
 * mask count. Construction relies on state inherited from CompareField (the operator index, both
 * fields, the field type and compatibility flag), reads the mask through
 * CompareDateWithMaskConfiguration, validates everything, and then fixes the mask set and operator
 * enum. At test time both values are read from the data set and rebuilt with the unselected parts
 * set to fixed defaults. The sign of the rebuilt dates' comparison is then checked with the
 * operator. A missing field value makes the test false instead of failing.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.logic.util.DateField;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.StringUtil;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * CompareDateWithMask makes a comparison between two Date fields using a mask
 * for selecting parts of the dates to compare.
 * <p>
 * If the mask doesn't contain all the fields of the date, the date is filled
 * with value:
 * <ul>
 * <li>1 if it is day or month.</li>
 * <li>2000 if it is year.</li>
 * </ul>
 * For instance, if the mask contains the day, one date is <code>2012-10-03</code>
 * and the other is <code>2012-12-03</code> the comparison will be done between:
 * <ul>
 * <li><code>2000-01-03</code></li>
 * <li><code>2000-01-03</code></li>
 * </ul>
 * and not between:
 * <ul>
 * <li><code>2012-10-03</code></li>
 * <li><code>2012-12-03</code></li>
 * </ul> 
 * @Configuration This class uses a configuration object: {@link CompareDateWithMaskConfiguration} 
 * where the different parts of the date can be easily handled.
 */
@Immutable
@ConfigurationClass(CompareDateWithMaskConfiguration.class)
public final class CompareDateWithMask extends CompareField {
    /**
     * Date parts kept in the comparison; never empty after construction, because an empty mask is
     * rejected before EnumSet.copyOf, which would throw on an empty list.
     */
    private final EnumSet<DatePart> myMask;
    /**
     * Enum form of the inherited operator index, so testDatesWithMask can apply it to a plain
     * comparison result.
     */
    private final OperatorUtil.Operator myOperatorAsEnum;

    private CompareDateWithMask(ParseContext ctx) {
        super(ctx);
        CompareDateWithMaskConfiguration conf = new CompareDateWithMaskConfiguration(ctx);
        DatePart[] mask = conf.getSelectedDateParts();
        // Must run before the next two lines: an empty mask would make EnumSet.copyOf fail, and a
        // negative operator index would make the array lookup throw.
        checkFieldTypeAndMask(mask);
        myMask = EnumSet.copyOf(Arrays.asList(mask));        
        // The inherited operator is an index into DateField's operator symbols; the symbol found
        // there is mapped to the enum.
        String operatorString = DateField.getOperatorArray()[myOperator];
        myOperatorAsEnum = OperatorUtil.getOperatorAsEnum(operatorString);
    }

    /**
     * Checks run in order (field type and compatibility, then operator, then mask), and only the
     * first failure is reported, as a PluginCreationException; TIME fields pass the type check as
     * well as DATE.
     */
    private void checkFieldTypeAndMask(DatePart[] mask) {
        String errorMessage = null;
        if (!((myFieldDataType == DataType.DATE ||
            myFieldDataType == DataType.TIME) && myFieldsAreCompatible)) {
            errorMessage = "Only Date or Time fields are allowed.";
        } else if (myOperator < 0) {
            errorMessage = "Operator not found.";
        } else if (mask == null || mask.length == 0) {
            errorMessage = "Date mask is not valid. Allowed date parts are: " +
                StringUtil.join(DatePart.values(), ",");  
        }
        if (errorMessage != null) {
            throw new PluginCreationException(errorMessage);
        }
    }

    public static CompareDateWithMask create(ParseContext ctx, TariffStructureNode[] notused) {
        return new CompareDateWithMask(ctx);
    }

    @Override
    public boolean test(DataSet theData) {
        // Stays false when a field value is missing, so such a record is not selected.
        boolean returnValue = false;    
        try {        
            // The casts rely on the DATE or TIME type checked at construction.
            EREDate date1 = (EREDate)myField1.getValue(theData);
            EREDate date2 = (EREDate)myField2.getValue(theData);
            returnValue = testDatesWithMask(date1, date2);
        } catch (DataSetValueNotFoundException e) {
            /* Field not found, don't include the record */
        }
        return returnValue;
    }

    /**
     * An unselected part gets the same default on both sides, so it cannot affect the order; with
     * mask {Month}, 2012-10-03 and 2013-10-25 both become 2000-10-01 and "=" is true.
     */
    private boolean testDatesWithMask(EREDate date1, EREDate date2) {
        final boolean maskContainsYear = myMask.contains(DatePart.Year);
        final int date1Year = maskContainsYear ? date1.getFullYear() : 2000;
        final int date2Year = maskContainsYear ? date2.getFullYear() : 2000;

        final boolean maskContainsMonth = myMask.contains(DatePart.Month);
        final int date1Month = maskContainsMonth ? date1.getMonthOfYear() : 1;
        final int date2Month = maskContainsMonth ? date2.getMonthOfYear() : 1;          

        final boolean maskContainsDay = myMask.contains(DatePart.Day);
        final int date1Day = maskContainsDay ? date1.getDayOfMonth() : 1;
        final int date2Day = maskContainsDay ? date2.getDayOfMonth() : 1;
        
        final EREDate maskedDate1 =
            EREDateFactory.createFromYearMonthDay(date1Year, date1Month, date1Day);
        final EREDate maskedDate2 =
            EREDateFactory.createFromYearMonthDay(date2Year, date2Month, date2Day);
        
        // compareTo gives a negative, zero or positive value, which the operator tests against
        // zero; for ">" the result is true only when the first masked date is later.
        return myOperatorAsEnum.test(maskedDate1.compareTo(maskedDate2), 0L);
    }

    @Override
    public String describeTrace(TracePoint tp) {
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        // The mask is listed in the enum's declaration order, which is EnumSet's iteration order,
        // regardless of the order in the XML.
        StringBuilder buf = new StringBuilder("CompareDateWithMask : ")
            .append(myField1.describeTrace(myOperator, myField2, dataSet))
            .append(" comparing ")
            .append(StringUtil.join(myMask.toArray(new DatePart[myMask.size()]), ", "));
        return buf.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Combines the superclass hash with the mask and operator, the same fields equals
        // compares.
        int result = super.hashCode();
        result = prime * result + ((myMask == null) ? 0 : myMask.hashCode());
        result = prime * result + ((myOperatorAsEnum == null) ? 0 : myOperatorAsEnum.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CompareDateWithMask other = (CompareDateWithMask)obj;
        if (myMask == null) {
            if (other.myMask != null) {
                return false;
            }
        } else if (!myMask.equals(other.myMask)) {
            return false;
        }
        // Enum constants are compared by identity.
        if (myOperatorAsEnum != other.myOperatorAsEnum) {
            return false;
        }
        return true;
    }
}
