package com.ericsson.ere.gui.multiupdate.presenter;

import com.ericsson.ere.gui.multiupdate.MultiDataUpdateModelIOHandler;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateState;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;
import com.ericsson.ere.gui.multiupdate.Status;
import com.ericsson.ere.gui.multiupdate.StatusHandler;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;
import java.util.Observable;

/**
 * Implementation of action for importing table model data from a file system.
 * 
 */
final class ImportAction extends Observable implements ActionListener {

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
    public ImportAction(final MultiDataUpdateModificationView modificationView, final MultiDataUpdateState state) {
        myModificationView = modificationView;
        myState = state;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // The handler collects an error from a failed finishEditing as well as the import result,
        // so both paths report through one compound status.
        final StatusHandler statusHandler = new StatusHandler();
        // If the import is not allowed because the user declined, no status is added and the
        // default result status is shown.
        if (currentViewStateAllowsImport(statusHandler)) {
            final File file = myModificationView.getFileToImport();
            // A null file means the file chooser was cancelled; this is not an error.
            if (file != null) {
                final Map<String, MultiDataUpdateTableModel> tableModels = myModificationView.getUsedModels();
                final String key = myModificationView.getActiveTabTitle();
                final Status statusFromImport = MultiDataUpdateModelIOHandler.importFromFileToModel(file, tableModels, key);
                // A null result is dropped by StatusHandler.add, so a successful import with no
                // message falls back to setResultStatus.
                statusHandler.add(statusFromImport);
            }
        }
        if (statusHandler.getStatusCount() > 0) {
            myState.setStatus(statusHandler.generateCompoundStatus());
        } else {
            myState.setResultStatus();
        }
    }

    /**
     * Checks the current parameters to determine if import operation is allowed.
     * 
     * @param statusHandler Handler that receives an error status if editing cannot be finished
     * @return Boolean indicating whether import operation is allowed
     */
    private boolean currentViewStateAllowsImport(final StatusHandler statusHandler) {
        // An open cell edit must be committed first, or its value would be lost or would conflict
        // with the imported data.
        boolean continueImport = myModificationView.finishEditing();
        if (continueImport) {
            // The overwrite question is asked only after editing has finished, so isModified also
            // takes the just-committed edit into account.
            if (myModificationView.isModified()) {
                continueImport = viewAllowsOverwritingExistingValues();
            }
        } else {
            statusHandler.add(createErrorStatus());
        }
        return continueImport;
    }
    
    /**
     * Asks the user if overwriting the existing values is allowed.
     *
     * @return boolean result
     */
    private boolean viewAllowsOverwritingExistingValues() {
        final String question = "There are modified values in the current view.\n"
                                + "Imported values will overwrite any existing modifications.\n"
                                + "Do you want to continue?";
        return myModificationView.askQuestion("Import", question);
    }
    
    /**
     * Creates an error status.
     *
     * @return Status object created
     */
    private Status createErrorStatus() {
        final String msg = "Import cannot be performed since a cell is open for editing and cannot be commited.";
        return new Status("Import canceled", msg, Status.SEVERITY.ERROR);
    }
}
