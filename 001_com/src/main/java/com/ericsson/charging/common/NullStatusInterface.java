/*
 * A `StatusInterface` whose message and beep calls do nothing, dropping every report.
 */
package com.ericsson.charging.common;

/**
 * Reports nothing.
 */
public class NullStatusInterface implements StatusInterface
{
    public void printMessage(String message)
    {
    }

    public void beep()
    {
    }
}
