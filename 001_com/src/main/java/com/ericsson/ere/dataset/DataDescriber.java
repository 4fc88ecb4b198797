package com.ericsson.ere.dataset;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

/**
 * Makes readable text of field values for traces and printouts.
 */
public interface DataDescriber {
    /**
     * Describes a field and value. For simple field types this could be field name "=" value
     * For more complex field types an internal structure of the value might be described
     * for example "fieldName : key1{subField1 = subValue1} key2{subField1 = subValue2}"
     *
     * @param value
     * @param fieldDef
     * @return
     */
    public String describeObject(Object value, FieldDefinition fieldDef);

    /**
     * Describes a field and value a good example of usage would be when describing the
     * field when it lives in a larger context or structure like in an account field, a
     * manager field or other complex structure.
     * For example property _tReversed{tariffZoneRef{8150#8550} tariffAreaRef{00#10} }
     * <p>
     * Note that when describing a field on it's own, in a file field always should be used.
     *
     * @param value
     * @param dataType
     * @return
     */
    public String describeObject(Object value, DataType dataType);
}
