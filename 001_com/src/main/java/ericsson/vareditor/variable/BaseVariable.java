package ericsson.vareditor.variable;

import com.ericsson.charging.common.dataitem.DataItem;
import com.ericsson.ere.swing.EDT;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.event.FocusListener;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import org.w3c.dom.Node;

/**
 * This class is intended to be the superclass of all variables, and contains
 * all the common implementation for all variables. That is, each method in
 * the {@link Variable} interface is implemented here or made abstract as there
 * is not common functionality.<br>
 * Some of these methods are declared as final so that they cannot be
 * overridden, as they provide common functionality.
 * 
 */
public abstract class BaseVariable extends Variable {

	/**
	 * The label for this Variable, by default this is equal to the key.
	 */
	protected String myLabel;

	/**
	 * The key for this Variable.
	 */
	protected String myKey;

	/**
	 * True if this Variable is editable.
	 */
	protected boolean myEditIsAllowed = true;

	/**
	 * True if the value in this Variable has ever been edited.
	 */
	protected boolean myIsEdited = false;

	/**
	 * The DataItem this Variable is associated with, if any, null if not.
	 */
	protected DataItem myDataItem = null;

	/**
	 * The id for the help page describing what this variable is.
	 */
	private String myHelpId = null;

	/**
	 * @see Variable#setHelpId(java.lang.String)
	 */
	private boolean myHelpIdIsSet = false;

	/**
	 * Only stored here; this class never reads it, so its meaning is set by subclasses and
	 * callers.
	 */
	protected boolean isSelectable = false;
	
	/**
	 * Backs isSelected(); setSelected compares against it to skip repeated sets, so listeners fire
	 * only on a real change.
	 */
	protected boolean isSelected = false;

	/**
	 * List to keep track of the buttons and change listeners following the
	 * selected state.
	 * @see Variable#addSelectedActionListener(Object)
	 */
	protected List<Object> mySelectedButtonListeners;

	/**
	 * For the event listeners...
	 */
	private EventListenerList myEventListeners = new EventListenerList();
	
	/**
	 * Created lazily by addInfo, so it stays null until the first entry; getInfo and the clone
	 * constructor both handle that null.
	 */
	private Map<Object,Object> myInfo; 

	/**
	 * Constructor for this class, sets a label.
	 * 
	 * @param label
	 *            The label for this Variable
	 */
	protected BaseVariable(String label) {
		myLabel = label;
		// Key starts equal to the label; setLabel relies on this equality to decide whether the
		// key follows a label change.
		myKey = label;
	}

	/**
	 * Clone constructor, copies all values needed from the given object.
	 * 
	 * <p>
	 * Cloning is used to create many copies of one object.
	 * 
	 * @param v
	 */
	protected BaseVariable(BaseVariable v) {
		myLabel = v.myLabel;
		myKey = v.myKey;
		myEditIsAllowed = v.myEditIsAllowed;
		myIsEdited = v.myIsEdited;
		// The DataItem reference is shared, not copied, so a clone writes into the same DataItem
		// as its source.
		myDataItem = v.myDataItem;
		myHelpId = v.myHelpId;
		myHelpIdIsSet = v.myHelpIdIsSet;
		if (v.myInfo != null){
			// The info map gets its own HashMap so later addInfo calls on either copy stay
			// separate; the stored values themselves are shared.
			myInfo = new HashMap<>(v.myInfo);
		}
	}

	/**
	 * Requires overriding for this type only.
	 * <p>
	 * Clone constructor, copies all values needed from the given object.
	 * 
	 * <p>
	 * Cloning is used to create many copies of one object.
	 * 
	 * @return A new Clone of this Variable
	 */
	@Override
	public abstract Object clone();

	/**
	 * Sets the {@link DataItem} this Variable is associated with.
	 * 
	 * @param item
	 *            the DataItem
	 */
	@Override
	public void setDataItem(DataItem item) {
		myDataItem = item;
	}

	/**
	 * Adds a {@link VariableChangeListener} to this Variable.
	 * 
	 * @param listener
	 *            the listener
	 */
	@Override
	public void addVariableChangeListener(VariableChangeListener listener) {
		myEventListeners.add(VariableChangeListener.class, listener);
	}

	/**
	 * Removes a {@link VariableChangeListener} from this Variable.
	 * 
	 * @param listener
	 *            the listener
	 */
	@Override
	public void removeVariableChangeListener(


	VariableChangeListener listener) {
		myEventListeners.remove(VariableChangeListener.class, listener);
	}

