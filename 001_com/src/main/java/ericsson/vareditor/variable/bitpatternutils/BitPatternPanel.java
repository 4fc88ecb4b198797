/*
 * Builds a Swing pane for editing a bit pattern that is either a single value or a start and end
 * range. The constructor creates two BitPatternView editors that share one scroll model and one
 * status panel. It then parses the initial string into a BitPatternData, lays out the components
 * and fills the views from that data. Ticking the range checkbox adds or removes the second view
 * and sets the data's range flag, and getValue reads the views back. OK and Cancel only clear the
 * status message, so callers attach their own listeners to react to them.
 */
package ericsson.vareditor.variable.bitpatternutils;

import ericsson.ere.datatype.DataType;
import ericsson.ere.gui.StatusPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.math.BigInteger;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The Bit Pattern Panel class defines a window pane to enable users to
 * configure bit pattern values.
 *
 */
public class BitPatternPanel extends javax.swing.JPanel {

	/**
	 * Records failures from getValue and setValue; the constructor prints its parse failure to
	 * standard error instead.
	 */
	private static Logger log = Logger.getLogger(BitPatternPanel.class
			.getName());
	
	private BitPatternData myBPData;
	private JPanel editPanel;
	private JButton cancelButton;
	private JButton okButton;
	private JCheckBox defineRangeChB;
	/**
	 * One status panel is shared by both views and shown at the bottom of this pane; the button
	 * and checkbox handlers clear its message.
	 */
	private StatusPanel myStatusPanel = StatusPanel.getNewInstance();
	/**
	 * Holds the single value, or the start value in range mode.
	 */
	private BitPatternView bpv;
	/**
	 * Holds the end value and is placed in editPanel only while the range checkbox is selected.
	 */
	private BitPatternView bpv2;

	/**
	 * When false, an empty label takes the checkbox's place, so the user has no control here to
	 * enter range mode.
	 */
	private boolean allowRanges = true;

	public BitPatternPanel(String aValue, DataType dataType) {
		this(aValue, dataType, true);
	}

	/** Creates a new instance of BitPatternPanel */
	public BitPatternPanel(String aValue, DataType dataType, boolean ranges) {
		setName("BitPatternPanel");
		allowRanges = ranges;

		bpv = new BitPatternView(dataType, myStatusPanel);
		bpv2 = new BitPatternView(dataType, myStatusPanel);
		// Sharing the scroll model keeps the start and end views scrolled in step.
		bpv2.setScrollModel(bpv.getScrollModel());

		myBPData = new BitPatternData(dataType);
		setLayout(new BorderLayout());
		// initComponents must run before setupComponents, because setupComponents adds bpv to the
		// editPanel that initComponents creates.
		add(initComponents(), BorderLayout.CENTER);
		add(myStatusPanel, BorderLayout.SOUTH);

		setupComponents();
		try {
			// If aValue fails to parse, populate is skipped and the views keep their freshly
			// constructed state.
			myBPData.setData(aValue);
			populate();
		} catch (Exception e) {
			System.err.println(e.toString());
		}
	}

	/**
	 * Returns the value from the bit pattern panel.
	 *
	 * @return String the bit pattern string
	 */
	public String getValue() {
		// Returned unchanged if reading either view throws.
		String value = "Not defined (error)";

		try {
			if (myBPData.isRange()) {
				// The two view strings are joined with a hyphen, for example "3" and "10" give
				// "3-10".
				value = bpv.getData() + "-" + bpv2.getData();

			} else {
				value = bpv.getData();
			}
		} catch (Exception e) {
		    log.severe(e.toString());
		}

		return value;
	}

	/**
	 * Sets the value used in bit pattern panel.
	 *
	 * @param aValue
	 *            the value
	 */
	public void setValue(String aValue) {
		try {
			myBPData.setData(aValue);
		} catch (Exception e) {
		    log.severe(e.toString());
		}

		// Runs even when parsing failed, so the views show whatever the data object still holds.
		populate();
	}

	/** Revert back to default settings */
	public void reset() {
		// Unchecking the box fires the item listener if it was checked, which removes bpv2 before
		// the value is reset to 0.
		myBPData.isRange(false);
		defineRangeChB.setSelected(false);
		setValue("0");
		populate();
	}

	/**
	 * Checks whether the BitPattern value is valid: a range is valid only if
	 * its start value is lower than its end value, a single value is always
	 * valid.
	 */
	public boolean valueValid() {
		if (myBPData.isRange()) {
			// Both strings are compared as integers and the start must be strictly lower, so 5-6
			// passes while 5-5 fails.
			return (new BigInteger(bpv.getData()).compareTo(new BigInteger(bpv2
					.getData())) < 0);
		}

		return true;
	}

	/** Registers an ActionListener object for Ok button */
	public void addOkActionListener(ActionListener aListener) {
		okButton.addActionListener(aListener);
	}

	/** Remove the ActionListener for OK-Button */
	public void removeOkActionListener(ActionListener aListener) {
		okButton.removeActionListener(aListener);
	}

