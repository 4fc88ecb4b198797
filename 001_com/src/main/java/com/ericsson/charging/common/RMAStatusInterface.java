package com.ericsson.charging.common;

import ericsson.ere.gui.StatusPanel;

import java.awt.Toolkit;

/**
 * Reports to the status bar of the rating management application.
 */
public class RMAStatusInterface implements StatusInterface
{
    public void printMessage(String message)
    {
        // Every instance writes to the one panel that getInstance returns.
        StatusPanel.getInstance().setStatusMsg(message);
    }

    public void beep()
    {
        // Beeps through the default AWT toolkit.
        Toolkit.getDefaultToolkit().beep();
    }
}
