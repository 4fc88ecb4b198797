package ericsson.vareditor.variable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;

import javax.swing.JCheckBox;

import org.w3c.dom.Node;

/**
 * Overrides the BaseVariable for a BooleanVariable.<br>
 * Use this to create a new Boolean variable with label and value.
 * 
 * <b><i>Wrong constructor usage example:</i></b><br>
 * BoolVariable boolVar = new BoolVariable("boolVar", false);<br>
 * BoolVariable b = new BoolVariable("bv", boolVar);<br>
 * <br>
 * Note: It uses the cloning-constructors WRONG!
 * 
 */
public class BoolVariable extends BaseVariable implements ActionListener {
	/**
	 * The value.
	 */
	protected boolean myValue;

	/**
	 * Renderer Component. Note that renderers should never have their value
	 * changed.
	 */
	protected JCheckBox myRenderer = null;

	/**
	 * Editor Component. Everything is set to it here, so don't assume the
	 * editor is empty or anything. The editor will always be the same, the only
	 * difference will be ValueSets.
	 */
	protected JCheckBox myEditor = null;

	/**
	 * Constructor for BooleanVariable.
	 * 
	 * @param label
	 *            The label for this Variable
	 * @param value
	 *            The value for this Variable
	 */
	public BoolVariable(String label, boolean value) {
		super(label);
		myValue = value;
	}

	/**
	 * Clone constructor, copies all values from BoolVariable
	 * 
	 * @param v
	 *            a BoolVariable
	 */
	public BoolVariable(BoolVariable v) {
		super(v);
		myValue = v.myValue;
	}

	/**
	 * Clone constructor, copies all values from BoolVariable
	 * <p>
	 * Cloning is used to create many copies of one object. (Good for example
	 * when copying an object to a Document or file :)
	 * 
	 * @return A new BoolVariable
	 */
	@Override
	public Object clone() {
		return new BoolVariable(this);
	}

	/**
	 * Gets the value of this BoolVariable.
	 * 
	 * @return Object The value.
	 */
	@Override
	public Object getValueObject() {
		return myValue;
	}

	/**
	 * Gets the name of this Type
	 * 
	 * @return String Boolean
	 */
	@Override
	public String getTypename() {
		return "Boolean";
	}

	/**
	 * Gets the class that will be the value of this variable.
	 * 
	 * @return Class Boolean
	 */
	@Override
	public Class<Boolean> getValueClass() {
		return Boolean.class;
	}

	/**
	 * Returns the format of the Variable. For BoolVariable this is 1.
	 * 
	 * @return int The variable format
	 * @see ericsson.ere.datatype.DataType
	 */
	@Override
	public int getFormat() {
		return BOOLEAN;
	}

	/**
	 * True boolean is always valid, and of course it will always exist.
	 * 
	 * @return boolean True is always valid
	 */
	@Override
	public boolean isValueValid() {
		return true;
	}

	/**
	 * Returns the Renderer for this Variable.
	 * 
	 * @return BD JCheckBox The renderer
	 */
	@Override
	public Component getRenderer() {
		if (myRenderer == null) {
			myRenderer = new JCheckBox();
		}
		// The shared renderer is set from the current value on every call, so one component can
		// draw many cells.
		myRenderer.setSelected(myValue);
		myRenderer.setEnabled(myEditIsAllowed);
		return myRenderer;
	}

	/**
	 * Returns the Editor for this Variable.
	 * 
	 * @return BD JCheckBox The Editor
	 */
	@Override
	public Component getEditor() {
		if (myEditor == null) {
			myEditor = new JCheckBox();
			// This Variable is registered only once, when the editor is first created, so a click
			// fires exactly one change event.
			myEditor.addActionListener(this);
		}
		myEditor.setSelected(myValue);
		// Every call to getEditor brings the checkbox back in line with the current value and edit
		// permission.
		myEditor.setEnabled(myEditIsAllowed);
		return myEditor;
	}
	
	/**
	 * True if the editor has been created.
	 */
	@Override
	protected boolean editorHasBeenCreated() {
		return myEditor != null;
	}

	/**
	 * Sets the value for this Variable.
	 * 
	 * @param v
	 *            Object
	 */
	@Override
	protected void setVarValue(Object v) {
		if (v instanceof Boolean) {
			// The checkbox is only updated when it already exists; the next getEditor call syncs
			// it anyway.
			myValue = ((Boolean) v).booleanValue();
			if (myEditor != null) {
				myEditor.setSelected(myValue);
			}
		} else
			setVarValue(v.toString()); // Non-Boolean objects are parsed from their string form
	}

	/**
	 * Sets the value for this Variable.
	 * 
	 * @param v
	 *            String
	 */
	@Override
	protected void setVarValue(String v) {
		// Boolean.valueOf is true only for "true" in any case; null or any other text becomes
		// false.
		myValue = Boolean.valueOf(v).booleanValue();
		if (myEditor != null) {
			myEditor.setSelected(myValue);
		}
	}

	// //////////////////// FILE IO ////////////////////

	/**
	 * Initialises the value of this BoolVariable from XML.
	 * 
	 * @param node
	 *            The XML node
	 * @param value
	 *            String
	 * @param key
	 *            String
	 * @param format
	 *            int
	 */
	@Override
	public void initFromXml(Node node, String value, String key, int format) {
		setKey(key);
		// Goes through setValue, so loading from XML fires a change event and updates the
		// DataItem.
		setValue(value);
	}

	/**
	 * Writes out XML of a BoolVariable.
	 * 
	 * @param out
	 *            The PrintWriter to write to
	 */
	@Override
	public void writeXMLVarSpecific(PrintWriter out) {
		// Intentionally left blank, there are no more attributes to write.
		// The fact that the attributes should be written this way is
		// implemented in this class's superclass!
	}

	// //////////////////// EVENTS ////////////////////

	/**
	 * ACTION HANDLER for the Checkbox.
	 * 
	 * @param e
	 *            the ActionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// A click reads the new state from the checkbox and fires an event without old/new values.
		myValue = myEditor.isSelected();
		fireValueChanged();
	}
}