	/** Registers an ActionListener object for Cancel button */
	public void addCancelActionListener(ActionListener aListener) {
		cancelButton.addActionListener(aListener);
	}

	/** Remove the ActionListener for cancel-Button */
	public void removeCancelActionListener(ActionListener aListener) {
		cancelButton.removeActionListener(aListener);
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private JPanel initComponents() {

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());

		defineRangeChB = new JCheckBox();
		defineRangeChB.setName("BitPatternPanel.JCheckBox.DefineRange");
		defineRangeChB.setText("Define a range");
		// Fires for user clicks and for setSelected calls from populate and reset alike, so the
		// layout follows the data in both cases.
		defineRangeChB.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				defineRangeChBItemStateChanged(evt);
				setFirstComponentFocus();
			}
		});

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
		// Row 1 holds the checkbox or its placeholder in column 0, then OK and Cancel in columns 1
		// and 2.
		if (allowRanges) {
		    panel.add(defineRangeChB, gridBagConstraints);
		} else {
		    JLabel placeHolder = new JLabel();
		    placeHolder.setName("BitPatternPanel.JLabel.DefineRangePlaceHolder");
		    panel.add(placeHolder, gridBagConstraints);
		}

		okButton = new JButton();
		okButton.setName("BitPatternPanel.JButton.Ok");
		okButton.setText("OK");
		okButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 5);
		panel.add(okButton, gridBagConstraints);

		cancelButton = new JButton();
		cancelButton.setName("BitPatternPanel.JButton.Cancel");
		cancelButton.setText("Cancel");
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				cancelButtonActionPerformed(evt);
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 10);
		panel.add(cancelButton, gridBagConstraints);

		editPanel = new JPanel();
		editPanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		// editPanel spans all three button columns and takes all extra space in both directions.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		panel.add(editPanel, gridBagConstraints);

		return panel;

	}

	private void cancelButtonActionPerformed(ActionEvent evt) {
		myStatusPanel.setStatusMsg("");
	}

	private void okButtonActionPerformed(ActionEvent evt) {
		myStatusPanel.setStatusMsg("");
	}

	/**
	 * Both views are reset on either transition so old values do not carry over. Range mode
	 * disables the masks and puts bpv2 in column 1, beside bpv in column 0.
	 */
	private void defineRangeChBItemStateChanged(java.awt.event.ItemEvent evt) {
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			bpv.reset();
			bpv2.reset();

			GridBagConstraints gbc = new java.awt.GridBagConstraints();

			gbc.gridx = 1;
			gbc.gridy = 0;
			gbc.gridwidth = 1;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.insets = new java.awt.Insets(5, 5, 5, 10);
			gbc.anchor = GridBagConstraints.NORTHEAST;
			gbc.weightx = 1.0;

			bpv2.setTitle("Bit pattern range, end value");
			bpv2.maskEnabled(false);
			bpv.setTitle("Bit pattern range, start value");
			bpv.maskEnabled(false);
			editPanel.add(bpv2, gbc);

			myBPData.isRange(true);
			// Re-lays out the pane after editPanel gained or lost bpv2.
			validate();
		} else {
			bpv.reset();
			bpv2.reset();
			editPanel.remove(bpv2);
			bpv.setTitle("Bit pattern value");
			bpv.maskEnabled(true);

			myBPData.isRange(false);
			validate();
		}

		myStatusPanel.setStatusMsg("");
	}

	private void setupComponents() {
		GridBagConstraints gbc = new java.awt.GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new java.awt.Insets(5, 5, 5, 10);
		gbc.anchor = GridBagConstraints.NORTHEAST;

		editPanel.add(bpv, gbc);

		// Force a minimum size on editPanel so it is not squeezed.
		editPanel.setMinimumSize(this.getPreferredSize());

		Vector<JButton> buttonVector = new Vector<JButton>();
		buttonVector.add(okButton);
		buttonVector.add(cancelButton);

		// Force the minimum size of the buttons to be the same as their
		// preferred size.
		okButton.setMinimumSize(okButton.getPreferredSize());
		cancelButton.setMinimumSize(cancelButton.getPreferredSize());
	}

	/** Updates the pane according to values BEFORE user changes have applied */
	private void populate() {
		// The mask is enabled first so a single value gets its mask editor back; range mode then
		// disables it on both views.
		bpv.maskEnabled(true);

		if (myBPData.isRange()) {
			// Changing the checkbox state fires the item listener, which resets both views, so the
			// setData calls below must come after this.
			defineRangeChB.setSelected(true);
			bpv.maskEnabled(false);
			bpv2.maskEnabled(false);
		} else {
			defineRangeChB.setSelected(false);
		}

		bpv.setData(myBPData.getFromValue());
		bpv2.setData(myBPData.getToValue());
	}

	/**
	 * Called after each checkbox toggle so that focus returns to the first view.
	 */
	public void setFirstComponentFocus() {
	    bpv.setFirstComponentFocus();
	}

	public StatusPanel getStatusPanel() {
		return myStatusPanel;
	}
}
