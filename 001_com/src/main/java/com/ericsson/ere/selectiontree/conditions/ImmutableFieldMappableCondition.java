/*
 * Base for conditions that read one DataSet field and settle which field at construction time. A
 * FieldSelectionParseContext supplies the field name (overriding the repository lookup), a key
 * index and an enum map to convert. Any other context gets its enum map from the class repository
 * for the resolved key. The constructor then checks for missing fields and builds the DataSetField
 * last, since that step reads key, tag and myKeyIndex. At test time, subclasses read the value
 * through extractFieldValueFromDataSet, which narrows to the first indexed key when a key index is
 * set.
 */
package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.field.FieldSelectionParseContext;
import com.ericsson.ere.selectiontree.conditions.util.EnumParser;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

import java.util.Map;
import java.util.Set;

public abstract class ImmutableFieldMappableCondition extends ImmutableCondition implements FieldMappable {
    /*
     * A class extending the ImmutableFieldMappableCondition class may only have
     * final fields to ensure correct multithreaded operation
     */
    protected final DataSetField            myField;

    protected final FieldIndexKeyContainer  myKeyIndex;

    protected final Map<Object, String>     myEnumMap;

    protected ImmutableFieldMappableCondition(ParseContext ctx) {
        // The key lookup is static because it must run before super; it returns null for plain
        // contexts, so the superclass falls back to the repository's condition field name.
        super(ctx, getKeyFromFieldSelectionParseContext(ctx));

        if (ctx instanceof FieldSelectionParseContext) {
            final FieldSelectionParseContext fpc = (FieldSelectionParseContext)ctx;
            myKeyIndex = fpc.getKeyIndex();
            Map<Object, String> valueMap = EnumParser.convertEnumMapToValueMap(
                    ctx.getClassRepository(), getKey(), fpc.getEnumMap());
            myEnumMap = valueMap != null ? ConstantMap.createConstantMap(valueMap)
                    : null;
        } else {
            myKeyIndex = null;
            final Map<Object, String> valueMap = EnumParser.extractValueEnumMap(
                    ctx.getClassRepository(), getKey());
            myEnumMap = valueMap != null ? ConstantMap.createConstantMap(valueMap)
                    : null;
        }
        // This runs after key and myKeyIndex are assigned but before myField, so anything reading
        // myField during the call sees null.
        FieldOrientedPluginUtil.checkMissingFields(this, ctx.getClassRepository());

        // createDataSetField may be overridden, and it runs inside this constructor, so an
        // override must not rely on fields of its own subclass, which are not yet assigned.
        myField = createDataSetField(ctx);
    }

    /**
     * By overriding this method, subclasses can construct other subclasses of
     * DataSetField than the default DataSetField.
     *
     * @param ctx The parse context.
     * @return The newly created DataSetField.
     */
    protected DataSetField createDataSetField(ParseContext ctx) {
        return createDataSetField(ctx, null);
    }

    /**
     * Creates the DataSetField for this condition's key, using the given
     * DataType as the field type.
     *
     * @param ctx The ParseContext containing field context etc.
     * @param dataType The DataType of the field, may be null
     * @return A new DataSetField with the type parameter as DataType.
     */
    protected final DataSetField createDataSetField(final ParseContext ctx, final DataType dataType) {
        // A null key skips the repository lookup. Without a field definition, the field is built
        // from the raw key, tag and tag flag and marked as keyed when a key index exists; with
        // one, the definition drives it.
        final FieldDefinition def = key == null ? null : ctx.getClassRepository()
                .getFieldDefinitionByName(key);
        DataSetField field;
        field = def == null ? new DataSetField(key, tag, tagIsSet, dataType,
                myKeyIndex != null) : new DataSetField(def, dataType);
        return field;
    }

    private static String getKeyFromFieldSelectionParseContext(ParseContext ctx) {
        String key = null;
        if (ctx instanceof FieldSelectionParseContext) {
            key = ((FieldSelectionParseContext)ctx).getFieldName();
        }
        return key;
    }

    @Deprecated
    protected ImmutableFieldMappableCondition(String pconditionName,
                                              String key,
                                              int tag,
                                              boolean tagIsSet,
                                              String nodeId,
                                              String alias,
                                              FieldIndexKeyContainer keyIndex,
                                              Map<Object, String> enumMap) {
        super(pconditionName, key, tag, tagIsSet, nodeId, alias);
        myKeyIndex = keyIndex;
        myEnumMap = ConstantMap.createConstantMap(enumMap);
        // The field is built without a repository or data type, from the explicit key, tag and
        // key-index presence only.
        myField = new DataSetField(key, tag, tagIsSet, null, myKeyIndex != null);
    }

    /**
     * Extends the inherited hash with the enum map, key index and field, matching the members
     * compared in equalsImpl.
     */
    @Override
    public int hashCodeImpl() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        result = prime * result + ((myEnumMap == null) ? 0 : myEnumMap.hashCode());
        result = prime * result + ((myKeyIndex == null) ? 0 : myKeyIndex.hashCode());
        result = prime * result + ((myField == null) ? 0 : myField.hashCode());
        return result;
    }

    @Override
    public boolean equalsImpl(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The exact-class check makes two different subclasses unequal even when all their fields
        // match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equalsImpl(obj)) {
            return false;
        }
        ImmutableFieldMappableCondition other = (ImmutableFieldMappableCondition)obj;
        if (myEnumMap == null) {
            if (other.myEnumMap != null) {
                return false;
            }
        } else if (!myEnumMap.equals(other.myEnumMap)) {
            return false;
        }
        if (myKeyIndex == null) {
            if (other.myKeyIndex != null) {
                return false;
            }
        } else if (!myKeyIndex.equals(other.myKeyIndex)) {
            return false;
        }
        if (myField == null) {
            if (other.myField != null) {
                return false;
            }
        } else if (!myField.equals(other.myField)) {
            return false;
        }
        return true;
    }

    protected String describeFieldName(final DataSet dataSet) {
        // The plain key is combined with key-index information read from the DataSet, for trace
        // descriptions.
        return FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(key, myKeyIndex,
                dataSet);
    }

    @Override
    public Set<String> getUsedFields() {
        // The superclass returns a fresh set holding at most the key, so adding the key index's
        // fields here changes no shared state.
        final Set<String> set = super.getUsedFields();
        if (myKeyIndex != null) {
            set.addAll(myKeyIndex.getUsedFields());
        }
        return set;
    }

    /**
     * The cast is unchecked: the caller's T must match the stored value's type, or a
     * ClassCastException appears where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    protected final <T> T extractFieldValueFromDataSet(final DataSet theData,
                                                        final DataSetField theField) {
        Object fieldValue;
        if (myKeyIndex == null) {
            fieldValue = theField.getValueFromDataSet(theData);
        } else {
            // Only the first key of the index's key set is used, so when several entries match,
            // just one of them is read and tested.
            Key firstKey = FieldOrientedPluginUtil.extractFirstKeyFromSet(myKeyIndex.getKeySet(theData));
            fieldValue = theField.getValueFromDataSet(theData, firstKey);
        }
        return (T) fieldValue;
    }
}
