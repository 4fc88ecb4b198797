package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.DefaultWizardPanel;
import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.xml.EreXmlException;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JButton;

public class WizardState implements Observer {

	private WizardMode myWizardMode = WizardMode.STANDARD;

	private enum WizardMode {
		STANDARD, STOP, FINISHED
	}

	// three most important buttons in the wizard
	public JButton backButton = null;
	public JButton nextButton = null;
	public JButton cancelButton = null;

	// 'owner' containing this class
	public WizardDialog dialog = null;

	// Variables for keeping track what is going on
	public int currentPanel = 0;
	private boolean hasSwitchedPanel = true;

	public Vector<PanelInfo> panels = new Vector<PanelInfo>();

	public WizardState(WizardDialog dialog, JButton backButton, JButton nextButton, JButton cancelButton) {

		this.dialog = dialog;
		this.backButton = backButton;
		this.nextButton = nextButton;
		this.cancelButton = cancelButton;
		this.cancelButton.setName("WizardState.JButton.cancelAndFinishButton");

		registerButtons();
	}

	private void registerButtons() {

		// Register action listener for when the user presses next in the
		// wizard.
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				showNextPanel();
			}
		});

		// Register action listener for when the user presses back in the
		// wizard.
		backButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				showPrevPanel();
			}
		});

		// Register action listener for when the user presses cancel in the
		// wizard.
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				cancelAllPanels();
				// The dialog is marked cancelled only while the button reads "cancel", ignoring
				// case; "Finish" and "Stop" just close it.
				if (cancelButton.getText().equalsIgnoreCase("cancel")) {
					dialog.cancel();
				}

				dialog.dispose();
			}
		});
	}

	private void showNextPanel() {

		// Panels whose skipThisPanel() is true are stepped over; if every later panel is skipped,
		// the loop ends and nothing changes.
		int tNextNr = currentPanel + 1;
		while (tNextNr < panels.size()) {
			if (getPanelForNr(tNextNr).skipThisPanel()) {
				tNextNr++;
			} else {
				// The panel being left is told first, so it can commit its data before the next
				// one becomes current.
				getPanelForNr(currentPanel).nextButtonIsPressed();
				currentPanel = tNextNr;
				hasSwitchedPanel = true;
				showCurrentPanel();

				return;
			}
		}
	}

	private void showPrevPanel() {

		int tPrevNr = currentPanel - 1;
		while (tPrevNr >= 0) {
			if (getPanelForNr(tPrevNr).skipThisPanel()) {
				tPrevNr--;
			} else {
				// Going back also calls nextButtonIsPressed() on the panel being left, the same
				// hook used when moving forward.
				getPanelForNr(currentPanel).nextButtonIsPressed();
				currentPanel = tPrevNr;
				hasSwitchedPanel = true;
				showCurrentPanel();

				return;
			}
		}
	}

	private void showCurrentPanel() {
		try {
			// Get the layout so that we can show the panel
			CardLayout tLayout = (CardLayout) dialog.middlePanel.getLayout();

			// Get the current panel
			DefaultWizardPanel tPanel = getPanelForNr(currentPanel);

			// Show the panel
			tLayout.show(dialog.middlePanel, tPanel.getPanelIdentifier());

			// Set instructions for current panel
			dialog.instructionsArea.setText(tPanel.getPanelDescription());

			// panelIsVisible() runs once per switch; later refreshes from update() only redraw and
			// re-evaluate the buttons.
			if (hasSwitchedPanel) {
				tPanel.panelIsVisible();
				hasSwitchedPanel = false;
			}

			// If there is no more information that we need, the next
			// button should be enabled
			nextButton.setEnabled(tPanel.hasNeededData());

			// disable back button in the first panel only
			if (currentPanel == 0) {
				backButton.setEnabled(false);
			} else {
				backButton.setEnabled(true);
			}

			cancelButton.setEnabled(true);

		} catch (EreXmlException e) {
			// A failure while showing a panel cancels every registered panel and closes the
			// dialog.
			DialogFactory.getErrorDialog("Import file error.", "The file you wish to import contains error(s):\n"
					+ "File is not valid\n" + e.getMessage());
			cancelAllPanels();
			dialog.dispose();
		}

	}

	public void register(DefaultWizardPanel somePanel) {

		// Register the observer
		somePanel.addObserver(this);

		// Register the panel and a key so that we can
		// show the panel later.
		panels.add(new PanelInfo(somePanel.getPanelIdentifier(), somePanel));

		// The card name must match the identifier that showCurrentPanel() later passes to
		// CardLayout.show().
		dialog.middlePanel.add(somePanel, somePanel.getPanelIdentifier());

		// we need this to enable next button on first observer run
		showCurrentPanel();
	}

	// called when one of the active panels notifies observers
	public void update(Observable o, Object arg) {

		showCurrentPanel();
	}

	// Help class to keep panel information
	private class PanelInfo {

		public PanelInfo(String aKey, DefaultWizardPanel aValue) {

			key = aKey;
			value = aValue;
		}

		public String key;
		public DefaultWizardPanel value;
	}

	private DefaultWizardPanel getPanelForNr(int aPanelNr) {
		return panels.get(aPanelNr).value;
	}

	public void disableAllButtons() {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				backButton.setEnabled(false);
				nextButton.setEnabled(false);
				cancelButton.setEnabled(false);
			}
		});
	}

	public void setFinishMode() {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				backButton.setEnabled(false);
				nextButton.setEnabled(false);
				cancelButton.setEnabled(true);
				cancelButton.setText("Finish");
			}
		});
		// The mode changes only after the button updates have finished on the event thread.
		myWizardMode = WizardMode.FINISHED;
	}

	public void setStopMode() {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				backButton.setEnabled(false);
				nextButton.setEnabled(false);
				cancelButton.setEnabled(true);
				cancelButton.setText("Stop");
			}
		});
		myWizardMode = WizardMode.STOP;
	}

	public void setStandardMode() {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				backButton.setEnabled(false);
				nextButton.setEnabled(false);
				cancelButton.setEnabled(true);
				cancelButton.setText("Cancel");
			}
		});
		// This sets STOP rather than STANDARD, so isFinishedMode() is false here as it is after
		// setStopMode().
		myWizardMode = WizardMode.STOP;
	}

	public boolean isFinishedMode() {
		return myWizardMode == WizardMode.FINISHED;
	}

	public void cancelAllPanels() {
		for (PanelInfo tPanel : panels) {
			tPanel.value.wizardCanceled();
		}
	}
}
