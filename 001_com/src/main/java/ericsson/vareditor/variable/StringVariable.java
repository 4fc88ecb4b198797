package ericsson.vareditor.variable;

import com.ericsson.charging.common.documents.FieldValidation;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.PrintWriter;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import org.w3c.dom.Node;

/**
 *         StringVariable is suitable for holding a String
 * 
 *         Implements DocumentListener in order to track the live changing of the
 *         input text.
 */
public class StringVariable extends BaseVariable implements DocumentListener, FocusListener {
	protected String myValue; // Valid value stored here

	protected JComponent myRenderer = null; // The renderer

	protected JComponent myEditor = null; // The input field (when visited)

	protected Document myModel = null;// text model

	/**
	 * Constructor without an initial value
	 * 
	 * @param label
	 */
	public StringVariable(String label) {
		super(label);
		myValue = null;
	}

	/**
	 * 
	 * @param label
	 * @param value
	 */
	public StringVariable(String label, String value) {
		super(label);
		myValue = value;
	}

	/**
	 * 
	 * @param label
	 * @param value
	 * @param doc               the model to use
	 */
	public StringVariable(String label, String value, Document doc) {
		super(label);
		myValue = value;
		myModel = doc;
		// Stores the value as the editor value, since no editor exists yet at construction.
		setEditorValue(value);
	}

	/**
	 * 
	 * @param label
	 * @param value
	 * @param doc               the model to use
	 * @param alignment         alignment of field
	 */
	public StringVariable(String label, String value, Document doc, int alignment) {
		super(label);
		myValue = value;
		myModel = doc;
		setEditorValue(value);
		// Casts the renderer to a text field, creating it through getRenderer if it does not
		// exist yet.
		setHorizontalAlignment(alignment);
	}

	/**
	 * Clone, copy constructor
	 * 
	 * @param v The original to clone from
	 */
	public StringVariable(StringVariable v) {
		super(v);
		myValue = v.myValue;
		myModel = v.myModel;
	}

	/**
	 * See BaseVariable for details
	 */
	public Object clone() {
		return new StringVariable(this);
	}

	/**
	 * See BaseVariable for details
	 */
	public String getValueString() {
		// Subclasses can override parseValueToObject to normalise the text; a null result falls
		// back to the raw stored string.
		Object obj = parseValueToObject(myValue);
		if (obj != null) {
			return String.valueOf(obj);
		}
		return myValue;
	}

	/**
	 * See BaseVariable for details
	 */
	public Object getValueObject() {
		// Once an editor exists its live text wins over the stored value, so the result can be
		// text that never passed validation.
		if (myEditor != null) {
			String editorValue = getEditorValue();
			return parseValueToObject(editorValue);
		}
		return parseValueToObject(myValue);
	}

	protected Object parseValueToObject(String value) {
		return value;
	}

	public void setHorizontalAlignment(int alignment) {
		((JTextField) getRenderer()).setHorizontalAlignment(alignment);
	}

	protected String getEditorValue() {
		return ((JTextComponent) myEditor).getText();
	}

	protected String getRawEditorValue() {
		return ((JTextComponent) myEditor).getText();
	}

	/**
	 * See BaseVariable for details
	 */
	public String getTypename() {
		return "String";
	}

	/**
	 * See BaseVariable for details
	 */
	public boolean isValueValid() {
		// A variable that has never been given a value is invalid, whatever the model says.
		if (myValue == null) {
			return false;
		}
		if ((myEditor != null) && (myModel instanceof FieldValidation)) {
			Object value = getEditorValue();
			return ((FieldValidation) myModel).isValid((value == null) ? null : value.toString());
		}
		// For a plain StringVariable the default model is a PlainDocument, so no model is created
		// just to be checked; subclasses are assumed to create a validating one.
		boolean modelIsProbablyFieldValidation = !defaultModelIsNotFieldValidation();
		if (hasModel() || modelIsProbablyFieldValidation) {
			createModel();
			if (myModel instanceof FieldValidation) {
				return ((FieldValidation) myModel).isValid(myValue);
			}
		}
		return true;
	}

