package com.ericsson.ere.gui.multiupdate.presenter;

import com.ericsson.ere.gui.multiupdate.MultiDataUpdateModelIOHandler;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateState;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;
import com.ericsson.ere.gui.multiupdate.Status;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

/**
 * Implementation of action for copying or pasting table model data to/from clipboard.
 * 
 */
final class CopyPasteAction implements ActionListener {

    /**
     * Reference object for Multi Data Update Modification View.
     */
    private MultiDataUpdateModificationView myModificationView;
    
    /**
     * Reference object for Multi Data Update State.
     */
    private MultiDataUpdateState myState;

    /**
     * Constructor.
     * 
     * @param modificationView Modification View to be able to read values from GUI components and write messages on them, tooltips.
     * @param state Object that contains messages(title, message, type)
     * 
     */
    public CopyPasteAction(final MultiDataUpdateModificationView modificationView, final MultiDataUpdateState state) {
        myModificationView = modificationView;
        myState = state;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Both copy and paste go through the overwrite check, so a copy can also be cancelled when
        // the view is modified.
        if (currentViewStateAllowsPaste()) {
            final Map<String, MultiDataUpdateTableModel> tableModels = myModificationView.getUsedModels();
            final String key = myModificationView.getActiveTabTitle();
            // Any action command other than "Copy" is treated as a paste.
            if ("Copy".equals(e.getActionCommand())) { //$NON-NLS-1$
                // This gets null when no model is registered under the active tab title; that null
                // is passed on unchanged.
                final MultiDataUpdateTableModel model = tableModels.get(key);
                final Status statusOfCopy = MultiDataUpdateModelIOHandler.copyFromModel(model, key);
                updateState(statusOfCopy);
            } else {
                final Status status = MultiDataUpdateModelIOHandler.pasteIntoModel(tableModels, key);
                updateState(status);
            }
        }
        
    }

    /**
     * Updates the state with the generated result Status.
     *
     * @param statusOfPaste
     *            Status of the copy or paste operation
     */
	private void updateState(final Status statusOfPaste) {
		// A null status from the IO handler means there is nothing specific to report, so the
		// state shows its default result instead.
		if (statusOfPaste == null) {
            myState.setResultStatus();
        } else {
            myState.setStatus(statusOfPaste);
        }
	}

    /**
     * Checks the current parameters to determine if paste operation is allowed.
     * 
     * @return Boolean indicating whether paste operation is allowed
     */
    private boolean currentViewStateAllowsPaste() {
        boolean pasteAllowed = true;
        // The user is asked only when there are unsaved modifications; otherwise the action always
        // proceeds.
        if (myModificationView.isModified()) {
            final String question = "There are modified values in the current view.\n"
                    + "Pasted values will overwrite any existing modifications.\n"
                    + "Do you want to continue?";
            pasteAllowed = myModificationView.askQuestion("Paste", question);
        }
        return pasteAllowed;
    }

}
