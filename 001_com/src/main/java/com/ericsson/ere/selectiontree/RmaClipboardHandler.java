/*
 * Picks the clipboard for copy and paste. When the RmaDefs local-clipboard setting is on, one
 * Clipboard shared through a static field is used for the whole process; otherwise the system
 * clipboard is used.
 */
package com.ericsson.ere.selectiontree;

import ericsson.ere.defs.RmaDefs;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;

public class RmaClipboardHandler {

    static Clipboard myConfiguredClipboard = new Clipboard("Local ERE Clipboard");

    public static Clipboard getConfiguredClipboard() {
        Clipboard clipboard;

        if (RmaDefs.getInstance().getUseLocalClipboardSetting()) {
            clipboard = myConfiguredClipboard;
        } else {
            clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        }
        return clipboard;
    }
}
