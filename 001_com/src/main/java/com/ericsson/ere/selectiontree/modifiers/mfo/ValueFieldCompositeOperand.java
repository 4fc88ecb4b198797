/*
 * An immutable operand pairing a value-or-field object with an optional index object and a flag
 * saying the index is a map key. It is used for display and field lookup, not evaluation: getValue
 * with a context throws. toString prints the value followed by the index in brackets, quoting
 * literals by kind. getContainedFields lists the main field with its index, then every field used
 * inside the index, recursing through multiple-value indexes. equals and hashCode cover all three
 * fields.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.expression.EvaluationContext;
import com.ericsson.ere.expression.FieldContainerOperand;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.selectiontree.util.MultipleValueFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@Immutable
public class ValueFieldCompositeOperand implements Operand, FieldContainerOperand {
    
    private final ValueFieldCompositeObject myValue;
    private final ValueFieldCompositeObject myIndex;
    /**
     * Affects only the quoting in toString and equality, never field lookup.
     */
    private final boolean myIndexIsMapKey;
    
    public ValueFieldCompositeOperand(ValueFieldCompositeObject value) {
        // No index, and so the map-key flag is false.
        this(value, null);
    }
    
    public ValueFieldCompositeOperand(ValueFieldCompositeObject value,
            ValueFieldCompositeObject index) {
        this(value, index, false);
    }
    
    public ValueFieldCompositeOperand(ValueFieldCompositeObject value,
            ValueFieldCompositeObject index,
            boolean indexIsMapKey) {
        myValue = value;
        myIndex = index;
        myIndexIsMapKey = indexIsMapKey;
    }
    
    @Override
    public Object getValue(EvaluationContext context) {
        // Any evaluation attempt fails; callers read the parts through getValue() and getIndex()
        // instead.
        throw new AssertionError("Not meant to be called for this operand type.");
    }
    
    public ValueFieldCompositeObject getValue() {
        return myValue;
    }
    
    public ValueFieldCompositeObject getIndex() {
        return myIndex;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((myIndex == null) ? 0 : myIndex.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = prime * result + (myIndexIsMapKey ? 1231 : 1237);
        result = prime * result
                + ((myValue == null) ? 0 : myValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match, so subclass instances are never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        
        ValueFieldCompositeOperand other = (ValueFieldCompositeOperand) obj;
        if (myIndex == null) {
            if (other.myIndex != null) {
                return false;
            }
        } else if (!myIndex.equals(other.myIndex)) {
            return false;
        }
        if (myIndexIsMapKey != other.myIndexIsMapKey) {
            return false;
        }
        if (myValue == null) {
            if (other.myValue != null) {
                return false;
            }
        } else if (!myValue.equals(other.myValue)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String s = describe(myValue);
        if (myIndex != null) {
            // For example, a field with a string literal index prints as name["x"], and with a
            // map-key index as name['x'].
            s = s + "[" + describe(myIndex) + "]";
        }
        return s;
    }

    private String describe(ValueFieldCompositeObject obj) {
        String value = getDisplayString(obj);
        // The map-key test comes first, so a map key gets single quotes even when its type is a
        // string type.
        if (isMapKeyValue(obj)) {
            value = "'" + value + "'";
        } else if (hasValueOfStringType(obj)) {
            value = "\"" + value + "\"";
        }
        return value;
    }
    
    private String getDisplayString(ValueFieldCompositeObject obj) {
        String str = obj.getFieldOrValueAsString();
        // Fields and multiple-value objects are printed raw; a typed literal is parsed and printed
        // again with its type's display form; an untyped literal is printed raw.
        if (obj.getMode() == ValueFieldCompositeObject.Mode.Field
                || obj instanceof MultipleValueFieldCompositeObject) {
            return str; // no DataType conversions here
        }
        DataType dt = obj.getValueDataType();
        return dt == null ? str : dt.makeDisplayString(dt.parseValue(str));
    }

    private boolean hasValueOfStringType(ValueFieldCompositeObject obj) {
        boolean valueOfStringType;
        // Multiple-value objects are never double-quoted.
        if (obj instanceof MultipleValueFieldCompositeObject) {
            valueOfStringType = false;
        } else {
            if (obj.getMode() != ValueFieldCompositeObject.Mode.Value) {
                valueOfStringType = false;
            } else {
                DataType dt = obj.getValueDataType();
                valueOfStringType = dt != null && dt.isStringType();
            }
        }
        return valueOfStringType;
    }


    // Determine if 'obj' is the index value and represents a map key
    private boolean isMapKeyValue(ValueFieldCompositeObject obj) {
        // Compared by identity with myIndex, so only the index object itself can count as a map
        // key, never the main value.
        return obj == myIndex
                && myIndexIsMapKey
                && obj.getMode() == ValueFieldCompositeObject.Mode.Value;
    }

    @Override
    public Collection<FieldContainer> getContainedFields() {
        List<FieldContainer> fields;
        // A field value gives its own entry with its index first, then the fields inside the
        // index; a literal value gives no fields.
        if (myValue.getMode() == ValueFieldCompositeObject.Mode.Field) {
            fields = new ArrayList<FieldContainer>();
            fields.add(new FieldContainer(myValue.getFieldOrValueAsString(),
                    myIndex));
            if (myIndex != null) {
                addIndexFields(fields, myIndex);
            }
        } else {
            // The empty list is immutable, so callers cannot add to it.
            fields = Collections.emptyList();
        }
        return fields;
    }
    
    private void addIndexFields(List<FieldContainer> fields,
            ValueFieldCompositeObject object) {
        // Walks the children of a multiple-value index; the cast relies on its value being a list
        // of ValueFieldCompositeObject.
        if (object instanceof MultipleValueFieldCompositeObject) {
            @SuppressWarnings("unchecked")
            List<ValueFieldCompositeObject> children =
                    (List<ValueFieldCompositeObject>)
                    object.getValueAsObject();
            for (ValueFieldCompositeObject child : children) {
                addIndexFields(fields, child);
            }
        } else {
            // Only field-mode leaves are listed, each without an index; literals inside the index
            // are skipped.
            if (object.getMode() == ValueFieldCompositeObject.Mode.Field) {
                fields.add(new FieldContainer(
                        object.getFieldOrValueAsString(), null));
            }
        }
    }
}
