package com.ericsson.ere.datatype;

/**
 * Used by the ERE to track time stamps.
 */
public interface ERETime extends EREDate
{
    /**
     * The boundary time constant that sorts before every other time.
     */
    public static final ERETime BEGINNING_OF_TIME = EREDateConstants.createBeginningOfTime();
    /**
     * The boundary time constant that sorts after every other time.
     */
    public static final ERETime END_OF_TIME = EREDateConstants.createEndOfTime();
    /**
     * For the boundary constants the getters below throw and the plus methods return the constant
     * unchanged.
     */
    public int getHours();
    public ERETime plusHours(int hours);
    public int getMinutes();
    public ERETime plusMinutes(int minutes);
    public int getSeconds();
    public ERETime plusSeconds(int seconds);
    public int getMilliseconds();
    public ERETime plusMilliseconds(int milliseconds);
    public long getMillisecondsSinceEpoch();

    /**
     * Compares 2 times.  If both ERETime values are the same boundary value
     * then 0 is returned.
     *
     * @param date    the ERETime to compare with this ERETime.
     */
	public int compareTo(ERETime date);
}
