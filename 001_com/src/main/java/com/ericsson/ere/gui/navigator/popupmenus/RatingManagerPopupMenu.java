package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorTree;

/**************************************************************************
 *
 * Component: RatingManagerPopupMenu
 * 
 * Access level: public
 * 
 * Description: RatingManagerPopupMenu is the popup menu for the rating manager
 * node in ERE GUI App.
 * 
 **************************************************************************/

public class RatingManagerPopupMenu extends AbstractNavigatorPopupMenu {
    
    final static String LBL_COMMIT = "Commit";
    
    /**
     * Popup menu for the rating manager node, offering only import and export.
     */
    public RatingManagerPopupMenu(NavigatorTree owner) {
	super(owner);
    }
    
    private void menuForRatingManager() {
	removeAll();
	
	addImportMenu();
	addExportMenu();
	
    }
    
    public void enablePopupMenu() {
	menuForRatingManager();
    }
    
    public void enableActions() {
	// Save and properties are enabled as actions even though this menu shows no items for them.
	myOwner.disableAllActions();
	NavigatorTree.saveAction.setEnabled(true);
	NavigatorTree.exportAction.setEnabled(true);
	NavigatorTree.importAction.setEnabled(true);
	NavigatorTree.propertiesAction.setEnabled(true);
    } 	
    
}