	/**
	 * @return true if the value of this variable has been changed since last
	 *         setting the value of this variable.
	 */
	@Override
	public boolean isModified() {
		return myIsEdited;
	}

	/**
	 * Resets the modified state of this variable.
	 */
	@Override
	public void resetModified() {
		myIsEdited = false;
	}

	/**
	 * Sets the modified state.
	 */
	@Override
	public void setModified(boolean isModified) {
		myIsEdited = isModified;
	}

	/**
	 * Sets the key of this Variable.
	 * 
	 * @param key
	 *            The key
	 */
	@Override
	public void setKey(String key) {
		myKey = key;
	}

	/**
	 * Returns the variable key that was initially present in the definition.
	 * 
	 * @return String The key
	 */
	@Override
	public String getKey() {
		return myKey;
	}

	/**
	 * @return The label for this Variable
	 */
	@Override
	public String getLabel() {
		return myLabel;
	}

	/**
	 * Sets a custom label for this Variable. <br>
	 * Note that the key will be updated if the key is equal to the label
	 * 
	 * @see Variable#setLabel(String)
	 */
	@Override
	public void setLabel(String l) {
		// A key still equal to the label is treated as defaulted and is renamed with it; a key set
		// separately is kept. A null key throws here.
		if (myKey.equals(myLabel)) {
			myKey = l;
		}
		myLabel = l;
	}

	/**
	 * Returns the value of the Variable as an Object.
	 * 
	 * @return Object The value of the Variable
	 */
	@Override
	public abstract Object getValueObject();

	/**
	 * This varies depending on variable type. Used by setValue(...), which is
	 * where all the pre- and postprocessing is done.
	 * 
	 * @param v
	 * @see #setValue(Object)
	 */
	protected abstract void setVarValue(Object v);

	/**
	 * Changes the value and id of this Variable.
	 * 
	 * This is a relatively computation intensive call, so don't overuse it.
	 * 
	 * @param v
	 *            By convention, if it is a numeric Variable the v should be in
	 *            radix 10.
	 */
	@Override
	public final void setValue(Object v) {
		// Read before the set so the change event can carry both the old and the new value.
		Object oldValue = getValueObject();
		// The value should be set on the editor if it exists to make sure it is
		// updated. (Otherwise it might display with an old value)
		if (editorHasBeenCreated()) {
			// With an editor present, the set runs on the Swing event thread and this call blocks
			// until it is done, so the value read just after already reflects it.
			EDT.runAndWait(createSetVarValueRunner(v));
		} else {
			setVarValue(v);
		}
		// Fired from the calling thread after the set is complete, so listeners see the new value
		// and its validity together.
		fireValueChanged(oldValue, getValueObject(), isValueValid());
	}

	/**
	 * This varies depending on variable type. Used by setValue(...), which is
	 * where all the pre- and postprocessing is done.
	 * 
	 * @param v
	 * @see #setValue(String)
	 */
	protected abstract void setVarValue(String v);

	/**
	 * Changes the value and id of this Variable.
	 * 
	 * This is a relatively computation intensive call, so don't overuse it.
	 * 
	 * @param v
	 *            By convention, if it is a numeric Variable the v should be in
	 *            radix 10.
	 */
	@Override
	public final void setValue(String v) {		
		// Same ordering as setValue(Object): old value first, then the set, then the event.
		Object oldValue = getValueObject();
		// The value should be set on the editor if it exists to make sure it is
		// updated. (Otherwise it might display with an old value)
		if (editorHasBeenCreated()) {
			EDT.runAndWait(createSetVarValueRunner(v));
		} else {
			setVarValue(v);
		}
		fireValueChanged(oldValue, getValueObject(), isValueValid());
	}
	
	/**
	 * Wraps the Object overload so it can be handed to EDT.runAndWait.
	 */
	private Runnable createSetVarValueRunner(final Object v) {
		return new Runnable() {
			@Override
			public void run() {
				setVarValue(v);
			}
		};
	}

	/**
	 * Separate from the Object version so the String overload of setVarValue is the one chosen.
	 */
	private Runnable createSetVarValueRunner(final String s) {
		return new Runnable() {
			@Override
			public void run() {
				setVarValue(s);
			}
		};
	}
	
	/**
	 * Event without old/new values; used by editor actions where the previous value is not kept.
	 */
	protected void fireValueChanged() {
		if (myDataItem != null) {
			// The DataItem is updated before listeners run, so a listener reading the DataItem
			// already sees this value.
			myDataItem.setDataItem(getKey(), this);
		}
		VariableChangeEvent event = new VariableChangeEvent(this);

		for (VariableChangeListener listener : myEventListeners
				.getListeners(VariableChangeListener.class)) {
			listener.valueChanged(event);
		}
	}

