/*
 * Builds Field operands from a data type. createFieldFor parses a text value and wraps it in the
 * matching fixed-value field. initField builds a field that reads its value from the data set by
 * name or tag. Both switches cover the same data types and return null for any other, so both must
 * change together when a type is added.
 */
package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

public final class FieldFactory {
    private FieldFactory() {}

    /**
     * Derives a ValueResolver from the repository and field definition, so parsing follows that
     * field's definition rather than the bare data type.
     */
    public static Field<?> createFieldFor(final FieldDefinition aField, final String aValue, final ClassRepository aRep, final FieldIndexKeyContainer aFieldIndexKeyCont) {
        return createFieldFor(FieldDefinitionUtil.createValueResolver(aRep, aField), aValue);
    }


    /**
     * The DataType itself serves as the resolver, so parsing follows the type's own rules.
     */
    public static Field<?> createFieldFor(final DataType dataType, final String value) {
        return createFieldFor((ValueResolver) dataType, value);
    }


    private static Field<?> createFieldFor(final ValueResolver resolver, final String strValue) {
        // Each branch below hands this already-parsed object to the Object constructor. The
        // fields' string constructors are bypassed, and AbstractField's type check applies to the
        // parsed object.
        Object value = resolver.parseValueString(strValue);
        // Runs only with Java assertions enabled; otherwise a null parse result reaches the
        // constructors, where a null value skips the type check.
        assert value != null : String.format("Failed to parse '%s' for data type %s", strValue, resolver.getDataType().getTypeName());
        // The field class is chosen from the resolver's data type, not from the parsed object's
        // class; for BOOLEAN and "true", the resolver's parsed value goes into a BooleanField.
        switch (resolver.getDataType()) {
            case BOOLEAN:
                return new BooleanField(value);
            case STRING:
                return new StringField(value);
            case LONG:
                return new LongField(value);
            case UNSIGNEDLONG:
                return new ULongField(value);
            case INTEGER:
                return new IntegerField(value);
            case UNSIGNEDINT:
                return new UIntegerField(value);
            case SHORT:
                return new ShortField(value);
            case UNSIGNEDSHORT:
                return new UShortField(value);
            case UNSIGNEDINT32:
                return new UnsignedInt32Field(value);
            case UNSIGNEDINT16:
                return new UnsignedInt16Field(value);
            case UNSIGNEDINT8:
                return new UnsignedInt8Field(value);
            case DOUBLE:
                return new DoubleField(value);
            case DATE:
                return new DateField(value);
            case TIME:
                return new TimeField(value);
            case MONETARYUNITS:
                return new MonetaryUnitsField(value);
            case BCDSTRING:
                return new BCDStringField(value);
            case OCTETSTRING:
                return new OctetStringField(value);
            case DECIMAL:
                return new DecimalField(value);
            case RATINGDECIMAL:
                return new RatingDecimalField(value);
            case AMOUNT:
                return new AmountField(value);
            case OBJECT:
                return new ObjectField(value);
            // Types without a case yield null, which callers must handle.
            default:
                return null;
        }
    }


    /**
     * Creates a data-set-backed operand: name, tag flag, tag and key container are passed through
     * unchanged, and no value is read until evaluation.
     */
    public static Field<?> initField(final DataType dType, final String name, final boolean useTag, final int theTag, final FieldIndexKeyContainer keyContainer) {
        switch (dType) {
            case BOOLEAN:
                return new BooleanField(name, useTag, theTag, keyContainer);
            case STRING:
                return new StringField(name, useTag, theTag, keyContainer);
            case LONG:
                return new LongField(name, useTag, theTag, keyContainer);
            case UNSIGNEDLONG:
                return new ULongField(name, useTag, theTag, keyContainer);
            case INTEGER:
                return new IntegerField(name, useTag, theTag, keyContainer);
            case UNSIGNEDINT:
                return new UIntegerField(name, useTag, theTag, keyContainer);
            case SHORT:
                return new ShortField(name, useTag, theTag, keyContainer);
            case UNSIGNEDSHORT:
                return new UShortField(name, useTag, theTag, keyContainer);
            case UNSIGNEDINT32:
                return new UnsignedInt32Field(name, useTag, theTag, keyContainer);
            case UNSIGNEDINT16:
                return new UnsignedInt16Field(name, useTag, theTag, keyContainer);
            case UNSIGNEDINT8:
                return new UnsignedInt8Field(name, useTag, theTag, keyContainer);
            case DOUBLE:
                return new DoubleField(name, useTag, theTag, keyContainer);
            case DATE:
                return new DateField(name, useTag, theTag, keyContainer);
            case TIME:
                return new TimeField(name, useTag, theTag, keyContainer);
            case MONETARYUNITS:
                return new MonetaryUnitsField(name, useTag, theTag, keyContainer);
            case BCDSTRING:
                return new BCDStringField(name, useTag, theTag, keyContainer);
            case OCTETSTRING:
                return new OctetStringField(name, useTag, theTag, keyContainer);
            case DECIMAL:
                return new DecimalField(name, useTag, theTag, keyContainer);
            case RATINGDECIMAL:
                return new RatingDecimalField(name, useTag, theTag, keyContainer);
            case AMOUNT:
                return new AmountField(name, useTag, theTag, keyContainer);
            case OBJECT:
                return new ObjectField(name, useTag, theTag, keyContainer);
            // Same null result for unlisted types as createFieldFor.
            default:
                return null;
        }
    }
}
