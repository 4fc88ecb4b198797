package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.gui.editors.serviceeditor.interfaces.ServiceEditorNodeInterface;
import com.ericsson.ere.util.Transformer;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;
import com.ericsson.ere.variable.VariableList;

import ericsson.ere.util.StringUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base for nodes of the Fields and Contexts tree. Each node owns a variable list whose value
 * changes are re-fired to this node's property listeners under the variable's key, and whose
 * validity changes are re-fired under PROP_NAME_VALID.
 */
public abstract class AbstractTreeNode extends DefaultMutableTreeNode
        implements DataItem, ServiceEditorNodeInterface {

	/**
	 * Property change listener property name that can be subscribed to in order
	 * to track this variable list's valid state.
	 */
	public static final String PROP_NAME_VALID = "___varlistvalid";

	/**
	 * Variables added to this list are bound to this node by VariableListListener, so subclasses
	 * add their variables here rather than keeping them apart.
	 */
	protected VariableList myVarList = new VariableList();

	/**
	 * Non-null only between getVariablesForEditing and editingFinished; while set, every list
	 * change pushes the list back into the table.
	 */
	private VarTableModel myTableModel = null;

	private PropertyChangeSupport myListeners = new PropertyChangeSupport(this);

	/** All the nodes which this node is referred to by. */
	private List<AbstractTreeNode> myReferrers;

	private DefaultTreeModel myTreeModel;

	private VariableListValidityListener myValidityListener;

	public AbstractTreeNode() {
		// Registered in the constructor so that variables added by subclass constructors are
		// already listened to.
		myVarList.addListDataListener(new VariableListListener());
		myValidityListener = new VariableListValidityListener();
		myVarList.addPropertyChangeListener("valid", myValidityListener);
	}

	/**
	 * Method exists for those cases where valid changes to the underlying
	 * variable list is making numerous events that are irrelevant. This will
	 * suppress the change events from being fired.
	 */
	protected void disableValidityChangeEvents() {
		// Calls must be paired with enableValidityChangeEvents; enabling without a prior disable
		// throws IllegalStateException.
		myValidityListener.disable();
	}

	/**
	 * Method restores the firing of valid change events.
	 * 
	 * @see #disableValidityChangeEvents()
	 */
	protected void enableValidityChangeEvents() {
		myValidityListener.enable();
	}

	@Override
	public void setDataItem(Object aDataItem) {
		// Ignored by default.
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener pListener) {
		myListeners.addPropertyChangeListener(pListener);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener pListener) {
		myListeners.removePropertyChangeListener(pListener);
	}

	public void addPropertyChangeListener(String aPropertyName, PropertyChangeListener aListener) {
		myListeners.addPropertyChangeListener(aPropertyName, aListener);
	}

	public void removePropertyChangeListener(String aPropertyName,
			PropertyChangeListener aListener) {
		myListeners.removePropertyChangeListener(aPropertyName, aListener);
	}

	@Override
	public final ImageIcon getNodeIcon(JTree aTree) {
		return getNodeIcon(isExpandedInTree(aTree));
	}

	@Override
	public Object getDataItem(Object aReference) {
		return null;
	}

	@Override
	public Object getDataItem() {
		return null;
	}

	@Override
	public void editingFinished(@SuppressWarnings("unused") List<Variable> aVarList) {
		// Every variable handed in is told editing finished before the table model is dropped, so
		// later list changes stop updating that table.
		for (Variable var : aVarList)
			var.editFinished();
		myTableModel = null;
	}

	@Override
	public void setNodeOwner(@SuppressWarnings("unused") DefaultMutableTreeNode aNode) {
		// Intentionally does nothing.
	}

	/**
	 * Method returns TRUE if this node contains valid information, FALSE
	 * otherwise.
	 * 
	 * @return a boolean indicating whether the node contains valid information.
	 */
	public boolean isNodeValid() {
		// Valid only if this node's variables and every descendant are valid; the loop stops at
		// the first invalid child. Every child must be an AbstractTreeNode or the cast fails.
		boolean valid = myVarList.isValid();
		for (int i = 0, cc = getChildCount(); valid && i < cc; i++) {
			valid = ((AbstractTreeNode) getChildAt(i)).isNodeValid();
		}
		return valid;
	}

	/**
	 * This method will always throw {@link UnsupportedOperationException}.
	 * 
	 * @return a boolean indicating whether the node has been flagged as
	 *         modified.
	 * @throws {@link
	 *             UnsupportedOperationException} always.
	 */
	@Override
	public final boolean isModified() {
		throw new UnsupportedOperationException(
				"Modified status is no longer tracked within the node.");
	}

	/**
	 * This method will always throw {@link UnsupportedOperationException}.
	 * 
	 * @throws {@link
	 *             UnsupportedOperationException} always.
	 */
	@Override
	public final void resetModified() {
		throw new UnsupportedOperationException(
				"Modified status is no longer tracked within the node.");
	}

	@Override
	public void reset() {
		// Always throws, because resetModified is final and unsupported.
		resetModified();
	}

	/**
	 * Method supplies the caller with knowledge as to whether this node
	 * corresponds to context fields currently.
	 * 
	 * @return a boolean indicating whether this node is context-based or not.
	 */
	public boolean isContextField() {
		TreeNode parent = getParent();
		// Context-ness is inherited from the nearest ancestor that overrides this; a node with no
		// such ancestor, or no parent, is not a context field.
		return parent != null && ((AbstractTreeNode) parent).isContextField();
	}

	/**
	 * Method returns an icon that will represent this node in the tree.
	 * 
	 * @param isExpanded
	 *            a boolean indicating whether the node is in open or closed
	 *            state.
	 * @return an icon to represent the node that is in the given state.
	 */
	protected abstract ImageIcon getNodeIcon(boolean isExpanded);

	/**
	 * Method returns the name of this node in the tree.
	 * 
	 * @return a String to represent the name of this node in the tree.
	 */
	public abstract String getName();

	/**
	 * This method should be called in order to set the underlying tree model to
	 * which the node belongs.
	 * 
	 * @param aTreeModel
	 *            the tree model to associate with the node.
	 */
	@Override
	public void setTreeModel(DefaultTreeModel aTreeModel) {
		myTreeModel = aTreeModel;
	}

	/**
	 * Method returns the tree model that was set for this via
	 * {@link #setTreeModel(DefaultTreeModel)}.
	 * @return the Tree model to which this node is bound, or <code>null</code>.
	 */
	public DefaultTreeModel getTreeModel() {
		return myTreeModel;
	}

	@Override
	public void setDataItem(@SuppressWarnings("unused") Object argument, Object aDataItem) {
		// Override if a data item is applied.
	}

	@Override
	public final List<Variable> getVariablesForEditing(VarTableModel aModel) {
		// Save the table model, then return the variable list.
		myTableModel = aModel;
		// Hands out the live list, not a copy, so table edits change this node's variables
		// directly.
		return myVarList;
	}

	@Override
	public String getToolTipText() {
		return null;
	}

	@Override
	public final void appendXML(Node aTargetNode) {
		// Create the configuration element and apply it.
		Document doc =
				aTargetNode instanceof Document ? (Document) aTargetNode : aTargetNode
						.getOwnerDocument();
		Element elem = createConfigurationElement(doc);
		// Then, append each of the child node's xml elements under this one.
		for (int i = 0, cc = getChildCount(); i < cc; i++) {
			ServiceEditorNodeInterface child = (ServiceEditorNodeInterface) getChildAt(i);
			// Children are appended into this node's element before that element is attached to
			// the target, giving nested XML that mirrors the tree order.
			child.appendXML(elem);
		}
		// Finally, append this node's element under the target node.
		aTargetNode.appendChild(elem);
	}

	/**
	 * Method creates and returns the configuration element for this node.
	 * Children should NOT be included since this will be taken care of up in
	 * the caller stack.
	 * 
	 * @param aDocument
	 *            the document in which to create the configuration element.
	 * @return a configuration element to represent this tree node. This
	 *         appropriately includes its variable values.
	 */
	protected abstract Element createConfigurationElement(Document aDocument);

	@Override
	public final String getStartTag(@SuppressWarnings("unused") String aTabString) {
		// We are using XMLAppendable so this method is no longer valid.
		throw new UnsupportedOperationException("Replaced by XMLAppendable.");
	}

	@Override
	public final String getXMLDefinition(@SuppressWarnings("unused") String aTabString)
			throws Exception {
		// We are using XMLAppendable so this method is no longer valid.
		throw new UnsupportedOperationException("Replaced by XMLAppendable.");
	}

	@Override
	public final String getEndTag(@SuppressWarnings("unused") String aTabString) {
		// We are using XMLAppendable so this method is no longer valid.
		throw new UnsupportedOperationException("Replaced by XMLAppendable.");
	}

	/**
	 * Method returns a String representation of this node.
	 * 
	 * @return the same thing as {@link #getName()}.
	 */
	@Override
	public String toString() {
		return getName();
	}

	/**
	 * Method adds a reference to the given object for this node.
	 * 
	 * @param aNode
	 *            a tree node which is referred to this node.
	 */
	public void addReferrer(AbstractTreeNode aNode) {
		// The list is created lazily; getReferrers covers the null case with an empty list.
		if (myReferrers == null) {
			myReferrers = new ArrayList<AbstractTreeNode>();
		}
		// Duplicates are not checked, so a node added twice must be removed twice.
		myReferrers.add(aNode);
	}

	/**
	 * Method removes the given referring node from the reference list.
	 * 
	 * @param aNode
	 *            a tree node referring to this node.
	 */
	public void removeReferrer(AbstractTreeNode aNode) {
		if (myReferrers != null) {
			myReferrers.remove(aNode);
		}
	}

	/**
	 * Method returns a List of all the AbstractTreeNode objects which refer to
	 * this node. If no nodes refer to this node, then an empty list will be
	 * returned.
	 * 
	 * @return a List of AbstractTreeNode objects which refer to this node.
	 */
	public List<AbstractTreeNode> getReferrers() {
		// Read-only view of the live list, so later add or remove calls show through it.
		return myReferrers != null ? Collections.unmodifiableList(myReferrers) : Collections
				.<AbstractTreeNode> emptyList();
	}

	/**
	 * Method returns a string naming the configuration parameters which are
	 * invalid, if any. If all are valid, then a blank string will be returned.
	 * 
	 * @return a nonnull String representing the invalid reason, or a blank
	 *         string if all the parameters are valid.
	 */
	public String getInvalidReason() {
		String reason = "";
		List<Variable> invalidVars = myVarList.getInvalidVariables();
		if (!invalidVars.isEmpty()) {
			// Example: one invalid variable labelled "Port" gives "The configuration parameter
			// Port is invalid."; two or more switch to "parameters ... are".
			boolean plural = invalidVars.size() > 1;
			StringBuilder reasonBuilder = new StringBuilder("The configuration parameter");
			if (plural) {
				reasonBuilder.append("s");
			}
			reasonBuilder.append(" ");
			reasonBuilder.append(StringUtil.joinSequenceAsSentence(
					new VariableToLabelTransformer(), invalidVars));
			reasonBuilder.append(plural ? " are" : " is");
			reasonBuilder.append(" invalid.");
			reason = reasonBuilder.toString();
		}
		return reason;
	}

	/**
	 * Method determines whether this node is in expanded or collapsed state in
	 * the given tree. If it has children and the first one is visible, then TRUE
	 * is returned, FALSE otherwise.
	 * 
	 * @param aTree
	 *            a nonnull tree object.
	 * @return a boolean indicating whether this node is in expanded or collapsed
	 *         state in the given tree object.
	 */
	private boolean isExpandedInTree(JTree aTree) {
		boolean expanded = false;
		// A leaf always counts as collapsed. Otherwise expansion is judged by whether the first
		// child's path is visible in the tree.
		if (getChildCount() > 0) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) getFirstChild();
			TreePath path = new TreePath(child.getPath());
			expanded = aTree.isVisible(path);
		}
		return expanded;
	}

	/**
	 * Implementation of ListDataListener so appropriate listener/observer
	 * pattern methods can be applied.
	 */
	private class VariableListListener implements ListDataListener, VariableChangeListener {

		@Override
		public void intervalAdded(ListDataEvent e) {
			// Each variable that was added must be listened to.
			updateVariables(e.getIndex0(), e.getIndex1());

			// Update the table associated with this list.
			updateTableModel();

		}

		@Override
		public void intervalRemoved(ListDataEvent e) {
			// Update the table associated with this list.
			updateTableModel();
		}

		@Override
		public void contentsChanged(ListDataEvent e) {
			// Each variable that was changed in this manner must be listened to.
			updateVariables(e.getIndex0(), e.getIndex1());

			// Update the table associated with this list.
			updateTableModel();
		}

		/**
		 * Indexes are inclusive at both ends, as in ListDataEvent.
		 */
		private void updateVariables(int aFirstIndex, int aLastIndex) {
			// Make each variable apply this node to its help id, then add
			// this as a listener.
			for (int i = aFirstIndex; i <= aLastIndex; i++) {
				Variable var = myVarList.get(i);
				// The help id is this node's runtime class, so variables of one subclass share
				// help.
				var.setHelpId(AbstractTreeNode.this.getClass().toString());
				// Removing before adding keeps a variable from getting this listener twice when it
				// is reported again by contentsChanged.
				var.removeVariableChangeListener(this);
				var.addVariableChangeListener(this);
			}
		}

		@Override
		public void valueChanged(VariableChangeEvent aEvent) {
			// If the variable which posted the change event is not in this
			// list, then
			// remove this instance as a listener.
			Variable var = aEvent.getVariable();
			// Events from a variable that has since left the list are not forwarded, and the stale
			// listener is dropped instead.
			if (myVarList.contains(var)) {
				// Make sure the data item value changes.
				AbstractTreeNode.this.setDataItem(aEvent.getKey(), var);

				// Inform all the Property Change Listeners that the state has
				// changed.
				AbstractTreeNode.this.myListeners.firePropertyChange(
						aEvent.getKey(), aEvent.getPreviousValue(),
						aEvent.getValue());
			} else {
				var.removeVariableChangeListener(this);
			}
		}
	}

	private static class VariableToLabelTransformer implements Transformer<Variable, String> {

		@Override
		public String transform(Variable aInput) {
			return aInput.getLabel();
		}
	}

	protected void updateTableModel() {
		if (myTableModel != null)
			myTableModel.setData(myVarList);
	}

	private class VariableListValidityListener implements PropertyChangeListener {

		/**
		 * Null means events are enabled; otherwise it holds the validity captured by disable.
		 */
		private Boolean mySavedState;

		@Override
		public void propertyChange(PropertyChangeEvent aEvent) {
			// Delgate firing the change event.
			fire((Boolean) aEvent.getOldValue(), (Boolean) aEvent.getNewValue());
		}

		private void fire(Boolean aOldValue, Boolean aNewValue) {
			// If the saved state is disabled, then allow valid change events to
			// be sent.
			if (mySavedState == null) {
				// While disabled, events are swallowed. enable then fires one event from the saved
				// state to the current state, and PropertyChangeSupport drops it if they are
				// equal.
				myListeners.firePropertyChange(PROP_NAME_VALID, aOldValue, aNewValue);
			}
		}

		void disable() {
			// Calling disable twice overwrites the saved state with the current validity.
			mySavedState = myVarList.isValid();
		}

		void enable() {
			if (mySavedState == null)
				throw new IllegalStateException("No previous saved validity state.");
			boolean savedState = mySavedState.booleanValue();
			mySavedState = null;
			fire(savedState, myVarList.isValid());
		}
	}
}
