package ericsson.vareditor.variable.array;

import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel shown inside the row edit dialog: a titled field table above either an OK/Cancel pair or a
 * single Close button, chosen once in the constructor.
 */
public class ObjectArrayDialogPanel extends JPanel {

	private static final int DEFAULT_INSET = 10;

	// Components
	private JPanel myEditPanel = null;

	private JButton myCancelButton = null;

	private JButton myCloseButton = null;

	private JButton myOkButton = null;

	private ObjectArrayFieldView myCreateModifierView = null;

	private VarTableModel myTableModel = null;

	// Variables
	private boolean myEditEnabled;

	private String myTitle;

	/**
	 * Constructor
	 * @param disableEditing true to show a read-only view with a Close button
	 * @param title title of the border around the fields
	 */
	public ObjectArrayDialogPanel(boolean disableEditing, String title) {
		// Inverted here so the rest of the class asks "is editing allowed"; the flag is fixed for
		// the panel's lifetime.
		myEditEnabled = !disableEditing;
		myTitle = title;
	}

	/**
	 * Init the Dialog.
	 */
	public void init(VarTableModel model) {
		this.myTableModel = model;
		myCreateModifierView = new ObjectArrayFieldView(this.myTableModel);
		// Read-only is pushed into the shared model itself, so any other view of the same model
		// also becomes read-only.
		myCreateModifierView.myVarTableModel.setReadOnly(!myEditEnabled);
		// Must run after the field view exists, because the layout adds that view to the edit
		// panel.
		initComponents();
	}

	/**
	 * Add an ActionListener to the Ok button.
	 *
	 * @param aListener The Listener to the Ok button
	 */
	public void addOkActionListener(ActionListener aListener) {
		// Only the buttons for the chosen mode exist; listeners for the other mode are silently
		// ignored. Calling these before init() also does nothing, since no button exists yet.
		if (myOkButton != null) {
			myOkButton.addActionListener(aListener);
		}
	}

	/**
	 * Add an actionlistener to the cancel button.
	 *
	 * @param aListener The actionlistener to be added to the cancel button.
	 */
	public void addCancelActionListener(ActionListener aListener) {
		if (myCancelButton != null) {
			myCancelButton.addActionListener(aListener);
		}
	}

	/**
	 * Add an actionlistner to the close button.
	 *
	 * @param aListener the actionlister to be added to the close button.
	 */
	public void addCloseActionListener(ActionListener aListener) {
		if (myCloseButton != null) {
			myCloseButton.addActionListener(aListener);
		}
	}

	/**
	 * Initializes all the GUI components
	 */
	private void initComponents() {
		myEditPanel = new JPanel();

		JPanel buttonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints con = new GridBagConstraints();

		// The outer panel stacks the edit panel (row 0) above the button panel (row 1).
		setLayout(new GridBagLayout());

		// .Creating buttons
		if (!myEditEnabled) {
			myCloseButton = new JButton("Close");
			myCloseButton.setPreferredSize(new Dimension(90, 25));
			con.gridx = 0;
			con.gridy = 0;
			con.anchor = GridBagConstraints.SOUTHEAST;
			// Right inset keeps the Close button off the dialog edge.
			con.insets = new Insets(0, 0, 0, 12);
			buttonPanel.add(myCloseButton, con);
		} else {
			myOkButton = new JButton("OK");
			myOkButton.setPreferredSize(new Dimension(90, 25));
			con.gridx = 0;
			con.gridy = 0;
			con.anchor = GridBagConstraints.WEST;
			con.insets = new Insets(0, 0, 0, 6);
			buttonPanel.add(myOkButton, con);

			myCancelButton = new JButton("Cancel");
			myCancelButton.setPreferredSize(new Dimension(90, 25));
			con.gridx = 1;
			con.gridy = 0;
			con.anchor = GridBagConstraints.EAST;
			con.insets = new Insets(0, 0, 0, 10);
			buttonPanel.add(myCancelButton, con);
		}

		// .Layout managers
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// .Creating the myEditPanel
		gridBagConstraints.insets = new Insets(DEFAULT_INSET, DEFAULT_INSET,
				DEFAULT_INSET, DEFAULT_INSET);

		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0f;
		gridBagConstraints.weighty = 1.0f;
		myEditPanel.setLayout(new GridBagLayout());
		myEditPanel.add(this.myCreateModifierView, gridBagConstraints);

		// The constraints object is reused, so fill and weights from the inner panel carry over
		// here; only the insets change.
		gridBagConstraints.insets = new Insets(0, 0, 10, 0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		this.add(myEditPanel, gridBagConstraints);

		// .Creating the button panel
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Zero vertical weight and no fill keep the buttons at their preferred size while the
		// field table takes all extra height.
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;

		add(buttonPanel, gridBagConstraints);
	}

	/**
	 * Inner class so the titled border can read the enclosing panel's title.
	 */
	class ObjectArrayFieldView extends JPanel {
		private VarTableModel myVarTableModel = null;

		/**
		 * Constructor
		 */
		public ObjectArrayFieldView(VarTableModel model) {
			this.myVarTableModel = model;
			init();
		}

		/**
		 * Method to init components
		 */
		private void init() {
			VarTable2 varTable = new VarTable2();
			varTable.setTableModel(myVarTableModel);

			setLayout(new BorderLayout());
			setBorder(new TitledBorder(myTitle));

			Dimension theTableSize = varTable.getActualPreferredSize();

			Dimension size = new Dimension(350, 230);
			// When the table is at least as tall as the 230 pixel floor, 20 extra pixels are
			// reserved for a vertical scroll bar.
			if (theTableSize.height >= size.height) {
				theTableSize.width += 20;
			}
			// Width is at least 350; for example a 400 wide table that needs scrolling gives 400 +
			// 20 + 20 = 440.
			size.width = Math.max(theTableSize.width, size.width);
			size.width += 20;

			add(varTable, BorderLayout.CENTER);

			// Height is taken from the layout after the table is added, so only the width is
			// forced.
			size.height = getPreferredSize().height;
			setPreferredSize(size);
			setMinimumSize(size);
		}

	}
}
