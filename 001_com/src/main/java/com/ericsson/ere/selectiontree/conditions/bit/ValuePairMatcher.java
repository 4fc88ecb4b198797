/*
 * Bit-pattern condition that accepts a number when it agrees with a stored value on every bit the
 * stored mask selects, and can record a match in binary for a trace.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

/**
 * Matches a value whose bits under the mask equal those of the pattern value: a mask bit of 1
 * makes the bit count, 0 ignores it.
 */
public class ValuePairMatcher extends AbstractBitPatternMatcher {

    private Number myValue;

    private Number myMask;

    public ValuePairMatcher(Number aValue, Number aMask) {
        myValue = aValue;
        myMask = aMask;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
        result = prime * result + ((myMask == null) ? 0 : myMask.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || !super.equals(obj))
            return false;
        ValuePairMatcher other = (ValuePairMatcher) obj;
        return myValue.equals(other.myValue) && myMask.equals(other.myMask);
    }

    @Override
    public boolean match(Number aValue) {
        long mask = myMask.longValue();
        // Both sides are cut to long first, so any fraction is dropped; with value 1010, mask 0011
        // and input 0110, each side gives 0010, a match.
        return (aValue.longValue() & mask) == (myValue.longValue() & mask);
    }

    @Override
    public boolean matchWithTrace(Number aValue, StringBuilder traceString) {
        // A null input counts as no match, and a trace line is added only when the input matches.
        boolean match = aValue != null && match(aValue);

        if (match) {
            traceString.append(getBinaryRepresentation(aValue)).append(" matches ")
                    .append(getBinaryRepresentation(myValue)).append(" under mask ")
                    .append(getBinaryRepresentation(myMask)).append("\n");
        }

        return match;
    }
}
