package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.dataset.ComplexKey;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer.KeyType;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.ere.util.StringUtil;

import java.util.List;

/**
 * General formatting class for field index values. This uses a tricky mix of
 * {@code FieldHierarchyNode}, {@code FieldIndexKeyContainer},
 * {@code ValueFieldCompositeObject} and {@code Key} objects in order to format the
 * index value for display in textual descriptions. Index values can be specified
 * using any of these objects, but---for the latter three objects---it is
 * necessary to provide a {@code ClassRepository} when doing the formatting.
 */
public final class FieldIndexFormatter
{
    // mylist[key] or mymap[pos].subfield (main field and index passed in together)
    // mylist[key1, key2,...] (main field and index passed in by key collection)

    /*
     * Construct and customise.
     */

    public FieldIndexFormatter(FieldHierarchyNode mainField)
    {
        // A leaf is taken as a FieldDefinition, anything else as a FieldStructure; a node that is
        // neither fails with ClassCastException.
        myFieldName = mainField.getCanonicalName();
        if (mainField.isLeaf())
        {
            myField = (FieldDefinition)mainField;
            myFieldStructure = null;
        }
        else
        {
            myField = null;
            myFieldStructure = (FieldStructure)mainField;
        }
    }

    /**
     * With only a name, the key type and key fields must come from a repository at format time.
     */
    public FieldIndexFormatter(String mainFieldName)
    {
        myFieldName = mainFieldName;
        myField = null;
        myFieldStructure = null;
    }

    public FieldIndexFormatter(FieldDefinition mainField)
    {
        myField = mainField;
        myFieldName = mainField.getCanonicalName();
        myFieldStructure = null;
    }

    public void setSeparator(String separator)
    {
        mySeparator = separator;
    }

    /**
     * Set the flag to indicate whether the value of the map/array index fields should
     * be included in the display value or not. The main purpose is that some of the
     * information from the index value is already in other places and/or it is not
     * informative to see it more than once (depending on context).
     * <p>
     * The default is that the value is included.
     */
    public void setIncludeIndexFieldValue(boolean include)
    {
        myIncludeIndexFieldValue = include;
    }

    public void setExcludeMainFieldName(boolean exclude)
    {
        myExcludeMainField = exclude;
    }


    /**
     * Set the data describer to use for formatting the index field values. This must
     * be non-null at any point during the formatting.
     */
    public void setDataDescriber(DataDescriber describer)
    {
        // Describers are called without a null check while formatting, so null is rejected here.
        if (describer == null)
        {
            throw new IllegalArgumentException("Null describer not permitted.");
        }
        myDataDescriber = describer;
    }

    /**
     * Set the flag to indicate that the name of the map/array index field should
     * be included in the display value or not. The main purpose is that some of the
     * information from the index field is already in other places and/or it is not
     * informative to see it more than once (depending on context).
     * <p>
     * The default is that the index field name is included.
     */
    public void setIncludeIndexFieldName(boolean include)
    {
        myIncludeIndexFieldName = include;
    }

    /**
     * Set the flag to control whether the index values are resolved through the
     * key set of the supplied data set.
     * <p>
     * Defaults to true. If this is false, or no data set is supplied, then the
     * field names and index values of the raw keys are used to format the index.
     */
    public void setUseDataSetResolution(boolean enabled)
    {
        myUseDataSetResolution = enabled;
    }

    /*
     * Formatting methods.
     */

    /**
     * Format a single field index key into a string. The main field name is returned with
     * the key appended in square brackets.
     */
    public String format(Key key, String keyFieldName, DataSet theData)
    {
        String ret = getMainFieldNameForFormattedString();
        if (key != null)
        {
            // Keys holding an index format as a list, others as a map.
            KeyType keyType = key.containsIndex() ? KeyType.VALUE_LIST : KeyType.VALUE_MAP;
            Object[] objects = extractValuesFromKeys(new Key[] {key});
            KeyValue[] kvs = new KeyValue[objects.length];
            // When the key expands into several values, as with a ComplexKey, the single field
            // name cannot label them all, so it is dropped.
            final String fn = objects.length > 1 ? null : keyFieldName;
            for(int i = 0; i < objects.length; i++) kvs[i] = new KeyValue(fn, objects[i]);
            ret = formatFieldAndIndexSpec(extractRepository(theData), keyType, kvs);
        }
        return ret;
    }

