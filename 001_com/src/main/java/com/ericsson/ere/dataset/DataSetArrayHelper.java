package com.ericsson.ere.dataset;

import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * This class acts as a helper class and provides static utility methods when working
 * with arrays.
 */
public final class DataSetArrayHelper
{
    
    /**
     * Array type.
     * 
     */
    enum ArrayType
    {
        BYTE {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof byte[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((byte[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((byte[])array)[index] = ((Byte)value).byteValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((byte[])array).length;
            }
        },
        CHAR {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof char[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((char[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((char[])array)[index] = ((Character)value).charValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((char[])array).length;
            }
        },
        SHORT {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof short[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((short[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((short[])array)[index] = ((Short)value).shortValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((short[])array).length;
            }
        },
        INT {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof int[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((int[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((int[])array)[index] = ((Integer)value).intValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((int[])array).length;
            }
        },
        LONG {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof long[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((long[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((long[])array)[index] = ((Long)value).longValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((long[])array).length;
            }
        },
        FLOAT {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof float[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((float[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((float[])array)[index] = ((Float)value).floatValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((float[])array).length;
            }
        },
        DOUBLE {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof double[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((double[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((double[])array)[index] = ((Double)value).doubleValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((double[])array).length;
            }
        },
        BOOLEAN {
            @Override
            boolean isArrayOf(Object array)
            {
                return array instanceof boolean[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((boolean[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((boolean[])array)[index] = ((Boolean)value).booleanValue();
            }
            
            @Override
            int getLength(Object array)
            {
                return ((boolean[])array).length;
            }
        },
        OBJECT {
            @Override
            boolean isArrayOf(Object array)
            {
                // Any reference-typed array matches here, including String[] and nested arrays
                // such as int[][]. A multi-dimensional array is therefore treated as a
                // one-dimensional array whose elements are arrays.
                return array instanceof Object[];
            }
            
            @Override
            Object getElementAt(Object array, int index)
            {
                return ((Object[])array)[index];
            }
            
            @Override
            void setElementAt(Object array, int index, Object value)
            {
                ((Object[])array)[index] = value;
            }
            
            @Override
            int getLength(Object array)
            {
                return ((Object[])array).length;
            }
        };
        
        abstract int getLength(Object array);
        
        abstract boolean isArrayOf(Object array);
        
        abstract Object getElementAt(Object array, int index);
        
        abstract void setElementAt(Object array, int index, Object value);
        
        /**
         * Gets array type.
         * 
         * @param array an array
         * @return a type, or {@code null} if array is {@code null} or not a one-dimensional array
         */
        static ArrayType getArrayType(Object array)
        {
            ArrayType result = null;
            if (array != null) {
                // The order of values() matters only in principle: each primitive array type
                // matches exactly one constant, and OBJECT is listed last and matches every
                // reference-typed array.
                for (ArrayType at : ArrayType.values()) {
                    if (at.isArrayOf(array)) {
                        result = at;
                        break;
                    }
                }
            }
            return result;
        }
    }
    
    /**
     * Private constructor.
     */
    private DataSetArrayHelper()
    {
        // protect an outside call
    }
    
    /**
     * @param array
     * @param index
     * @exception IllegalArgumentException
     *                if array is null, or if array is not a one-dimensional
     *                array
     * @exception ArrayIndexOutOfBoundsException
     *                if index is negative
     */
    public static Object getElementAtIndex(Object array, int index)
    {
        // checkArguments rejects only a null array or a negative index; an index past the end
        // still surfaces as ArrayIndexOutOfBoundsException from the element access.
        checkArguments(array, index);
        ArrayType at = ArrayType.getArrayType(array);
        if (at != null) {
            return at.getElementAt(array, index);
        }
        else {
            throw new IllegalArgumentException("Can only index one-dimensional " + "arrays.");
        }
    }
    
    /**
     *
     * @param array
     * @param index
     * @param value
     * @exception IllegalArgumentException
     *                if array is null, or if array is not a one-dimensional
     *                array
     * @exception ArrayIndexOutOfBoundsException
     *                if index is negative
     */
    public static <T> void setElementAtIndex(Object array, int index, T value)
    {
        checkArguments(array, index);
        ArrayType at = ArrayType.getArrayType(array);
        if (at != null) {
            // For primitive arrays the value is cast to the matching wrapper type, so a wrong
            // wrapper type gives ClassCastException and null gives NullPointerException. An
            // Object[] instead accepts anything its runtime component type allows.
            at.setElementAt(array, index, value);
        }
        else {
            throw new IllegalArgumentException("Can only index one-dimensional " + "arrays.");
        }
    }
    
    /**
     * Checks that an array is non-null and that the index is not negative.
     *
     * @param array
     * @param index
     */
    private static void checkArguments(Object array, int index)
    {
        if (array == null) {
            throw new IllegalArgumentException("Must have a non-null array.");
        }
        else if (index < 0) {
            throw new ArrayIndexOutOfBoundsException("Negative index.");
        }
    }
    
    /**
     *
     * @param object
     * @return {@code true} if object is one-dimensional array
     */
    public static boolean isOneDimensionalArray(Object object)
    {
        return ArrayType.getArrayType(object) != null;
    }
    
    /**
     * Returns a map view of an array object. Keys are the element indexes, 0,
     * 1, 2, .... All elements have the same type.
     * <p>
     * This is a convenience method with the same effect as
     * <code>convertArrayToMap(array , NON_CONVERTER)</code>.
     * </p>
     *
     * @param elements
     * @return {@code SortedMap}
     * @exception IllegalArgumentException
     *                if array is null or not one-dimensional
     */
    public static SortedMap<Integer, Object> convertArrayToMap(Object elements)
    {
        return convertArrayToMap(elements, NON_CONVERTER);
    }
    
    /**
     * Returns a string showing array contents.
     * This is a convenience method for {@code convertArrayToString(array, new DisplayStringConverter(null), false)}.
     *  
     * @param array
     * @return readable string
     * @exception IllegalArgumentException
     *                if array is null or not one-dimensional
     */
    public static String convertArrayToString(Object array)
    {
        return convertArrayToString(array, new DisplayStringConverter(null), false);
    }
    
    /**
     * Returns a string showing array contents.
     * This is a convenience method for {@code convertArrayToString(array, new DisplayStringConverter(dataType), false)}.
     * 
     * @param array an array to convert
     * @param dataType data type used when converting objects in array to strings 
     *                 (see {@link DisplayStringConverter}).
     * @return a map as readable string
     * @exception IllegalArgumentException if array is null or not one-dimensional
     */
    public static String convertArrayToString(Object array, DataType dataType) 
    {
        return convertArrayToString(array, new DisplayStringConverter(dataType), false);
    }
    
    /**
     * Returns a string showing array contents with values converted by using value converter.
     * 
     * @param array an array to convert
     * @param valueConverter value converter
     * @param includeIndices include indices or not
     * @return a map as readable string
     * @exception IllegalArgumentException if array is null or not one-dimensional
     */
    public static String convertArrayToString(Object array, ObjectConverter<String> valueConverter, boolean includeIndices)
    {
        ArrayType at = ArrayType.getArrayType(array);
        if (at == null) 
        {
            throw new IllegalArgumentException("Can not resolve array type for object");
        }
        
        StringBuilder sb = new StringBuilder();
        
        int len = at.getLength(array);
        for (int i = 0; i < len; i++) 
        {
            // The opening bracket is written only inside the loop, so an empty array produces an
            // empty string instead of "[]".
            if (i == 0) 
            {
                sb.append('[');
            }
            if (includeIndices) 
            {
                sb.append(i).append("=");
            }
            Object e = at.getElementAt(array, i);
            // An array that contains itself is printed as a marker instead of recursing forever.
            // Only direct self-reference is caught; deeper cycles through other arrays or maps
            // still recurse until the stack overflows.
            if (e == array) 
            {
                sb.append("[this array]");
            }
            else if (e instanceof Map) 
            {
                // Nested maps and arrays are printed recursively with the same converter and index
                // flag. The default key conversion is used, since no key converter is passed on.
                sb.append(convertMapToString(e, valueConverter, includeIndices));
            }
            else if (isOneDimensionalArray(e)) 
            {
                sb.append(convertArrayToString(e, valueConverter, includeIndices));
            }
            else 
            {
                // last object is not array or map
                sb.append(valueConverter.convert(e));
            }
            // The closing bracket is appended after the last element. Example: int[]{1,2} with
            // indices gives "[0=1, 1=2]".
            if (i < len - 1) 
            {
                sb.append(", ");
            }
            else 
            {
                sb.append(']');
            }
        }
        
        return sb.toString();
    }
    
    /**
     * Converts map contents to string by using standard value converters.
     * 
     * @param map a map to convert
     * @return a map as readable string
     */
    public static String convertMapToString(Object map)
    {
        return convertMapToString(map, new DisplayStringConverter(null), false);
    }

    /**
     * Converts map contents to string by using standard value converters with
     * the given data type when converting the values.
     * This is a convenience method for {@code convertMapToString(map, new DisplayStringConverter(dataType), false)}.
     * 
     * @param map a map to convert
     * @param dataType data type
     * @return a map as readable string
     */
    public static String convertMapToString(Object map, DataType dataType)
    {
        return convertMapToString(map, new DisplayStringConverter(dataType), false);
    }
    
    /**
     * Converts map contents to string by using given value converter.
     * This is a convenience method with the same effect as
     * <code>convertMapToString(map, null, valueConverter, includeArrayIndices)</code>.
     * 
     * @param map a map to convert
     * @param valueConverter value converter used to convert map values
     * @param includeArrayIndices whether arrays include indexes or not
     * @return a map as readable string
     */
    public static String convertMapToString(Object map, ObjectConverter<String> valueConverter, boolean includeArrayIndices)
    {
        return convertMapToString(map, null, valueConverter, includeArrayIndices);
    }
    
    /**
     * Converts map contents to string by using given key and value converters.
     * 
     * @param map a map to convert
     * @param keyConverter key converter
     * @param valueConverter value converter
     * @param includeArrayIndices whether arrays include indexes or not
     * @return a map as readable string
     */
    public static String convertMapToString(Object map, ObjectConverter<String> keyConverter, ObjectConverter<String> valueConverter, boolean includeArrayIndices)
    {
        // A null map also fails this check and is rejected with IllegalArgumentException.
        if (!(map instanceof Map<?, ?>)) 
        {
            throw new IllegalArgumentException("Cannot print non map objects");
        }
        
        StringBuilder builder = new StringBuilder("{");
        boolean first = true;
        for (Map.Entry<?, ?> entry : ((Map<?, ?>)map).entrySet()) 
        {
            if (!first) 
            {
                builder.append(", ");
            }
            first = false;
            
            Object key = entry.getKey();
            // Without a key converter, keys use String.valueOf, so a null key prints as "null".
            String keyString = keyConverter != null ? keyConverter.convert(key) : String.valueOf(key);
            builder.append(keyString);
            builder.append("=");
            
            Object value = entry.getValue();
            // Null values are printed directly and never reach the value converter, unlike null
            // elements in convertArrayToString.
            if (value == null) 
            {
                builder.append("null");
            }
            else if (value instanceof Map<?, ?>) 
            {
                builder.append(convertMapToString(value, valueConverter, includeArrayIndices));
            }
            else if (isOneDimensionalArray(value)) 
            {
                builder.append(convertArrayToString(value, valueConverter, includeArrayIndices));
            }
            else 
            {
                // Entries print in the map's own iteration order. Example: a single-entry map from
                // a to 1 prints as "{a=1}", and an empty map prints as "{}".
                builder.append(valueConverter.convert(value));
            }
        }
        
        builder.append("}");
        
        return builder.toString();
    }
    
    /**
     * Returns a map view of an array object. Keys are the element indexes, 0,
     * 1, 2, .... All elements are converted with the given converter.
     *
     * @param array
     * @param converter
     * @exception IllegalArgumentException
     *                if array is null or not one-dimensional, or if converter is null
     */
    public static <T> SortedMap<Integer, T> convertArrayToMap(Object array, ObjectConverter<T> converter)
    {
        // Preliminary checks.
        checkArguments(array, 0);
        if (converter == null) {
            throw new IllegalArgumentException("Need a non-null converter.");
        }

        // Check that array is one-dimensional.
        ArrayType at = ArrayType.getArrayType(array);
        if (at == null) {
            throw new IllegalArgumentException("Can only index one-dimensional " + "arrays.");
        }

        // The returned map is a live read-only view: entries and iterators reject changes, while
        // later writes to the array show through.
        return new ArrayBasedMap<>(array, at, converter);
    }
    
    /**
     * Object converter.
     * @param <T>
     */
    public static interface ObjectConverter<T>
    {
        /**
         * Converts value to desired output type.
         *
         * @param value value to convert
         * @return converted value
         */
        T convert(Object value);
    }
    
    /**
     * Converter that returns values unchanged.
     */
    private static final ObjectConverter<Object> NON_CONVERTER = new ObjectConverter<Object>() {
        @Override
        public Object convert(Object value)
        {
            return value;
        }
    };

    /**
     * Map implementation that is backed by an array.
     *
     * @param <T>
     */
    private static class ArrayBasedMap<T> extends AbstractMap<Integer, T> implements SortedMap<Integer, T>
    {
        private Object myArray;

        /**
         * The entry set is created once on first use and then reused; it holds no data of its own.
         */
        private ArrayBasedEntrySet myEntrySet;

        private ArrayType myArrayType;

        private ObjectConverter<T> myConverter;

        private int myStart, myEnd;

        /**
         *
         * @param array
         * @param arrayType
         * @param converter
         */
        ArrayBasedMap(Object array, ArrayType arrayType, ObjectConverter<T> converter)
        {
            myArray = array;
            myArrayType = arrayType;
            myConverter = converter;
            myStart = 0;
            myEnd = arrayType.getLength(array);
        }

        /**
         * Constructor used for sub-maps.
         *
         * @param array
         * @param arrayType
         * @param converter
         * @param start
         * @param end
         */
        private ArrayBasedMap(Object array, ArrayType arrayType, ObjectConverter<T> converter, int start, int end)
        {
            myArray = array;
            myArrayType = arrayType;
            myConverter = converter;
            myStart = start;
            myEnd = end;
        }

        @Override
        public Set<java.util.Map.Entry<Integer, T>> entrySet()
        {
            if (myEntrySet == null) {
                myEntrySet = new ArrayBasedEntrySet();
            }
            return myEntrySet;
        }

        /**
         * Entry set.
         */
        private class ArrayBasedEntrySet extends AbstractSet<Map.Entry<Integer, T>>
        {
            @Override
            public Iterator<Map.Entry<Integer, T>> iterator()
            {
                return new ArrayBasedEntryIterator();
            }

            @Override
            public int size()
            {
                return myEnd - myStart;
            }
        }

        /**
         * Entry iterator.
         * 
         */
        private class ArrayBasedEntryIterator implements Iterator<java.util.Map.Entry<Integer, T>>
        {
            private int myIndex;

            ArrayBasedEntryIterator()
            {
                // The cursor starts one before the first key so that next() can increment before
                // reading; after next() it points at the entry just returned.
                myIndex = myStart - 1;
            }

            @Override
            public boolean hasNext()
            {
                // hasNext() only compares the next index against the end bound; next() itself does
                // no bound check, so calling it past the end throws from the array access.
                return myIndex + 1 < myEnd;
            }

            @Override
            public Map.Entry<Integer, T> next()
            {
                myIndex++;
                // Each call reads the array afresh and converts it, so entries reflect writes made
                // to the array after the map was created, and the converter runs again on every
                // iteration.
                T element = myConverter.convert(myArrayType.getElementAt(myArray, myIndex));
                return new ArrayIndexBasedEntry<>(myIndex, element);
            }

            @Override
            public void remove()
            {
                throw new UnsupportedOperationException("Unmodifiable iterator.");
            }
        }

        @Override
        public Comparator<? super Integer> comparator()
        {
            // A null comparator means keys are ordered by their natural Integer order, which
            // matches ascending array indexes.
            return null;
        }

        @Override
        public Integer firstKey()
        {
            // For an empty map this still returns myStart instead of throwing
            // NoSuchElementException as SortedMap specifies for an empty map.
            return myStart;
        }

        @Override
        public SortedMap<Integer, T> headMap(Integer toKey)
        {
            // headMap keeps this map's lower bound, so a head map of a sub-map starting at 3 still
            // starts at 3.
            return subMap(myStart, toKey);
        }

        @Override
        public Integer lastKey()
        {
            // For an empty view this returns myStart - 1, for example -1 for an empty array,
            // instead of throwing.
            return myEnd - 1;
        }

        @Override
        public SortedMap<Integer, T> subMap(Integer fromKey, Integer toKey)
        {
            // Bounds follow the SortedMap half-open convention: fromKey inclusive, toKey
            // exclusive. Equal keys give an empty view, and a range outside this map's own span is
            // rejected instead of being clamped.
            if (fromKey >= myStart && toKey <= myEnd && toKey >= fromKey) {
                // The sub-map shares the same array and converter and only narrows the index
                // window, so no elements are copied.
                return new ArrayBasedMap<>(myArray, myArrayType, myConverter, fromKey, toKey);
            }
            else {
                throw new IllegalArgumentException("Keys out of range.");
            }
        }

        @Override
        public SortedMap<Integer, T> tailMap(Integer fromKey)
        {
            // tailMap keeps this map's upper bound, so the result never reaches past the current
            // window.
            return subMap(fromKey, myEnd);
        }
    }

    /**
     * Array index based entry.
     *
     * @param <T>
     */
    private static class ArrayIndexBasedEntry<T> implements Map.Entry<Integer, T>
    {
        private Integer myKey;

        private T myValue;

        /**
         * @param index
         * @param value
         */
        private ArrayIndexBasedEntry(int index, T value)
        {
            super();
            myKey = index;
            myValue = value;
        }

        @Override
        public Integer getKey()
        {
            return myKey;
        }

        @Override
        public T getValue()
        {
            return myValue;
        }

        @Override
        public T setValue(T value)
        {
            throw new UnsupportedOperationException("Unmodifiable entry.");
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            // This uses the 31-based combination of key and value hashes, not the key-XOR-value
            // formula of Map.Entry. It stays consistent with equals, which is also class-specific.
            result = prime * result + ((myKey == null) ? 0 : myKey.hashCode());
            result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            // Class equality, rather than the general Map.Entry contract, means these entries
            // never equal a different Map.Entry implementation holding the same key and value.
            if (getClass() != obj.getClass()) {
                return false;
            }
            ArrayIndexBasedEntry<?> other = (ArrayIndexBasedEntry<?>) obj;
            if (myKey == null) {
                if (other.myKey != null) {
                    return false;
                }
            }
            else if (!myKey.equals(other.myKey)) {
                return false;
            }
            if (myValue == null) {
                if (other.myValue != null) {
                    return false;
                }
            }
            else if (!myValue.equals(other.myValue)) {
                return false;
            }
            return true;
        }
    }


    public static class DisplayStringConverter implements DataSetArrayHelper.ObjectConverter<String>
    {
        private DataType myDataType;
        
        /**
         * @param dataType data type
         */
        public DisplayStringConverter(DataType dataType)
        {
            super();
            myDataType = dataType;
        }

        @Override
        public String convert(Object value)
        {
            try {
                // With no data type, the general DataType.valueToString is used; otherwise the
                // type's display formatting applies.
                return (myDataType == null ? DataType.valueToString(value) : myDataType.makeDisplayString(value));
            } catch (IllegalArgumentException ex) {
                // Only IllegalArgumentException falls back to String.valueOf; any other exception
                // from the conversion propagates to the caller.
                return String.valueOf(value); 
            }
        }
        
    }
    
    /**
     *
     * Value converter that converts values by using the data type of a field definition.
     * The conversion is also able to parse pure string values.
     *
     */
    public static class FieldDisplayStringConverter implements DataSetArrayHelper.ObjectConverter<String>
    {
        private FieldDefinition myFieldDefinition;
        
        /**
         * 
         * @param field field definition
         * @throws IllegalArgumentException if field is {@code null}
         */
        public FieldDisplayStringConverter(FieldDefinition field)
        {
            super();
            if (field == null) {
                throw new IllegalArgumentException("Null field not permitted.");
            }
            myFieldDefinition = field;
        }

        public FieldDefinition getField()
        {
            return myFieldDefinition;
        }

        @Override
        public String convert(Object value)
        {
            // Create a value resolver using the field definition of the values to
            // convert, without preferring lazily evaluated values.
            ValueResolver resolver = DataType.createTypeIndependentContextBasedValueResolver()
                .withFieldDefinition(myFieldDefinition).disableLazyEvaluatedValuePreference().finish();
            Object useVal = value;
            // Strings are parsed only when the field is not a string field; for string fields they
            // are displayed as given.
            if (value instanceof String && myFieldDefinition.getTypedDataType() != DataType.STRING)
            {
                // Parse string values for non-string fields. This is the reason
                // we use a value resolver instead of simply a data type here.
                useVal = resolver.parseValueString((String)value);
            }
            String ret = null;
            // A null value, or a string that parses to null, skips formatting and ends as
            // String.valueOf(value) of the original input.
            if (useVal != null)
            {
                try
                {
                    ret = resolver.makeDisplayString(useVal);
                }
                catch (Exception e)
                {
                    // ignored; falls back to String.valueOf() below
                }
            }
            // Use the display string or fall back to String.valueOf().
            return (ret != null ? ret : String.valueOf(value));
        }
        
    }
    
}
