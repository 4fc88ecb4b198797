/*
 * Lists the six ways to add an element to the selection tree. Each constant carries a type code
 * and a child-or-sibling flag, which it passes to SelectionTree.addElement when invoked. It is
 * enabled only when the tree model allows that add at the first selected path.
 */
package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTree;

import java.awt.event.ActionEvent;

/** 
 * The way to add elements in the tree.
 */
public enum AddElement implements ConditionallyInvokable<SelectionTree, SelectionTreeActionContext> {
	
	AddNodeAsSibling(1, false),
	AddNodeAsChild(1, true),
	AddConditionAsSibling(2, false),
	AddConditionAsChild(2, true),
	AddModifierAsSibling(3, false),
	AddModifierAsChild(3, true);
	
	private AddElement(int t, boolean c) {
		myType = t;
		myAsChild = c;
	}
	private int myType;
	private boolean myAsChild;
	
	@Override
	public void invoke(SelectionTree target, ActionEvent e) {
		target.addElement(myType, myAsChild);
	}
	
	@Override
	public boolean canBeInvoked(SelectionTreeActionContext ctx) {
		Object[] path = ctx.firstSelectedPath();
		// With no selection there is no place to add to, so the action stays disabled.
		if (path == null) {
			return false;
		}
		// The flag picks the model check, child or sibling, that matches how addElement will
		// insert.
		if (myAsChild) {
			return ctx.treeModel().allowsAddTariffStructureNodeAsChild(path, myType);
		}
		return ctx.treeModel().allowsAddTariffStructureNodeAsSibling(path, myType);
	}
}