    /**
     * Format a field index key container into a string. The main field name is returned
     * with the key appended in square brackets.
     */
    public String format(FieldIndexKeyContainer keyContainer, DataSet theData)
    {
        String ret = getMainFieldNameForFormattedString();
        if (keyContainer != null)
        {
            KeyValue[] keyValues = extractKeyValues(keyContainer, theData);
            ret = formatFieldAndIndexSpec(extractRepository(theData), keyContainer.getKeyType(), keyValues);
        }
        return ret;
    }

    /**
     * Format a composite object into a string. The main field name is returned with the
     * key appended in square brackets.
     */
    public String format(ClassRepository repository, ValueFieldCompositeObject vfco)
    {
        String ret = getMainFieldNameForFormattedString();
        if (vfco != null)
        {
            // take the type from the field definition, otherwise from the field structure
            FieldDefinition field = getMainField(repository);
            KeyType keyType;
            if (field != null)
            {
                // Arrays take list formatting; every other field type takes map formatting.
                keyType = field.isArray() ? KeyType.VALUE_LIST : KeyType.VALUE_MAP;
            }
            else
            {
                // Reached only when there is no FieldDefinition; the name-only constructor leaves
                // myFieldStructure null, so this needs a repository that resolves the name.
                assert myFieldStructure != null;
                keyType = myFieldStructure.getComplexType() == ComplexType.ARRAY
                    ? KeyType.VALUE_LIST : KeyType.VALUE_MAP;
            }
            KeyValue[] keyValues = extractKeyValues(vfco);
            ret = formatFieldAndIndexSpec(repository, keyType, keyValues);
        }
        return ret;
    }

    /*
     * Internal implementation.
     */

    private String getMainFieldNameForFormattedString()
    {
        return myExcludeMainField ? "" : myFieldName;
    }

    private Object getObjectValue(Object obj)
    {
        Object value = obj;
        if (obj instanceof Key)
        {
            Key key = (Key)obj;
            // A key holding a map key yields that key, otherwise its list index.
            value = key.containsKey() ? key.getKey() : key.getIndex();
        }
        return value;
    }

    private KeyValue[] extractKeyValues(ValueFieldCompositeObject vfco)
    {
        final KeyValue[] keyValues;
        if (vfco instanceof MultipleValueFieldCompositeObject)
        {
            @SuppressWarnings("unchecked")
            List<ValueFieldCompositeObject> objects = (List<ValueFieldCompositeObject>)vfco.getValueAsObject();
            keyValues = new KeyValue[objects.size()];
            for(int i = 0; i < keyValues.length; i++) keyValues[i] = new KeyValue(objects.get(i));
        }
        else
        {
            keyValues = new KeyValue[] {new KeyValue(vfco)};
        }
        return keyValues;
    }

    private KeyValue[] extractKeyValues(FieldIndexKeyContainer container, DataSet theData)
    {
        final Object[] rawKeys = container.getRawKeys();
        Object[] values = null;
        if (theData != null && myUseDataSetResolution)
        {
            Key[] keys = container.getKeySet(theData);
            values = extractValuesFromKeys(keys);
        }
        // Resolved values must line up with the raw keys one to one because they are paired by
        // position.
        assert values == null || values.length == rawKeys.length;
        KeyValue[] keyValues = new KeyValue[rawKeys.length];
        for(int i = 0; i < rawKeys.length; i++)
        {
            String fieldName = extractFieldNameFromRawKey(rawKeys[i]);
            // we only care about the raw value if we don't have a fieldname
            Object rawValue = fieldName != null ? null : getObjectValue(rawKeys[i]);
            // Values resolved from the data set take priority over raw values.
            Object value = values != null ? values[i] : rawValue;
            keyValues[i] = new KeyValue(fieldName, value);
        }
        return keyValues;
    }

    private String extractFieldNameFromRawKey(Object object)
    {
        String name = null;
        if (FieldIndexKeyContainer.rawKeyRepresentsField(object))
        {
            DataSetField field = FieldIndexKeyContainer.getFieldFromRawKey(object);
            name = field.getFieldName();
        }
        return name;
    }

    private ClassRepository extractRepository(DataSet theData)
    {
        ClassRepository repo = null;
        if (theData != null)
        {
            repo = theData.getService().getClassRepository(
                ClassRepositoryUtil.getCurrentFieldContext(theData));
        }

        return repo;
    }

