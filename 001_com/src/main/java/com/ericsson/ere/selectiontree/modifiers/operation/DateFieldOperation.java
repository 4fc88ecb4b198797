/*
 * Sets a date field, or adds or subtracts a count of years, months or days, by delegating to
 * DateOperation. Operands are normalised first: numbers become longs, other date values become
 * days since the epoch, and boundary dates pass through unchanged. CurrentTime() and StartTime()
 * operand fields are replaced by the data set's current or start time in days. perform picks the
 * EREDate or Long overload of the chosen DateOperation and passes the unit set through
 * setAdditionalData.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

import java.util.Date;
import java.util.Set;

/**
 * An operation that handles {@link EREDate} fields.
 */
public class DateFieldOperation extends AbstractOperation<EREDate, Object>{

    DateOperation myOperation = DateOperation.SET;
    private final static String LBL_ADDITIONAL_DATA = "Unit";
    /**
     * Holds a Calendar field constant. The default 5 equals Calendar.DAY_OF_MONTH, so counts are
     * in days until setAdditionalData picks years or months.
     */
    private int mySelectedUnit = DateOperation.DEFAULT_UNIT_IDENTIFIER;

    @Override
    protected boolean needsAffectedFieldValueForOperation() {
        return myOperation != DateOperation.SET;
    }

    /**
     * If field name is CurrentTime() or StartTime() the corresponding value will be fetched and
     * used as operand value.
     * @param dataSet the dataset on which the operation will be performed on
     */
    @Override
    protected Long fetchSpecialOperandValue(DataSet dataSet) {
        // Stays null when no operand field is set or when it names neither special time.
        Long value = null;

        if (myOperandField != null) {
            if (useCurrentTime(myOperandField)) {
                value = dataSet.getCurrentTimeAsDaysSinceEpoch();
            } else if (useStartTime(myOperandField)) {
                value = dataSet.getStartTimeAsDaysSinceEpoch();
            }
        }
        return value;
    }

    @Override
    protected Object prepareOperandValue(Object value, DataSet dataSet) {
        Object ret;
        // Example: an Integer 30 becomes 30L, and a date value becomes its day count through
        // DateOperation.dateAsLongValue.
        if (value instanceof Number) {
            ret = ((Number)value).longValue();
        } else if (EREDateUtil.isBoundaryDate(value)) {
            ret = value; // handle boundary dates specially, value is passed through
        } else {
            // Converts to EREDate, and than to the representation the DateOperation uses, long.
            EREDate date = EREDateUtil.convertToEREDate(value);
            ret = DateOperation.dateAsLongValue(date);
        }
        return ret;
    }

    @Override
    protected Object parseOperandValueString(ValueResolver resolver,
            String valueString) {
        Object ret;
        try {
            // Plain integers such as "30" become a Long count; any other text falls back to the
            // superclass parser.
            ret = Long.parseLong(valueString);
        } catch (NumberFormatException e) {
            // It is a string, use superclass to parse into EREDate
            ret = super.parseOperandValueString(resolver, valueString);
        }
        return ret;
    }

    @Override
    protected EREDate perform(EREDate operand1, Object operand2,
            DataSet dataset) {
        EREDate result;
        // An EREDate operand reaches the DateOperation overload that only SET implements; ADD or
        // SUBTRACT there throw UnsupportedOperationException. Anything else is cast to a Long
        // count, e.g. ADD 3 with unit Months calls plusMonths(3).
        if (operand2 instanceof EREDate) {
            result = perform(operand1, (EREDate)operand2);
        } else {
            result = perform(operand1, (Long)operand2);
        }
        return result;
    }

    private EREDate perform(EREDate operand1, EREDate operand2) {
        return myOperation.performDate(operand1, operand2, mySelectedUnit);
    }

    private EREDate perform(EREDate operand1, Long operand2) {
        return myOperation.performDate(operand1, operand2, mySelectedUnit);
    }

    @Override
    public String[] getOperationNames() {
        return DateOperation.getOperationNames();
    }

    @Override
    public void setOperation(String operation) {
        myOperation = DateOperation.getOperation(operation);

    }

    @Override
    public String getOperation() {
        return myOperation.toString();
    }

