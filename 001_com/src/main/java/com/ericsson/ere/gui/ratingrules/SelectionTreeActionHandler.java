/*
 * Declares the callbacks that menu bar and tool bar actions invoke to change or inspect a
 * SelectionTree, covering clipboard work (copy, copy link, the paste variants), undo and redo,
 * file work (open, save, save as, export, distribute), search palettes, navigation and node moves,
 * printing, and expanding or collapsing the tree. Each callback receives the ActionEvent of the
 * menu or toolbar action that fired it and returns nothing, so any result can only show up as a
 * change to the tree or its surroundings. The interface fixes no order between calls.
 */
package com.ericsson.ere.gui.ratingrules;

import java.awt.event.ActionEvent;

/**
 * An action handler that modifies the contents of a SelectionTree.
 * 
 *  
 */
public interface SelectionTreeActionHandler {

	/*
	 * The following methods are all callbacks for menu bar and tool bar actions; they are
	 * pretty self explanatory.
	 */
	public void copyAction(ActionEvent createAction);

	public void copyLinkAction(ActionEvent act);

	public void pasteDefaultAction(ActionEvent act);

	public void pasteAsChildAction(ActionEvent act);

	public void pasteAsSiblingAction(ActionEvent act);

	public void pasteSpecialAction(ActionEvent act);

	public void undoAction(ActionEvent act);

	public void redoAction(ActionEvent act);

	public void openAction(ActionEvent createAction);

	public void saveAction(ActionEvent createAction);

	public void saveAsAction(ActionEvent createAction);

	public void deleteAction(ActionEvent createAction);

	public void exportAction(ActionEvent createAction);

	public void generateCasesAction(ActionEvent createAction);

	public void distributeAction(ActionEvent act);

	public void showFindPaletteAction(ActionEvent createAction);

	public void showBranchSearchAction(ActionEvent createAction);

	public void showReferencesAction(ActionEvent createAction);

	public void showFindParametersAction(ActionEvent createAction);

	public void gotoLinkTargetAction(ActionEvent createAction);

	public void moveUpAction(ActionEvent createAction);

	public void moveDownAction(ActionEvent createAction);

	public void printTariffAction(ActionEvent createAction);

	public void printClassAction(ActionEvent createAction);
	
	public void expandAllAction(ActionEvent createAction);
	
	public void collapseAllAction(ActionEvent createAction);
}
