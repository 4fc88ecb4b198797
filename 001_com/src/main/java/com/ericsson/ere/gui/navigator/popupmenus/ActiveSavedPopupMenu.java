/*
 * Builds the navigator's right-click menu for rating periods and plans in the active and saved
 * lists, and sets which shared actions are enabled for the selected node. enableActions starts
 * from the superclass state and overrides it by node type and by whether the period's parent is
 * the saved list or the active list. It then turns off the distributed variants when at most one
 * ERE is known. menuForRatingPeriod rebuilds the menu on each call, adding an activate or
 * deactivate submenu built from the four items created once in the constructor.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.ActiveListNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.SavedListNode;
import com.ericsson.ere.proxy.EreProxyManager;

import ericsson.ere.integration.connector.http.ActiveSavedMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class ActiveSavedPopupMenu extends RatingPopupMenu {

    /**
     * The four items wrap the static actions of ActiveSavedMenuBuilder, so enabling an action in
     * enableActions also enables every item bound to it.
     */
    private JMenuItem deActivateMenu = new JMenuItem(
	    ActiveSavedMenuBuilder.deactivateAction );
    private JMenuItem activateMenu;
    private JMenuItem distributedActivateMenu;
    private JMenuItem distributedDeActivateMenu;

    public ActiveSavedPopupMenu( NavigatorTree owner ) {
	super( owner );
	// Component names give each item a stable identifier that does not depend on its visible text.
	deActivateMenu.setName( "ActiveSavedPopupMenu.MenuItem.Deactivate" );
	activateMenu = new JMenuItem( ActiveSavedMenuBuilder.activateAction );
	activateMenu.setName( "ActiveSavedPopupMenu.MenuItem.Activate" );
	distributedActivateMenu = new JMenuItem(
		ActiveSavedMenuBuilder.distributedActivateAction );
	distributedActivateMenu
		.setName( "ActiveSavedPopupMenu.MenuItem.DistributedActivate" );
	distributedDeActivateMenu = new JMenuItem(
		ActiveSavedMenuBuilder.distributedDeActivateAction );
	distributedDeActivateMenu
		.setName( "ActiveSavedPopupMenu.MenuItem.DistributedDeactivate" );
    }

    public void enableActions() {
	// The superclass runs first so the node-specific settings below override whatever it set.
	super.enableActions();

	DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

	if ( tmpTreeNode instanceof RatingPeriodNode ) {

	    ActiveSavedMenuBuilder.deactivateAction.setEnabled( true );
	    ActiveSavedMenuBuilder.activateAction.setEnabled( true );

	    // Saved periods may be deleted and activated on other EREs; active periods may not be
	    // deleted and may only be deactivated, locally or distributed.
	    if ( tmpTreeNode.getParent() instanceof SavedListNode ) {

		NavigatorTree.deleteAction.setEnabled( true );
		NavigatorTree.distributedDeleteAction.setEnabled( true );
		ActiveSavedMenuBuilder.distributedActivateAction
			.setEnabled( true );
	    } else if ( tmpTreeNode.getParent() instanceof ActiveListNode ) {

		NavigatorTree.deleteAction.setEnabled( false );
		NavigatorTree.distributedDeleteAction.setEnabled( false );
		NavigatorTree.newRatingPeriodAction.setEnabled( false );
		ActiveSavedMenuBuilder.distributedDeActivateAction
			.setEnabled( true );
	    }

	} else if ( tmpTreeNode instanceof RatingPlanNode ) {

	    // dont allow to create a new period in a plan
	    NavigatorTree.newRatingPeriodAction.setEnabled( false );
	    NavigatorTree.deleteAction.setEnabled( false );

	    NavigatorTree.exportAction.setEnabled( false );
	    NavigatorTree.importAction.setEnabled( false );
	}

	// The internal proxy counts as one ERE and each remote one adds one. For example, an internal
	// ERE with no remote ones gives 1, so both distributed actions are turned off, while an
	// internal plus one remote gives 2 and leaves them as set above.
	int ereCount = 0;
	if ( EreProxyManager.getInstance().getInternalEreProxy() != null ) {
	    ereCount++;
	}
	ereCount += EreProxyManager.getInstance().getRemoteEreList().size();
	if ( ereCount <= 1 ) {

	    ActiveSavedMenuBuilder.distributedActivateAction.setEnabled( false );
	    ActiveSavedMenuBuilder.distributedDeActivateAction
		    .setEnabled( false );

	}
    }

    public void enablePopupMenu() {
	super.enablePopupMenu();

	DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

	// The list-node branches use inherited menu builders; other node types keep the menu the
	// superclass produced.
	if ( tmpTreeNode instanceof ActiveListNode ) {
	    menuForActiveListNode( tmpTreeNode );
	} else if ( tmpTreeNode instanceof SavedListNode ) {
	    menuForSavedListNode( tmpTreeNode );
	}
    }

    protected void menuForRatingPlan( TreeNode mainNode ) {
	// Clearing without adding anything leaves the popup empty for rating plans.
	removeAll();
    }

    protected void menuForRatingPeriod( TreeNode parentNode ) {

	// The menu is rebuilt from nothing each time, so the parent list alone decides whether the
	// activate or the deactivate submenu appears.
	removeAll();

	addNewRatingPeriodMenuIfAllowed();

	if ( parentNode instanceof SavedListNode ) {
	    addActivateMenu();
	    addSeparator();
	    addDeleteRatingPeriodMenuIfAllowed();
	} else {
	    // Must be in active list
	    addDeActivateMenuIfAllowed();
	    addSeparator();
	}

	addEditRatingPeriodMenuIfAllowed();
	addImportMenu();
	addExportMenu();
	addDistributeMenu();

	// Multi-data update is offered only for periods in the saved list.
	if ( parentNode instanceof SavedListNode ) {

	    addMultiDataUpdateMenuIfAllowed();

	}

	addSeparator();

	addCompareToMenu();

	addPropertiesMenuIfAllowed();

    }

    private void addActivateMenu() {
	// Adding an existing item to a new submenu moves it out of the submenu built on an earlier
	// call, since a Swing component has only one parent.
	activateMenu.setVisible( true );
	distributedActivateMenu.setVisible( true );

	JMenu activateSubMenu = new JMenu( "Activate" );
	activateSubMenu.add( activateMenu );
	activateSubMenu.add( distributedActivateMenu );

	myPopupMenu.add( activateSubMenu );
    }

    private void addDeActivateMenuIfAllowed() {
	JMenu deActivateSubMenu = new JMenu( "DeActivate" );
	deActivateSubMenu
		.setName( "ActiveSavedPopupMenu.MenuItem.DeactivateSubMenu" );

	AbstractNavigatorNode node = (AbstractNavigatorNode) myOwner
		.getSelectedNode();

	// A period whose proxy is in edit state gets an empty, disabled DeActivate submenu, so
	// deactivation cannot be chosen while it is being edited.
	if ( (node != null)
		&& (!NavigatorTreeUtil.nodeIsInEditState( node.getProxy() )) ) {
	    deActivateMenu.setVisible( true );
	    distributedDeActivateMenu.setVisible( true );
	    deActivateSubMenu.add( deActivateMenu );
	    deActivateSubMenu.add( distributedDeActivateMenu );
	} else {
	    deActivateSubMenu.setEnabled( false );

	}
	myPopupMenu.add( deActivateSubMenu );
    }

}
