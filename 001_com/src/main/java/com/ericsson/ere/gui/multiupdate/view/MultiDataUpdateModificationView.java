/*
 * Declares the modification side of the multi-update screen. It has event sources for import,
 * export, save, save-as and discard, and it exchanges table models keyed by string with the
 * presenter. It also provides file choosers for import and export, confirmation and finish-editing
 * checks, and a way to run long work in the background with a progress indicator.
 */
package com.ericsson.ere.gui.multiupdate.view;

import com.ericsson.ere.gui.multiupdate.MultiDataUpdateTableModel;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.progress.ProgressIndicator;

import java.awt.event.ActionListener;
import java.io.File;
import java.util.Map;

public interface MultiDataUpdateModificationView {
	public EventSource importDataFromFileEvent();

	public EventSource exportDataToFileEvent();

	public EventSource saveDataEvent();

	public EventSource saveDataAsEvent();

	public EventSource discardDataEvent();

	public void updateModel(Map<String, MultiDataUpdateTableModel> tableModel);

	public void clearResults();

	public Map<String, MultiDataUpdateTableModel> getUsedModels();

	String getActiveTabTitle();

	File getFileToImport();

	File getFileForExport();

	boolean finishEditing();

	void setCopyPasteListener(final ActionListener listener);

	boolean isModified();

	void runInBackground(ProgressJob job);

	/**
	 * Unit of work passed to runInBackground: run receives the progress indicator to report on,
	 * while title, text and needsProgressControl describe the job to the view.
	 */
	interface ProgressJob {
		void run(ProgressIndicator progress);

		String getTitle();

		String getText();

		boolean needsProgressControl();
	}

	void synchronizeTableModels();

	void commitTableModels();

	boolean askQuestion(String title, String text);
}
