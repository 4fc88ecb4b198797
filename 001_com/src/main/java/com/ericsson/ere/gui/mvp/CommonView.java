/*
 * Minimal dialog operations a view offers: report an error, inform, ask a yes/no question.
 */
package com.ericsson.ere.gui.mvp;

public interface CommonView {
	void handleError(Throwable error, String message);

	void showInformation(String message);

	boolean askYesNoQuestion(String question);
}
