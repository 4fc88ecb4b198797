/*
 * Presenter for the data repository element list. Its constructor subscribes to the list view's
 * selection, add and delete events. It answers add and delete by changing the repository model
 * behind the sorted list model and then moving the view's selection. Add and delete are refused
 * with an information message while the edit view reports uncommitted changes, and selection
 * changes only toggle the Delete button.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;
import com.ericsson.ere.defs.DataTypeBasedValueType;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * This class makes up the presenter part of the MVP (Model View Presenter) pattern and manages what is displayed by
 * the data repository list view: it reacts to selection, add and delete events of the view and updates the data
 * repository model accordingly.
 * 
 * 
 */
public class DataRepositoryListPresenter {

	private DataRepositoryListView myListView;
	private DataRepositorySortedListModel myListModel;
	private DataRepositoryEditView myEditView;

	private static final String UCOMMITTED_MESSAGE = "Selected element has been edited but not commited. "
			+ "Commit or cancel changes before continuing.";

	/**
	 * Creates the data repository list presentation controller using a model and view(s).
	 * 
	 * @param listView
	 * @param editView
	 * @param listModel
	 */
	public DataRepositoryListPresenter(DataRepositoryListView listView, DataRepositoryEditView editView,
			DataRepositorySortedListModel listModel) {
		super();

		// All three collaborators are required because the subscriptions and actions dereference
		// them without further checks.
		if (listModel == null || listView == null || editView == null) {
			throw new IllegalArgumentException("Data repository list model, list view and edit view must be non-null.");
		} else {
			myListView = listView;
			myListModel = listModel;
			myEditView = editView;
			subscribeToViewEvents();
		}
	}

	private void subscribeToViewEvents() {
		myListView.listSelectionEvent().addActionListener(new ListSelectionAction());
		myListView.addElementEvent().addActionListener(new AddAction());
		myListView.deleteElementEvent().addActionListener(new DeleteAction());
	}

	private class ListSelectionAction extends AbstractAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			int selectedIndex = myListView.getSelectedIndex();
			// Any non-negative index enables deletion; -1 (no selection) disables it.
			myListView.setDeleteEnabled(selectedIndex >= 0);
		}
	}

	private class AddAction extends AbstractAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			if (myEditView.isCommitted()) {
				String defaultName = "Element name";
				// A new element starts as a string-typed value with an empty value, under a name
				// made unique by getUniqueName.
				String uniqueName = getUniqueName(defaultName);
				myListModel.getDataRepositoryModel().addValue(uniqueName,
						DataTypeBasedValueType.createValueType(DataType.STRING, new ClassRepository()), "");
				// The index is looked up in the sorted list model after adding, because the new
				// name's position depends on the sort; if the name is not found, the -1 result
				// clears the selection.
				int index = myListModel.getIndexOf(uniqueName);
				myListView.setSelectedIndex(index);
			} else {
				myListView.showInformation(UCOMMITTED_MESSAGE);
			}
		}
	};

	private class DeleteAction extends AbstractAction {

		@Override
		public void actionPerformed(ActionEvent e) {
			if (myEditView.isCommitted()) {
				int selectedIndex = myListView.getSelectedIndex();
				if (selectedIndex >= 0) {
					String selectedElement = (String) myListModel.getElementAt(selectedIndex);
					myListModel.getDataRepositoryModel().remove(selectedElement);
					// Keeps the same position, clamped to the list size read after the removal:
					// deleting index 4 of 5 gives min(4, 3) = 3, and deleting the only element
					// gives min(0, -1) = -1, which clears the selection.
					int newSelectionIndex = Math.min(selectedIndex, myListModel.getSize() - 1);
					myListView.setSelectedIndex(newSelectionIndex);
				}
			} else {
				myListView.showInformation(UCOMMITTED_MESSAGE);
			}
		}
	};

	/**
	 * Returns the name unchanged if it is free; otherwise appends a space and the first free
	 * number from 2 up, so with "Element name" and "Element name 2" taken the result is "Element
	 * name 3".
	 */
	private String getUniqueName(String name) {

		DataRepositoryModel dataRepositoryModel = myListModel.getDataRepositoryModel();
		String tmpName = name;
		if (dataRepositoryModel.exists(tmpName)) {
			int i = 2;
			tmpName += " ";
			while (dataRepositoryModel.exists(tmpName + i)) {
				i++;
			}
			tmpName += i;
		}
		return tmpName;
	}
}
