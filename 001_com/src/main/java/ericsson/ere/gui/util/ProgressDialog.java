/*
 * Modal progress window on the main window that shows a message, an optional scrolling log, a
 * progress bar, a status line and a Cancel button. Work reports its progress either through
 * ProgressIndicator objects built from this dialog or directly through setValue and setInfoText,
 * which pass their Swing updates to EDT.runAndWait. Closing the window sets isCanceled and
 * notifies the registered ActionListeners, and so do the button and Escape when cancelling is
 * allowed. Workers can poll isCanceled. After the work ends, waitForConfirmation relabels the
 * button OK and blocks until the user dismisses the dialog.
 */
package ericsson.ere.gui.util;

import com.ericsson.ere.swing.EDT;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.progress.ProgressIndicatorHandler;
import ericsson.ere.progress.ProgressVisualizer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

public class ProgressDialog extends JDialog implements ProgressVisualizer {

	JLabel myInfoLabel = null;
	JProgressBar myProgress = null;
	InformationPane myAdditionalInfo = null;
	JButton myButton = null;
	/**
	 * Set by the cancel action and by window close; waitForConfirmation clears it and then reuses
	 * it as the signal that the user has dismissed the dialog.
	 */
	boolean isCanceled = false;
	/**
	 * Has an effect only when the information pane exists; see confirmBeforeExit.
	 */
	boolean confirmBeforeExit = false;
	/**
	 * Listeners hear only cancel and close events, each one getting its own ActionEvent.
	 */
	Vector<ActionListener> listenerList = new Vector<ActionListener>();
	
	
	public ProgressDialog(String title, String message) {
		// Two-argument form: cancelling allowed, no information pane.
		this(title, message, true);
	}
	public ProgressDialog(String title, String message, boolean canCancel) {
		this(title, message, false, canCancel);
	}
	
