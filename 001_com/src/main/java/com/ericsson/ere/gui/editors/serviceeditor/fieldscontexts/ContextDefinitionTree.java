/*
 * Shows the context definitions as a tree that accepts drops of field, hierarchical field and
 * field group nodes, and turns each accepted drop into a link node inside a context. The
 * constructor installs the drop handler, sets the tree's root, right-click and help behaviour, and
 * registers it for tooltips. When asked whether a drop is allowed, the handler checks the data
 * flavor and the dragged node's type. It then finds the context that contains the node under the
 * cursor and refuses the drop if any referrer of the dragged node already lies inside that
 * context. An accepted drop asks the model for the matching link node and selects it.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorNodeTransferable;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeTransferHandler;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldNode;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.GuiUtil;

import java.awt.Point;
import java.util.List;

import javax.swing.DropMode;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

public class ContextDefinitionTree extends JTree {

	public ContextDefinitionTree(ContextDefinitionTreeModel model, JTree fieldsTree) {
		super(model);
		
		setName("ServiceEditor.JTree.ContextDefinitionTree");
		enableDrop();

		GuiUtil.disableRootCollapse(this);
		GuiUtil.enableSelectionOnRightClick(this);
		GuiServiceCenter.getInstance().enableHelpKey(this, getClass().toString(), null);
		// JTree shows per-node tooltips only once it is registered with the shared ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	private void enableDrop() {
		this.setTransferHandler(new DropTransferHandler());
		// DropMode.ON makes the drop location a node rather than a gap between rows, which is what
		// getDropTarget resolves from the drop point.
		this.setDropMode(DropMode.ON);
	}
	
	/**
	 * A transfer handler to be set to context definition tree. Manages the drop 
	 * of fields, hierarchical fields and field groups: a link node is added under
	 * a context only if the dragged node is not yet referred to under that context.
	 */
	private class DropTransferHandler extends ServiceEditorTreeTransferHandler {
		
		@Override
		protected boolean importDropData(TransferHandler.TransferSupport support) {
			boolean imported = false;
			// The full drop test is repeated here, so a drop outside any context, or of a node
			// already referred to in that context, changes nothing and returns false.
			if (canDrop(support)) {
				AbstractTreeNode original = getDraggedNode(support);
				AbstractTreeNode dropTarget = getDropTarget(support);
				AbstractTreeNode newLink;
				
				// Each accepted dragged type has its own model method. The path passed is the node
				// under the cursor, and the model's addNode may place the link next to that node
				// instead of under it, for example when the target is itself a link node.
				if (original instanceof FieldNode) {
					newLink = ((ContextDefinitionTreeModel)ContextDefinitionTree.this.getModel()).addNewFieldLinkNode(
							new TreePath(dropTarget.getPath()), original);
				} else if (original instanceof HierarchicalFieldNode) {
					newLink = ((ContextDefinitionTreeModel)ContextDefinitionTree.this.getModel()).addNewHierarchicalFieldLinkNode(
							new TreePath(dropTarget.getPath()), original);
				} else if (original instanceof FieldGroupNode) {
					newLink = ((ContextDefinitionTreeModel)ContextDefinitionTree.this.getModel()).addNewFieldGroupLinkNode(
							new TreePath(dropTarget.getPath()), original);
				} else {
					// Only reachable if canDrop was bypassed, since canDrop accepts just these
					// three node types.
					throw new AssertionError("Unrecognized target type: " + original.getClass());
				}
				
				TreePath linkPath = new TreePath(newLink.getPath());
				// The drop target component gets focus so the newly selected link node is shown as
				// the active selection.
				support.getComponent().requestFocusInWindow();
				ContextDefinitionTree.this.setSelectionPath(linkPath);
				imported = true;
			}
			return imported;
		}
		
		@Override
		protected boolean canDrop(TransferHandler.TransferSupport support) {
			boolean drop = false;
			// The flavor is checked first because getDraggedNode turns any failure to read the
			// transfer data into an AssertionError.
			if (support.isDataFlavorSupported(ServiceEditorNodeTransferable.NODE_FLAVOR)) {
				AbstractTreeNode draggedNode = getDraggedNode(support);
				if (draggedNode instanceof FieldNode || draggedNode instanceof HierarchicalFieldNode) {
					AbstractTreeNode dropTarget = getDropTarget(support);
					// dropTarget is null when the drop point is over empty space below the last
					// row.
					drop = dropTarget != null && fieldCanBeDroppedAt(draggedNode, dropTarget);
				} else if (draggedNode instanceof FieldGroupNode) {
					AbstractTreeNode dropTarget = getDropTarget(support);
					drop = dropTarget != null && groupCanBeDroppedAt(draggedNode, dropTarget);
					
				}
			}
			return drop;
		}
		
		private AbstractTreeNode getDropTarget(TransferHandler.TransferSupport support) {
			Point loc = support.getDropLocation().getDropPoint();
			JTree tree = (JTree) support.getComponent();
			// getPathForLocation returns null when no row lies under the point, and getDropTarget
			// then returns null.
			TreePath pathToDropOn = tree.getPathForLocation(loc.x, loc.y);
			return pathToDropOn != null ? (AbstractTreeNode) pathToDropOn.getLastPathComponent() : null;
		}
		
		private AbstractTreeNode getDraggedNode(TransferHandler.TransferSupport support) throws AssertionError {
			AbstractTreeNode original;
			try {
				// Any checked or runtime exception from getTransferData is rethrown as an
				// AssertionError carrying only its message.
				original = (AbstractTreeNode) support.getTransferable().getTransferData(
						ServiceEditorNodeTransferable.NODE_FLAVOR);
			} catch (Exception ex) {
				// this is a transferable data, should not throw exception
				throw new AssertionError("Error when getting transfer data, should not happen: " + ex.getMessage());
			}
			return original;
		}
		
		/**
		 * Field and group drops use the same rule: the target must sit in a context that does not
		 * yet refer to the dragged node.
		 */
		private boolean fieldCanBeDroppedAt(AbstractTreeNode fieldNode, AbstractTreeNode target) {
			boolean result = false;
			ContextNode contextNode = getContextNodeForNode(target);
			if (contextNode != null) {
				result = !isReferredToUnderContext(contextNode, fieldNode);
			}
			return result;
		}
		
		private boolean groupCanBeDroppedAt(AbstractTreeNode groupNode, AbstractTreeNode target) {
			boolean result = false;
			ContextNode contextNode = getContextNodeForNode(target);
			if (contextNode != null) {
				result = !isReferredToUnderContext(contextNode, groupNode);				
			}
			return result;
		}
		
		/**
		 * Starts at the target itself and walks up through parents. Dropping on a link inside a
		 * context group inside context C returns C; it returns null if no ancestor is a
		 * ContextNode.
		 */
		private ContextNode getContextNodeForNode(AbstractTreeNode target) {
			AbstractTreeNode context = target;
			while (context != null && !(context instanceof ContextNode)) {
				context = (AbstractTreeNode) context.getParent();
			}
			return (ContextNode) context;
		}
		
		/**
		 * isNodeDescendant also returns true when the referrer is the context itself. The search
		 * stops at the first referrer found anywhere in the context's subtree.
		 */
		private boolean isReferredToUnderContext(ContextNode context, AbstractTreeNode target) {
			boolean referrerFound = false;
			List<AbstractTreeNode> referrers = target.getReferrers();
			for (AbstractTreeNode referrer: referrers) {
				if (context.isNodeDescendant(referrer)) {
					referrerFound = true;
					break;
				}
			}
			return referrerFound;
		}	
	}
}
