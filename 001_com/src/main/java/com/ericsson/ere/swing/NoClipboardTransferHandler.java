package com.ericsson.ere.swing;

import java.awt.datatransfer.Clipboard;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * A transfer handler for drag and drop only: cut, copy and paste through the clipboard do
 * nothing, and a drop is checked by canDrop and done by importDropData.
 */
public abstract class NoClipboardTransferHandler extends TransferHandler {

    /** True if the drop described may be done here. */
    protected abstract boolean canDrop(TransferHandler.TransferSupport support);

    /** Does the drop; true if the data was taken. */
    protected abstract boolean importDropData(TransferHandler.TransferSupport support);

    @Override
    public boolean canImport(TransferHandler.TransferSupport support) {
        // A paste is no drop, so it is refused here before canDrop is asked.
        return support.isDrop() && canDrop(support);
    }

    @Override
    public boolean importData(TransferHandler.TransferSupport support) {
        // Checked again here, so importDropData only ever sees an accepted drop.
        return canImport(support) && importDropData(support);
    }

    /**
     * Empty: cut and copy place nothing on the clipboard.
     */
    @Override
    public void exportToClipboard(JComponent comp, Clipboard clip, int action) {
    }
}
