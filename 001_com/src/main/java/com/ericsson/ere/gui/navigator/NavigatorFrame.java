/*
 * Deprecated frame that shows the shared navigator tree model in a scroll pane. On save it saves
 * the selected node when that node is a navigator node and the tree's save action is enabled;
 * export and import do nothing.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.RmaFrameInterface;
import ericsson.ere.gui.RmaFrameSupport;
import ericsson.ere.progress.ProgressIndicator;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

@Deprecated
public class NavigatorFrame extends RmaFrameSupport implements RmaFrameInterface {

	public NavigatorFrame() {
		super("ERE Navigator");
		setSize(new Dimension(400, 550));
		getContentPane().setLayout(new BorderLayout());
		createTree();
		// Add help key
		GuiServiceCenter.getInstance().enableHelpKey(this, this.getClass().toString(), null);
	}

	/**
	 * create and initialize the tree structure of the manager model
	 */
	private void createTree() {
		NavigatorTree navigatorTree = new NavigatorTree(GuiServiceCenter.getInstance().getNavigatorTreeModel());
		// Registers the tree with GuiServiceCenter, so save can fetch it again and cast it back to
		// NavigatorTree.
		GuiServiceCenter.getInstance().setNavigatorTree(navigatorTree);
		getContentPane().add(new JScrollPane(navigatorTree));
	}

	@Override
	public boolean save(ProgressIndicator progress) {
		NavigatorTree tree = (NavigatorTree) GuiServiceCenter.getInstance().getNavigatorTree();
		DefaultMutableTreeNode node = tree.getSelectedNode();
		// Save Node configuration
		if (node instanceof NavigatorNodeInterface && NavigatorTree.saveAction.isEnabled()) {
			((NavigatorNodeInterface) node).saveNode();
			// Called after the node is saved, so the actions reflect the node's state after
			// saving.
			tree.enableActionsForNode();
		}
		return true;
	}

	@Override
	public void export(ProgressIndicator progress) {
		// not implemented
	}

	@Override
	public void importFile() {
		// not implemented
	}

	@Override
	public String getContentDescription() {
		return "Navigator";
	}
}
