package ericsson.vareditor.variable;

import ericsson.vareditor.documents.NumberListDocument;

import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * AbstractDateStringVariable is a class for handling entry of dates/time. The exact syntax for
 * format is defined by the subclass of this class.
 * 
 */
public abstract class AbstractDateStringVariable extends StringVariable {

	/**
	 * Create with empty string value
	 * @param label
	 */
	public AbstractDateStringVariable(String label) {
		super(label);
	}

	/**
	 * Create with given label and value
	 * @param label
	 * @param value
	 */
	public AbstractDateStringVariable(String label, String value) {
		super(label, value);
	}

	/**
	 * Creates a new AbstractDateStringVariable instance which will only allow
	 * input of allowedChars.
	 * 
	 * @param label
	 *            label for variable
	 * @param value
	 *            default value of variable
	 * @param allowedChars
	 *            "extra" characters to allow (in addition to numbers) when
	 *            editing data
	 */
	public AbstractDateStringVariable(String label, String value, char[] allowedChars) {
		super(label, value);
		// Replaces the default set of extra characters; digits stay allowed regardless.
		theAllowedValues = allowedChars;
	}
	
	
	/**
	 * Just calls base class copy constructor.
	 */
	public AbstractDateStringVariable(AbstractDateStringVariable v) {
		super(v);
	}
	
	/**
	 * Return the renderer for the variable
	 */
	@Override
	public Component getRenderer() {
		if (myRenderer == null) {
			// The base class creates and stores myRenderer; only the alignment is changed here,
			// and only on first creation.
			super.getRenderer();
			JTextField r = (JTextField) myRenderer;

			r.setHorizontalAlignment(SwingConstants.LEFT);
		}
		
		return myRenderer;
	}

	/**
	 * Returns the editor for the variable
	 */
	@Override
	public Component getEditor() {
		if (myEditor == null) {
			super.getEditor();
			JTextField e = (JTextField) myEditor;

			e.setHorizontalAlignment(SwingConstants.LEFT);
		}

		return myEditor;
	}
	
	/**
	 * Create the model for the editor
	 */
	@Override
	protected void createModel() {
		// The model is built once; a later call keeps the existing document even if
		// theAllowedValues has changed.
		if (myModel == null)
			myModel = new NumberListDocument(theAllowedValues, true);
	}

	
	protected void setAllowedChars(char _allowedChars[]) {
		// Because createModel does nothing once myModel exists, new characters only take effect if
		// they are set before the model is first created.
		theAllowedValues = _allowedChars;
		createModel();
	}
	
	/**
	 * List of allowed characters to add to numeric input - in addition to numbers
	 */
	protected char[] theAllowedValues = { '-', '.', ':', '/', ' ' };
}
