/*
 * Builds the wizard window and keeps it in step with a wizard model. The window is either a modal
 * JDialog over a JFrame or a JInternalFrame added to a JDesktopPane. It has instruction text at
 * the top, the model's current panel in the middle, and back, next and cancel buttons below.
 * Button presses and the Escape key are passed to the controller. The view only observes the
 * model: on each notification it swaps the middle panel, updates the cancel button's text and sets
 * which buttons are enabled. Swing work goes through EDT.runAndWait, and the caller builds the
 * view first and then calls run().
 */
package com.ericsson.ere.gui.wizard;

import com.ericsson.ere.gui.wizard.panels.AbstractWizardPanel;
import com.ericsson.ere.swing.EDT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class WizardView implements Observer {

	private WizardController myController = null;

	private Container myOwner;
	/**
	 * Set by the constructor that is used. It picks both the window type built in init and the way
	 * dispose closes it.
	 */
	private WizardOwnerType myOwnerType;
	private Container myWindow; // of type JInternalFrame or JDialog

	private static final long serialVersionUID = 1L;

	private JPanel myContentPane = null;
	private JPanel myMainPanel = null;
	private JPanel myTopInstructionPanel = null;
	private JPanel myMiddlePanel = null;
	private BorderLayout myMiddlePanelLayout = null;
	private JPanel myButtonPanel = null;
	private JTextArea myInstructionsArea = null;

	private JButton myBackButton = null;
	private JButton myNextButton = null;
	private JButton myCancelButton = null;

	/*
	 * Types of the owners for instances of this class.
	 */
	private enum WizardOwnerType {
		DIALOG, INTERNAL_FRAME
	}

	private enum WizardStatus {
		OK, CANCEL
	}

	/**
	 * Records whether cancel() was called. Closing the window does not change it.
	 */
	private WizardStatus myStatus = WizardStatus.OK;

	public WizardView(JDesktopPane owner, WizardController controller, final AbstractWizardModel model) {
		myOwner = owner;
		myOwnerType = WizardOwnerType.INTERNAL_FRAME;
		myController = controller;
		// The view subscribes before init builds any components, so a notification sent during
		// init would reach update before the middle panel exists.
		model.addObserver(this);
		init(model);
	}

	public WizardView(JFrame owner, WizardController controller, final AbstractWizardModel model) {
		myOwner = owner;
		myOwnerType = WizardOwnerType.DIALOG;
		myController = controller;
		model.addObserver(this);
		init(model);
	}

	private void init(final AbstractWizardModel model) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				// Must run before createContentPane. createMainPanel adds myMiddlePanel, and
				// createInstructionsArea reads the description of the panel in its centre.
				myMiddlePanel = createMiddlePanel((AbstractWizardPanel) model.getCurrentPanel());
				if (myOwnerType == WizardOwnerType.DIALOG) {
					myWindow = new JDialog((JFrame) myOwner, true);
					// The same fixed size is used for both window types. Callers can change it
					// later through setSize.
					myWindow.setSize(459, 499);
					((JDialog) myWindow).setContentPane(createContentPane());
					((JDialog) myWindow).setTitle(model.getWizardTitle());
					ImageIcon tIcon = model.getWizardIcon();
					if (tIcon != null) {
						((JDialog) myWindow).setIconImage(tIcon.getImage());
					}
					((JDialog) myWindow).setLocationRelativeTo(myOwner);
					((JDialog) myWindow).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				} else if (myOwnerType == WizardOwnerType.INTERNAL_FRAME) {
					String title = model.getWizardTitle();
					// The four flags make the internal frame resizable, closable, maximizable and
					// iconifiable.
					myWindow = new JInternalFrame(title, true, true, true, true);
					myWindow.setSize(459, 499);
					((JInternalFrame) myWindow).setTitle(title);
					((JInternalFrame) myWindow).setFrameIcon(model.getWizardIcon());
					((JInternalFrame) myWindow).setContentPane(createContentPane());
					((JInternalFrame) myWindow).setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					myWindow.setName("WizardView.JInternalFrame.myWindow");
					((JDesktopPane) myOwner).add(myWindow);
				}
				// Runs after myWindow is assigned, because the Escape binding depends on the
				// window's concrete type.
				registerActionsForWindow();
			}
		});

		// The buttons already exist here, because runAndWait returns only after the runnable above
		// has built the content pane.
		registerButtons();
		setButtonsEnablingStatus(model);

		// mark that the view has not yet been cancelled
		myStatus = WizardStatus.OK;
	}

	/**
	 * The controller is started before the window is shown. For a modal JDialog, setVisible(true)
	 * blocks until the dialog closes, so this call returns only then. For an internal frame it
	 * returns at once.
	 */
	public void run() {
		myController.startWizard();
		setVisible(true);
	}

	public void setSize(final int width, final int height) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				myWindow.setSize(width, height);
			}
		});
	}

	private void setVisible(final boolean visible) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				myWindow.setVisible(visible);
			}
		});
	}

	/**
	 * Closes the window by casting it to the type chosen in init. It does not change myStatus.
	 */
	public void dispose() {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				if (myOwnerType == WizardOwnerType.INTERNAL_FRAME) {
					((JInternalFrame) myWindow).dispose();
				} else if (myOwnerType == WizardOwnerType.DIALOG) {
					((JDialog) myWindow).dispose();
				}
			}
		});
	}

	/**
	 * Indicate that the wizard should be closed and no changes performed.
	 */
	public void cancel() {

		// Only marks the status for isCanceled. Closing the window is done separately, through
		// dispose.
		myStatus = WizardStatus.CANCEL;
	}

	/**
	 * See if the wizard should be canceled.
	 * 
	 * @return true if so.
	 */
	public boolean isCanceled() {

		return myStatus == WizardStatus.CANCEL;
	}

	// ///////////////////////// JPanels
	private JPanel createContentPane() {
		myContentPane = new JPanel();
		myContentPane.setLayout(new BorderLayout());
		myContentPane.add(createMainPanel(), BorderLayout.CENTER);
		return myContentPane;
	}

	/**
	 * Lays out three rows in one column: instructions at gridy 0, the wizard panel at gridy 1 and
	 * buttons at gridy 2. Only the middle row has weighty 1.0, so it takes all extra height when
	 * the window grows.
	 */
	private JPanel createMainPanel() {
		GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
		buttonPanelConstraints.gridx = 0;
		buttonPanelConstraints.insets = new Insets(0, 0, 0, 0);
		buttonPanelConstraints.anchor = GridBagConstraints.EAST;
		buttonPanelConstraints.fill = GridBagConstraints.BOTH;
		buttonPanelConstraints.gridy = 2;

		GridBagConstraints middlePanelConstraints = new GridBagConstraints();
		middlePanelConstraints.gridx = 0;
		middlePanelConstraints.weighty = 1.0;
		middlePanelConstraints.weightx = 1.0;
		middlePanelConstraints.fill = GridBagConstraints.BOTH;
		middlePanelConstraints.gridy = 1;

		GridBagConstraints topPanelConstraints = new GridBagConstraints();
		topPanelConstraints.gridx = 0;
		topPanelConstraints.weightx = 1.0;
		topPanelConstraints.weighty = 0.0;
		topPanelConstraints.insets = new Insets(0, 0, 0, 0);
		topPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		topPanelConstraints.gridy = 0;

		myMainPanel = new JPanel();
		myMainPanel.setLayout(new GridBagLayout());
		myMainPanel.add(createTopInstructionPanel(), topPanelConstraints);
		myMainPanel.add(myMiddlePanel, middlePanelConstraints);
		myMainPanel.add(createButtonPanel(), buttonPanelConstraints);
		return myMainPanel;
	}

	/**
	 * The instructions sit in row 0 inside 22/11 pixel insets, with a full-width separator below
	 * them in row 1, all on a white background.
	 */
	private JPanel createTopInstructionPanel() {
		GridBagConstraints separatorConstraints = new GridBagConstraints();
		separatorConstraints.gridx = 0;
		separatorConstraints.weightx = 1.0;
		separatorConstraints.fill = GridBagConstraints.HORIZONTAL;
		separatorConstraints.gridy = 1;

		GridBagConstraints instructionsConstraints = new GridBagConstraints();
		instructionsConstraints.fill = GridBagConstraints.BOTH;
		instructionsConstraints.weighty = 1.0D;
		instructionsConstraints.anchor = GridBagConstraints.NORTHWEST;
		instructionsConstraints.gridx = 0;
		instructionsConstraints.gridy = 0;
		instructionsConstraints.insets = new Insets(22, 11, 22, 11);
		instructionsConstraints.weightx = 1.0;

		myTopInstructionPanel = new JPanel();
		myTopInstructionPanel.setLayout(new GridBagLayout());
		myTopInstructionPanel.setBackground(Color.white);
		myTopInstructionPanel.add(createSeparator(), separatorConstraints);
		myTopInstructionPanel.add(createInstructionsArea(), instructionsConstraints);

		return myTopInstructionPanel;
	}

	@SuppressWarnings("hiding")
	private JPanel createMiddlePanel(AbstractWizardPanel panel) {
		// The layout is kept in a field so that getLayoutComponent(CENTER) can later return the
		// panel currently shown.
		myMiddlePanelLayout = new BorderLayout();
		myMiddlePanel = new JPanel(myMiddlePanelLayout);
		myMiddlePanel.add(panel, BorderLayout.CENTER);
		return myMiddlePanel;
	}

	private JPanel createButtonPanel() {
		GridBagConstraints separatorConstraints = new GridBagConstraints();
		separatorConstraints.gridx = 0;
		separatorConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The separator spans all four columns of row 0, above the buttons.
		separatorConstraints.gridwidth = 4;
		separatorConstraints.gridy = 0;

		GridBagConstraints cancelConstraints = new GridBagConstraints();
		cancelConstraints.gridx = 3;
		cancelConstraints.insets = new Insets(17, 0, 11, 11);
		cancelConstraints.gridy = 1;

		GridBagConstraints nextConstraints = new GridBagConstraints();
		nextConstraints.gridx = 1;
		nextConstraints.insets = new Insets(17, 0, 11, 5);
		nextConstraints.gridy = 1;

		GridBagConstraints backConstraints = new GridBagConstraints();
		backConstraints.gridx = 0;
		backConstraints.insets = new Insets(17, 0, 11, 5);
		// Back takes all spare width in column 0 and is anchored EAST, which pushes the buttons to
		// the right. Next sits in column 1 and cancel in column 3, while column 2 holds nothing.
		backConstraints.weightx = 1.0;
		backConstraints.anchor = GridBagConstraints.EAST;
		backConstraints.gridy = 1;

		myButtonPanel = new JPanel();
		myButtonPanel.setLayout(new GridBagLayout());
		myButtonPanel.add(createBackButton(), backConstraints);
		myButtonPanel.add(createNextButton(), nextConstraints);
		myButtonPanel.add(createCancelButton(), cancelConstraints);
		myButtonPanel.add(createSeparator(), separatorConstraints);

		return myButtonPanel;
	}

	private JTextArea createInstructionsArea() {

		myInstructionsArea = new JTextArea();
		// Reads the description of the panel already placed in the middle panel's centre. It fails
		// if createMiddlePanel has not run yet.
		myInstructionsArea.setText(((AbstractWizardPanel) myMiddlePanelLayout.getLayoutComponent(BorderLayout.CENTER))
				.getPanelDescription());
		myInstructionsArea.setEditable(false);
		myInstructionsArea.setName("WizardDialog.JTextArea.instructionsArea");

		return myInstructionsArea;
	}

	private JButton createBackButton() {

		myBackButton = new JButton();
		myBackButton.setText("< Back");
		myBackButton.setName("WizardDialog.JButton.backButton");

		return myBackButton;
	}

	private JButton createNextButton() {

		myNextButton = new JButton();
		myNextButton.setText("Next >");
		myNextButton.setName("WizardDialog.JButton.nextButton");
		return myNextButton;
	}

	private JButton createCancelButton() {

		myCancelButton = new JButton();
		myCancelButton.setText("Cancel");
		myCancelButton.setName("WizardDialog.JButton.cancelAndFinishButton");
		return myCancelButton;
	}

	private JSeparator createSeparator() {

		return new JSeparator();
	}

	/**
	 * Sets the text on cancel button to the default text, "Cancel".
	 */
	public void resetTextOnCancelButton() {
		// Runs on the EDT through setTextOnCancelButton.
		setTextOnCancelButton("Cancel");
	}

	/**
	 * Sets text on cancel button to the text given.
	 * 
	 * @param text
	 *            text to set.
	 */
	public void setTextOnCancelButton(final String text) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				myCancelButton.setText(text);
			}
		});
	}

	private void registerButtons() {

		// Register action listener for when the user presses next in the
		// wizard.
		myNextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myController.selectNext();
			}
		});

		// Register action listener for when the user presses back in the
		// wizard.
		myBackButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				myController.selectBack();
			}
		});

		// Register action listener for when the user presses cancel in the
		// wizard.
		myCancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// After notifying the controller, the window is closed whatever the controller
				// did.
				myController.selectCancel();
				dispose();
			}
		});
	}

	private void registerActionsForWindow() {

		Action closeAction = createCloseAction();
		// The action's name, "close", is the key that links the input map entry to the action map
		// entry.
		String actionName = (String) closeAction.getValue(Action.NAME);
		KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

		if (myWindow instanceof JInternalFrame) {
			((JInternalFrame) myWindow).getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, actionName);

			((JInternalFrame) myWindow).getActionMap().put(actionName, closeAction);
		} else if (myWindow instanceof JDialog) {
			((JDialog) myWindow).getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(keyStroke, actionName);

			((JDialog) myWindow).getRootPane().getActionMap().put(actionName, closeAction);
		} else {
			// Reached only if myWindow is neither window type, which init does not produce for
			// either owner type.
			throw new AssertionError("Wizards are currently only supported in JInternalFrames "
					+ "and JDialogs");
		}
	}

	private AbstractAction createCloseAction() {

		return new AbstractAction("close") {

			public void actionPerformed(ActionEvent e) {
				// Escape behaves the same as pressing the cancel button: the controller is told
				// first, then the window closes.
				myController.selectCancel();
				dispose();
			}
		};
	}

	private void showCurrentPanel(final AbstractWizardPanel panel) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				// The component currently in the centre is removed before the new panel is added
				// there.
				myMiddlePanel.remove(myMiddlePanelLayout.getLayoutComponent(BorderLayout.CENTER));
				myMiddlePanel.add(panel, BorderLayout.CENTER);
				// revalidate and repaint are needed because the component tree changes after the
				// window may already be showing.
				myMiddlePanel.revalidate();
				myMiddlePanel.repaint();
				myInstructionsArea.setText(panel.getPanelDescription());
			}
		});
	}

	@Override
	public void update(Observable o, Object arg) {
		if (o instanceof AbstractWizardModel) {
			AbstractWizardModel observedModel = (AbstractWizardModel) o;
			String controlButtonText = observedModel.getControlButtonText();
			AbstractWizardPanel currentPanel = (AbstractWizardPanel) observedModel.getCurrentPanel();

			// The panel is swapped only when the model reports a non-null panel that differs from
			// the one shown. A repeated notification therefore leaves the display alone.
			if (currentPanel != null && !currentPanel.equals(myMiddlePanelLayout.getLayoutComponent(BorderLayout.CENTER))) {
				showCurrentPanel(currentPanel);

			}

			// The text is set only when it differs, which saves a runAndWait round trip. For
			// example, the model's "Finish" replaces "Cancel" once, and later identical updates
			// skip this step.
			if (!controlButtonText.equals(myCancelButton.getText())) {

				setTextOnCancelButton(controlButtonText);
			}
			// Enabled states are refreshed on every model notification, even when the panel and
			// the text stay the same.
			setButtonsEnablingStatus(observedModel);

		}
	}

	private void setButtonsEnablingStatus(final AbstractWizardModel model) {
		EDT.runAndWait(new Runnable() {

			@Override
			public void run() {
				// The model is queried inside the EDT task, so each button reflects the model's
				// state at the time the task runs.
				myBackButton.setEnabled(model.isBackEnabled());
				myNextButton.setEnabled(model.isNextEnabled());
				myCancelButton.setEnabled(model.isControlEnabled());
			}
		});
	}
}
