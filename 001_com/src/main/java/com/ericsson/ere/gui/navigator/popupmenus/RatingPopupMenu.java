/*
 * Builds the right-click menu for the rating branch of the navigator tree and sets which shared
 * NavigatorTree actions are enabled for the selected node. enablePopupMenu picks a menuForX
 * builder by the runtime type of the selected node. Each builder first calls removeAll and then
 * appends items in a fixed order, so the order of the add calls decides where each item sits.
 * Items for new rating period, import, edit selection tree and multi data update are added only
 * when the function manager reports the matching token as ON for the node's proxy context.
 * enableActions separately toggles the static actions, and turns off distributed save and delete
 * unless at least two EREs are known.
 */
package com.ericsson.ere.gui.navigator.popupmenus;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.ActiveListNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPlanNode;
import com.ericsson.ere.gui.navigator.nodes.SavedListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderListNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceProviderNode;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Droppup Menu 
 * 
 *  This class contains menu items and uses Actions that are defined at NavigatorTree.
 *	Hypefully this class will be responsible only for placing menu items to correct location.
 *	Real action (event) implementations are inside Actions that are displayed with certain UI-components.
 */

public class RatingPopupMenu extends AbstractNavigatorPopupMenu {


	/**
	 * Menu labels; of these, only LBL_EDIT_SELECTION_TREE is passed to a menu builder in this
	 * class.
	 */
	static String LBL_NEW_SERVICE_PROVIDER = "Add Service Provider";
	static String LBL_NEW_RATING_PLAN = "Add Rating Plan";
	static String LBL_NEW_RATING_PERIOD = "Add Rating Period";
	
	static String LBL_EDIT_SELECTION_TREE = "Edit Selection Tree";
	
	/**
	 * Function manager singleton, fetched once in the constructor and used by every permission
	 * check in isFunctionOnRatingPeriodAllowed.
	 */
	private FunctionManager myFunctionManager = null;
	
	public RatingPopupMenu(NavigatorTree owner){
		super(owner);
		myFunctionManager = FunctionManagerImpl.getInstance();
	}

	 protected void menuForServiceProviderList(){
			removeAll();
		 	// When allowed, the new rating period item brings its own trailing separator, so a
		 	// second separator follows here before the import and export group.
		 	addNewRatingPeriodMenuIfAllowed();
		 	addSeparator();
			addImportMenuIfAllowed();
			addExportMenu();		
	}
	 
	 protected void addNewRatingPeriodMenuIfAllowed(){
		 	// Casts the selection to AbstractNavigatorNode; the check needs a non-null selection,
		 	// which enablePopupMenu ensures before it calls any builder.
		 	if(isFunctionOnRatingPeriodAllowed((AbstractNavigatorNode)myOwner.getSelectedNode(), FunctionToken.NEW_RATING_PERIOD)){
		 		addNewRatingPeriodMenu();
		 		addSeparator();
		 	}
	 }
	 
	 protected void addImportMenuIfAllowed(){
		 	if(isFunctionOnRatingPeriodAllowed((AbstractNavigatorNode)myOwner.getSelectedNode(), FunctionToken.IMPORT_ALLOWED)){
		 		addImportMenu();
		 	}
	 }
	 
	void addPropertiesMenuIfAllowed(){
		addSeparator();
		AbstractNavigatorNode node = (AbstractNavigatorNode)myOwner.getSelectedNode();
		// With no selection the node counts as not being edited, so the properties item is shown
		// enabled.
		boolean isOpened = node != null && NavigatorTreeUtil.nodeIsInEditState(node.getProxy());
		if(isOpened){
			// While the node's proxy is in edit state the item is still added, only disabled, so
			// it keeps its place in the menu.
			propertiesMenu.setEnabled(false);
			myPopupMenu.add(propertiesMenu);
		} else{
			// Visibility and enabled state are set again here because an earlier call on an edited
			// node may have left the same propertiesMenu disabled.
			propertiesMenu.setVisible(true);
			propertiesMenu.setEnabled(true);
			myPopupMenu.add(propertiesMenu);		
		}
	}

	 
	 /**
	  * Returns true only when the manager reports the token's state as ON; any other state hides
	  * the item. For a rating period the context is built from its parent proxy, so two periods
	  * with the same parent always get the same answer for a given token.
	  */
	 private boolean isFunctionOnRatingPeriodAllowed(AbstractNavigatorNode node, FunctionToken token){
		 AbstractEreProxy proxy = node.getProxy();
		 if(proxy instanceof RatingPeriodProxy){
			 	proxy = (AbstractEreProxy)((RatingPeriodProxy)proxy).getParentProxy();
		 }
		 FunctionContext ctx = FunctionContext.createFunctionCtxFromProxy(proxy);
		 FunctionState state = myFunctionManager.getStateForFunction(token, ctx);
		 return state.getState() == FunctionState.State.ON;
	 }
	 

	protected void addDeleteRatingPeriodMenuIfAllowed() {
		AbstractNavigatorNode node = (AbstractNavigatorNode) myOwner.getSelectedNode();
		// Deletability comes from NavigatorTreeUtil rather than from the function manager; when
		// allowed, this item also adds its own trailing separator.
		if(NavigatorTreeUtil.nodeIsDeletable(node)){
			addDeleteMenu(true);
			addSeparator();
		}
		
	}
	
	 protected void addEditRatingPeriodMenuIfAllowed(){
		 	if(isFunctionOnRatingPeriodAllowed((AbstractNavigatorNode)myOwner.getSelectedNode(), FunctionToken.DELETE_RATING_PERIOD)){
		 		addEditMenu(LBL_EDIT_SELECTION_TREE);
		 		addSeparator();
		 	}
	 }
	 
