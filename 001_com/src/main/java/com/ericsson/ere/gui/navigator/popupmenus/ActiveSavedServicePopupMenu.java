/*
 * Sets which navigator actions are enabled for service list and service nodes in the active and
 * saved lists. It first disables every action through the owning tree, then enables a set chosen
 * by the node type. Last, it switches off all distributed actions when no more than one ERE is
 * known.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.proxy.EreProxyManager;

import ericsson.ere.integration.connector.http.ActiveSavedMenuBuilder;

import javax.swing.tree.DefaultMutableTreeNode;

public class ActiveSavedServicePopupMenu extends ServicePopupMenu {

    static String LBL_NEW_SERVICE = "Add Service";
    static String LBL_EDIT_SERVICE_DEFINITION = "Edit Service Definition";

    public ActiveSavedServicePopupMenu( NavigatorTree owner ) {
	super( owner );
    }

    public void enableActions() {
	// Starting from all-disabled means any action not enabled below stays off, and a null
	// selection leaves everything off.
	myOwner.disableAllActions();

	DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

	if ( tmpTreeNode == null ) {
	    return;
	}

	if ( tmpTreeNode instanceof ServiceListNode ) {
	    NavigatorTree.newServiceAction.setEnabled( true );
	    NavigatorTree.exportAction.setEnabled( true );
	    NavigatorTree.importAction.setEnabled( true );
	}

	if ( tmpTreeNode instanceof ServiceNode ) {
	    NavigatorTree.newServiceAction.setEnabled( true );
	    NavigatorTree.deleteAction.setEnabled( true );
	    NavigatorTree.editAction.setEnabled( true );
	    NavigatorTree.exportAction.setEnabled( true );
	    NavigatorTree.importAction.setEnabled( true );
	    NavigatorTree.propertiesAction.setEnabled( true );
	    NavigatorTree.distributedSaveAction.setEnabled( true );
	    NavigatorTree.distributedDeleteAction.setEnabled( true );
	}
	// Same count as the rating menu: the internal proxy plus each remote one. With only the
	// internal ERE the count is 1, so distributed save, delete, activate and deactivate are
	// switched off even for a service node.
	int ereCount = 0;
	if ( EreProxyManager.getInstance().getInternalEreProxy() != null ) {
	    ereCount++;
	}
	ereCount += EreProxyManager.getInstance().getRemoteEreList().size();
	if ( ereCount <= 1 ) {

	    ActiveSavedMenuBuilder.distributedActivateAction.setEnabled( false );
	    ActiveSavedMenuBuilder.distributedDeActivateAction
	    .setEnabled( false );
	    NavigatorTree.distributedDeleteAction.setEnabled( false );
	    NavigatorTree.distributedSaveAction.setEnabled( false );

	}

    }
}
