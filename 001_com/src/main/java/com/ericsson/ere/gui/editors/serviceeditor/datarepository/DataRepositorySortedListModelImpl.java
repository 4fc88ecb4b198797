/*
 * Adapts the repository model to a Swing ListModel whose rows are the model's key entries sorted
 * by name. The constructor registers as a repository listener and takes a sorted snapshot. Each
 * repositoryUpdated call rebuilds the snapshot and tells every list data listener that the whole
 * range changed. Row lookups by index or by name go through the snapshot, so they reflect the
 * state as of the last rebuild.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;
import com.ericsson.ere.defs.DataRepositoryModel.RepositoryDataType;
import com.ericsson.ere.defs.DataRepositoryModelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map.Entry;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Serves as data model for the list in the data repository editor.
 * 
 * 
 */
public class DataRepositorySortedListModelImpl implements DataRepositorySortedListModel, DataRepositoryModelListener {

	private DataRepositoryModel myDataRepositoryModel;
	/**
	 * Sorted copy of the repository's key entries; it is replaced, not edited, on every rebuild.
	 */
	private List<Entry<String, DataRepositoryModel.RepositoryDataType>> myKeyEntryList;
	/**
	 * Listeners are kept in insertion order; a listener added twice is notified twice.
	 */
	private List<ListDataListener> myListeners = new LinkedList<ListDataListener>();

	public DataRepositorySortedListModelImpl(DataRepositoryModel dataRepositoryModel) {
		super();
		if (dataRepositoryModel == null) {
			throw new IllegalArgumentException("Data repository model must be non-null.");
		}
		dataRepositoryModel.addDataRepositoryListener(this);
		myDataRepositoryModel = dataRepositoryModel;
		initDataRepositoryModel();
	}

	private void initDataRepositoryModel() {
		myKeyEntryList = new ArrayList<Entry<String, DataRepositoryModel.RepositoryDataType>>(
				myDataRepositoryModel.keyEntrySet());
		Collections.sort(myKeyEntryList, new HumanFriendlyStringComparator());
	}

	/**
	 * @see com.ericsson.ere.gui.editors.serviceeditor.datarepository.DataRepositorySortedListModel#getDataRepositoryModel()
	 */
	@Override
	public DataRepositoryModel getDataRepositoryModel() {
		return myDataRepositoryModel;
	}

	@Override
	public RepositoryDataType getRepositoryDataTypeAt(int index) {
		RepositoryDataType returnValue = null;
		// Out-of-range indices, negative ones included, return null instead of throwing.
		if (0 <= index && index < myKeyEntryList.size()) {
			Entry<String, DataRepositoryModel.RepositoryDataType> keyEntry = myKeyEntryList.get(index);
			returnValue = keyEntry.getValue();
		}
		return returnValue;
	}

	@Override
	public int getIndexOf(String name) {
		int returnValue = -1;
		// Linear scan over the sorted rows: a null name ends the loop at once and yields -1, and
		// the first matching key wins.
		for (int i = 0; name != null && i < myKeyEntryList.size(); i++) {
			Entry<String, DataRepositoryModel.RepositoryDataType> entry = myKeyEntryList.get(i);
			if (name.equals(entry.getKey())) {
				returnValue = i;
				break;
			}
		}
		return returnValue;
	}

	@Override
	public int getSize() {
		return myKeyEntryList.size();
	}

	@Override
	public String getElementAt(int index) {
		String returnValue = null;
		if (0 <= index && index < myKeyEntryList.size()) {
			Entry<String, DataRepositoryModel.RepositoryDataType> keyEntry = myKeyEntryList.get(index);
			returnValue = keyEntry.getKey();
		}
		return returnValue;
	}

	@Override
	public void addListDataListener(ListDataListener listener) {
		if (listener != null) {
			myListeners.add(listener);
		}
	}

	@Override
	public void removeListDataListener(ListDataListener listener) {
		if (listener != null) {
			myListeners.remove(listener);
		}
	}

	@Override
	public void repositoryUpdated() {
		// The rebuild must come before notifying, so that listeners reading getSize or
		// getElementAt see the new rows.
		initDataRepositoryModel();
		fireListeners();
	}

	private void fireListeners() {
		for (ListDataListener listener : myListeners) {
			// A fresh event for each listener, covering rows 0 to getSize() - 1; only
			// contentsChanged is used, even for additions and removals.
			listener.contentsChanged(new ListDataEvent(this, 0, 0, getSize() - 1));
		}
	}

	private static class HumanFriendlyStringComparator implements
			Comparator<Entry<String, DataRepositoryModel.RepositoryDataType>> {

		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(Entry<String, DataRepositoryModel.RepositoryDataType> o1,
				Entry<String, DataRepositoryModel.RepositoryDataType> o2) {
			// Case-insensitive order comes first, and the exact comparison only breaks ties: "b",
			// "A", "a" sorts to "A", "a", "b", since 'A' (65) is below 'a' (97).
			int returnValue = o1.getKey().compareToIgnoreCase(o2.getKey());
			if (returnValue == 0) {
				returnValue = o1.getKey().compareTo(o2.getKey());
			}
			return returnValue;
		}

	}

}
