/*
 * Publishes status-bar messages to observers by handing a Status object to notifyObservers, so
 * each observer receives that Status as its update argument. Two fixed statuses cover the initial
 * search view and the result view. A warning status is built for each search whose filter type
 * found no selection tree elements.
 */
package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.gui.multiupdate.Status.SEVERITY;
import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateFindPresenter.MDUFindFilterType;

import java.util.Observable;

/**
 * This class serves as a container where one can keep information to be displayed in the status bar for
 * Multi Data Update.
 * It only holds the logic and state for status.
 */
public class MultiDataUpdateState extends Observable {

	private static final Status RESULT_STATUS = new Status("Multi Data Update", "Use the resulting tables to view or update the selection tree configuration.", SEVERITY.INFO);
	private static final Status INITIAL_STATUS = new Status("Multi Data Update", "Build search criteria to view or update the selection tree configuration.", SEVERITY.TEXT);
	
    /**
     * setChanged must come first, because Observable skips notification unless the changed flag is
     * set. Every call therefore notifies, even when the same Status object is posted twice in a
     * row.
     */
    public void setStatus(Status status) {
    	this.setChanged();
        this.notifyObservers(status);
    }
    
    public void setResultStatus() {
        setStatus(RESULT_STATUS);
    }
    
    public void setDefaultStatus() {
        setStatus(INITIAL_STATUS);
    }
    
    public void updateStateWithTipsOnNoHits(MDUFindFilterType type) {
        StringBuilder infoText = new StringBuilder();
        infoText.append("Possible reason: ");
        
    	// A null type or any filter type not listed falls through to "unknown.". For example,
    	// SPECIFIC_TAGS produces "Possible reason: faulty tag format, or no matching elements were
    	// found." followed by the F1 hint.
    	if ( type == MDUFindFilterType.ALL_BASED_ON_PATH ||
    		 type == MDUFindFilterType.ALL_BASED_ON_TAG ) {
    		infoText.append("the selection tree does not contain elements that may be updated with Multi Data Update.");
    	} else if ( type == MDUFindFilterType.SPECIFIC_PATHS ) {
    		infoText.append("faulty path format, or no matching elements were found.");
    	} else if ( type == MDUFindFilterType.SPECIFIC_TAGS ) {
    		infoText.append("faulty tag format, or no matching elements were found.");
    	} else if ( type == MDUFindFilterType.BASED_ON_FILE ) {
    		infoText.append("selected file has element data that does not match the elements in the selection tree.");
    	} else {
    		infoText.append("unknown.");
    	}
    	
    	infoText.append(" Press F1 to access RMA User Guide and see further information regarding filters.");
    	setStatus(new Status("Found no selection tree elements applicable for update", infoText.toString(), SEVERITY.WARNING));
    }
}
