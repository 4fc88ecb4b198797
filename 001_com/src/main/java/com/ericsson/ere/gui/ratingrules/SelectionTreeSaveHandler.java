package com.ericsson.ere.gui.ratingrules;

import ericsson.ere.progress.ProgressIndicator;

/**
 * Methods that control saving of selection trees.
 *
 */
public interface SelectionTreeSaveHandler {

	/**
	 * Possible outcomes of save(). The constants themselves do not say what NOT_STARTED and
	 * DIFF_SAVE mean for callers.
	 */
	public enum SaveResult {SUCCESS, NOT_STARTED, FAILURE, DIFF_SAVE};

	/**
	 * Saves the current tree to multiple EREs.
	 */
	void saveToMultipleEREs();

	/**
	 * Save the current tree.
	 * @return the result of the save
	 */
	SaveResult save(ProgressIndicator indicator);

	/**
	 * Save the current tree with a new name.
	 * @return whether the saving was successful
	 */
	boolean saveAs(ProgressIndicator indicator);

	/**
	 * Export the current tree.
	 */
	public void export(ProgressIndicator progress);

	/**
	 * Reports whether saving is currently permitted for this tree.
	 */
	public boolean isSaveAllowed();

	/**
	 * Add a listener to be notified when a save is done.
	 * @param listener listener to add.
	 */
	void addSaveListener(SaveListener listener);

	/**
	 * Remove a previously added save listener.
	 * @param listener listener to remove.
	 */
	void removeSaveListener(SaveListener listener);
}
