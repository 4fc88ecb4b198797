/*
 * Tests whether a number lies in an inclusive range, comparing the 64-bit long values as unsigned
 * so that negative longs sort above every non-negative one. match does the test. matchWithTrace
 * wraps it: it rejects a null input and appends a hexadecimal description to the trace only when
 * the value matches. Equality and hash code extend the superclass versions with the two bounds.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

public class RangeMatcher extends AbstractBitPatternMatcher {

    /**
     * Inclusive lower bound; only its longValue is used when matching, as with the stop value
     * below.
     */
    private Number myStartValue;

    private Number myStopValue;

    public RangeMatcher(Number aStartValue, Number aStopValue) {
        myStartValue = aStartValue;
        myStopValue = aStopValue;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Builds on the superclass hash, in step with equals, which also requires super.equals to
        // hold.
        int result = super.hashCode();
        result = prime * result + ((myStartValue == null) ? 0 : myStartValue.hashCode());
        result = prime * result + ((myStopValue == null) ? 0 : myStopValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || !super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        RangeMatcher other = (RangeMatcher) obj;
        if (myStartValue == null) {
            if (other.myStartValue != null)
                return false;
        } else if (!myStartValue.equals(other.myStartValue))
            return false;
        if (myStopValue == null) {
            if (other.myStopValue != null)
                return false;
        } else if (!myStopValue.equals(other.myStopValue))
            return false;
        return true;
    }

    @Override
    public boolean match(Number aValue) {
        // Return true unless input value is:
        // 1. Out of range and
        // 2. Not equal to the start value nor the stop value.
        if (!(aValue.longValue() == myStartValue.longValue() 
                || aValue.longValue() == myStopValue.longValue() 
                || (compareUnsignedGT(aValue.longValue(),myStartValue.longValue()) 
                && compareUnsignedLT(aValue.longValue(),myStopValue.longValue())))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean matchWithTrace(Number aValue, StringBuilder traceString) {
        // Null is rejected here before match is called, because match calls longValue on its
        // argument.
        boolean match = aValue != null && match(aValue);

        if (match) {
            traceString.append("(0x").append(getHexadecimalRepresentation(aValue)).append(") is in range between 0x")
                    .append(getHexadecimalRepresentation(myStartValue)).append(" and 0x")
                    .append(getHexadecimalRepresentation(myStopValue)).append("\n");
        }

        return match;
    }

    private boolean compareUnsignedGT(long paramOne, long paramTwo) {
        // With equal signs, signed and unsigned order agree. With different signs, the negative
        // operand has its top bit set and is the larger unsigned value, so paramOne is greater
        // exactly when it is the negative one, which is when paramOne <= paramTwo (e.g. -1 vs 5
        // gives true).
        if ((paramTwo >= 0 && paramOne >= 0) || (paramTwo < 0 && paramOne < 0)) {
            return paramOne > paramTwo;
        }
        return paramOne <= paramTwo;
    }
    private boolean compareUnsignedLT(long paramOne, long paramTwo) {
        // Mirror of compareUnsignedGT: with different signs, paramOne is unsigned-smaller exactly
        // when it is the non-negative one, which is when paramOne >= paramTwo.
        if ((paramTwo >= 0 && paramOne >= 0) || (paramTwo < 0 && paramOne < 0)) {
            return paramOne < paramTwo;
        }
        return paramOne >= paramTwo;
    }
    
}
