/*
 * Holds the state of a one-step drag-and-drop wizard: the source and target navigator nodes, an
 * export manager for navigator node export taken from the factory, and a flag for whether export
 * needs a service. The constructor disables the back and next buttons, then installs a single
 * progress state as the current one. That state reads the nodes here and runs the export through
 * doExport. Cancelling is forwarded to that state.
 */
package com.ericsson.ere.gui.navigator.nodednd;

import com.ericsson.ere.exportmanager.ExportContext;
import com.ericsson.ere.exportmanager.ExportFailedException;
import com.ericsson.ere.exportmanager.ExportManager;
import com.ericsson.ere.exportmanager.ExportManagerFactory;
import com.ericsson.ere.gui.navigator.nodednd.states.DndWizardProgressState;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.wizard.AbstractWizardModel;
import com.ericsson.ere.gui.wizard.AbstractWizardState;

/**
 * Model for Drag and drop wizard.
 * 
 */

public class DndWizardModel extends AbstractWizardModel {
    private ExportManager myExportManager = null;
    private boolean myDefaultExportRequiredService = false;

    private AbstractNavigatorNode mySourceNavigatorTreeNode = null;
    private AbstractNavigatorNode myTargetNavigatorTreeNode = null;
    

    /**
     * Constructor
     */
    public DndWizardModel(AbstractNavigatorNode sourceNode, AbstractNavigatorNode targetNode) {
        myExportManager = ExportManagerFactory
            .getExportManager(ExportManagerFactory.ExportType.NAVIGATOR_NODE_EXPORT);
        mySourceNavigatorTreeNode = sourceNode;
        myTargetNavigatorTreeNode = targetNode;
        
        setUpButtonStates();
        setUpModelStates();
    }

    /**
     * Set up model states
     */
    private final void setUpModelStates() {
        AbstractWizardState dndProgressState = new DndWizardProgressState(this);
        // Both neighbours are null because the progress state is the only state this model builds.
        dndProgressState.setAdjacentStates(null, null);
        setCurrentState(dndProgressState);
    }
    
    /**
     * Set up Button States
     */
    private final void setUpButtonStates()
    {
    	setBackAndNextEnabled(false, false);
    }

    @Override
    public void cancelAllActions() {
        // The cast is guarded by the type check, so if any other state is current, cancelling does
        // nothing.
        if (getCurrentState() instanceof DndWizardProgressState) {
            ((DndWizardProgressState) getCurrentState()).cancelStateActions();
        }

    }

    @Override
    public void wizardDataChanged() {
    }

	public AbstractNavigatorNode getSourceNavigatorTreeNode() {
		return mySourceNavigatorTreeNode;
	}

	public AbstractNavigatorNode getTargetNavigatorTreeNode() {
		return myTargetNavigatorTreeNode;
	}
    
    public void doExport(ExportContext context) throws ExportFailedException {
        myExportManager.doExport(context);
    }
    
    /**
     * The flag starts false and is only stored here; nothing in this class reads it except this
     * getter.
     */
    public boolean isExportRequiringService() {
        return myDefaultExportRequiredService;
    }

    public void setExportRequiringService(boolean isRequired) {
        myDefaultExportRequiredService = isRequired;
    }
}
