/*
 * Gives the unsigned numeric operation an UnsignedInt8 result type and the small set of DataTypes
 * it accepts.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt8;

import java.math.BigInteger;

public class UnsignedInt8FieldOperation extends AbstractUnsignedNumericFieldOperation<UnsignedInt8> {

    @Override
    protected boolean isDataTypeSupported(final DataType dataType) {
        boolean supported = false;
        // Only SHORT, UNSIGNEDSHORT and UNSIGNEDINT8 pass; every other type is rejected.
        switch (dataType) {
            case SHORT:
            case UNSIGNEDSHORT:
            case UNSIGNEDINT8:
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }

    @Override
    protected UnsignedInt8 fromBigInteger(final BigInteger big) {
        // shortValue keeps the low 16 bits, so values from 0 to 255 reach the UnsignedInt8
        // constructor unchanged as a short.
        short sval = big.shortValue();
        return new UnsignedInt8(sval);
    }

}
