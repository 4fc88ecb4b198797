package ericsson.vareditor.variable;

import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * AbstractNumberStringVariable is a class holding a number in string format.
 * Contains common functions for subclasses.
 */

public abstract class AbstractNumberStringVariable extends StringVariable {

	/**
	 * Create variable with given label and empty string value
	 * @param label
	 */
	public AbstractNumberStringVariable(String label) {
		super(label);
	}

	/**
	 * Create variable with given label and value. 
	 * No validation or coversion is made for value.
	 * @param label
	 * @param value
	 */
	public AbstractNumberStringVariable(String label, String value) {
		super(label, value);
	}

	
	/**
	 * Just calls base class copy constructor.
	 */
	public AbstractNumberStringVariable(AbstractNumberStringVariable v) {
		super(v);
	}
	
	
	/**
	 * Return the renderer for the variable
	 */
	@Override
	public Component getRenderer() {
		if (myRenderer == null) {
			super.getRenderer();
			JTextField r = (JTextField) myRenderer;

			// Numbers are right aligned so digits line up in the value table, unlike dates, which
			// are left aligned.
			r.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		
		// Edit permission is reapplied on every call, since it may have changed after the editor
		// was created.
		if (myEditor != null)
				myEditor.setEnabled(myEditIsAllowed);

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

			e.setHorizontalAlignment(SwingConstants.RIGHT);
		}

		// Applied on each call, not only at creation, so the editor follows the current edit
		// permission.
		myEditor.setEnabled(myEditIsAllowed);
		
		return myEditor;
	}
	
}
