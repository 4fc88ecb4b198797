package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.gui.mvp.CommonView;
import com.ericsson.ere.swing.EventSource;

/**
 * Interface for the element list within the data repository editor.
 * 
 * 
 */
public interface DataRepositoryListView extends CommonView {

	/**
	 * Event source for adding an element.
	 */
	EventSource addElementEvent();

	/**
	 * Event source for deleting an element.
	 */
	EventSource deleteElementEvent();

	/**
	 * Event source for changes in the selection in the list.
	 */
	EventSource listSelectionEvent();

	/**
	 * @return the index of the selected element in the list.
	 */
	int getSelectedIndex();

	/**
	 * Sets the active element index.
	 * 
	 * @param index
	 */
	void setSelectedIndex(int index);

	/**
	 * Sets if deleting is enabled.
	 * 
	 * @param enabled
	 */
	void setDeleteEnabled(boolean enabled);
}
