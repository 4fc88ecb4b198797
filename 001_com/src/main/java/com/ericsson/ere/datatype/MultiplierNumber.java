package com.ericsson.ere.datatype;

/**
 * A number given in a unit: the value and the multiplier of its unit (such as 60 for minutes
 * given in seconds).
 */
public final class MultiplierNumber
{
    private final Number myValue;
    private final long myMultiplier;

    public MultiplierNumber(Number value, long multiplier)
    {
        myValue = value;
        // Kept as given; nothing here checks that the multiplier is positive or nonzero.
        myMultiplier = multiplier;
    }

    public Number getValue()
    {
        return myValue;
    }

    public long getMultiplier()
    {
        return myMultiplier;
    }

    @Override
    public String toString()
    {
        // Prints like "5 x 60".
        return myValue + " x " + myMultiplier;
    }
}
