/*
 * Modal dialog that shows a VarTableModel in a scrollable VarTable2, with one centered OK button
 * below it. The constructor builds the panel and packs the dialog. setVisible centers the dialog
 * on the main window before showing it. Because the dialog is modal, a caller's setVisible(true)
 * returns only after the dialog is disposed, and getExitState then tells how it closed.
 */
package ericsson.ere.gui.importeditor;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ImportEditor extends JDialog {

	/**
	 * Fixed strut width in pixels on each side of the OK button, so the button panel is at least
	 * twice this wide.
	 */
	private int hGap = 150;
	
	public static final int OK_OPTION = 1;

	public static final int CANCEL_OPTION = 2;

	public static final int NO_OPTION = 0;

	/**
	 * Stays CANCEL_OPTION unless the OK listener runs, so closing the window any other way reports
	 * cancel.
	 */
	private int exitState = CANCEL_OPTION;

	VarTable2 myTable;

	VarTableModel myModel;

	EditablePropertiesInterface myImportOwner;

	private Frame myOwner;

	private ImportEditor myInstance = null;
	
	public ImportEditor(Frame owner, VarTableModel model, String header) {
		super(owner, header, true);
		myInstance = this;
		myOwner = owner;

		myTable = new VarTable2();
		myTable.setTableModel(model);

		myModel = model;

		getContentPane().add(buildTablePanel());
		pack();
	}


	@Override
	public void setVisible(boolean b) {
		// The main window is looked up on every show, so the dialog centers on whatever window is
		// current at that moment.
		final Frame frame = GuiServiceCenter.getInstance().mainWindow;
	    myInstance.setLocationRelativeTo(frame);
	    super.setVisible(b);
	}
	
	
	private JPanel buildTablePanel() {
		JPanel tablePanel = new JPanel();
		
		tablePanel.setLayout(new BorderLayout());
		
		JScrollPane pane = new JScrollPane(myTable);

		tablePanel.add(pane, BorderLayout.CENTER);

		createButtonPanel();
		tablePanel.add(createButtonPanel(), BorderLayout.SOUTH);

		return tablePanel;
	}

	
	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel();

		JButton okButton = new JButton("");
		// On a matching action command, the listener records OK_OPTION before disposing, so the
		// value is already set when the caller's blocked setVisible returns.
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String name = e.getActionCommand();
				if (name.equals("")) {
					exitState = OK_OPTION;
					myInstance.dispose();
				}
			}
		});

		
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		buttonPanel.add(Box.createHorizontalStrut(hGap));
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(okButton);
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(Box.createHorizontalStrut(hGap));
		return buttonPanel;
	}

	
	public int getExitState() {
		return exitState;
	}

		
}
