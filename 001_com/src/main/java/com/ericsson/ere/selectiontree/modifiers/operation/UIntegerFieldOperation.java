/*
 * Gives the unsigned numeric operation an Integer result type and the list of DataTypes it
 * accepts.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

public class UIntegerFieldOperation extends AbstractUnsignedNumericFieldOperation<Integer> {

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
                supported = true;
                break;
            default:
                break;
        }
        return supported;
    }


    @Override
    protected Integer fromBigInteger(final BigInteger big) {
        // intValue keeps the low 32 bits, so 4294967295 comes back as -1 while 0 to 2147483647 are
        // unchanged.
        return big.intValue();
    }

}
