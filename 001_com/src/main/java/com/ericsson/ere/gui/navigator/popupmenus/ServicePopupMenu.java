/*
 * Builds the right-click menu for the service branch of the navigator tree and sets which shared
 * NavigatorTree actions are enabled for the selected service list or service node. enablePopupMenu
 * picks a builder by node type, and each builder clears the menu and then appends items in a fixed
 * order. enableActions switches the matching static actions on, and turns off distributed save and
 * delete unless at least two EREs are known.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.ServiceListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.proxy.EreProxyManager;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Droppup Menu 
 * 
 *  This class contains menu items and uses Actions that are defined at NavigatorTree.
 *	Hypefully this class will be responsible only for placing menu items to correct location.
 *	Real action (event) implementations are inside Actions that are displayed with certain UI-components.
 */
public class ServicePopupMenu extends AbstractNavigatorPopupMenu {
	
	/**
	 * LBL_NEW_SERVICE is not read here; only the edit label is passed to addEditMenu.
	 */
	static String LBL_NEW_SERVICE = "Add Service";
	static String LBL_EDIT_SERVICE_DEFINITION = "Edit Service Definition";
	
	public ServicePopupMenu(NavigatorTree owner){
		super(owner);
	}
	
	protected void menuForServiceListNode() {
		removeAll();
		addNewServiceMenu();
		addSeparator();
		addImportMenu();
		addExportMenu();
		addSeparator();
		addPropertiesMenu();
	}

	protected void menuForServiceNode() {
		removeAll();
		addNewServiceMenu();
		addSeparator();
		// Delete is the only guarded item in these menus, checked with
		// NavigatorTreeUtil.nodeIsDeletable; when allowed, it adds its own separator before the
		// edit item.
		addDeleteServiceMenuIfAllowed();
		addEditMenu(LBL_EDIT_SERVICE_DEFINITION);
		addSeparator();
		addImportMenu();
		addExportMenu();
		addDistributeMenu();
		addSeparator();
		addPropertiesMenu();
		
	}
	
	@Override
	public void enablePopupMenu() {

		DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();
		if (tmpTreeNode == null) {
			removeAll();
			return;
		}

		// The two type checks are separate ifs without returns, and a node of any other type
		// leaves the menu as it was.
		if (tmpTreeNode instanceof ServiceListNode) {
			menuForServiceListNode();
		}
		
		if (tmpTreeNode instanceof ServiceNode) {
			menuForServiceNode();
		}
	}	
	

	@Override
	public void enableActions(){
		myOwner.disableAllActions();

		DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();
		
		if (tmpTreeNode == null) {
			return;
		}

		if (tmpTreeNode instanceof ServiceListNode) {
			NavigatorTree.newServiceAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		if (tmpTreeNode instanceof ServiceNode) {
			NavigatorTree.newServiceAction.setEnabled(true);
			NavigatorTree.deleteAction.setEnabled(true);
			NavigatorTree.editAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
			NavigatorTree.propertiesAction.setEnabled(true);
			// Switched on for service nodes, but cleared again below when fewer than two EREs
			// exist.
			NavigatorTree.distributedSaveAction.setEnabled(true);
			NavigatorTree.distributedDeleteAction.setEnabled(true);
		}

		// distributed actions only make sense with more than one ERE
		int ereCount = 0;
		// The local proxy counts as one ERE and each remote adds one; with only the local ERE the
		// count is 1, so the distributed actions stay off.
		if(EreProxyManager.getInstance().getInternalEreProxy() != null){
			ereCount++;
		}
		ereCount +=EreProxyManager.getInstance().getRemoteEreList().size();
		if (ereCount <= 1) {
			NavigatorTree.distributedDeleteAction.setEnabled(false);
			NavigatorTree.distributedSaveAction.setEnabled(false);
		}

		
	}

	private void addDeleteServiceMenuIfAllowed() {
		if(NavigatorTreeUtil.nodeIsDeletable(myOwner.getSelectedNode())){
			addDeleteMenu(true);
			addSeparator();
		}
	}
	
	


}
