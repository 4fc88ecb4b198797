/*
 * Static helpers that pick a concrete Operation for a DataType and an optional operation name,
 * report which types accept bit-pattern operations, build one operation for each of fifteen types,
 * and turn native numeric values into BigInteger. getOperationForDataType is the factory. A MODIFY
 * BITS request bypasses the type switch, and every other request maps one type to one class and
 * then, when a name was given, passes that name to setOperation.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedLong;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class OperationHelper {


    public static Operation<?,?> getOperationForDataType(DataType dataType, String operationType){
        Operation<?,?> operation = null;
        // This check runs before the type switch and does not consult
        // isBitPatternOperationSupportedForDataType. The returned operation also never gets
        // setOperation called on it.
        if(operationType != null && operationType.equals("MODIFY BITS"))
            return new BitPatternFieldOperation(dataType);
        
        // A null dataType makes the enum switch throw NullPointerException. Types without a case
        // end in IllegalArgumentException.
        switch(dataType){
        case STRING:
            operation = new StringFieldOperation();
            break;
        case LONG:
            operation = new LongFieldOperation();
            break;
        case INTEGER:
            operation = new IntegerFieldOperation();
            break;
        case SHORT:
            operation = new ShortFieldOperation();
            break;
        case DATE:
            operation = new DateFieldOperation();
            break;
           case TIME:
            operation = new TimeFieldOperation();
            break;
        case AMOUNT:
            operation = new AmountFieldOperation();
            break;
        case BOOLEAN:
            operation = new BooleanFieldOperation();
            break;
        case RATINGDECIMAL:
            operation = new RatingDecimalFieldOperation();
            break;
        case UNSIGNEDINT:
            operation = new UIntegerFieldOperation();
            break;
        case UNSIGNEDINT32:
            operation = new UnsignedInt32FieldOperation();
            break;
        case UNSIGNEDINT16:
            operation = new UnsignedInt16FieldOperation();
            break;
        case UNSIGNEDINT8:
            operation = new UnsignedInt8FieldOperation();
            break;
        case UNSIGNEDSHORT:
            operation = new UnsignedShortFieldOperation();
            break;
        case UNSIGNEDLONG:
            operation = new UnsignedLongFieldOperation();
            break;
        case OBJECT:
            operation = new ObjectFieldOperation();
            break;
        default:
            throw new IllegalArgumentException("No operation defined for "+dataType);
        }

        // With a null operationType the new operation keeps whatever operation it starts with. An
        // unsupported name is handled by that class's setOperation.
        if(operationType != null) {
            operation.setOperation(operationType);
        }
        return operation;
    }
    
    public static boolean isBitPatternOperationSupportedForDataType(String dataType) {
        return isBitPatternOperationSupportedForDataType(DataType.lookup(dataType));
    }
    
    public static boolean isBitPatternOperationSupportedForDataType(DataType datatype) {
        // Only LONG, INTEGER and SHORT return true. Every other type, unsigned ones included,
        // returns false.
        switch (datatype) {
        case LONG:
            return true;
        case INTEGER:
            return true;
        case SHORT:
            return true;
        default:
            return false;
        }
    }
    
    /**
     * Builds fresh instances on every call, fifteen in all. OBJECT and bit-pattern operations are
     * not included.
     */
    public static List<Operation<?,?>> getAllOperations(){
        ArrayList<Operation<?, ?>> operationsList = new ArrayList<Operation<?, ?>>();
        
        operationsList.add(new StringFieldOperation());
        operationsList.add(new LongFieldOperation());
        operationsList.add(new IntegerFieldOperation());
        operationsList.add(new ShortFieldOperation());
        operationsList.add(new DateFieldOperation());
        operationsList.add(new TimeFieldOperation());
        operationsList.add(new AmountFieldOperation());
        operationsList.add(new BooleanFieldOperation());
        operationsList.add(new RatingDecimalFieldOperation());
        operationsList.add(new UIntegerFieldOperation());
        operationsList.add(new UnsignedInt32FieldOperation());
        operationsList.add(new UnsignedInt16FieldOperation());
        operationsList.add(new UnsignedInt8FieldOperation());
        operationsList.add(new UnsignedShortFieldOperation());
        operationsList.add(new UnsignedLongFieldOperation());
        
        return operationsList;
    }
     
    public static BigInteger convertNumericValueToBigInteger(Object nativeValue, DataType dataType){
        BigInteger result = null;
        // Only these three types get the negative-value shift. UNSIGNEDINT32, UNSIGNEDINT16,
        // UNSIGNEDINT8 and all other types go to the isIntegerNumeric check.
        if(dataType == DataType.UNSIGNEDINT || dataType == DataType.UNSIGNEDSHORT || dataType == DataType.UNSIGNEDLONG  ){
            
            // The cast requires getMaximumValue to return a BigInteger for these three types.
            BigInteger max = (BigInteger)dataType.getMaximumValue();
            BigInteger nativeBigInteger;
            
            if(nativeValue instanceof BigInteger){
                nativeBigInteger = (BigInteger)nativeValue;
            } else if(nativeValue instanceof UnsignedLong){
                nativeBigInteger = ((UnsignedLong)nativeValue).bigIntegerValue();
            } else {
                // Any other value must be a Number, or the cast throws ClassCastException.
                // Fractions are dropped by longValue.
                nativeBigInteger = BigInteger.valueOf(((Number)nativeValue).longValue());
            }
            
            // Negative values that are less than the min are converted to postive values:
            // extra 1 is needed as range is -1 to -max (so we need to cover the -max value)
            if(nativeBigInteger.compareTo(BigInteger.ZERO) < 0){
                // With a maximum of 255, -1 becomes 255 and -256 becomes 0. Values below -256,
                // such as -300, stay negative, becoming -44.
                nativeBigInteger = nativeBigInteger.add(BigInteger.ONE).add(max);
            }
            
            result = nativeBigInteger;
        } else if (dataType.isIntegerNumeric()){
            // Signed integer types are widened through long. A non-Number value throws
            // ClassCastException.
            result = BigInteger.valueOf(((Number)nativeValue).longValue());
        } else {
            // AssertionError is thrown here directly, whether or not assertions are enabled.
            throw new AssertionError("Unhandled data type: "+dataType);
        }
        
        return result;
    }
    
}
