package com.ericsson.charging.common;

/**
 * Where an input field reports a refused entry: a message and a beep.
 */
public interface StatusInterface
{
    /**
     * Text telling the user why the entry was refused.
     */
    public void printMessage(String message);

    /**
     * Audible sign of the same refusal.
     */
    public void beep();
}
