/*
 * Gives the unsigned numeric operation a Short result type and accepts DataTypes of 16 bits or
 * fewer.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

public class UnsignedShortFieldOperation extends AbstractUnsignedNumericFieldOperation<Short> {

    @Override
    protected boolean isDataTypeSupported(final DataType dataType) {
        boolean supported = false;
        // Any DataType not listed, INTEGER included, falls to default and is rejected.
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
    protected Short fromBigInteger(final BigInteger big) {
        // shortValue keeps the low 16 bits, so 65535 comes back as -1 in the Short.
        return big.shortValue();
    }

}
