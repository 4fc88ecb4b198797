package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.defs.DataRepositoryModel;

import javax.swing.ListModel;

/**
 * Serves as data model for the list in the data repository editor.
 * 
 * 
 */
public interface DataRepositorySortedListModel extends ListModel {

	/**
	 * @return the data repository model.
	 */
	DataRepositoryModel getDataRepositoryModel();

	/**
	 * @param i
	 * @return repository data type at the specified index.
	 */
	DataRepositoryModel.RepositoryDataType getRepositoryDataTypeAt(int i);

	/**
	 * @param element
	 * @return the index of the data element.
	 */
	int getIndexOf(String element);

}