	/**
	 * Whether a model has already been set or created
	 */
	protected final boolean hasModel() {
		return myModel != null;
	}

	/**
	 * Subclasses that create a FieldValidation model in createModel must keep this false so
	 * isValueValid creates and consults it.
	 */
	protected boolean defaultModelIsNotFieldValidation() {
		return getClass() == StringVariable.class;
	}

	protected boolean isValueValid(String v) {
		if (v == null) {
			return false;
		}
		// Creates the model first so a validating model supplied by a subclass is used even before
		// any editor or renderer exists.
		createModel();
		if ((myModel != null) && (myModel instanceof FieldValidation)) {
			return ((FieldValidation) myModel).isValid(v);
		}
		return true;
	}

	/**
	 * See BaseVariable for details
	 */
	public Class<?> getValueClass() {
		return String.class;
	}

	/**
	 * See BaseVariable for details
	 */
	public int getFormat() {
		return STRING;
	}

	/**
	 * See BaseVariable for details
	 */
	public Component getRenderer() {
		if (myRenderer == null) {
			createModel();
			// The renderer shares the model with the editor, so the text is set again after the
			// document is swapped in.
			myRenderer = new JTextField(myValue);
			((JTextComponent) myRenderer).setDocument(myModel);
			((JTextComponent) myRenderer).setText(myValue);
		}
		myRenderer.setEnabled(myEditIsAllowed);

		return myRenderer;
	}

	@Override
	protected boolean editorHasBeenCreated() {
		return myEditor != null;
	}

	/**
	 * See BaseVariable for details
	 */
	public Component getEditor() {
		if (myEditor == null) {
			createModel();
			myEditor = createEditor();
			// Registered once, when the editor is created; later calls only refresh enabled state
			// and colour.
			myEditor.addFocusListener(this);

			if (myEditor instanceof JPasswordField) {
				// A password field never shows the stored value; the fixed mask is shown instead.
				setEditorValue("**************"); // passwords are shown masked
			} else {
				setEditorValue(myValue);
			}

			// Listening starts only after the initial text is set, so filling the editor fires no
			// value change.
			myModel.addDocumentListener(this);
		}
		setEditingAllowedOnEditor(myEditIsAllowed);
		setEditorBackgroundColor(isValueValid());
		return myEditor;
	}

	protected void createModel() {
		if (myModel == null) {
			myModel = new PlainDocument();
		}
	}

	/**
	 * See BaseVariable for details
	 */
	public Object getModel() {
		return myModel;
	}

	protected JTextComponent createEditor() {
		JTextComponent field = null;
		// Only the exact label "Password" gives a masked field.
		if (myLabel.equals("Password")) {
			field = new JPasswordField(myValue);
		} else {
			field = new JTextField(myValue);
		}
		field.setName("InputTextField"); //$NON-NLS-1$
		return field;
	}

	protected void setEditingAllowedOnEditor(boolean allowed) {
		myEditor.setEnabled(allowed);
	}

	/**
	 * See BaseVariable for details
	 */
	protected void setVarValue(Object v) {
		setVarValue(v.toString());
	}

	protected void setVarValue(String v) {
		// Invalid text is still shown in the editor but never replaces the stored value.
		if (isValueValid(v)) {
			myValue = v; // don't set invalid values
		}
		setEditorValue(v);
	}

	protected void setEditorValue(String v) {
		String valueToAssign = v;
		if (myEditor != null) {
			boolean isValid = isValueValid(valueToAssign);
			if (isValid) {
				// Valid text is shown in the form parseValueToObject gives, so subclasses can
				// normalise it.
				valueToAssign = String.valueOf(parseValueToObject(valueToAssign));
			}
			if (myEditor instanceof JTextComponent) {
				((JTextComponent) myEditor).setDocument(isValid ? myModel : new PlainDocument()); // invalid text is shown in an unvalidated plain document
				setEditorBackgroundColor(isValid);
				((JTextComponent) myEditor).setText(valueToAssign);
			}
		} else {
			// Without an editor there is nothing to show, so the value is stored directly even if
			// it fails validation.
			myValue = valueToAssign;
		}
	}

