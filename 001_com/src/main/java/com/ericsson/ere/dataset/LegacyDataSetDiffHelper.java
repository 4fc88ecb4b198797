package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;

/**
 * Contains diff helper methods for the deprecated methods in DataSet
 */
final class LegacyDataSetDiffHelper
{
    /**
     * Should not be constructed
     */
    private LegacyDataSetDiffHelper()
    {

    }

    /**
     * Diffs a unsigned or signed Long array value
     * @param isSigned
     *            is this a signed field or not
     * @param fieldName
     *            the name of the field
     * @param ownLongValues
     *            the array of signed Longs in this
     * @param newLongValues
     *            the array of signed Longs in other DataSet
     * @param buf
     *            buffer where to insert the diff
     */
    @Deprecated
    protected static void diffLongArray(boolean isSigned, String fieldName, Long[] ownLongValues, Long[] newLongValues, StringBuilder buf)
    {
        // Returns only when both arrays are null; if just one is null, it is treated as an empty
        // array.
        if (ownLongValues == null && newLongValues == null)
        {
            return;
        }
        ownLongValues = ownLongValues == null ? new Long[0] : ownLongValues;
        newLongValues = newLongValues == null ? new Long[0] : newLongValues;
        boolean changed = false;
        // Walks the longer length so that items added or removed at the end also count as changes.
        int maxLength = Math.max(ownLongValues.length, newLongValues.length);
        StringBuffer array = new StringBuffer();
        for (int j = 0; j < maxLength; j++)
        {            
            if (j >= newLongValues.length)
            {
                changed = true;
                // Separators go after every entry except the last, giving for example "---, 7, No
                // Value" for three positions.
                array.append("No Value" + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            else if (j >= ownLongValues.length)
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newLongValues[j] + "";
                }
                else
                {
                    // Unsigned fields are formatted through the DataType parser instead of the
                    // signed value's toString.
                    tmpValueString = DataType.ULongParser(newLongValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
                        
            // Throws NullPointerException when an element of the own array is null.
            if (!ownLongValues[j].equals(newLongValues[j]))
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newLongValues[j] + "";
                }
                else
                {
                    tmpValueString = DataType.ULongParser(newLongValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));
            }
            else
            {
                array.append("---" + (j < maxLength - 1 ? ", " : ""));

            }
        }
        if (changed)
        {
            buf.append(fieldName);
            buf.append(" = ");
            buf.append(array);
        }
    }

    /**
     * Diffs a unsigned or signed integer array value
     * 
     * @param isSigned
     *            if this is a signed integer field or not
     * @param fieldName
     *            the name of the field
     * @param ownIntValues
     *            the array of signed integers in this
     * @param newIntValues
     *            the array of signed integers in other DataSet
     * @param buf
     *            buffer where to insert the diff
     */
    @Deprecated
    protected static void diffIntegerArray(boolean isSigned, String fieldName, Integer[] ownIntValues, Integer[] newIntValues, StringBuilder buf)
    {
        if (ownIntValues == null && newIntValues == null)
        {
            return;
        }
        ownIntValues = ownIntValues == null ? new Integer[0] : ownIntValues;
        newIntValues = newIntValues == null ? new Integer[0] : newIntValues;
        boolean changed = false;
        int maxLength = Math.max(ownIntValues.length, newIntValues.length);
        StringBuffer array = new StringBuffer();
        for (int j = 0; j < maxLength; j++)
        {
            if (j >= newIntValues.length)
            {
                changed = true;
                array.append("No Value" + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            else if (j >= ownIntValues.length)
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newIntValues[j] + "";
                }
                else
                {
                    tmpValueString = DataType.UIntegerParser(newIntValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            // Positions where either element is null are written as unchanged "---", unlike the
            // long and short versions, which would throw on a null own element.
            if (ownIntValues[j] != null && newIntValues[j] != null && !ownIntValues[j].equals(newIntValues[j]))
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newIntValues[j] + "";
                }
                else
                {
                    tmpValueString = DataType.UIntegerParser(newIntValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));

            }
            else
            {
                array.append("---" + (j < maxLength - 1 ? ", " : ""));

            }
        }
        if (changed)
        {
            buf.append(fieldName);
            buf.append(" = ");
            buf.append(array);
        }
    }

    /**
     * Diffs a unsigned or signed short array value
     * @param isSigned
     *            if this is a signed short field or not
     * @param fieldName
     *            the name of the field
     * @param ownShortValues
     *            the array of signed shorts in this
     * @param newShortValues
     *            the array of signed shorts in other DataSet
     * @param buf
     *            buffer where to insert the diff
     */
    @Deprecated
    protected static void diffShortArray(boolean isSigned, String fieldName, Short[] ownShortValues, Short[] newShortValues, StringBuilder buf)
    {
        if (ownShortValues == null && newShortValues == null)
        {
            return;
        }
        ownShortValues = ownShortValues == null ? new Short[0] : ownShortValues;
        newShortValues = newShortValues == null ? new Short[0] : newShortValues;
        boolean changed = false;
        int maxLength = Math.max(ownShortValues.length, newShortValues.length);
        StringBuffer array = new StringBuffer();
        for (int j = 0; j < maxLength; j++)
        {
            if (j >= newShortValues.length)
            {
                changed = true;
                array.append("No Value" + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            else if (j >= ownShortValues.length)
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newShortValues[j] + "";
                }
                else
                {
                    tmpValueString = DataType.UShortParser(newShortValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            if (!ownShortValues[j].equals(newShortValues[j]))
            {
                changed = true;
                String tmpValueString;
                if (isSigned)
                {
                    tmpValueString = newShortValues[j] + "";
                }
                else
                {
                    tmpValueString = DataType.UShortParser(newShortValues[j]);
                }
                array.append(tmpValueString + (j < maxLength - 1 ? ", " : ""));
            }
            else
            {
                array.append("---" + (j < maxLength - 1 ? ", " : ""));
            }
        }
        if (changed)
        {
            buf.append(fieldName);
            buf.append(" = ");
            buf.append(array);
        }
    }

    /**
     * Diffs a double array value
     * @param fieldName
     *            the name of the field
     * @param ownDoubleValues
     *            the array of doubles in this
     * @param newDoubleValues
     *            the array of double in other DataSet
     * @param buf
     *            buffer where to insert the diff
     */
    @Deprecated
    protected static void diffDoubleArray(String fieldName, Double[] ownDoubleValues, Double[] newDoubleValues, StringBuilder buf)
    {
        if (ownDoubleValues == null && newDoubleValues == null)
        {
            return;
        }
        ownDoubleValues = ownDoubleValues == null ? new Double[0] : ownDoubleValues;
        newDoubleValues = newDoubleValues == null ? new Double[0] : newDoubleValues;
        boolean changed = false;
        StringBuffer array = new StringBuffer();
        int maxLength = Math.max(ownDoubleValues.length, newDoubleValues.length);
        for (int j = 0; j < maxLength; j++)
        {
            if (j >= newDoubleValues.length)
            {
                changed = true;
                array.append("No Value" + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            else if (j >= ownDoubleValues.length)
            {
                changed = true;
                array.append(newDoubleValues[j] + (j < maxLength - 1 ? ", " : ""));
                continue;
            }
            if (!ownDoubleValues[j].equals(newDoubleValues[j]))
            {
                changed = true;
                array.append(newDoubleValues[j] + (j < maxLength - 1 ? ", " : ""));
            }
            else
            {
                array.append("---" + (j < maxLength - 1 ? ", " : ""));
            }
        }
        if (changed)
        {
            buf.append(fieldName);
            buf.append(" = ");
            buf.append(array);
            // Only the double diff ends its entry with a newline; the other diffs leave line
            // separation to the caller.
            buf.append("\n");
        }
    }
}