	 protected void addMultiDataUpdateMenuIfAllowed() {
		 	if(isFunctionOnRatingPeriodAllowed((AbstractNavigatorNode)myOwner.getSelectedNode(), FunctionToken.MULTI_DATA_UPDATE)){
		 		addMultiDataUpdateMenu();
		 	}
	 }


	protected void menuForServiceProvider(){
			removeAll();
	 		addNewRatingPeriodMenuIfAllowed();
	 		addDeleteRatingPeriodMenuIfAllowed();
			addImportMenuIfAllowed();
			addExportMenu();				
	}

	protected void menuForRatingPlan(TreeNode ratingPlanNode){
		removeAll();
		addNewRatingPeriodMenuIfAllowed();
		// The node filter item is added without any check for rating plans, saved lists and active
		// lists.
		addAddNodeFilterMenu();
		addDeleteRatingPeriodMenuIfAllowed();
		addImportMenuIfAllowed();
		addExportMenu();		
	}
	
	protected void menuForRatingPeriod(TreeNode ratingPeriodNode){
		removeAll();
 		addNewRatingPeriodMenuIfAllowed();
 		addDeleteRatingPeriodMenuIfAllowed();
 		addEditRatingPeriodMenuIfAllowed();
		addImportMenuIfAllowed();
		addExportMenu();
		// The distribute and compare-to items are added without a function check.
		addDistributeMenu();
		addMultiDataUpdateMenuIfAllowed();
		addSeparator();
		addCompareToMenu();
		
		// Properties comes last and adds its own leading separator.
		addPropertiesMenuIfAllowed();
 	}
	
	protected void menuForSavedListNode(TreeNode saveListNode){
		removeAll();
		addNewRatingPeriodMenuIfAllowed();
		addAddNodeFilterMenu();
		addSeparator();
		addImportMenuIfAllowed();
		addExportMenu();		
	}
	
	protected void menuForActiveListNode(TreeNode activeListNode){
		removeAll();
		addAddNodeFilterMenu();
		addSeparator();
		addExportMenu();
	}


	/**
	 * Chooses a builder by node type, and each match returns, so the first matching type wins.
	 * With no selection the menu is emptied. For a selected node of any other type, no branch
	 * calls removeAll, so the previous items stay.
	 */
	@Override
	public void enablePopupMenu() { 
		
		DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();

		if (tmpTreeNode == null) {
			removeAll();
			return;
		}
		
		if (tmpTreeNode instanceof ServiceProviderListNode) {
			menuForServiceProviderList();
			return;
		}
		
		if (tmpTreeNode instanceof ServiceProviderNode) {
			menuForServiceProvider();
			return;
		}

		if (tmpTreeNode instanceof RatingPlanNode) {
			menuForRatingPlan(tmpTreeNode);
			return;
		}
		
		if (tmpTreeNode instanceof RatingPeriodNode) {
			// menuForRatingPeriod reads the selection from myOwner, not from this argument.
			menuForRatingPeriod(tmpTreeNode.getParent());
			return;
		}
		
	}

	/**
	 * Toggles the static NavigatorTree actions for the current selection, with one else-if branch
	 * per node type, so at most one branch runs. With no selection it returns right after
	 * disableAllActions and skips the ERE count check.
	 */
	@Override
	public void enableActions(){
		myOwner.disableAllActions();
		DefaultMutableTreeNode tmpTreeNode = myOwner.getSelectedNode();
		if (tmpTreeNode == null) {
			return;
		}
		if (tmpTreeNode instanceof ServiceProviderListNode) {
			NavigatorTree.newRatingPeriodAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		else if (tmpTreeNode instanceof ServiceProviderNode) {
			NavigatorTree.newRatingPeriodAction.setEnabled(true);
			NavigatorTree.deleteAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		else if (tmpTreeNode instanceof RatingPlanNode) {
			NavigatorTree.newRatingPeriodAction.setEnabled(true);
			NavigatorTree.deleteAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		else if (tmpTreeNode instanceof RatingPeriodNode) {
			NavigatorTree.newRatingPeriodAction.setEnabled(true);
			NavigatorTree.editAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
			NavigatorTree.propertiesAction.setEnabled(true);
			NavigatorTree.compareToAction.setEnabled(true);
			NavigatorTree.deleteAction.setEnabled(true);
			NavigatorTree.distributedDeleteAction.setEnabled(true);
			NavigatorTree.distributedSaveAction.setEnabled(true);
			NavigatorTree.mduAction.setEnabled(true);
		}
		else if (tmpTreeNode instanceof SavedListNode) {
			NavigatorTree.newRatingPeriodAction.setEnabled(true);
			NavigatorTree.editAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		else if (tmpTreeNode instanceof ActiveListNode) {
			// Active lists explicitly turn off new rating period while keeping edit, export and
			// import on.
			NavigatorTree.newRatingPeriodAction.setEnabled(false);
			NavigatorTree.editAction.setEnabled(true);
			NavigatorTree.exportAction.setEnabled(true);
			NavigatorTree.importAction.setEnabled(true);
		}
		
		// distributed actions only make sense with more than one ERE
		int ereCount = 0;
		// Counts the local ERE as one when its proxy exists, then adds one for each remote ERE.
		// For example, local plus no remotes gives 1 and both distributed actions are disabled;
		// local plus one remote gives 2 and leaves them as the branch above set them.
		if(EreProxyManager.getInstance().getInternalEreProxy() != null){
			ereCount++;
		}
		ereCount +=EreProxyManager.getInstance().getRemoteEreList().size();
		if (ereCount <= 1) {
			NavigatorTree.distributedDeleteAction.setEnabled(false);
			NavigatorTree.distributedSaveAction.setEnabled(false);
		}

		
	}	
	
}
