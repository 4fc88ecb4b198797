/*
 * Gives the unsigned numeric operation a Long result type and accepts every integer DataType
 * listed, up to UNSIGNEDLONG.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

public class UnsignedLongFieldOperation extends AbstractUnsignedNumericFieldOperation<Long> {

    @Override
    protected boolean isDataTypeSupported(final DataType dataType) {
        boolean supported = false;
        // Any DataType not listed falls to default and is reported as unsupported.
        switch (dataType) {
            case SHORT:
            case UNSIGNEDSHORT:
            case INTEGER:
            case UNSIGNEDINT:
            case UNSIGNEDINT8:
            case UNSIGNEDINT16:
            case UNSIGNEDINT32:
            case LONG:
            case UNSIGNEDLONG:
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }


    @Override
    protected Long fromBigInteger(final BigInteger big) {
        // longValue keeps the low 64 bits, so 18446744073709551615 comes back as -1, the same bit
        // pattern held in a Long.
        return big.longValue();
    }

}
