package com.ericsson.ere.gui.multiupdate.presenter;

import com.ericsson.ere.gui.multiupdate.MultiDataUpdateModelIOHandler;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateState;
import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;
import com.ericsson.ere.gui.multiupdate.view.MultiDataUpdateModificationView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;

/**
 * Implementation of action for exporting table model data to the file system.
 * 
 */
final class ExportAction implements ActionListener {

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
    public ExportAction(final MultiDataUpdateModificationView modificationView, final MultiDataUpdateState state) {
        myModificationView = modificationView;
        myState = state;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final File file = myModificationView.getFileForExport();
        // A null file means no file was chosen for export; the state is reset and nothing is
        // written.
        if (file == null) {
            myState.setResultStatus();
        } else {
            final Map<String, MultiDataUpdateTableModel> tableModels = myModificationView.getUsedModels();
            final String key = myModificationView.getActiveTabTitle();
            // The model is looked up by the active tab title and can be null if no model uses that
            // key.
            final MultiDataUpdateTableModel model = tableModels.get(key);
            myState.setStatus(MultiDataUpdateModelIOHandler.exportFromModelToFile(model, key, file));
        }
        
    }

}
