package ericsson.ere.integration.management.rate.action;

import ericsson.ere.trace.RatingTraceInterface;

/**
 * Collects the rating trace of one rate request, so it can be returned in the response.
 */
public class RateTracer implements RatingTraceInterface
{
    private final StringBuffer myTraceBuffer = new StringBuffer();

    @Override
    public void print(String msg)
    {
        // No separator is added, so consecutive prints run together.
        myTraceBuffer.append(msg);
    }

    @Override
    public void println(String msg)
    {
        // Always ends the line with '\n', whatever the platform.
        myTraceBuffer.append(msg).append('\n');
    }

    /**
     * Returns the live buffer, not a copy, so later prints still show up in it.
     */
    public StringBuffer getTraceBuffer()
    {
        return myTraceBuffer;
    }
}
