/*
 * Edits a file name in a text field backed by the caller's Document, with a "..." button that
 * opens the application's shared file chooser. The field takes the grid's extra width while the
 * button keeps its natural size. Focus gained in the text field is passed on to one outside
 * listener, with the panel as its source.
 */
package ericsson.vareditor.components;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

public class FileNamePanel extends JPanel implements FocusListener {
	JTextField fileNameField;
	JButton browseButton = new JButton("...");
	JFrame frame;
	FocusListener myFocusListener = null;

	public FileNamePanel(Document model, String fileName) {
		this.setLayout(new GridBagLayout());
		// A non-null fileName replaces the Document's text. A column count of 0 leaves the width
		// to the preferred size set next.
		fileNameField = new JTextField(model, fileName, 0);
		fileNameField.setPreferredSize(new Dimension(100,30));

		frame = GuiServiceCenter.getInstance().getMainWindow();

		GridBagConstraints cons = new GridBagConstraints();
		cons.gridx = 0;
		cons.gridy = 0;
		cons.gridwidth = 6;
		cons.gridheight = 0;
		cons.weightx = 5;
		cons.weighty = 0;
		cons.fill = GridBagConstraints.BOTH;
		cons.anchor = GridBagConstraints.CENTER;
		this.add(fileNameField, cons);
		cons.gridx = 6;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.weightx = 0;
		cons.fill = GridBagConstraints.NONE;
		cons.anchor = GridBagConstraints.CENTER;
		this.add(browseButton, cons);
		addActionEvent();
		this.setPreferredSize(new Dimension(100,30));
	}

	public void setFocusListener(FocusListener listener) {
		// Only the latest listener is forwarded to.
		myFocusListener = listener;
		fileNameField.addFocusListener(this);
	}

	private void addActionEvent() {
		browseButton.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					JFileChooser chooser = GuiServiceCenter.getInstance().getFileChooser();
					chooser.setFileFilter(chooser.getAcceptAllFileFilter());
					chooser.setSelectedFile(new File(fileNameField.getText().trim()));
					int returnVal = chooser.showDialog(frame, null);
					if (returnVal == JFileChooser.APPROVE_OPTION) {
						String selectedFile = chooser.getSelectedFile().getPath();
						// A name that has no dot and no existing file gets ".xml" appended. For
						// example, "out" becomes "out.xml", while "out.txt" or an existing file
						// "out" stays as it is. The dot check covers the whole path, so "/x.y/out"
						// is left unchanged.
						if (selectedFile.indexOf('.') == -1 && !new File(selectedFile).exists()) {
							selectedFile += ".xml";
						}
						fileNameField.setText(selectedFile);
					}
				}
			}
		);
	}

	public String getFileName() {
		return fileNameField.getText().trim();
	}
	/**
	 * Make this panel read only if needed
	 * @param readOnly
	 */
	public void setReadOnly(boolean readOnly) {
		fileNameField.setEnabled(!readOnly);
		browseButton.setEnabled(!readOnly);
	}

	public void focusGained(FocusEvent focusEvent) {
		if ( myFocusListener != null) {
			// The source is rewritten so the listener sees this panel rather than the inner text
			// field.
			focusEvent.setSource(this);
			myFocusListener.focusGained(focusEvent);
		}
	}

	public void focusLost(FocusEvent e) {}
}