	/**
	 * See BaseVariable for details
	 */
	public void initFromXml(Node node, String value, String key, int format) {
		setKey(key);
		setValue(value);
	}

	/**
	 * See BaseVariable for details
	 */
	public void writeXMLVarSpecific(PrintWriter out) {
	}

	/**
	 * See DocumentListener for details
	 */
	public void changedUpdate(DocumentEvent e) {
	}

	/**
	 * See DocumentListener for details
	 */
	public void insertUpdate(DocumentEvent e) {
		handleDocumentEvent(e);
	}

	/**
	 * See DocumentListener for details
	 */
	public void removeUpdate(DocumentEvent e) {
		handleDocumentEvent(e);
	}

	/**
	 * This method handles the events when a user
	 * inserts a new character into the input field or removes a character
	 */
	private void handleDocumentEvent(DocumentEvent e) {
		String newValue = getEditorValue();
		boolean isValid = isValueValid(newValue);

		// A valid value means that we can set the variable as is
		if (isValid) {
			setValueFromDocumentEvent(newValue);
		} else {
			// Keeps the last valid value and fires a change event carrying it, leaving the typed
			// text in the editor.
			setValueFromDocumentEvent(myValue); // Revert to the last
			// valid value
		}
	}

	/**
	 * This method sets the value upon a valid doc event without setting the renderer's value.
	 * 
	 * @param value the valid value to set
	 */
	protected void setValueFromDocumentEvent(String value) {
		String oldValue = myValue;
		myValue = value;

		// Validity is taken after the assignment, so listeners see the state of the new value.
		fireValueChanged(oldValue, myValue, isValueValid());
	}

	/**
	 * See FocusListener for details
	 */
	public void focusGained(FocusEvent focusEvent) {
		// An invalid value is shown in an unvalidated plain document; the validating model is put
		// back so the user edits against it again.
		if (!isValueValid()) { // Then prepare the user for fixing the value
			JTextComponent editor = ((JTextComponent) myEditor);

			String v = getRawEditorValue();
			setEditorBackgroundColor(true);

			editor.setDocument(myModel);
			if (myModel instanceof FieldValidation) {
				((FieldValidation) myModel).enableValidation(false);
				editor.setText(v);
				((FieldValidation) myModel).enableValidation(true);
			} else {
				editor.setText(v);
			}
		}
		((JTextComponent) myEditor).selectAll();
	}

	/**
	 * applies when a user releases from the input field.
	 */
	public void focusLost(FocusEvent e) {
		String tempStr = ((JTextComponent) myEditor).getText();
		boolean isUntouchedMask = (myEditor instanceof JPasswordField) && "**************".equals(tempStr);
		// A null stored value skips the update, so focus loss never sets the first value.
		if (!isUntouchedMask && (myValue != null) && !myValue.equals(tempStr)) {
			Object tempObj = parseValueToObject(tempStr);
			if (tempObj != null) {
				setValue(String.valueOf(tempObj));
			}
		}
		setEditorBackgroundColor(isValueValid());
	}

	private void setEditorBackgroundColor(boolean isValid) {
		if (myEditor instanceof JTextComponent) {
			Color bgColor = isValid ? UIManager.getColor("TextField.background") : Color.RED; //$NON-NLS-1$
			((JTextComponent) myEditor).setBackground(bgColor);
		}
	}

	/**
	 * Replaces the model without moving listeners or the editor's document, so it only takes
	 * effect for editors and renderers created afterwards.
	 */
	public void setModel(Document documentToUse) {
		myModel = documentToUse;
	}
}
