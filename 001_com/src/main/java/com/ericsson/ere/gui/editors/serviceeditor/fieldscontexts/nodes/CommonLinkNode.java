package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.swing.TreeModelMonitor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.tree.DefaultTreeModel;

/**
 * This class is a tree node which refers to another node, returned by
 * {@link #getTarget()}, and keeps track of the target's name.
 * 
 * @param <T>
 *            the target node class.
 */
public abstract class CommonLinkNode<T extends AbstractTreeNode> extends AbstractTreeNode {

	/** The target node which is referenced by this node. */
	private T myTarget;

	/**
	 * Listener which ensures that changes in the target will cascade to this
	 * class.
	 */
	private ChangeListener myListener = new ChangeListener();

	/**
	 * The name of the target which will change on after the name of
	 * target has changed. Since we may not be aquainted with the target
	 * right away, this will ensures we always know what to search for.
	 */
	protected String myTargetName;

	/**
	 * Constructor initializes the object with the target name.
	 * @param aTargetName the name of the target which will be used for
	 *                   as the basis for binding upon allocation
	 *                   to the tree.
	 * @see #setTreeModel(DefaultTreeModel)
	 * @see #resolveTarget(DefaultTreeModel, String)
	 */
	protected CommonLinkNode(String aTargetName) {
		// The target stays null until setTreeModel resolves it by this name.
		this.myTargetName = aTargetName;
	}

	/**
	 * Constructor initializes the object with a explicit target node. This
	 * essentially set our target name from the target node's name.
	 * 
	 * @param aTarget
	 *            the target which this node will refer to after
	 *            the method has returned, cannot be NULL.
	 */
	protected CommonLinkNode(T aTarget) {
		this.myTarget = aTarget;
		// The constructor argument must not be null, since its name is read straight away.
		this.myTargetName = aTarget.getName();
		trackLinkedObject(aTarget);
	}

	/**
	 * Method returns the target node which this node refers to.
	 * 
	 * @return the target node which this node refers to.
	 */
	public T getTarget() {
		return myTarget;
	}

	/**
	 * This method will call super to set the tree model, then
	 * if this node does not yet refer to a target object, 
	 * will then resolve the target node and assign that as the 
	 * reference. It will also ensure to track the reference, as well
	 * as put in a listener on the tree model for removal which will
	 * cause this node to remove the reference from the target's list
	 * of referrers so the target can remain valid.
	 */
	@Override
	public void setTreeModel(DefaultTreeModel aTreeModel) {
		// First, delegate setting the tree model.
		super.setTreeModel(aTreeModel);
		// If the target is null, then resolve it using our name.
		if (myTarget == null) {
			// Resolution happens only once. If it returns null, tracking is skipped and getTarget
			// stays null.
			myTarget = resolveTarget(aTreeModel, myTargetName);
			trackLinkedObject(myTarget);
		}

		// Ensure that we listen on removal to un-refer to the target.
		new TreeModelMonitor(aTreeModel, this).onRemove(new Runnable() {
			@Override
			public void run() {
				untrackLinkedObject(myTarget);
			}
		}).onInsert(new Runnable() {
			@Override
			public void run() {
				trackLinkedObject(myTarget);
			}
		});
	}

	/**
	 * Method is notified when the target changes in some way. This will update
	 * the target name and delegate to the child class.
	 */
	private void targetHasChanged(String aPropertyName) {
		// First, assign the target name. This is to make the variable list
		// consistent
		// when data variables change.
		myTargetName = getTarget().getName();
		// Then, notify the child that something has happened.
		onTargetChange(aPropertyName);
	}

	/**
	 * Method allows for a switching of the target reference from one object to
	 * another. Resources are tracked appropriately.
	 * 
	 * @param aTarget
	 *            the target to begin refer to, cannot be NULL.
	 */
	protected void switchTarget(T aTarget) {
		// First, untrack the target.
		untrackLinkedObject(myTarget);
		// Then, delegate to using the new target.
		this.myTarget = aTarget;
		// The old target is untracked before the new one is stored; a null argument fails here
		// after the old target has already been dropped.
		this.myTargetName = aTarget.getName();
		trackLinkedObject(aTarget);
	}

	/**
	 * This method will return the node of this type which corresponds to the
	 * given name given in the model.
	 * 
	 * @param aModel
	 *            the model in which to find the target reference, nonnull.
	 * @param aName
	 *            the name of the referenced node, nonblank.
	 * @return a tree node which corresponds to the given name.
	 */
	protected abstract T resolveTarget(DefaultTreeModel aModel, String aName);

	/**
	 * This method will be invoked when the target node has changed in some way.
	 * Important variable changes, etc, should override and take record of this
	 * fact in some way.
	 * 
	 * @param aPropertyName
	 *            the name of the property which changed in the target, nonnull.
	 */
	protected abstract void onTargetChange(String aPropertyName);

	/**
	 * Method will add this node as a <i>Property Change Listener</i> and as a
	 * referrer of the given object so it gets notified of changes in it.
	 * 
	 * @param aLinkObject
	 *            an object which this node corresponds to.
	 */
	private void trackLinkedObject(AbstractTreeNode aLinkObject) {
		// Make sure the object is valid before doing anything.
		if (aLinkObject != null) {
			// The target gains an unconditional listener and a referrer entry, so each track must
			// be balanced by an untrack or duplicates build up.
			aLinkObject.addPropertyChangeListener(myListener);
			// Add ourselves as a referrer.
			aLinkObject.addReferrer(this);
		}
	}

	/**
	 * Method will remove this node as a <i>Property Change Listener</i> and as
	 * a referrer of the given object.
	 * 
	 * @param aLinkObject
	 *            an object which this node corresponds to.
	 */
	private void untrackLinkedObject(AbstractTreeNode aLinkObject) {
		// Make sure the object is valid before doing anything.
		if (aLinkObject != null) {
			aLinkObject.removePropertyChangeListener(myListener);
			// Then, remove ourselves as a referrer.
			aLinkObject.removeReferrer(this);
		}
	}

	/**
	 * Implementation of {@link PropertyChangeListener} which will be added to
	 * the target so as to ensure the linked name maintained in
	 * this object is always consistent.
	 */
	private class ChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent aEvent) {
			// If we get a property change event, go through the process of
			// handling the event.
			targetHasChanged(aEvent.getPropertyName());
		}
	}
}
