package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.dataset.ComplexKey;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The index of an indexed field as a plug-in gives it: for an array field a position, for a map
 * field its key, made of one part per key field. Each part (raw key) is a literal value or a
 * field ({@link DataSetField}) whose value in the data set is the part. Against a data set it
 * gives the {@link Key} of the entry; a key of several parts is a {@link ComplexKey}.
 */
public final class FieldIndexKeyContainer
{
    /** How the indexed field holds its values. */
    public static enum KeyType
    {
        /** An array: the key is a position. */
        VALUE_LIST,
        /** A map: the key is a value of the key field(s). */
        VALUE_MAP
    }

    private final KeyType myKeyType;
    private final Object[] myRawKeys;

    /**
     * Without key fields, map keys given as text stay text.
     */
    public FieldIndexKeyContainer(ValueFieldCompositeObject index, KeyType keyType, ClassRepository repository)
    {
        this(index, keyType, repository, null);
    }

    /**
     * @param keyFields the key fields of a map field, in order; null where it has none
     */
    public FieldIndexKeyContainer(ValueFieldCompositeObject index, KeyType keyType, ClassRepository repository,
        FieldDefinition[] keyFields)
    {
        myKeyType = keyType;
        List<ValueFieldCompositeObject> parts;
        // A multiple index holds one part per key field; any other index is a single part.
        if (index instanceof MultipleValueFieldCompositeObject)
        {
            @SuppressWarnings("unchecked")
            List<ValueFieldCompositeObject> list = (List<ValueFieldCompositeObject>) index.getValueAsObject();
            parts = list;
        }
        else
        {
            parts = Arrays.asList(index);
        }
        myRawKeys = new Object[parts.size()];
        for (int i = 0; i < myRawKeys.length; i++)
        {
            // Parts beyond the given key fields, or all parts where none are given, get no key
            // field and so are not parsed.
            FieldDefinition keyField = keyFields != null && i < keyFields.length ? keyFields[i] : null;
            myRawKeys[i] = createRawKey(parts.get(i), repository, keyField);
        }
    }

    private Object createRawKey(ValueFieldCompositeObject part, ClassRepository repository, FieldDefinition keyField)
    {
        String str = part.getFieldOrValueAsString();
        if (part.getMode() == ValueFieldCompositeObject.Mode.Field)
        {
            FieldDefinition field = repository != null ? repository.getFieldDefinitionByName(str) : null;
            // A name the repository does not know still gives a field, built from the name alone.
            return field != null ? new DataSetField(field) : new DataSetField(str, 0, false);
        }
        Object value = part.getValueAsObject();
        if (myKeyType == KeyType.VALUE_LIST)
        {
            // An array index must be an integer: a number is truncated to int, and text is trimmed
            // and parsed, e.g. " 2 " gives 2; other text throws NumberFormatException.
            return value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(str.trim());
        }
        // A map key given as text is parsed to the key field's type; where the resolver gives
        // null, the text stays the key.
        if (value instanceof String && keyField != null && repository != null)
        {
            Object parsed = FieldDefinitionUtil.createValueResolver(repository, keyField).parseValueString(str);
            if (parsed != null)
                value = parsed;
        }
        return value;
    }

    public KeyType getKeyType()
    {
        return myKeyType;
    }

    /** @return the parts of the key: literal values and {@link DataSetField}s */
    public Object[] getRawKeys()
    {
        // A copy of the array, so callers cannot replace the parts of this container.
        return myRawKeys.clone();
    }

    public static boolean rawKeyRepresentsField(Object rawKey)
    {
        return rawKey instanceof DataSetField;
    }

    public static DataSetField getFieldFromRawKey(Object rawKey)
    {
        // Only for a raw key that rawKeyRepresentsField accepts; anything else throws
        // ClassCastException.
        return (DataSetField) rawKey;
    }

    /** @return the name of the field that is the whole key, or null if the key is no single field */
    public String getKeyFieldName()
    {
        return myRawKeys.length == 1 && rawKeyRepresentsField(myRawKeys[0]) ? getFieldFromRawKey(myRawKeys[0]).getFieldName()
            : null;
    }

    /** @return the names of the fields the key is read from */
    public Set<String> getUsedFields()
    {
        Set<String> ret = new HashSet<String>();
        for (Object rawKey : myRawKeys)
            if (rawKeyRepresentsField(rawKey))
                ret.add(getFieldFromRawKey(rawKey).getFieldName());
        return ret;
    }

    /**
     * @param dataSet where the key fields are read; may be null for a key of literal values
     * @return the key of the entry, as an array of one
     */
    public Key[] getKeySet(DataSet dataSet)
    {
        return getKeySet(dataSet, null);
    }

    /**
     * As {@link #getKeySet(DataSet)}, reading the key fields through the reader where not null.
     */
    public Key[] getKeySet(DataSet dataSet, DataSetValueReader reader)
    {
        Object[] values = new Object[myRawKeys.length];
        for (int i = 0; i < values.length; i++)
        {
            Object rawKey = myRawKeys[i];
            if (rawKeyRepresentsField(rawKey))
            {
                // Literal keys need no data set; a field part without one is an error rather than
                // a null key part.
                if (dataSet == null)
                    throw new IllegalArgumentException("A data set is needed for the key field " + getFieldFromRawKey(rawKey).getFieldName());
                DataSetField field = getFieldFromRawKey(rawKey);
                // The reader, where given, decides how the field is read.
                values[i] = reader != null ? reader.getValueFromDataSet(dataSet, field, null) : field.getValueFromDataSet(dataSet);
            }
            else
            {
                values[i] = rawKey;
            }
        }
        Key key;
        if (myKeyType == KeyType.VALUE_LIST)
        {
            // For an array only the first part counts: a number is truncated, and text is trimmed
            // and parsed, e.g. 3.0 gives index 3.
            Object v = values[0];
            key = Key.asIndex(v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v).trim()));
        }
        else
        {
            // A single part is the key itself; several parts combine, in order, into one complex
            // key.
            key = Key.asKey(values.length == 1 ? values[0] : ComplexKey.createComplexKeyWithValues(values));
        }
        // Always exactly one key, though the return type is an array.
        return new Key[] { key };
    }

    /** @return the key of the entry, as {@link #getKeySet(DataSet)} gives it */
    public Key getFirstKey(DataSet dataSet)
    {
        return getKeySet(dataSet)[0];
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equal when the kind and the parts match in order; hashCode uses the same fields.
        return obj instanceof FieldIndexKeyContainer other && myKeyType == other.myKeyType && Arrays.equals(myRawKeys, other.myRawKeys);
    }

    @Override
    public int hashCode()
    {
        return 31 * myKeyType.hashCode() + Arrays.hashCode(myRawKeys);
    }

    @Override
    public String toString()
    {
        return Arrays.toString(myRawKeys);
    }
}
