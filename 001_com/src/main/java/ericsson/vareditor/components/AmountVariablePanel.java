package ericsson.vareditor.components;

import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.datatype.interfaces.ExtendedAmountFactory;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;
import ericsson.vareditor.documents.AmountDocument;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Edit amount and/or currency.
 */
public class AmountVariablePanel extends AbstractPanelVariableEditor implements DocumentListener,FocusListener {
	private static final Color VALID_BG_COLOR = UIManager.getColor("TextField.background");
	// Amount input
	private JTextField myBalanceInputField;
	// Currency drop down
	private JComboBox myCurrencyDropDown;
	private Amount myValue;

	private int myDecimals;
	private boolean myEventsDisabled = false;
	private AmountFactory myAmountFactory;

	/**
	 * Create the panel with an amount document built from the given restrictions.
	 *
	 * @param data The initial value
	 * @param allowNegativeInput Use false to disable negative input
	 * @param allowZero Use false to disable a balance of zero
	 * @param minValue The minimum balance that is allowed to enter
	 * @param maxValue The maximum balance that is allowed to enter
	 * @param maxLength The maximum string length that may be entered
	 * @param decimals The maximum number of decimals that may be entered
	 * @param factory The amount factory to use
	 */
	public AmountVariablePanel(Amount data, boolean allowNegativeInput, boolean allowZero,
			                   RatingDecimal minValue, RatingDecimal maxValue, int maxLength, int decimals,AmountFactory factory) {
		// The initial amount must not be null, since buildComponent reads its currency and balance
		// at once.
		myValue       = data;
		myDecimals    = decimals;
		myAmountFactory = factory;
		Document amountDoc = new AmountDocument(allowNegativeInput, allowZero, minValue, maxValue, maxLength, decimals);
		buildComponent(amountDoc);
	}

	private void buildComponent(Document amountDoc) {
		String currencyString = myValue.getCurrency();

		String amountString = myValue.getBalanceString(myDecimals, BigDecimal.ROUND_HALF_UP);


		setName("AmountVariablePanel");

		// Construct the currency input
		Document currencyDoc = new AmountCurrencyDocument();

		// The current currency is added to the list if the factory lacks it, so the selection
		// below always finds a matching item.
		myCurrencyDropDown = new JComboBox(getCurrencyCodesFromFactory(currencyString));

		myCurrencyDropDown.setName("AmountVariablePanel.CurrencySelector");
		myCurrencyDropDown.setSelectedItem(currencyString);
		((JTextField) myCurrencyDropDown.getEditor().getEditorComponent()).setDocument(currencyDoc);
		myCurrencyDropDown.setPreferredSize(new Dimension(70, 25));
		myCurrencyDropDown.setEditable(true);

		// Construct the balance input
		myBalanceInputField = new JTextField();
		myBalanceInputField.setName("AmountVariablePanel.Balance");
		myBalanceInputField.setDocument(amountDoc);
		
		// Listen for changes and focus in the amount and currency fields
		amountDoc.addDocumentListener(this);
		currencyDoc.addDocumentListener(this);
		myBalanceInputField.addFocusListener(this);
		myCurrencyDropDown.getEditor().getEditorComponent().addFocusListener(this);
		
		// Apply the initial amount through the document so it gets validated
		myBalanceInputField.setText(amountString);

		// Build the panel
		setLayout(new BorderLayout());
		add(myBalanceInputField, BorderLayout.CENTER);
		add(myCurrencyDropDown,	BorderLayout.EAST);

		
	}

	private String[] getCurrencyCodesFromFactory(String current) {
		List<String> codes = new ArrayList<String>();

		// Only an ExtendedAmountFactory supplies its own codes; other factories fall back to the
		// default factory's list.
		if (myAmountFactory instanceof ExtendedAmountFactory) {
			codes.addAll(Arrays.asList(((ExtendedAmountFactory)myAmountFactory).getCurrencyCodes()));
		} else {
			codes.addAll(Arrays.asList(DefaultAmountFactory.getInstance().getCurrencyCodes()));
		}
		if (current != null && !codes.contains(current)) {
			codes.add(current);
		}

		return codes.toArray(new String[codes.size()]);
	}


