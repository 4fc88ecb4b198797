package com.ericsson.ere.gui.editors.serviceeditor.plugins;

import com.ericsson.ere.gui.editors.serviceeditor.NameRepositories;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.TreeNodeChangeTracker;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTM;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.AbstractPluginTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.plugins.nodes.BaseConditionTM;
import com.ericsson.ere.util.Predicate;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree model for the plugin editor that keeps the children of each category sorted by name.
 */
public class PluginsTreeModel extends ServiceEditorTreeModel {
	
	private static class BaseConditionFinder implements Predicate<AbstractTreeNode> {
		private String myName;

		BaseConditionFinder(String name) {
			myName = name;
		}

		@Override
		public boolean test(AbstractTreeNode object) {
			// A node matches only if it is a BaseConditionTM whose name equals the given name
			// exactly, with case counted.
			return object instanceof BaseConditionTM && myName.equals(object.getName());
		}
	}

	public PluginsTreeModel(AbstractPluginTM root, NameRepositories repositories) {
		super(root);
		// The root is given this model before any children are added. The tracker is created for
		// its side effects, and no reference to it is kept.
		root.setTreeModel(this);
		new TreeNodeChangeTracker(this);
	}
	
	/**
	 * Adds a new node to the tree, as the child of the node designated by parentPath. Children
	 * of the root are added as the last child. Under any other parent the new node is placed
	 * just before the first sibling whose name sorts after its own, or last if there is none.
	 * 
	 * @param parentPath The TreePath that leads to the parent node
	 * @param childNode The node to be added
	 * @return The added node
	 */
	public AbstractTreeNode addNodeAsChild(TreePath parentPath, AbstractTreeNode childNode) {
		AbstractTreeNode parentNode = (AbstractTreeNode) parentPath.getLastPathComponent();
		int index = parentNode.getChildCount();
		// Top-level categories skip sorting so they keep the order they were added in. Example:
		// children "a" and "c" with a new child "b" gives index 1; a new child "d" gives index 2,
		// the end.
		if (parentNode != getRoot()) {
			for (int i = 0; i < parentNode.getChildCount(); i++) {
				AbstractTreeNode currentChild = (AbstractTreeNode) parentNode.getChildAt(i);
				if (currentChild.getName().compareTo(childNode.getName()) > 0) {
					index = i;
					break;
				}
			}
		}
		insertNodeInto(childNode, parentNode, index);
		// The model is set after insertion, so the insert listeners of the node see it already in
		// the tree.
		childNode.setTreeModel(this);
		return childNode;
	}

	/**
	 * On a category node at level 1, the new item goes first at index 0. On an item, it goes
	 * directly after that item among its siblings, unsorted. Passing the root throws
	 * IllegalArgumentException.
	 */
	public AbstractPluginTM addNewTMNode(TreePath treePath) {
		DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) treePath.getLastPathComponent();
		checkParentNode(parentNode);
		boolean addingContainerNode = parentNode.getLevel() == 1;
		int index = 0;
		if (!addingContainerNode) {
			TreeNode childNode = parentNode;
			parentNode = (DefaultMutableTreeNode) parentNode.getParent();
			index = parentNode.getIndex(childNode) + 1;
		}
		assert parentNode instanceof AbstractPluginTreeNode;
		AbstractPluginTreeNode abstractPluginTreeNode = (AbstractPluginTreeNode) parentNode;
		AbstractPluginTM childNode = abstractPluginTreeNode.createChildNode();
		insertNodeInto(childNode, parentNode, index);
		childNode.setTreeModel(this);
		return childNode;
	}

	public BaseConditionTM findBaseCondition(String name) {
		List<AbstractTreeNode> nodes = findNodes(new BaseConditionFinder(name));
		// Returns the first match found, or null when no base condition has that name.
		return (BaseConditionTM)(nodes.isEmpty() ? null : nodes.get(0));
	}

	private void checkParentNode(DefaultMutableTreeNode parentNode) {
		if (parentNode.isRoot()) {
			throw new IllegalArgumentException("Cannot add a new TM node to the root.");
		}
	}
}
