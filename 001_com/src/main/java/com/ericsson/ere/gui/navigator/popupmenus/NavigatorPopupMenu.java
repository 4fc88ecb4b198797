/*
 * Builds the navigator's popup menu for the root navigator node and for external and internal ERE
 * nodes, and keeps the tree's shared actions and the menu items in step. enablePopupMenu first
 * calls enableActions, which resets every action, enables those that fit the selected node and
 * copies their state onto the inherited menu items. It then rebuilds the menu by node type and
 * adjusts item labels. The Add ERE Node submenu holds one item per connector type from
 * ConnectorFactory.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.actions.AddEreAction;
import com.ericsson.ere.gui.navigator.nodes.EreNode;
import com.ericsson.ere.gui.navigator.nodes.InternalEreNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.integration.connector.ConnectorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;

/**************************************************************************
 *
 * Component: NavigatorPopupMenu
 *
 * Access level: public
 *
 * Description: NavigatorPopupMenu is the popup menu for the navigator in ERE
 * GUI App.
 *
 **************************************************************************/

public class NavigatorPopupMenu extends AbstractNavigatorPopupMenu implements
	ActionListener {

    /**
     * LBL_ENABLE and LBL_DISABLE are also the commands actionPerformed compares against, because a
     * JMenuItem with no explicit action command reports its text.
     */
    final static String LBL_ADD_NODE = "Add ERE Node";
    final static String LBL_CONNECT_RATING_MANAGER = "Connect";
    final static String LBL_REFRESH_RATING_MANAGER = "Refresh";

    final static String LBL_ENABLE = "Enable";
    final static String LBL_DISABLE = "Disable";

    /**
     * Static, so every popup of this class shares the same submenu and item; initNodeMenu clears
     * the submenu before refilling it, so its item count stays equal to the number of connector
     * types.
     */
    static final JMenu addNodeMenu = new JMenu( LBL_ADD_NODE );
    static final JMenuItem enableMenu = new JMenuItem( LBL_ENABLE );

    /***********************************************************************
     *
     * Method: NavigatorPopupMenu()
     *
     * Access level: public
     *
     * Description: This method is the constructor of the class and it sets the
     * tree that the popup menu is for.
     *
     * @param owner is the NavigatorTree to which this popup menu is associated to.
     *
     **********************************************************************/

    public NavigatorPopupMenu( NavigatorTree owner ) {
	super( owner );
	initNodeMenu();
    }

    private void initNodeMenu() {
	addNodeMenu.removeAll();
	String[] types = ConnectorFactory.getInstance().getTypes();
	// A null type array leaves the submenu empty; otherwise each type gets its own action instance
	// carrying that type, and its item shows the type as text.
	for ( int i = 0; (types != null) && (i < types.length); i++ ) {
	    AddEreAction addEreAction = new AddEreAction(myOwner);
	    addEreAction.setType(types[i]);
	    final JMenuItem item = new JMenuItem(addEreAction);
	    item.setText(types[i]);
	    addNodeMenu.add( item );
	}
	enableMenu.addActionListener( this );
    }

    private void menuForEreNode( ) {
	removeAll();
	addNewNodeMenu();
	addSeparator();
	// Only the external ERE menu carries a delete entry; the internal ERE menu below omits it.
	addDeleteMenu( false );
	addSeparator();
	addConnectMenu();
	addDisconnectMenu();
	addSeparator();
	addPropertiesMenu();
    }

    private void menuForInternalEreNode() {
	removeAll();
	addNewNodeMenu();
	addSeparator();
	addConnectMenu();
	addDisconnectMenu();
	addSeparator();
	addPropertiesMenu();
    }



    private void menuForNavigatorNode( ) {
	removeAll();
	addNewNodeMenu();
    }

    private void addNewNodeMenu() {
	myPopupMenu.add( addNodeMenu );
    }

    /******************************************************************
     *
     * Method: enablePopupMenu()
     *
     * Access level: public
     *
     * Description: This method is used to prepare the enabled state and the
     * texts of the menu items for the selected node.
     *
     *****************************************************************/

    public void enablePopupMenu() {
	// Actions are set first so the items added below already carry the enabled state copied from
	// them.
	enableActions();

	DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

	if ( tmpTreeNode == null ) {
	    removeAll();
	    return;
	}

	if ( tmpTreeNode instanceof NavigatorNode ) {
	    menuForNavigatorNode();
	    // Save is offered only while the node configuration has unsaved changes.
	    saveMenu.setEnabled( GuiServiceCenter.getInstance().isNodeConfigModified() );
	} else if ( tmpTreeNode instanceof EreNode ) {

	    menuForEreNode();

	    final EreNode node = (EreNode) tmpTreeNode;
	    // One item serves as both connect and refresh; a connected node shows Refresh.
	    if ( node.isConnected() ) {
		connectMenu.setText( LBL_REFRESH_RATING_MANAGER );
	    } else {
		connectMenu.setText( LBL_CONNECT_RATING_MANAGER );
	    }
	} else if ( tmpTreeNode instanceof InternalEreNode ) {

	    menuForInternalEreNode();
	    final InternalEreNode node = (InternalEreNode) tmpTreeNode;
	    if ( node.isConnected() ) {
		connectMenu.setText( LBL_REFRESH_RATING_MANAGER );
	    } else {
		connectMenu.setText( LBL_CONNECT_RATING_MANAGER );
	    }

	    // For a node that is not enabled, the connect item is disabled after enableActions had
	    // enabled it. The enable item's text, which actionPerformed reads as its command, is
	    // switched by the node's state.
	    if ( node.isEnabled() )  enableMenu.setText( LBL_ENABLE );
	    else { 
		    enableMenu.setText( LBL_DISABLE );
		    connectMenu.setEnabled(false);
	    }
	}
    }

    public void enableActions() {
	myOwner.disableAllActions();

	DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

	// With no selection every action stays disabled, including save.
	if ( tmpTreeNode == null )
	    return;

	NavigatorTree.saveAction.setEnabled( GuiServiceCenter.getInstance().isNodeConfigModified() );

	if ( tmpTreeNode instanceof EreNode ) {
	    final EreNode node = (EreNode) tmpTreeNode;
	    // Disconnect is possible only while connected; connect stays enabled either way, since it
	    // also serves as refresh.
	    NavigatorTree.disconnectAction.setEnabled( node.isConnected() );
	    NavigatorTree.connectAction.setEnabled( true );
	    NavigatorTree.propertiesAction.setEnabled( true );
	    NavigatorTree.deleteAction.setEnabled( true );

	}
	if ( tmpTreeNode instanceof InternalEreNode ) {
	    final InternalEreNode node = (InternalEreNode) tmpTreeNode;
	    NavigatorTree.disconnectAction.setEnabled( node.isConnected() );
	    NavigatorTree.connectAction.setEnabled( true );
	    NavigatorTree.propertiesAction.setEnabled( true );
	    NavigatorTree.deleteAction.setEnabled( true );

	}

	// Each menu item mirrors the tree action of the same purpose, so the popup matches the action
	// state just computed.
	connectMenu.setEnabled( NavigatorTree.connectAction.isEnabled() );
	disconnectMenu.setEnabled( NavigatorTree.disconnectAction.isEnabled() );
	propertiesMenu.setEnabled( NavigatorTree.propertiesAction.isEnabled() );
	deleteMenu.setEnabled( NavigatorTree.deleteAction.isEnabled() );
	saveMenu.setEnabled( NavigatorTree.saveAction.isEnabled() );
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
	final DefaultMutableTreeNode node = myOwner.getSelectedNode();
	// Commands are handled only when the selected node implements NavigatorNodeInterface; other
	// selections ignore the event.
	if ( node instanceof NavigatorNodeInterface)  { 
	    // The command is the item's text, so the label set in enablePopupMenu decides which branch
	    // runs.
	    if ( actionEvent.getActionCommand().equals( LBL_ENABLE))  { 
		if ( node instanceof InternalEreNode) {
		}
		}
	    else if ( actionEvent.getActionCommand().equals( LBL_DISABLE))  { 
	    } else { 
		// Any other command is a connector type to add a new node for
		((NavigatorNodeInterface)node).newNode( actionEvent.getActionCommand() );
		// Saving from the root node writes the whole node configuration, so the newly added node
		// persists.
		NavigatorConfigLoader.getInstance().saveNodeConfiguration( GuiServiceCenter.getInstance().getNavigatorRootNode() );
	    }
	}
    }

}