	/**
	 * @return The amount or null if it's invalid
	 */
	public Object getEditorValue() {
		// Any parse or create failure, such as an empty or non numeric balance, yields null
		// instead of an exception.
		try {
			return myAmountFactory.create(new RatingDecimal(getAmountString()),
								  getCurrencyString());
		} catch (Exception e) {
			return null;
		}
	}


	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		myBalanceInputField.setEnabled(enabled);
		myCurrencyDropDown.setEnabled(enabled);
	}




	public String getAmountString() {
		return myBalanceInputField.getText();
	}

	/**
	 * Get the text of the currency editor.
	 */
	public String getCurrencyString() {
		JTextField theTextField = (JTextField) myCurrencyDropDown.getEditor().getEditorComponent();
		return theTextField.getText();
	}

	public boolean isEditorValueValid() {
		return isAmountValid() && isCurrencyValid();
	}



	public void setValue(Amount amount) {
		String currencyString = amount.getCurrency();
		String amountString   = amount.getBalanceString(myDecimals, BigDecimal.ROUND_HALF_UP);

		try {
			// Validation is switched off while the formatted value is written, then back on; the
			// finally block ends suppression and sends exactly one refresh and change event.
			myEventsDisabled = true;
			((FieldValidation) myBalanceInputField.getDocument()).enableValidation(false);
			myBalanceInputField.setText(amountString);
			((FieldValidation) myBalanceInputField.getDocument()).enableValidation(true);

			myCurrencyDropDown.setSelectedItem(currencyString);
		} finally {
			myEventsDisabled = false;
			updateValidStateAndFireChange();
		}
	}

	/**
	 * Don't spam the listeners when setValue is called. Give them a single event instead.
	 */
	protected void fireDataChanged() {
		if (!myEventsDisabled) {
			super.fireDataChanged();
		}
	}

	/**
	 * Updates the background color in the underlying fields based on the validity.
	 */
	public void setEditorValid(boolean amountEditorIsValid, boolean currencyEditorIsValid) {
		myBalanceInputField.setBackground(amountEditorIsValid? VALID_BG_COLOR : Color.RED);
		((JTextField) myCurrencyDropDown.getEditor().getEditorComponent())
				.setBackground(currencyEditorIsValid? VALID_BG_COLOR : Color.RED);

	}

	/**
	 * Prevent input of strings longer than allowed or non-characters.
	 * Converts input to uppercase.
	 */
	static class AmountCurrencyDocument extends PlainDocument {
		private boolean myIsReplacing;

		public void insertString(int offs, String str, AttributeSet attrs)
						throws BadLocationException {

			StatusPanel.getInstance().setStatusMsg("");
			// Text is upper cased with a fixed locale so case mapping does not depend on the
			// default locale. Input with any non letter is dropped without a status message.
			String istr = str.toUpperCase(Locale.US);
			boolean validInput = istr.matches("[A-Z]+");
			if (validInput) {
				String currentText = getText(0, getLength());
				String beforeOffset = currentText.substring(0, offs);
				String afterOffset = currentText.substring(offs, currentText.length());
				String proposedResult = beforeOffset + istr + afterOffset;
				// Caps the whole result at three letters, for example inserting "K" into "SE"
				// gives "SEK" and a fourth letter beeps.
				if (proposedResult.length() <= 3) {
					super.insertString(offs, istr, attrs);
				} else {
					RmaDefs.getInstance().controlledBeep();
					StatusPanel.getInstance().setStatusMsg("Submitted value must not be more than 3 characters");
				}
			}
		}

		/**
		 * Sets the {@link #myIsReplacing} to allow us to block {@link #fireRemoveUpdate(javax.swing.event.DocumentEvent)}
		 */
		public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
			try {
				myIsReplacing = true;
				super.replace(offset, length, text, attrs);
			} finally {
				myIsReplacing = false;
			}
		}

		protected void fireRemoveUpdate(DocumentEvent e) {
			if (!myIsReplacing) {
				super.fireRemoveUpdate(e);
			}
		}
	}

  public void setFocusListenerForEditor(FocusListener listener) {
    myBalanceInputField.addFocusListener(listener);
    // This listener goes on the combo box itself, not its editor field, unlike the panel's own
    // focus listener.
    myCurrencyDropDown.addFocusListener(listener);
  }

    public void changedUpdate(DocumentEvent e) {
        updateValidStateAndFireChange();
    }

    public void insertUpdate(DocumentEvent e) {
        updateValidStateAndFireChange();
    }

    public void removeUpdate(DocumentEvent e) {
        updateValidStateAndFireChange();
    }

    private void updateValidStateAndFireChange() {
        setEditorValid(isAmountValid(), isCurrencyValid());
        fireDataChanged();
    }

    public boolean isCurrencyValid() {
        // Only the length is checked; the document already limits input to letters.
        return getCurrencyString().length() == 3;
    }

    public boolean isAmountValid() {
        return ((AmountDocument) myBalanceInputField.getDocument()).isValid(getAmountString());
    }

	public void focusGained(FocusEvent e) {
	    e.getComponent().setBackground(VALID_BG_COLOR);
    }

    public void focusLost(FocusEvent e) {
        boolean valid = true;
        if (e.getComponent() == myCurrencyDropDown.getEditor().getEditorComponent()) {
            valid = isCurrencyValid();
        } else if (e.getComponent() == myBalanceInputField) {
            valid = isAmountValid();
        }
        // Losing focus recolours only the field that left, based on its own validity.
        e.getComponent().setBackground(valid? VALID_BG_COLOR : Color.RED);
    }
}