	/**
	 * Same order as fireValueChanged(): DataItem first, then every listener in turn.
	 */
	protected void fireValueChanged(Object oldValue, Object newValue,
			boolean isValid) {
		if (myDataItem != null) {
			myDataItem.setDataItem(getKey(), this);
		}
		VariableChangeEvent event = new VariableChangeEvent(this, oldValue,
				newValue, isValid);

		for (VariableChangeListener listener : myEventListeners
				.getListeners(VariableChangeListener.class)) {
			listener.valueChanged(event);
		}
	}

	/**
	 * Returns the value of the Variable as a String.
	 * 
	 * <br>
	 * <p>
	 * <b>Note:</b></i> Do not confuse this with the toString() method.
	 * 
	 * @return String The value in string format
	 */
	@Override
	public String getValueString() {
		// By default the value string is the display string, so an empty string stands for a null
		// value.
		return toString();
	}

	/**
	 * Sets the horizontal alignment of this Variable.
	 * 
	 * see JLabel documentation for more info
	 * 
	 * @param alignment
	 *            The horizontal alignment.
	 */
	@Override
	public void setHorizontalAlignment(int alignment) {
		// Override if your painter and editor supports it.
	}

	/**
	 * Should be one of the types defined in DataType.
	 * 
	 * @return int The type of the variable
	 * @see VarTypeDefs
	 * 
	 */
	@Override
	public abstract int getFormat();

	/**
	 * Returns if the value is valid. For example, it is null or wrong number of
	 * characters will be invalid.
	 * 
	 * @return boolean True if the value is valid
	 */
	@Override
	public abstract boolean isValueValid();

	/**
	 * Returns the class that will be the value of this variable. For example, a
	 * StringVariable would return String.class. DecimalVariable will return
	 * Double.class etc
	 * 
	 * @return Class The kind of class the value will be in
	 */
	@Override
	public abstract Class<?> getValueClass();

	/**
	 * Returns the name of this Type
	 * 
	 * @return String The name of the variable type
	 */
	@Override
	public abstract String getTypename();

	/**
	 * Returns if this Variable is editable.
	 * 
	 * @return boolean True if the Variable is editable
	 * @deprecated use {@link #isAllowEdit() isAllowEdit} instead.
	 */
	@Override
	@Deprecated
	public boolean getAllowEdit() {
		return myEditIsAllowed;
	}

	@Override
	public boolean isAllowEdit() {
		return myEditIsAllowed;
	}

	/**
	 * Sets if this Variable is editable or not.
	 * 
	 * @param allow
	 *            If editing is allowed
	 */
	@Override
	public void setAllowEdit(boolean allow) {
		myEditIsAllowed = allow;
	}

	/**
	 * Enables or disables the editor of this variable. Has no effect if
	 * editing is not allowed.
	 * 
	 * @param enabled
	 *            If the editor should be enabled
	 */
	@Override
	public void setEnabled(boolean enabled) {
		if (isAllowEdit()) {
			Component editor = getEditor();
			// Swing components are Containers, so in practice the branch below is for plain AWT
			// components only.
			if (editor instanceof Container) // All JComponents!
			{
				// setEnabled does not propagate this to its children so call
				// the specialized method and propagate to all children.
				GuiUtil.setContainerEnabled((Container) editor, enabled);
			} else {
				// Nothing guards getEditor() returning null here.
				editor.setEnabled(enabled);
			}
		}
	}

	/**
	 * Returns the current value of this Variable as a String, which will be
	 * displayed. This method should only be called by the VarPanel and the
	 * formatting should be somewhat raw because it is expected that the Cell
	 * renderer in the Table will displays these in some fancier format, for
	 * example, hex or having a proper separator between words or flags instead
	 * of a number.
	 * 
	 * <br>
	 * <b>Note:</b><i> This is normally never changed.</i>
	 * <p>
	 * Do not confuse this with the getValueString() method.
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		Object o = getValueObject();
		// A null value is shown as an empty string, not as "null".
		return (o == null ? "" : o.toString());
	}

	/**
	 * Valid datatype is HTML for a Swing editor or panel.
	 * 
	 * @param helpId
	 *            html code for the help file
	 * @see Variable#setHelpId(java.lang.String)
	 */
	@Override
	public void setHelpId(String helpId) {
		myHelpId = helpId;
		// The flag records that a help id was given, even when the id given is null.
		myHelpIdIsSet = true;
	}

