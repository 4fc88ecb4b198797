package com.ericsson.ere.gui.navigator.nodes;

/**
 * Keeps track of failed items and cancellation during export and import.
 */
public class ExportImportInfo {
	private int numberOfFailed = 0; // Number of failed exports / imports
	private boolean cancelImport = false;

	/**
	 * Each call counts one more failed item; the count only ever goes up.
	 */
	public void failed() {
		numberOfFailed++;
	}

	public int getFailed() {
		return numberOfFailed;
	}

	public void setCancelImport(boolean cancel) {
		cancelImport = cancel;
	}

	public boolean getCancelImport() {
		return cancelImport;
	}
}
