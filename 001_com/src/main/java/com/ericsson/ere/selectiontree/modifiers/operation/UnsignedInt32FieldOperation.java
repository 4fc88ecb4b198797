/*
 * Gives the unsigned numeric operation an UnsignedInt32 result type and the list of DataTypes it
 * accepts.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt32;

import java.math.BigInteger;

public class UnsignedInt32FieldOperation extends AbstractUnsignedNumericFieldOperation<UnsignedInt32> {

    @Override
    protected boolean isDataTypeSupported(final DataType dataType) {
        boolean supported = false;
        // Types up to 32 bits pass, while LONG and UNSIGNEDLONG fall to default and are rejected.
        switch (dataType) {
            case SHORT:
            case UNSIGNEDSHORT:
            case INTEGER:
            case UNSIGNEDINT:
            case UNSIGNEDINT8:
            case UNSIGNEDINT16:
            case UNSIGNEDINT32:
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }

    @Override
    protected UnsignedInt32 fromBigInteger(final BigInteger big) {
        // longValue keeps the low 64 bits, so every value from 0 to 4294967295 reaches the
        // UnsignedInt32 constructor unchanged as a long.
        long lval = big.longValue();
        return new UnsignedInt32(lval);
    }

}
