package com.ericsson.ere.dataset;

import com.ericsson.ere.annotations.jcip.Immutable;

import ericsson.ere.datatype.DataType;

import java.util.Arrays;

/**
 * This class is a holder for the keys for some fields. It is indended to handle keys of Arrys on more than one index.
 */
@Immutable
public class ComplexKey {
    /**
     * The array is kept as given with no copy, so changes made by the caller break immutability
     * and the hash.
     */
    private final Object[] myKeyObjects;

    /**
     * Creates and returns a ComplexKey object that corresponds to the given keyObjects parameters.
     *
     * @param keyObjects
     * @return
     */
    public static ComplexKey createComplexKeyWithValues(Object... keyObjects) {
        return new ComplexKey(keyObjects);
    }

    /**
     * @param keyObjects
     */
    private ComplexKey(Object[] keyObjects) {
        super();
        // Needs at least one key part, which toString relies on.
        if (keyObjects == null || keyObjects.length == 0) {
            throw new IllegalArgumentException("Parameter must be a non zero-length array");
        }
        myKeyObjects = keyObjects;
    }

    /**
     * @return
     */
    public int getKeyLength() {
        return myKeyObjects.length;
    }

    /**
     * @param index
     * @return
     */
    public Object getKeyObjectForIndex(int index) {
        // Valid indices run from 0 to getKeyLength() minus 1.
        if (index > myKeyObjects.length - 1 || index < 0) {
            throw new IndexOutOfBoundsException("Index: " + index + " is out of range");
        }
        return myKeyObjects[index];
    }

    /**
     * @see java.lang.Object#hashCode()
     */

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Element-wise hash, so keys with equal parts in the same order are equal and hash alike.
        result = prime * result + Arrays.hashCode(myKeyObjects);
        return result;
    }


    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ComplexKey other = (ComplexKey) obj;
        if (!Arrays.equals(myKeyObjects, other.myKeyObjects)) return false;
        return true;
    }

    /**
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        for (Object object : myKeyObjects) {
            builder.append("\'");
            DataType dt = DataType.fromObjectClass(object);
            // Values with no DataType are shown by their own string form, including null.
            builder.append(dt != null ? dt.makeDisplayString(object) : object);
            builder.append("\', ");
        }
        // Drops the trailing comma and space; for keys 'a' and 'b' this gives 'a', 'b'.
        return builder.substring(0, builder.length() - 2);
    }

}
