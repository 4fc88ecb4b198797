package ericsson.vareditor.variable;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;

import javax.swing.JButton;

import org.w3c.dom.Node;

/**
 * Represents a button. The purpose of this Variable-type is to prevent a
 * Variable from being a part of an Editor's XML file, but still be treated as a
 * Variable (to be included in all actions and events as a Variable).
 * 
 * @see Variable
 * @see ButtonVariableCellRP
 * @see ButtonVariableCellEP
 * @see VariableEditor#saveToXML(PrintWriter)
 * @see VariableEditor#loadFromXML(String)
 */
public class ButtonVariable extends BaseVariable implements ActionListener {

	/**
	 * Renderer Component. Note that renderers should never have their value
	 * changed.
	 */
	protected JButton myRenderer = null;

	/**
	 * Editor Component. Everything is set to it here, so don't assume the
	 * editor is empty or anything. The editor will always be the same, the only
	 * difference will be ValueSets.
	 */
	protected JButton myEditor = null;

	/**
	 * Constructor for ButtonVariable.
	 * 
	 * @param label
	 *            The label for this Variable
	 */
	public ButtonVariable(String label) {
		// The label doubles as the button's text once the editor or renderer is created.
		super(label);
	}

	/**
	 * Clone constructor, copies all values from ButtonVariable
	 * 
	 * @param v
	 *            a ButtonVariable
	 */
	public ButtonVariable(ButtonVariable v) {
		super(v);
	}

	/**
	 * Clone constructor, copies all values from ButtonVariable
	 * <p>
	 * Cloning is used to create many copies of one object. (Good for example
	 * when copying an object to a Document or file :)
	 * 
	 * @return A new ButtonVariable
	 */
	@Override
	public Object clone() {
		return new ButtonVariable(this);
	}

	/**
	 * Gets the "value" of this ButtonVariable.
	 * 
	 * @return Object Returns null.
	 */
	@Override
	public Object getValueObject() {
		return null;
	}

	/**
	 * Gets the name of this Type
	 * 
	 * @return String Button
	 */
	@Override
	public String getTypename() {
		return "Button";
	}

	/**
	 * Gets the class that will be the value of this variable.
	 * 
	 * @return Class String
	 */
	@Override
	public Class<?> getValueClass() {
		// Reports String although getValueObject always returns null.
		return String.class;
	}

	/**
	 * Returns the format of the Variable. For the ButtonVariable the value is
	 * 999.
	 * 
	 * @return int The variable format
	 * @see DataType
	 */
	@Override
	public int getFormat() {
		// Written as the "format" attribute; since it is not 4, the empty value goes into a value
		// attribute.
		return BUTTON;
	}

	/**
	 * A button is always valid.
	 * 
	 * @return boolean True
	 */
	@Override
	public boolean isValueValid() {
		return true;
	}

	/**
	 * Returns the Renderer for this Variable.
	 * 
	 * @return BD JButton
	 */
	@Override
	public Component getRenderer() {
		if (myRenderer == null) {
			// Created once from the label of that moment; later label changes do not reach it.
			myRenderer = new JButton(myLabel);
		}

		return myRenderer;
	}

	/**
	 * Returns the Editor for this Variable.
	 * 
	 * @return BD JButton
	 */
	@Override
	public Component getEditor() {
		if (myEditor == null) {
			myEditor = new JButton(myLabel);
			// Registered once, so every button press fires exactly one change event.
			myEditor.addActionListener(this);
		}

		return myEditor;
	}
	
	
	/**
	 * True if the editor has been created.
	 */
	@Override
	protected boolean editorHasBeenCreated() {
		return (myEditor != null);
	}

	/**
	 * setValue still fires a change event afterwards, with null as both old and new value.
	 */
	@Override
	protected void setVarValue(Object v) {
		// Buttons does not have a value, and subsequently no further implementation is needed
	}
		
	@Override
	protected void setVarValue(String v) {
		// Buttons does not have a value, and subsequently no further implementation is needed
	}

	// //////////////////// FILE IO ////////////////////

	/**
	 * Initialises the value of this ButtonVariable from XML.
	 * <p>
	 * Example :<br>
	 * input : <Variable key="Variable1" label="Variable1" format="6"
	 * value="-1"></Variable> <br>
	 * <br>
	 * 
	 * <i>Is called with :</i> <br>
	 * node = the XML node shown above. <br>
	 * value = "-1"<br>
	 * format = "6"<br>
	 * key = "Variable1"<br>
	 * <br>
	 * 
	 * <i>There is usually more than one node at a time,</i>
	 * 
	 * @param node
	 *            the node
	 * @param Value
	 *            the value
	 * @param Key
	 *            the key
	 * @param Format
	 *            the format
	 * @see VariableEditor#loadFromXML(String)
	 */
	@Override
	public void initFromXml(Node node, String Value, String Key, int Format) {
		// Value and Format are ignored. Primarily because XML-stored value does
		// not reflect the runtime value for ButtonVariables.
		// Hence, overwriting may cause problems.
		setKey(Key);
	}

	@Override
	public void writeXMLVarSpecific(PrintWriter out) {
		// writeXMLVarSpecific should be intentionally empty.
	}

	// //////////////////// EVENTS ////////////////////

	/**
	 * ACTION HANDLER for the Button.
	 * 
	 * @param e
	 *            the ActionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// A press is reported as a value change without values; this is how listeners learn of
		// clicks.
		fireValueChanged();
	}
}