	/**
	 * Returns null, there is no model by default.
	 */
	@Override
	public Object getModel() {
		return null;
	}

	/**
	 * Returns the Renderer for this Variable.
	 * 
	 * @return the renderer
	 */
	@Override
	public abstract Component getRenderer();

	/**
	 * Requires override for this type only.
	 * <p>
	 * Returns the Editor for this Variable, this Component should always be the
	 * same.
	 * 
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(JTable,
	 *      Object, boolean, int, int)
	 * @return the editor
	 */
	@Override
	public abstract Component getEditor();

	// //////////////////// FILE IO ////////////////////

	/**
	 * Writes out XML of this Variable.
	 * 
	 * <p>
	 * The output is a <code>Variable</code> element with the attributes key,
	 * label, format and selected. The value is written as element text for
	 * MULTILINE_STRING, otherwise as a value attribute.
	 * 
	 * It escapes the value with " to " etc.
	 * 
	 * @param out
	 *            PrintWriter to write to
	 */
	@Override
	public void writeXML(PrintWriter out) {
		out.print("<Variable");
		out.print(XMLUtil.wrapInAttribute("key", getKey()));
		out.print(XMLUtil.wrapInAttribute("label", getLabel()));
		out.print(XMLUtil.wrapInAttribute("format", getFormat()));
		out.print(XMLUtil.wrapInAttribute("selected", isSelected()));
		// MULTILINE_STRING keeps the value as element text, so its line breaks and spacing stay
		// intact; every other format stores it in a value attribute.
		if (getFormat() == MULTILINE_STRING) {
			// The start tag is closed before the value text, so the text sits inside the element.
			out.println(">");
			out.println(XMLUtil.escape(getXMLValueString()));
		} else {
			out.print(XMLUtil.wrapInAttribute("value", getXMLValueString()));
			// The attribute has to come before the closing ">".
			out.println(">");
		}
		// Subclass output goes between the start tag and </Variable>, so it must be written as
		// complete lines.
		writeXMLVarSpecific(out);
		out.println("</Variable>");
	}

	/**
	 * Should be overridden if XML-version of value differs from the toString
	 * version. Returns the XML-version of the value.
	 * 
	 * @return String The xml format of this variable
	 */
	protected String getXMLValueString() {
		return toString();
	}

	
	/**
	 * Writes out XML of this Variable.
	 * 
	 * <p>
	 * Example :<br>
	 * input : variableName="value" <br>
	 *
	 * 
	 * @param xmlTag the xml tag
	 * @return xml definition
	 */
	@Override
	public StringBuffer getXMLDefinition(String xmlTag) {
		// Produces name="value" followed by a space, e.g. "v1" with value " 7 " gives v1="7" . The
		// value is trimmed but not escaped.
		StringBuffer xml = new StringBuffer(xmlTag + "=");
								
		xml.append('"').append(getValueString().trim()).append('"').append(" ");			
		return xml;
	}
	

	/**
	 * Abstract method that should be overridden to write out any Variable
	 * specific values that should be added in the writeXML... method, the info
	 * will be surrounded by <code><Variable></code> and
	 * <code></Variable></code> tags.
	 * <p>
	 * NOTE: This method should print end with out.println(), so don't add one
	 * after the call to this method.
	 * 
	 * @param out
	 *            PrintWriter to write to
	 * @see #writeXML(PrintWriter)
	 * @see VariableEditor#saveToXML(PrintWriter)
	 */
	protected abstract void writeXMLVarSpecific(PrintWriter out);

	/**
	 * Initialises the value of this Variable from XML.
	 * 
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
	 *            XML Node to init the variable with
	 * @param value
	 *            The value pulled out from the node
	 * @param key
	 *            The key pulled out from the node
	 * @param format
	 *            The format pulled out from the node
	 * @see VariableEditor#loadFromXML(String)
	 */
	public abstract void initFromXml(Node node, String value, String key,
			int format);

	/**
	 * Registers a FocusListener with the editor component for this Variable.
	 * 
	 * @param fl
	 *            listener
	 */
	@Override
	public void setFocusListenerForEditor(FocusListener fl) {
		getEditor().addFocusListener(fl);
	}


