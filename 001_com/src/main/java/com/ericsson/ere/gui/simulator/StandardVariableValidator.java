/*
 * Checks a simulator variable's expected value against the value a data set holds for the same
 * field, and adds one readable mismatch line to a caller's list for each failure. validateVariable
 * first finds the field definition, then turns a drop-down string back into a real value, then
 * reads the actual value from the data set. How the two values are compared depends on the pair.
 * An ArrayModel expectation is matched entry by entry against an array, map or set. Other class
 * mismatches go through the data type's equality with the actual value as a string. Same-class
 * values use equals or the data type's equality. Every message is built with the inherited data
 * describer.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetArrayHelper;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.IncompatibleDataSetValueException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandardVariableValidator extends AbstractVariableValidator
{
    public StandardVariableValidator(final ClassRepository classRepository,
        final DataDescriber describer)
    {
        super(classRepository, describer);
    }

    /**
     * Returns true only when no message was produced. Messages go into a local list first and are
     * copied into info only on failure, so a passing variable leaves info untouched.
     */
    @Override
    public boolean validateVariable(final Variable variable,
            final DataSet dataset, final List<String> info)
    {
        final FieldDefinition fieldDefinition = getFieldFromVariable(variable);
        final Object expectedValue =
            getVariableValueObject(variable, fieldDefinition);
        final List<String> validationInfo = new ArrayList<String>();
        // A null expected value skips the comparison entirely and counts as a failure.
        if (expectedValue != null)
        {
            final DataSetField field = new DataSetField(fieldDefinition);
            performFieldValidation(dataset, expectedValue, field,
                fieldDefinition, validationInfo);
        }
        else
        {
            validationInfo.add(fieldDefinition.getFieldName()
                + " ---> the expected value could not be extracted ==> false");
        }
        if (!validationInfo.isEmpty())
        {
            info.addAll(validationInfo);
        }
        return validationInfo.isEmpty();
    }

    /**
     * The field definition stored on the variable under SOURCE_FIELD wins. Only when it is absent
     * is the field looked up in the class repository by the label, after removeSuffixFromLabel.
     */
    private FieldDefinition getFieldFromVariable(final Variable variable)
    {
        FieldDefinition fieldDefinition =
            variable
                .getInfo(FieldBasedVariableProducerWrapper.SOURCE_FIELD);
        if (fieldDefinition == null)
        {
            fieldDefinition =
                myClassRepository
                    .getFieldDefinitionByName(removeSuffixFromLabel(variable
                        .getLabel()));
        }
        return fieldDefinition;
    }

    private Object getVariableValueObject(final Variable variable,
            final FieldDefinition fieldDefinition)
    {
        Object value = variable.getValueObject();
        // Drop-down variables hold the displayed description string, so it is parsed back into the
        // field's value type before comparison. Other variables' value objects are used as they
        // are.
        if (variable instanceof DropDownVariable && value instanceof String)
        {
            // USE VALUE RESOLVER TO GET THE ACTUAL VALUE OBJECT FROM THE STRING
            // DESCRIPTION
            final ValueResolver resolver =
                FieldDefinitionUtil.createValueResolver(myClassRepository,
                    fieldDefinition);
            value = resolver.parseValueString((String) value);
        }
        return value;
    }

    private void performFieldValidation(final DataSet dataSet,
        final Object expectedValue, final DataSetField field,
        final FieldDefinition fieldDef, final List<String> info)
    {
        // A field missing from the data set comes back as null and is reported as no result data
        // rather than as a mismatch.
        final Object actualValue = getDataSetValue(dataSet, field);

        if (actualValue == null)
        {
            info.add("NO result data produced for  '" + field.getFieldName()
                + "'");
        }
        else
        {
            // When the classes differ, an ArrayModel expectation uses the structured compare. Any
            // other expectation gets the actual value as a string, and the data type is left to
            // match that string with the expected object.
            if (!classesAreCompatible(actualValue, expectedValue))
            {
                if (expectedValue instanceof ArrayModel)
                {
                    if (!compare(actualValue, (ArrayModel)expectedValue))
                    {
                        printFieldDiff(fieldDef, expectedValue, actualValue,
                            info);
                    }
                }
                else
                {
                    if (!field.getDataType().areObjectsEqual(
                        actualValue.toString(), expectedValue))
                    {
                        // This branch names the field and describes the values through its data
                        // type, not through the field definition.
                        printFieldDiff(field.getFieldName(), field.getDataType(),
                            expectedValue, actualValue, info);
                    }
                }
            }
            else
            {
                // Fields with a value class factory are compared with equals
                if (fieldDef.hasValueClassFactory())
                {
                    if (!actualValue.equals(expectedValue))
                    {
                        printFieldDiff(fieldDef, expectedValue, actualValue, info);
                    }
                }
                else
                {
                    if (!field.getDataType().areObjectsEqual(actualValue,
                        expectedValue))
                    {
                        printFieldDiff(fieldDef, expectedValue, actualValue,
                            info);
                    }
                }
            }
        }

    }

    /**
     * Builds one failure line of the form "label ---> comparing 'expected' and 'actual' ==>
     * false". The variable's value always comes first.
     */
    void printFieldDiff(final String label, final DataType dataType,
        final Object variableValue, final Object dataSetValue,
        final List<String> info)
    {
        info.add(label + " ---> comparing '"
            + myDataDescriber.describeObject(variableValue, dataType)
            + "' and '"
            + myDataDescriber.describeObject(dataSetValue, dataType)
            + "' ==> false");
    }

    /**
     * Same format as the other overload, but uses the field's canonical name and describes both
     * values through the field definition.
     */
    void printFieldDiff(final FieldDefinition fd, final Object variableValue,
        final Object dataSetValue, final List<String> info)
    {
        info.add(fd.getCanonicalName()
            + " ---> comparing '"
            + myDataDescriber.describeObject(variableValue, fd)
            + "' and '"
            + myDataDescriber.describeObject(dataSetValue, fd)
            + "' ==> false");
    }

    /**
     * Only DataSetValueNotFoundException is turned into null; any other exception from
     * getValueFromDataSet propagates to the caller.
     */
    private Object getDataSetValue(final DataSet dataSet,
        final DataSetField field)
    {
        Object actualValue;
        try
        {
            actualValue = field.getValueFromDataSet(dataSet);
        }
        catch(final DataSetValueNotFoundException x)
        {
            actualValue = null;
        }
        return actualValue;
    }

    /**
     * The model is compared as a map. An array is first converted to a map by DataSetArrayHelper,
     * and a map is used directly; both must hold an equal value under every expected key, and
     * extra actual keys are ignored. A set must equal the set of the model's values, so keys and
     * duplicates drop out: the model {0:a, 1:a} matches the set {a}.
     */
    boolean compare(final Object actualValue, final ArrayModel expectedModel)
    {
        final Map<Object, Object> arrayModelMap = expectedModel.toMap();
        final boolean success;
        if (actualValue.getClass().isArray())
        {
            @SuppressWarnings("unchecked")
            final Map valueMap =
                DataSetArrayHelper.convertArrayToMap(actualValue);
            success = areExpectedValuesPresentAndCorrect(arrayModelMap, valueMap);
        }
        else if (actualValue instanceof Map)
        {
            @SuppressWarnings("unchecked")
            final Map valueMap = (Map)actualValue;
            success = areExpectedValuesPresentAndCorrect(arrayModelMap, valueMap);
        }
        else
        {
            // Currently Set is the only collection which is supported
            if (!(actualValue instanceof Set))
            {
                throw new IncompatibleDataSetValueException(
                    "Cannot compare a single value against an array model.");
            }
            final Set<?> expectedValues =
                new HashSet<Object>(arrayModelMap.values());
            final Set<?> actualValues = (Set<?>)actualValue;
            success = actualValues.equals(expectedValues);
        }
        return success;
    }

    /**
     * Stops at the first expected entry that differs. A key absent from actualMap reads as null,
     * so it passes only when the expected value is null too. An empty expected map yields true.
     */
    private <T, V> boolean areExpectedValuesPresentAndCorrect(
            final Map<T, V> expectedMap, final Map<T, V> actualMap)
    {
        boolean allEqual = true;
        for (final Map.Entry<T, V> entry : expectedMap.entrySet())
        {
            final V expectedValue = entry.getValue();
            final V actualValue = actualMap.get(entry.getKey());
            allEqual = eq(expectedValue, actualValue);
            if (!allEqual)
            {
                break;
            }
        }
        return allEqual;
    }

    /**
     * Two nulls are equal; a null and a non-null never are.
     */
    private boolean eq(final Object obj1, final Object obj2)
    {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * An exact class match counts as compatible. So does any pairing of an EREDate with an EREDate
     * or a java.util.Date, in either order. For example, EREDate against Date is compatible, while
     * Integer against Long is not.
     */
    private static boolean classesAreCompatible(final Object obj1,
        final Object obj2)
    {
        if (obj1.getClass() == obj2.getClass())
        {
            return true;
        }
        if (obj1 instanceof EREDate)
        {
            return obj2 instanceof EREDate || obj2 instanceof Date;
        }
        if (obj2 instanceof EREDate)
        {
            return obj1 instanceof EREDate || obj1 instanceof Date;
        }
        return false;
    }
}