	public ProgressDialog(String title, String message, boolean useAdditionalInfo, boolean canCancel) {
		super(GuiServiceCenter.getInstance().getMainWindow(), true);
		setTitle(title);
		JPanel mainPanel =  new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// Row counter: each component takes the next grid row, so every row below the message
		// moves down by one when the information pane is added.
		int y = 0;
		myInfoLabel = new JLabel();
		JTextArea txtMessage = new JTextArea();
		txtMessage.setBackground(myInfoLabel.getBackground());
		txtMessage.setEditable(false);
		txtMessage.setFont(txtMessage.getFont().deriveFont(Font.BOLD));
		txtMessage.setText(message);
 		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y++;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.insets = new Insets(12, 12, 0, 11);
		// The message takes the spare height only when there is no information pane; otherwise the
		// scroll pane takes it.
		gridBagConstraints.weighty = useAdditionalInfo ? 0 : 1;
		mainPanel.add(txtMessage, gridBagConstraints);
		if (useAdditionalInfo)
		{
			myAdditionalInfo = new InformationPane();
			myAdditionalInfo.setLineWrap(true);
			JScrollPane scroll = new JScrollPane(myAdditionalInfo);
			scroll.setPreferredSize(new Dimension(320, 240));
	 		gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = y++;
			gridBagConstraints.insets = new Insets(11, 12, 0, 11);
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 1;
			mainPanel.add(scroll, gridBagConstraints);
		}
		myProgress = new JProgressBar();
		myProgress.setBorderPainted(true); 
		myProgress.setStringPainted(true);
 		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y++;
		gridBagConstraints.insets = new Insets(11, 12, 0, 11);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		mainPanel.add(myProgress, gridBagConstraints);
		myInfoLabel.setText(" ");
		myInfoLabel.setFont(myInfoLabel.getFont().deriveFont(Font.PLAIN, 11));
 		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y++;
		gridBagConstraints.insets = new Insets(0, 12, 0, 11);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1;
		mainPanel.add(myInfoLabel, gridBagConstraints);

		myButton = new JButton();
		myButton.setText("Cancel");
 		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y++;
		gridBagConstraints.insets = new Insets(17, 12, 0, 11);
		mainPanel.add(myButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = y++;
		gridBagConstraints.weighty = 1;
		// The last row is a 12-pixel strut with weighty 1, which gives bottom padding and takes
		// part of the spare height.
		mainPanel.add(Box.createVerticalStrut(12), gridBagConstraints);
		
		// Without canCancel no action is attached and the button is hidden, so only closing the
		// window can cancel.
		if(canCancel)
		{
			Action action = new AbstractAction ()
			{
			   public void actionPerformed (ActionEvent e)
			   {
					isCanceled = true;
					notifyActionListeners();
			   }
			};
			myButton.addActionListener (action);
			// Escape fires the same action wherever focus is inside the dialog.
			mainPanel.getInputMap (JComponent.WHEN_IN_FOCUSED_WINDOW).put (KeyStroke.getKeyStroke ("ESCAPE"), "cancel");
			mainPanel.getActionMap ().put ("cancel", action);
		
		}
		
		myButton.setVisible(canCancel);
		
		// The close box does not hide the dialog; the listener below only sets the flag and
		// notifies, so the dialog stays open until code hides it.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent evt)
			{
				isCanceled = true;
				notifyActionListeners();
			}
		});
		
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
		// Starts with focus on the Cancel button when it is shown.
		if(canCancel)
			myButton.requestFocusInWindow();
	}
	
	public ProgressIndicator getProgressIndicator()
	{
		// Each call builds a new handler that drives this dialog as its visualizer.
		ProgressIndicatorHandler handler = new ProgressIndicatorHandler(this);
		return handler.getProgressIndicator();
	}

	public ProgressIndicator getProgressIndicator(int goal)
	{
		// Same, but the handler starts with the given goal.
		ProgressIndicatorHandler handler = new ProgressIndicatorHandler(goal, this);
		return handler.getProgressIndicator();
	}

	public boolean isCanceled() {
		return isCanceled;
	}
	
	public void showAdditionalInfo(String text)
	{
		// Shown in red; the call does nothing when the dialog was built without the information
		// pane.
		if (myAdditionalInfo != null)
			myAdditionalInfo.addInformation(text, Color.RED, 0);
	}
	
	public void setConfirmBeforeExit() {
		confirmBeforeExit = true;
	}
	
	public boolean confirmBeforeExit() {
		// Reports false without the information pane, even after setConfirmBeforeExit.
		return myAdditionalInfo == null ? false:confirmBeforeExit;
	}
	
	/**
	 * Clears the flag and relabels the button OK, then loops until the button, Escape or window
	 * close sets the flag again. The flag is set by Swing event handlers, so the caller is
	 * expected to run off the event thread.
	 */
	public synchronized void waitForConfirmation() {
		isCanceled = false;
		myButton.setText("OK");
		while(!isCanceled)
		{
			try {
				// wait releases this object's monitor and wakes every 100 ms to recheck the flag;
				// an interrupt ends the wait early.
				wait(100);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
	@Override
	public void setProgressGoal(int goal) {
		// Runs on the calling thread, unlike setValue. The range is 0 to goal, so with a goal of
		// 200 a value of 50 paints as 25%.
		myProgress.setMinimum(0);
		myProgress.setMaximum(goal);
	}

	@Override
	public void setValue(final int value) {
		// Hands the bar update to EDT.runAndWait as a Runnable.
		EDT.runAndWait(new Runnable()
		{
			public void run()
			{
				myProgress.setValue(value);
			}
		});
	}
	
	public void setIndeterminate(boolean newValue) {
		myProgress.setIndeterminate(newValue);
	}

	public void setStringPainted(boolean b) {
		myProgress.setStringPainted(b);
	}

	@Override
	public void setInfoText(final String info) {
		EDT.runAndWait(new Runnable()
		{
			public void run()
			{
				myInfoLabel.setText(info);
			}
		});
		// Also appended in black to the information pane, from the calling thread.
		if(myAdditionalInfo != null)
			myAdditionalInfo.addText(info, Color.BLACK, 2, false);
	}

    public void setSize(int width, int height) {
    	// Re-centres on the main window after each resize.
    	super.setSize(width, height);
		setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
    }

	public void addActionListener(ActionListener listener) {
    	listenerList.add(listener);
    }
    
    private void notifyActionListeners() {
    	for (ActionListener listener : listenerList) {
    		// Each listener, in order of registration, gets a new event whose source is this
    		// dialog, with id 1 and command "UNDEFINED".
    		listener.actionPerformed(new ActionEvent(this, 1, "UNDEFINED"));
    	}
    }
}
