package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.DefaultDataSetValueReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

/**
 * The class represents an operand in the context of MultiFieldOperationModel.
 *
 * @deprecated instead use this class {@link com.ericsson.ere.expression.FieldValueOperand}
 *
 */
@Immutable
@Deprecated
public class FieldValueOperand extends com.ericsson.ere.expression.FieldValueOperand {

    @Deprecated
    public FieldValueOperand(String fieldName, DataType fieldType) {
        // Without a tag the field is built with tag -1 and the flag false, and it is read through
        // the shared default reader.
        this(new DataSetField(fieldName, -1, false, fieldType), DefaultDataSetValueReader.INSTANCE);
    }

    @Deprecated
    public FieldValueOperand(String fieldName, int fieldTag, DataType fieldType) {
        // A tagged field sets the flag true, and it is read through the same default reader.
        this(new DataSetField(fieldName, fieldTag, true, fieldType), DefaultDataSetValueReader.INSTANCE);
    }
    
    /**
     * Constructor for the class with data set field description argument.
     * 
     * @param field Data set field. It must not be {@code null}.
     * @param reader
     */
    public FieldValueOperand(DataSetField field, DataSetValueReader reader) {
        this(field, null, reader);
    }
    
    /**
     * The key may be null, and the two-argument constructor passes null.
     */
    public FieldValueOperand(DataSetField field, FieldIndexKeyContainer key, DataSetValueReader reader) {
        super(field, key, reader);
    }

}
