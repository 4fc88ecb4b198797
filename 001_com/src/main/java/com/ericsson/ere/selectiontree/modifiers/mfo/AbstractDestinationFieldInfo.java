package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

/**
 * An abstract base class that implements the
 * {@link DestinationFieldInfo} interface for convenience for
 * storing the immutable values. This class is marked thread-safe under
 * the assumption that all subclasses are also thread-safe.
 */
@Immutable
public abstract  class AbstractDestinationFieldInfo 
                         implements DestinationFieldInfo {

    /** The destination field. */
    private final DataSetField myDestinationField;

    /** The data type of the destination field. */
    private final DataType myDestinationDataType;

    /** The field index key container for the destination field. */
    private final FieldIndexKeyContainer myKeyContainer;
    
    /**
     * Create an {@code AbstractDestinationFieldInfo} instance that wraps
     * the destination field that will be used for outputting the result
     * of one or more operations.
     * 
     * @param field the destination field.
     * @param key the key container for the destination field; if
     *    {@code null} is specified no key is used.
     */
    protected AbstractDestinationFieldInfo(final FieldDefinition field,
                                           final FieldIndexKeyContainer key) {
        // The key may be null; that state is what useKeyForDestination reports. The field must not
        // be null, since its data type is read directly.
        myKeyContainer = key;
        myDestinationDataType = field.getTypedDataType();
        myDestinationField = new DataSetField(field);
    }

    /**
     * Create an {@code AbstractDestinationFieldInfo} instance that wraps
     * the destination field that will be used for outputting the result
     * of one or more operations. The specified {@code supportedDataType}
     * is required to be the data type of {@code field}.
     * 
     * @param field the destination field.
     * @param key the key container for the destination field; if
     *    {@code null} is specified no key is used.
     * @param supportedDataType the data type required for the destination
     *    field data type to be allowed.
     * 
     * @throws IllegalArgumentException if the destination field is of an
     *    unsupported (i.e. other than the one specified) data type.
     */
    protected AbstractDestinationFieldInfo(final FieldDefinition field,
                                           final FieldIndexKeyContainer key,
                                           final DataType supportedDataType) {
        // The check runs only after the delegate constructor has stored the type, so the getter
        // below returns the field's own type.
        this(field, key);

        DataType dt = getDestinationDataType();
        // Compared by identity, so only the exact supported data type passes; any other type,
        // including null, is rejected.
        if (dt != supportedDataType) {
            throw new IllegalArgumentException(
                    "Destination data type not supported: " + dt);
        }
    }

    
    /**
     * Gets the data type of the destination field.
     * 
     * @return the data type.
     */
    protected DataType getDestinationDataType() {
        return myDestinationDataType;
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public boolean useKeyForDestination() {
        // A null key container means no key is used for the destination, so callers should check
        // this before retrieving the container.
        return myKeyContainer != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FieldIndexKeyContainer retrieveKeyContainerForDestination() {
        return myKeyContainer;
    }
    
    /**
     * {@inheritDoc} 
     */
    @Override
    public DataSetField getDestinationField() {
        return myDestinationField;
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so instances that are equal always
        // hash the same.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((myDestinationDataType == null)? 0 :
                                  myDestinationDataType.hashCode());
        result = prime * result + ((myDestinationField == null)? 0 :
                                  myDestinationField.hashCode());
        result = prime * result + ((myKeyContainer == null)? 0 :
                                  myKeyContainer.hashCode());
        return result;
    }

    /**
     * {@inheritDoc} 
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison keeps equals symmetric between different subclasses that carry
        // identical values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbstractDestinationFieldInfo other = (AbstractDestinationFieldInfo) obj;
        // Each field is compared null-safely, even though the constructor already stores a
        // non-null field and type.
        if (myDestinationDataType == null) {
            if (other.myDestinationDataType != null) {
                return false;
            }
        } else if (!myDestinationDataType.equals(other.myDestinationDataType)) {
            return false;
        }
        if (myDestinationField == null) {
            if (other.myDestinationField != null) {
                return false;
            }
        } else if (!myDestinationField.equals(other.myDestinationField)) {
            return false;
        }
        if (myKeyContainer == null) {
            if (other.myKeyContainer != null) {
                return false;
            }
        } else if (!myKeyContainer.equals(other.myKeyContainer)) {
            return false;
        }
        return true;
    }
}