    private String formatFieldAndIndexSpec(ClassRepository repository, KeyType keyType, KeyValue[] keyValues)
    {
        IndexDisplayValue[] values = createIndexDisplayValues(repository, keyType, keyValues);

        FieldStructure parent = null;
        String fieldName = myFieldName;
        if (repository != null)
        {
            // When the name resolves to a field with a parent, the index goes on the parent, e.g.
            // "mymap[1].subfield" rather than "subfield[1]".
            FieldHierarchyNode field = repository.getFieldRepository().getFieldByName(myFieldName);
            if (field != null)
            {
                fieldName = field.getFieldName();
                parent = field.getParent();
            }
        }
        boolean useIndexOnParent = parent != null;

        StringBuilder builder = new StringBuilder();
        if (!myExcludeMainField)
        {
            String name = useIndexOnParent ? parent.getFieldName() : fieldName;
            builder.append(name).append("[");
        }
        // Each value is joined through IndexDisplayValue.toString(), with ", " as the default
        // separator.
        builder.append(StringUtil.join(values, mySeparator));
        if (!myExcludeMainField)
        {
            builder.append("]");
            if (useIndexOnParent) builder.append(".").append(fieldName);
        }

        return builder.toString();
    }

    private IndexDisplayValue[] createIndexDisplayValues(ClassRepository repository, KeyType keyType, KeyValue[] keyValues)
    {
        // The repository may be null; the result is then less descriptive.

        FieldDefinition parentField = null;
        String[] keyFieldNames = null;
        if (repository != null)
        {
            parentField = getMainField(repository);
            keyFieldNames = parentField != null ? parentField.getKeyFields() : null;
        }
        // A map counts as typed only if its main field declares key fields; those then pair with
        // key values by position.
        boolean isTypedMap = keyType == KeyType.VALUE_MAP && keyFieldNames != null && keyFieldNames.length > 0;
        // Untyped map keys are shown through String.valueOf with no describer, so they can still
        // take quotes.
        boolean useStrings = keyType == KeyType.VALUE_MAP && !isTypedMap;
        assert !isTypedMap || keyFieldNames.length == keyValues.length
            : "Expected " + keyFieldNames.length + " key values but got " + keyValues.length;

        IndexDisplayValue[] values = new IndexDisplayValue[keyValues.length];
        for(int i = 0; i < keyValues.length; i++)
        {
            String originFieldName = keyValues[i].fieldName;
            FieldDefinition keyField = null;
            FieldDefinition originField = null;
            if (repository != null)
            {
                // Key field definitions are looked up only for typed maps, where keyFieldNames[i]
                // exists.
                keyField = isTypedMap ? repository.getFieldDefinitionByName(keyFieldNames[i]) : null;
                originField = repository.getFieldDefinitionByName(originFieldName);
            }
            Object keyValue = keyValues[i].getValue(repository, keyField);
            values[i] = new IndexDisplayValue(keyType, originField, originFieldName, keyValue, keyField, useStrings);
        }

        return values;
    }

    private FieldDefinition getMainField(ClassRepository repository)
    {
        if (myField != null) return myField;
        // Without a stored FieldDefinition a repository is required; with assertions off, a null
        // repository gives a NullPointerException instead.
        assert repository != null : "Need a class repository at this point.";
        return repository.getFieldDefinitionByName(myFieldName);
    }

    private Object[] extractValuesFromKeys(Key[] keys)
    {
        Object[] keyValues;
        // A single key holding a ComplexKey is expanded into its parts, e.g. a two-part key gives
        // two values.
        if (keys.length == 1 && keys[0].containsKey() && keys[0].getKey() instanceof ComplexKey)
        {
            ComplexKey ckey = (ComplexKey)keys[0].getKey();
            keyValues = new Object[ckey.getKeyLength()];
            for(int i = 0; i < keyValues.length; i++)
            {
                keyValues[i] = ckey.getKeyObjectForIndex(i);
            }
        }
        else
        {
            keyValues = new Object[keys.length];
            for(int i = 0; i < keyValues.length; i++)
            {
                keyValues[i] = getObjectValue(keys[i]);
            }
        }
        return keyValues;
    }


    private boolean valueNeedsQuoting(KeyType keyType, Object vo)
    {
        // Array indexes are never quoted; map keys are quoted when they are strings
        if (keyType == KeyType.VALUE_LIST || (myField != null && myField.isArray()))
        {
            return false;
        }

        return (vo instanceof String) || (vo instanceof BcdString);
    }


    /**
     * Representation of some details of an index key field or value, including some
     * additional context.
     */
    private class IndexDisplayValue
    {
        private final Object myValue;
        private final FieldDefinition myKeyField;
        private final FieldDefinition myOriginField;
        private final String myOriginFieldName;
        private final KeyType myKeyType;
        private final boolean myUseStringValue;

