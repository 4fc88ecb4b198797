/*
 * Gives the unsigned numeric operation an UnsignedInt16 result type and a narrower list of
 * accepted DataTypes.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt16;

import java.math.BigInteger;

public class UnsignedInt16FieldOperation extends AbstractUnsignedNumericFieldOperation<UnsignedInt16> {

    @Override
    protected boolean isDataTypeSupported(final DataType dataType) {
        boolean supported = false;
        // Only 16-bit and smaller types pass; INTEGER and the 32-bit types fall to default.
        switch (dataType) {
            case SHORT:
            case UNSIGNEDSHORT:
            case UNSIGNEDINT8:
            case UNSIGNEDINT16:
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }

    @Override
    protected UnsignedInt16 fromBigInteger(final BigInteger big) {
        // intValue keeps the low 32 bits, which go to the UnsignedInt16 constructor, so 0 to 65535
        // arrive unchanged.
        int ival = big.intValue();
        return new UnsignedInt16(ival);
    }

}