	@Override
	public Variable setSelected(boolean selected) {
		// Setting the same state again returns at once: nothing is marked modified and no listener
		// is called.
		if (selected==isSelected) return this;
		isSelected = selected;
		// A change of selection counts as an edit and is saved with the "selected" attribute in
		// writeXML.
		setModified(true);
		if (mySelectedButtonListeners != null) {
			for (Object listener : mySelectedButtonListeners) {
				// Buttons are set to the new state; ChangeListeners are told with this Variable as
				// source. Any other object in the list is skipped.
				if (listener instanceof AbstractButton) {
					((AbstractButton)listener).setSelected(selected);	
				} else if (listener instanceof ChangeListener) {
					((ChangeListener)listener).stateChanged(new ChangeEvent(this));
				}
			}
		}
		return this;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Returns the default focusable editor for the Variable.
	 * 
	 * Method is intended for use with the focus traversal mechanism, e.g. when
	 * moving to the next Variable in the table. It is also used when a complex 
	 * Variable is utilising focus traversal policy, and when deciding which 
	 * component to focus on when gaining focus.
	 * 
	 * By default this method will return the result from getEditor(), for 
	 * Variables using an editor. If the variable has an editor that is not focusable 
	 * by default a different editor should be returned.
	 * 
	 * @return the component
	 */
	public Component getDefaultFocusableEditor() {
		return getEditor();
	}
	
	/**
	 * Moves focus to the component in the Variables parent container that comes 
	 * immediately before the variables default focusable editor. If the parent 
	 * container has no focus traversal policy, this will have no effect.
	 */
	protected void moveFocusToComponentBeforeVariableEditor() {
		// Assumes the editor is already inside a parent; without one this throws a
		// NullPointerException.
		Container parent = getEditor().getParent();
		FocusTraversalPolicy focusTraversalPolicy = parent.getFocusTraversalPolicy();
		if(focusTraversalPolicy != null){ // Using focus traversal policy?
			// The neighbour is looked up from the default focusable editor, which may differ from
			// getEditor().
			Component nextComponent = focusTraversalPolicy.getComponentBefore(parent, getDefaultFocusableEditor());
			if  (nextComponent != null) {
				nextComponent.requestFocusInWindow();			
			}
		}
	}
		
	/**
	 * Moves focus to the component in the Variables parent container that comes 
	 * immediately after the variables default focusable editor. If the parent 
	 * container has no focus traversal policy, this will have no effect.
	 */
	protected void moveFocusToComponentAfterVariableEditor() {
		Container parent = getEditor().getParent();
		FocusTraversalPolicy focusTraversalPolicy = parent.getFocusTraversalPolicy();
		if(focusTraversalPolicy != null){ // Using focus traversal policy?
			// Same as the previous method, in the forward direction.
			Component nextComponent = focusTraversalPolicy.getComponentAfter(parent, getDefaultFocusableEditor());
			if  (nextComponent != null) {
				nextComponent.requestFocusInWindow();			
			}
		}
	}
	@Override
	public void addSelectedActionListener(Object listener) {
		// The list is created on the first add; the same listener can be added more than once and
		// would then be notified more than once.
		if (mySelectedButtonListeners == null) mySelectedButtonListeners = new LinkedList<Object>();
		mySelectedButtonListeners.add(listener);
	}
	
	/**
	 * Notifies variable that its editor no longer exists on screen. A
	 * typical use of this method is to stop listening for the selection of 
	 * radiobuttons that are no longer showing.
	 */
	@Override
	public void editFinished() {
		//Implemented in subclasses!
	}
	
	/**
	 * This method is used to determine if the editor of this Variable has been
	 * created. If this method returns true setVarValue will be called using
	 * EDT (See {@link EDT} for further information), otherwise it will be
	 * called directly.
	 * 
	 * @return true if an editor exists for this Variable. Otherwise false.
	 */
	protected boolean editorHasBeenCreated() {
		// Defaults to true, so a subclass that does not override this always sets values through
		// the Swing event thread.
		return true; //Default implementation in case it is not overridden in subclass.
	}
	
	
	@Override
	public <T, U extends T> void addInfo(InfoKey<T> key, U info){
		if (myInfo == null) {
			myInfo = new HashMap<>();
		}
		
		// InfoKey<T> together with U extends T keeps each stored value assignable to its key's
		// type, which is what makes the unchecked cast in getInfo hold.
		myInfo.put(key, info);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getInfo(InfoKey<T> key){
		Object ret = null;
		if (myInfo != null) {
			ret = myInfo.get(key);
		}
		
		// Returns null both when no info was ever added and when the key is absent.
		return (T) ret;
	}
	
}
