/*
 * Builds a modal error dialog that shows a short message, an OK button that disposes it, and a
 * "More >>>" button that expands a scrollable area holding extended text such as a stack trace.
 * The two-argument constructors resolve the owner to the main window, and the message-only
 * variants build the extended text from the current thread's stack. Every constructor ends in
 * createDialog, which lays out a three-column GridBagLayout. The toggle button is hidden when the
 * debug property is "off", so the details then stay unreachable.
 */
package ericsson.ere.gui.util;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.GuiServiceCenter;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class ErrorDialog extends JDialog
{
	/**
	 * These three fields are shared with the action listeners created in createDialog, which read
	 * and change them after construction.
	 */
	JTextArea myExtendedInfo;
	JScrollPane scrollPane;
	JButton btnMore;
	
	/**
	 * Creates an ErrorDialog owned by the main window.
	 */
	public ErrorDialog(String title, String message, String extendedMessage)
	{
		this(GuiServiceCenter.getInstance().getMainWindow(), title, message, extendedMessage);
	}


	/**
	 * Creates an ErrorDialog owned by the main window, extended message is
	 * fetched from threads stack trace.
	 */
	public ErrorDialog(String title, String message)
	{
		this(GuiServiceCenter.getInstance().getMainWindow(), title, message);
	}


	/**
	 * Creates a modal ErrorDialog with the specified title, message and owner.
	 */
	public ErrorDialog(Window owner, String title, String message, String extendedMessage)
	{
		// DEFAULT_MODALITY_TYPE makes the dialog modal, so setVisible(true) blocks the caller
		// until OK is pressed or the dialog is closed.
		super(owner, Dialog.DEFAULT_MODALITY_TYPE);
		createDialog(title, message, extendedMessage);
	}

	/**
	 * Creates a modal ErrorDialog with the specified title, message and owner, extended message is
	 * fetched from threads stack trace. 
	 */
	public ErrorDialog(Window owner, String title, String message)
	{
		super(owner, Dialog.DEFAULT_MODALITY_TYPE);
		
		String extendedMessage = "";
		StackTraceElement[] elements = Thread.currentThread().getStackTrace();
		
		// Starting at index 2 skips the frame for getStackTrace itself and the frame for this
		// constructor, so the text begins at the caller; through the delegating constructor, that
		// first frame is the other ErrorDialog constructor.
		for (int i=2; i<elements.length; i++){
			extendedMessage += elements[i].toString()+"\n";
		}
		createDialog(title, message, extendedMessage);
	}

	
	private void createDialog(String title, String message, String extendedMessage)
	{
		this.setTitle(title);
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;


		JTextArea txtMessage = new JTextArea();
		txtMessage.setName("ErrorDialog.JTextArea.Message");
		txtMessage.setBackground(mainPanel.getBackground());
		txtMessage.setEditable(false);
		txtMessage.setText(message);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.insets = new Insets(10, 15, 10, 15);
		// The message spans all three columns of row 0; OK sits under columns 0–1 and More in
		// column 2.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.weighty = 1.0;
		mainPanel.add(txtMessage, gridBagConstraints);

		JButton btnOk = new JButton();
		btnOk.setName("ErrorDialog.JButton.OK");
		btnOk.setText("OK");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(10, 0, 0, 0);
		mainPanel.add(btnOk, gridBagConstraints);

		btnOk.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				dispose();					
			}
		});

		btnMore = new JButton();
		btnMore.setName("ErrorDialog.JButton.LessMore");
		btnMore.setText("More >>>");
		// Only the exact value "off", in any letter case, hides the button; any other value leaves
		// the details reachable.
		if (RmaDefs.getInstance().getDebugProperty().equalsIgnoreCase("off"))
		{
				btnMore.setVisible(false);
		}
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(10, 0, 0, 5);
		mainPanel.add(btnMore, gridBagConstraints);


		btnMore.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				// Each press flips the visibility of the scroll pane and switches the label
				// between "More >>>" and "Less <<<".
				if (scrollPane.isVisible()){
					scrollPane.setVisible(false);
					btnMore.setText("More >>>");
				}
				else{
					scrollPane.setVisible(true);
					btnMore.setText("Less <<<");
				}
				// pack() is needed so the dialog grows or shrinks to fit the shown or hidden
				// scroll pane; without it the window keeps its old size.
				pack();
				repaint();
			}
		});
		

		scrollPane = new JScrollPane();
		// Starts collapsed, so the first pack() sizes the dialog to the message and buttons only.
		scrollPane.setVisible(false);
		scrollPane.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
		myExtendedInfo = new JTextArea();
		myExtendedInfo.setName("ErrorDialog.JTextArea.ExtendedInfo");
		myExtendedInfo.setBackground(mainPanel.getBackground());
		myExtendedInfo.setEditable(false);
		myExtendedInfo.setText(extendedMessage);
		scrollPane.setViewportView(myExtendedInfo);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints.insets = new Insets(10, 15, 10, 15);
		gridBagConstraints.weighty = 1.0;
		mainPanel.add(scrollPane, gridBagConstraints);


		this.getContentPane().add(mainPanel, BorderLayout.CENTER);
		pack();
		// The dialog is centred on the main window, not on the owner passed to the constructor.
		setLocationRelativeTo(GuiServiceCenter.getInstance().getMainWindow());
	}
}
