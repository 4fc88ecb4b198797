package ericsson.ere.gui;

import javax.swing.JDesktopPane;

/** Implementors are additional tools that must be notified
 * about the desktop frame.
 */
public interface AdditionalToolBarItem
{
    /** Set the desktop frame reference. */
    void setDesktopFrame(JDesktopPane desktopFrame);
}
