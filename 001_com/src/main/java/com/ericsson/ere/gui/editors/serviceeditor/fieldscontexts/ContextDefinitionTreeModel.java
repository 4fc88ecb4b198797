/*
 * Tree model for contexts that adds context, context group and link nodes under a given path,
 * checks the parent type for each kind, and moves or removes nodes. Every add passes through
 * addNodeAndReturn and then addNode. addNode uses myAddChildOrderEnabled to decide whether the new
 * node goes first or last. It may also put the node after the chosen parent, as a sibling, instead
 * of inside it. The tree builder clears the flag while loading so that nodes keep the document's
 * order, then sets it again so that nodes added by the user appear first. The constructor binds
 * the top node to this model.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts;

import com.ericsson.ere.gui.editors.serviceeditor.NameRepositories;
import com.ericsson.ere.gui.editors.serviceeditor.ServiceEditorTreeModel;
import com.ericsson.ere.gui.editors.serviceeditor.TreeNodeChangeTracker;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.AbstractTreeNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.CommonLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.ContextTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldGroupNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.FieldTopNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldLinkNode;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.HierarchicalFieldNode;
import com.ericsson.ere.util.CountedObjectRepository;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

public class ContextDefinitionTreeModel extends ServiceEditorTreeModel {

	/**
	 * Shared name repository passed to every ContextNode this model creates.
	 */
	private CountedObjectRepository<String> myContextNameRepository;
	/**
	 * true inserts new nodes at index 0 of their parent, false appends them after the last child.
	 */
	private boolean myAddChildOrderEnabled = true;
	private FieldsDefinitionTreeModel myFieldsModel;

	public ContextDefinitionTreeModel(AbstractTreeNode topNode, NameRepositories repositories,
			FieldsDefinitionTreeModel fieldsModel) {
		super(topNode);
		myContextNameRepository = repositories.getContextNameRepository();
		myFieldsModel = fieldsModel;
		topNode.setTreeModel(this);
		// The tracker is not kept in a field; it only receives this model when it is constructed.
		new TreeNodeChangeTracker(this);
	}

	public FieldsDefinitionTreeModel getFieldsModel() {
		return myFieldsModel;
	}

	private void addNode(AbstractTreeNode newNode, TreePath thePath) {
		if (thePath == null) 
			return;
		AbstractTreeNode parentNode = (AbstractTreeNode) thePath.getLastPathComponent();
		int index;
			index = myAddChildOrderEnabled ? 0 : parentNode.getChildCount();

		// Compares exact classes, so a subclass instance does not count as the same type.
		boolean isSameType = parentNode.getClass() == newNode.getClass();
		boolean isNonNestable = parentNode instanceof ContextNode;
		boolean allowsChildren = !(parentNode instanceof CommonLinkNode);

		// Link nodes cannot take children, and a context added on a context becomes its sibling.
		// Example: adding under a FieldLinkNode at index 2 of context C inserts into C at index 3,
		// directly after that link, whatever the order flag says.
		if (!allowsChildren || (isNonNestable && isSameType)) {
			AbstractTreeNode currentNode = parentNode;
			parentNode = (AbstractTreeNode) parentNode.getParent();
			index = parentNode.getIndex(currentNode) + 1;
		}
		insertNodeInto(newNode, parentNode, index);		
	    // reload fires a structure change for the whole parent subtree on top of the insertion
	    // event that insertNodeInto already sent.
	    reload(parentNode);

	}

	public void deleteNode(TreePath thePath) {	
		AbstractTreeNode theNode = (AbstractTreeNode) thePath.getLastPathComponent();
		// The two top nodes are never removed; asking to delete one does nothing.
		if (! (theNode instanceof ContextTopNode) && !(theNode instanceof FieldTopNode)) {
			removeNodeFromParent(theNode);
		}
	}

	public boolean isTreeValid() {
		// Whether the whole tree is valid is whatever the root node reports.
		return ((AbstractTreeNode)root).isNodeValid();
	}
	
	/**
	 * Moves a node one step among its siblings. It returns false with nothing changed when the
	 * node is already first (moving up) or last (moving down).
	 */
	public boolean moveUpOrDown(AbstractTreeNode aNode, boolean up) {
		int newIndex = -1;
		if (aNode == null) return false;
				
		DefaultMutableTreeNode theParent = (DefaultMutableTreeNode)aNode.getParent();
		
		if (up && (theParent.getIndex(aNode) >0)) {
			newIndex = theParent.getIndex(aNode)-1;
		} else if (!up && (theParent.getIndex(aNode) < theParent.getChildCount() -1)) {
			newIndex = theParent.getIndex(aNode)+1;
		}
		
		if (newIndex >=0) {
			// newIndex is computed before removal, and inserting at it still yields the intended
			// position. Example: moving index 1 down gives 2, which after removal places the node
			// after the sibling that was at index 2.
			removeNodeFromParent(aNode);
			insertNodeInto(aNode, theParent, newIndex);
			return true;
		} else {
			return false;	  
		} 
	}

	public boolean moveIntoGroup(AbstractTreeNode currentNode) {
		// Starts at the next sibling, but any later step uses getNextNode, which follows preorder
		// order and can enter descendants. The first node reached that is not a FieldNode must be
		// a ContextGroupNode for the move to happen.
		DefaultMutableTreeNode nextNode = currentNode.getNextSibling();
		while (nextNode != null && nextNode instanceof FieldNode) {
			nextNode = nextNode.getNextNode();					
		}
		if (nextNode != null && nextNode instanceof ContextGroupNode) {				
			removeNodeFromParent(currentNode);
			// The moved node becomes the group's first child.
			insertNodeInto(currentNode, nextNode, 0);
			return true;
		} else {
			return false;
		}    		
	}

	public boolean moveOutOfGroup(AbstractTreeNode currentNode) {
		DefaultMutableTreeNode nextNode = (DefaultMutableTreeNode)currentNode.getParent();
		if (nextNode != null && nextNode instanceof ContextGroupNode) {										
			// The group's index in the grandparent is read before removal. The moved node is not a
			// child of the grandparent, so the index stays valid, and the node lands just before
			// the group.
			int index = nextNode.getParent().getIndex(nextNode);
			removeNodeFromParent(currentNode);
			insertNodeInto(currentNode, (MutableTreeNode) nextNode.getParent(), index);
			return true;
		} else {
			return false;
		}    		    	   	  
	}

	/**
	 * Contexts may be added under the top node or a context. On a context, addNode makes the new
	 * one a sibling that follows it, so contexts are not nested this way.
	 */
	public ContextNode addNewContextNode(TreePath treePath) {
		checkContextNodeParent(treePath);
		ContextNode newNode = new ContextNode(myContextNameRepository);
		return addNodeAndReturn(newNode, treePath);
	}

	/**
	 * Builds the context from the XML element's attributes. The other overload is used when a
	 * context is created empty.
	 */
	public ContextNode addNewContextNode(TreePath treePath, Element configElement) {
		checkContextNodeParent(treePath);
		ContextNode newNode = new ContextNode(myContextNameRepository, configElement.getAttributes());
		return addNodeAndReturn(newNode, treePath);
	}

	private void checkContextNodeParent(TreePath parentPath) {
		Object parent = parentPath.getLastPathComponent();
		if (!(parent instanceof ContextTopNode) && !(parent instanceof ContextNode))
			throw new IllegalArgumentException("ContextNode parent must be ContextTopNode or ContextNode.");
	}

	/**
	 * A context group may go inside a context or inside another group. Both of these parent types
	 * accept it as a child, so nested groups are possible.
	 */
	public ContextGroupNode addNewContextGroupNode(TreePath parentPath) {
		checkGroupNodeParent(parentPath);
		ContextGroupNode newNode = new ContextGroupNode();
		return addNodeAndReturn(newNode, parentPath);
	}

	public ContextGroupNode addNewContextGroupNode(TreePath parentPath, Element configElement) {
		checkGroupNodeParent(parentPath);
		ContextGroupNode newNode = new ContextGroupNode(configElement.getAttributes());
		return addNodeAndReturn(newNode, parentPath);
	}

	private void checkGroupNodeParent(TreePath parentPath) {
		Object parent = parentPath.getLastPathComponent();
		if (!(parent instanceof ContextNode) && !(parent instanceof ContextGroupNode))
			throw new IllegalArgumentException("Parent must be ContextGroupNode or ContextNode.");
	}

	/**
	 * Element-based overloads rebuild links from saved XML. Node-based overloads create a link to
	 * a node that was dragged onto this tree.
	 */
	public FieldLinkNode addNewFieldLinkNode(TreePath treePath, Element configElement) {
		checkLinkNodeParent(treePath);
		FieldLinkNode newNode = new FieldLinkNode(configElement.getAttributes());
		return addNodeAndReturn(newNode, treePath);
	}

	public FieldLinkNode addNewFieldLinkNode(TreePath treePath, AbstractTreeNode linkTarget) {
		checkLinkNodeParent(treePath);
		FieldLinkNode newNode = new FieldLinkNode((FieldNode)linkTarget);
		return addNodeAndReturn(newNode, treePath);
	}

	public FieldGroupLinkNode addNewFieldGroupLinkNode(TreePath treePath, AbstractTreeNode linkTarget) {
		checkLinkNodeParent(treePath);
		FieldGroupLinkNode newNode = new FieldGroupLinkNode((FieldGroupNode)linkTarget);
		return addNodeAndReturn(newNode, treePath);
	}
	
	public FieldGroupLinkNode addNewFieldGroupLinkNode(TreePath treePath, Element configElement) {
		checkLinkNodeParent(treePath);
		// Unlike the other Element overloads, this link receives the whole element rather than
		// just its attributes.
		FieldGroupLinkNode newNode = new FieldGroupLinkNode(configElement);
		return addNodeAndReturn(newNode, treePath);
	}

	public HierarchicalFieldLinkNode addNewHierarchicalFieldLinkNode(TreePath treePath, AbstractTreeNode linkTarget) {
		checkLinkNodeParent(treePath);
		HierarchicalFieldLinkNode newNode = new HierarchicalFieldLinkNode((HierarchicalFieldNode)linkTarget);
		return addNodeAndReturn(newNode, treePath);
	}

	public HierarchicalFieldLinkNode addNewHierarchicalFieldLinkNode(TreePath treePath, Element config) {
		checkLinkNodeParent(treePath);
		HierarchicalFieldLinkNode newNode = new HierarchicalFieldLinkNode(config.getAttributes());
		return addNodeAndReturn(newNode, treePath);
	}

	/**
	 * Links may go anywhere except directly under the top node. Under another link, addNode places
	 * them after it instead.
	 */
	private void checkLinkNodeParent(TreePath treePath) {
		Object parent = treePath.getLastPathComponent();
		if (parent instanceof ContextTopNode)
			throw new IllegalArgumentException("Link node parent must not be ContextTopNode.");
	}

	private <T extends AbstractTreeNode> T addNodeAndReturn(T newNode, TreePath parentPath) {
		addNode(newNode, parentPath);
		// The model is attached only after insertion, so the node is already in place when it
		// learns its model.
		newNode.setTreeModel(this);
		return newNode;
	}

	/**
	 * Lets the tree builder switch between appending, which keeps document order while loading,
	 * and prepending for user edits.
	 */
	public void setAddChildOrderEnabled(boolean enabled) {
		myAddChildOrderEnabled = enabled;
	}

}