        IndexDisplayValue(KeyType keyType, FieldDefinition originField, String originFieldName, Object value, FieldDefinition keyField, boolean useStringValue)
        {
            myKeyType = keyType;
            myOriginField = originField;
            myOriginFieldName = originFieldName;
            myValue = value;
            myKeyField = keyField;
            myUseStringValue = useStringValue;
        }

        @Override
        public String toString()
        {
            String format = createDisplayStringFormat();
            String valueDisplay = createValueDisplayString();
            String str = String.format(format, myOriginFieldName, valueDisplay);

            return str;
        }

        private String createDisplayStringFormat()
        {
            boolean hasValue = myValue != null;
            boolean hasField = myOriginFieldName != null;
            // The field name is printed when enabled, and always when there is no value, so the
            // entry is never empty.
            boolean printField = hasField && (myIncludeIndexFieldName || !hasValue);
            // The value is printed when enabled, and always when there is no field name.
            boolean printValue = hasValue && (myIncludeIndexFieldValue || !hasField);
            String format;
            if (printField && printValue)
            {
                // Format arguments: 1 is the origin field name, 2 the value display, e.g. "id
                // ('abc')".
                format = "%1$s (%2$s)";
            }
            else if (printField)
            {
                format = "%1$s";
            }
            else
            {
                // Also used when neither a name nor a value exists, which prints "null".
                format = "%2$s";
            }

            return format;
        }

        private String createValueDisplayString()
        {
            // This returns a string of the value, possibly with surrounding single quotes
            if (myValue == null) return null;

            // Converting to a string makes String-based quoting apply to any untyped map key.
            Object value = myUseStringValue ? String.valueOf(myValue) : myValue;
            boolean needsQuoting = valueNeedsQuoting(myKeyType, value);
            StringBuilder builder = new StringBuilder();
            String displayValue = describeValue(value);
            String quote = deduceQuote(needsQuoting, displayValue);
            builder.append(quote).append(displayValue).append(quote);
            return builder.toString();
        }

        private String deduceQuote(boolean needsQuoting, String desc)
        {
            // Assume that we need to quote if we have #needsQuoting() and the described
            // value is the same as the raw value.
            boolean quote = needsQuoting;

            // A value the describer rewrote is left unquoted, so only raw-looking strings get
            // quotes.
            if (quote && !desc.equalsIgnoreCase(String.valueOf(myValue)))
            {
                quote = false;
            }

            return quote ? "'" : "";
        }

        private String describeValue(Object value)
        {
            String description = String.valueOf(value);

            if (!myUseStringValue)
            {
                if (myOriginField != null)
                {
                    // The origin field is preferred over the key field for describing the value.
                    description = myDataDescriber.describeObject(value, myOriginField);
                }
                else if (myKeyField != null)
                {
                    description = myDataDescriber.describeObject(value, myKeyField);
                }
            }

            return description;
        }
    }

    /**
     * One index entry: a field name, a literal value, or an unparsed literal string.
     */
    private static class KeyValue
    {
        final Object value;
        final boolean valueNeedsParsing;
        final String fieldName;

        KeyValue(String fieldName, Object value)
        {
            this.fieldName = fieldName;
            this.value = value;
            valueNeedsParsing = false;
        }

        KeyValue(ValueFieldCompositeObject vfco) {
            if (vfco.getMode() == ValueFieldCompositeObject.Mode.Field)
            {
                fieldName = vfco.getFieldOrValueAsString();
                value = null;
                valueNeedsParsing = false;
            }
            else
            {
                fieldName = null;
                value = vfco.getValueAsObject();
                // Identity comparison: true only when the object returned is the same String as
                // the text, meaning it was never converted to a typed value.
                valueNeedsParsing = value == vfco.getFieldOrValueAsString();
            }
        }

        Object getValue(ClassRepository repository, FieldDefinition keyField)
        {
            Object obj = value;
            // Parsing needs the key field type, so it happens only for typed maps; otherwise the
            // string stays as it is.
            if (valueNeedsParsing && keyField != null)
            {
                ValueResolver resolver = FieldDefinitionUtil.createValueResolver(repository, keyField);
                obj = resolver.parseValueString((String)value);
            }
            return obj;
        }
    }

    private final String myFieldName;
    private final FieldDefinition myField;
    
    private final FieldStructure myFieldStructure;
    private String mySeparator = ", ";
    private boolean myIncludeIndexFieldValue = true;
    private boolean myIncludeIndexFieldName = true;
    private boolean myUseDataSetResolution = true;
    private boolean myExcludeMainField = false;
    private DataDescriber myDataDescriber = new DefaultDataDescriber();
}
