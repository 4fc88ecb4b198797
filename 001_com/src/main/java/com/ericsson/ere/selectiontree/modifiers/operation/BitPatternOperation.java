package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * Bit pattern operation; the operand is "value" or "value;mask", both decimal integers parsed as
 * BigInteger.
 */
public enum BitPatternOperation {

    MODIFY_BITS{
        @Override
        public String toString() {
            return "MODIFY BITS";
        }
    };

    public static String[] getOperationNames() {
        return new String[] { "MODIFY BITS"};
    }

    public static BitPatternOperation getOperation(String operation) {
        // A null name falls back to MODIFY_BITS; anything else throws.
        if (operation == null || operation.equals("MODIFY BITS")) {
            return MODIFY_BITS;
        } else {
            throw new IllegalArgumentException("Operation " + operation + " is NOT supported by "
                + BitPatternOperation.class.getSimpleName());
        }
    }
    
    public Number performBitPattern(Number operand1, String operand2, DataType dt) {
        long fieldToAffect = operand1.longValue();
        BitPatternValue bitPatternValue = new BitPatternValue(operand2);
        long result;
	
        // The bit pattern value, bpValue, is used at bit mask, bpMask, set bits (one bits), to new value bits (zero bits)in fieldToAffect
        if (bitPatternValue.hasDefaultMask()) {
            // Without a mask every bit is replaced, so the field value is not used.
            result = bitPatternValue.getBitPatternValue();
        } else {
            // Default mask not set, set the bits of fieldToAffect with mask bpMask to new values bpValue
            // To keep value of fieldToAffect in the bit positions with zeroes in bpMask
            // the following operation is done.
            // Example. fieldToAffect: 11110000, bpValue: 10001000, bpMask: 00101010  
            // ~bpMask:    11010101
            // ~bpMask & fieldToAffect: 11010101 & 11110000 = 11010000
            // bpMask & bpValue  :   00101010 & 10001000 = 00001000
            // ~bpMask & fieldToAffect | bpMask & bpValue = 11010000 | 00001000 = 11011000
            long bpValue = bitPatternValue.getBitPatternValue();
            long bpMask = bitPatternValue.getBitPatternMask(); 
            result = (fieldToAffect &  ~bpMask ) | (bpValue & bpMask);
        } 

        // Return value depends on the data type of the affected field.
        switch (dt) {
        case SHORT:
            // Keeps the low 16 bits, e.g. 65537 becomes 1.
            return (short) (result & 0xFFFF);
        case INTEGER:
            // The mask is the int -1 widened to all ones, so this keeps the whole long before the
            // int cast drops the high bits.
            return (int) (result & 0xFFFFFFFF);
        case LONG:
            return result;
        default:
            throw new AssertionError("DataType not supported");
        }
    }
    
    /**
     * Utility class making it easier to work with bit pattern strings with mask.
     * The input is a bit pattern string with optional mask. If there is no
     * mask, the default mask is used, i.e. all bits set.
     * The class extracts and holds the values for BitPatternValue and BitPatternMask
     */
    private static class BitPatternValue {
        private final BigInteger myBitPatternValue;
        private final BigInteger myBitPatternMask;

        BitPatternValue(String bitPatternString) {
            if (bitPatternString.contains(";")) {
                // Only the first two parts are read; text after a second ';' is ignored.
                String[] split = bitPatternString.split(";");
                myBitPatternValue = new BigInteger(split[0]);
                myBitPatternMask = new BigInteger(split[1]);
            } else {
                myBitPatternValue = new BigInteger(bitPatternString);
                myBitPatternMask = null; // signals that mask is not set
            }
        }

        boolean hasDefaultMask() {
            return myBitPatternMask == null;
        }

        long getBitPatternValue() {
            // Values wider than 64 bits keep only their low 64 bits.
            return myBitPatternValue.longValue();
        }

        long getBitPatternMask() {
            // long value used, even if myBitPatternMask could be bigger than long,
            // since it is only used for long and smaller.
            return myBitPatternMask.longValue();
        }
    }
}
