/*
 * JPanel base class that implements CommonView by routing errors, information and yes/no questions
 * to DialogFactory dialogs, using a title and logger name fixed at construction.
 */
package com.ericsson.ere.gui.mvp;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.gui.util.DialogFactory;

import java.awt.LayoutManager;

import javax.swing.JPanel;

public class AbstractViewPanel extends JPanel implements CommonView {
	/**
	 * Title shown on information and question dialogs, but not on the plain error dialog.
	 */
	private String myTitle;
	private String myLogger;

	protected AbstractViewPanel(String title, String logger) {
		super();
		myTitle = title;
		myLogger = logger;
	}

	protected AbstractViewPanel(LayoutManager mgr, String title, String logger) {
		super(mgr);
		myTitle = title;
		myLogger = logger;
	}

	@Override
	public void handleError(Throwable error, String message) {
		// A throwable is reported through ExceptionUtil under the stored logger name; without one,
		// only an error dialog titled "Error" shows the message.
		if (error != null) {
			ExceptionUtil.handleException(error, myLogger, 1, message, true);
		} else {
			DialogFactory.getErrorDialog(this, "Error", message);
		}
	}

	@Override
	public void showInformation(String message) {
		DialogFactory.getInformationDialog(this, myTitle, message);
	}

	@Override
	public boolean askYesNoQuestion(String question) {
		return DialogFactory.getQuestionDialogCustomButtons(this, myTitle, question, "Yes", "No");
	}
}
