package com.ericsson.ere.gui.ratingrules.actions;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import java.awt.event.ActionEvent;

/**
 * Navigates to the destination of the link. It is available for links and for
 * nodes that were reached through a link.
 */
public class GotoLinkTargetAction extends SelectionTreeMenuAction {

	/* (non-Javadoc)
	 * @see com.ericsson.ere.gui.ratingrules.actions.DynamicActionContextAction#internalActionPerformed(java.awt.event.ActionEvent, com.ericsson.ere.gui.ratingrules.actions.SelectionTreeActionContext)
	 */
	@Override
	protected void internalActionPerformed(ActionEvent e, SelectionTreeActionContext ctx) {
		ctx.actionHandler().gotoLinkTargetAction(e);
	}

	@Override
	public boolean isApplicable(SelectionTreeActionContext ctx) {
		// The action is applicable for a link, or for a node whose selected path differs from the
		// model's own path to that node.
		boolean retVal = false;
		TariffDAGNode selectedNode = ctx.firstSelectedNode();
		if (selectedNode != null) {
			if (selectedNode.isLink()) {
				retVal = true;
			} else {
				// the node is not a link itself, but it may have been
				// reached through one: enable when the selected path
				// differs from the node's original path to root
				Object[] pathToRoot = selectedNode.getTreeModel().
					getPathToRoot(selectedNode).getPath();
				Object[] selectedPath = ctx.firstSelectedPath();
				if (pathToRoot != null && selectedPath != null) {
					// Equal lengths are compared element by element with equals; any difference
					// means the node was reached through a link.
					if (pathToRoot.length == selectedPath.length) {
						boolean matches = true;
						int i = 0;
						while (i < pathToRoot.length && matches) {
							matches = pathToRoot[i].equals(selectedPath[i]);
							i++;
						}
						retVal = !matches;
					} else {
						// Different lengths always mean the node was reached through another
						// route.
						retVal = true;
					}
				}
			}
		} 
		
		return retVal;
	}
    
    
}