    @Override
    protected boolean isDataTypeSupported(DataType dt) {
        // The answer depends on the current operation: SET accepts DATE or TIME fields, while ADD
        // and SUBTRACT accept SHORT, INTEGER or LONG fields.
        if (myOperation.equals(DateOperation.SET)) {
            return dt == DataType.DATE || dt == DataType.TIME;
        } else {
            return dt == DataType.SHORT || dt == DataType.INTEGER || dt == DataType.LONG;
        }
    }

    public String[] getUnitArray() {
        return DateOperation.getSupportedUnits();
    }

    /**
     * Round-trips through the identifier to normalise the text: "Year" gives "Years", and unknown
     * text or null gives "Days".
     */
    public String getSelectedUnit(String selectedUnitCandidate) {
        // Decode string into unit identifier
        int unitIdentifier = DateOperation.getUnitIdentifierForString(selectedUnitCandidate);
        // Encode from identifier, if there is a decode conflict, normal string will be returned
        return DateOperation.getUnitStringForIdentifier(unitIdentifier);
    }

    @Override
    public String getAdditionalDataLabel() {
        return LBL_ADDITIONAL_DATA;
    }

    @Override
    public void setAdditionalData(String data) {
        // Unrecognised or null text selects days, the fallback of getUnitIdentifierForString.
        mySelectedUnit = DateOperation.getUnitIdentifierForString(data);        
    }

    @Override
    public boolean useAdditionalData() {
        return true;
    }

    @Override
    public String makeDisplayableStringFromAffectedFieldValueObject(Object valueObject,
            FieldDefinition fd) {
        return super.makeDisplayableStringFromAffectedFieldValueObject(valueObject, fd);
    }

    @Override
    public String makeDisplayableStringFromOperandValueObject(Object valueObject,
            FieldDefinition fd) {
        
        Object dateObject = null;
        // Only SET turns the operand into a date for display: text is parsed as a DATE, a Long is
        // read as days since the epoch, an ERETime is converted, and a Date or EREDate is kept.
        // ADD and SUBTRACT show the raw count.
        switch (myOperation) {
            case SET:
                if (valueObject instanceof String) {
                    dateObject = DataType.DATE.parseValue((String)valueObject);
                } else if (valueObject instanceof Long) {
                    long daysSinceEpoch = (Long)valueObject;
                    dateObject = DateOperation.longValueAsDate(daysSinceEpoch);
                } else if (valueObject instanceof ERETime) {
                    dateObject = EREDateUtil.convertToEREDate(valueObject);
                } else if (valueObject instanceof Date || valueObject instanceof EREDate) {
                    dateObject = valueObject;
                }
                break;
            
            case ADD:
            case SUBTRACT:
                break;
        }
        // Falls back to the raw value when no conversion applied or the conversion gave null.
        Object actual = (dateObject != null) ? dateObject : valueObject;
     
        return super.makeDisplayableStringFromOperandValueObject(actual, fd);
    }

    @Override
    public String getAdditionalInformationString() {
        String info = "";
        switch (myOperation) {
            case ADD:
            case SUBTRACT:
                // Appends the unit after a space, e.g. " Months", so the count reads as a quantity
                // of that unit.
                info = " " + DateOperation.getUnitStringForIdentifier(mySelectedUnit);
                break;
            default:
                info = super.getAdditionalInformationString();
        }
        return info;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result
                + ((myOperation == null) ? 0 : myOperation.hashCode());
        result = prime * result + mySelectedUnit;
        return result;
    }

    //CHECKSTYLE.OFF: NeedBraces
    //CHECKSTYLE.OFF: CyclomaticComplexity
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        DateFieldOperation other = (DateFieldOperation) obj;
        if (myOperation == null) {
            if (other.myOperation != null)
                return false;
        } else if (!myOperation.equals(other.myOperation))
            return false;
        // The unit takes part in equality and hashing, so operations that differ only in unit are
        // distinct.
        if (mySelectedUnit != other.mySelectedUnit)
            return false;
        return true;
    }
    //CHECKSTYLE.ON: NeedBraces
    //CHECKSTYLE.ON: CyclomaticComplexity


    @Override
    public Set<String> getUsedFields() {
        Set<String> usedFields = super.getUsedFields();
        // These names are resolved by fetchSpecialOperandValue rather than read as data set
        // fields, so they are dropped from the reported fields.
        usedFields.remove("CurrentTime()"); // Remove special handled fields
        usedFields.remove("StartTime()");
        return usedFields;
    }
}
