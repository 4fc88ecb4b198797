/*
 * Declares what a find panel offers its presenter: the chosen filter type and criteria, an
 * optional criterion file, the import-from-file choice, an extraction event and a way to reset the
 * filter.
 */
package com.ericsson.ere.gui.multiupdate.view;

import com.ericsson.ere.gui.multiupdate.presenter.MultiDataUpdateFindPresenter;
import com.ericsson.ere.swing.EventSource;

import java.io.File;

public interface MultiDataUpdateFindView {
	MultiDataUpdateFindPresenter.MDUFindFilterType getSelectedFilterType();

	File getCriterionBaseFileIfSelected();

	String getCriteriaString();

	boolean isImportDataFromFileSelected();

	EventSource extractElements();

	void clearFilter();
}
