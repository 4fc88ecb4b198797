package ericsson.vareditor.variable;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.datatype.Time;
import ericsson.ere.management.DateUtil;

import java.awt.Component;
import java.io.PrintWriter;
import java.text.ParseException;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.w3c.dom.Node;

/**
 * TimeVariable is a visualizable editable variable for ERE time.
 * @deprecated TimeVariable should not be used at the moment.
 */
@Deprecated
public class TimeVariable
  extends BaseVariable
  implements ChangeListener
{
  protected Time myValue;
  protected JSpinner myRenderer = null;
  protected JSpinner myEditor = null;
  protected SpinnerDateModel myModel = null;

  /**
   * Constructs a <code>TimeVariable</code>, which has the specified
   * label and value.
   * @param label
   * @param value
   */
  public TimeVariable(String label,
                      Time value) {
    super(label);
    myValue = value;
  }

  /**
   * Constructs a copy of the specified <code>TimeVariable</code>.
   * This constructor calls the copy constructor of the super-class
   *
   * @param v variable to copy
   */
  public TimeVariable(TimeVariable v) {
    super(v);
    // The Time reference is shared with the source, not copied.
    myValue = v.myValue;
  }

  /**
   * Creates a copy of this object. The copy is an instance of
   * <code>TimeVariable</code>.
   *
   * @return a copy of this object
   */
  public Object clone() {
    return new TimeVariable(this);
  }

  public Object getValueObject() {
    return myValue;
  }

  /**
   * Gets the name of the type of this variable.
   *
   * @return Name of the variable's type.
   */
  public String getTypename() {
    return "Time";
  }

  /**
   * Checks whether the variable has a valid value.
   *
   * @return Boolean value telling if the variable has a valid an acceptable
   * value.
   */
  public boolean isValueValid() {
    return true;
  }

  /**
   * Gets the class that holds values of this variable.
   *
   * @return Class that holds values of this variable.
   */
  public Class<Time> getValueClass() {
    return Time.class;
  }

  /**
   * Gets the format identifier of this variable.
   *
   * @return Format identifier of the variable.
   */
  public int getFormat() {
    // Identifier written with the variable to mark its type; keep it stable.
    return TIME;
  }

  /**
   * Gets the renderer for this variable. The renderer of a variable
   * displays the value in a spinner component.
   *
   * @return <code>JSpinner</code> component
   */
  public Component getRenderer() {
    if (myRenderer == null) {
      if (myModel == null) {
        // The renderer and the editor share this one model, so a date spun in either component
        // changes the other and fires stateChanged once.
        myModel = new SpinnerDateModel();
        myModel.addChangeListener(this);
      }
      // A renderer built after the editor reuses the model already created there instead of making
      // a second one.
      myRenderer = new JSpinner(myModel);
      JSpinner.DateEditor editor =
          new JSpinner.DateEditor(myRenderer, "yyyy-MM-dd HH:mm:ss");
      myRenderer.setEditor(editor);
    }

    // The spinner is refreshed from myValue on every call, so a null myValue fails here; only
    // editFinished guards against a null value.
    myModel.setValue(myValue.getCalendar().getTime());
    myRenderer.setEnabled(myEditIsAllowed);

    return myRenderer;
  }

  /**
   * Gets the editor for this variable. The editor is meant to be used
   * where the user can change the value of the variable.
   *
   * @return <code>JSpinner</code> component
   */
  public Component getEditor() {
    // The editor reuses any model created by getRenderer, keeping both spinners on the same date.
    if (myEditor == null) {
      if (myModel == null) {
        myModel = new SpinnerDateModel();
        myModel.addChangeListener(this);
      }
      myEditor = new JSpinner(myModel);
      JSpinner.DateEditor editor =
          new JSpinner.DateEditor(myEditor, "yyyy-MM-dd HH:mm:ss");
      myEditor.setEditor(editor);
    }

    myModel.setValue(myValue.getCalendar().getTime());
    myEditor.setEnabled(myEditIsAllowed);

    return myEditor;
  }

  /**
   * Sets the value of the <code>TimeVariable</code>.
   * If the argument is not an <code>Time</code> object,
   * then a new <code>Time</code> instance is created
   * using the <b>toString</b> method.
   * @param v An <code>Time</code> object or an object whose string form
   * represents the value to set
   *
   * @see BaseVariable#setVarValue
   * @see #getValue
   */
  protected void setVarValue(Object v) {
    if (v instanceof Time) {
      myValue = (Time)v;
    } else {
      myValue = new Time(v.toString());
    }

    setEditorValue();
  }

  /**
   * Sets the value to the <code>TimeVariable</code> object and to the
   * editor component.
   *
   * @param v New value of the variable in a String form.
   */
  protected void setVarValue(String v) {
      myValue = new Time(v);
      setEditorValue();
  }

  /**
   * Sets the value to the editor component.
   */
  private void setEditorValue() {
      // Only the editor is checked, but the model may exist from getRenderer alone; in that case
      // the model keeps its old date until the next getRenderer call.
      if (myEditor != null) {
          myModel.setValue(myValue.getCalendar().getTime());
      }
  }

  /**
   * Initializes this <code>TimeVariable</code> from XML by setting
   * its key and value.
   *
   * @param node Reference the XML DOM node containing this item's XML data.
   * @param value Value of the variable in a String form.
   * @param key Key of the variable.
   * @param format Format of the variable.
   */
  public void initFromXml(Node node,
                          String value,
                          String key,
                          int format) {
    setKey(key);
    setValue(value);
  }

  /**
   * Writes the variable-specific XML attributes. This variable
   * writes none.
   *
   * @param out Reference to print writer object to print XML to
   */
  public void writeXMLVarSpecific(PrintWriter out) {
  }

  /**
   * Stores the spinner's date as the new value and notifies the data item.
   */
  public void stateChanged(ChangeEvent e) {
    // The spinner's Date is turned into text by DateUtil and parsed back by the Time constructor,
    // so both must agree on one format.
    String s = DateUtil.format(myModel.getDate());
    myValue = new Time(s);

    if (myDataItem != null) {
      // The data item receives this variable itself, not a copy, under the current key.
      myDataItem.setDataItem(getKey(), this);
    }
  }

  public void editFinished() {
    try {
      if(myEditor != null){
        myEditor.commitEdit();
      }
      else {
        // A value is needed before getEditor, because getEditor reads myValue to fill the spinner.
        if(myValue == null){
          myValue = new Time();
        }
        ((JSpinner)getEditor()).commitEdit();
      }
    }
    catch (ParseException ex) {
      // A failed commit only reports the error; the code below still runs and the data item is
      // still notified.
      ExceptionUtil.handleException(ex, "ratingRuleFrame");
    }

    // This fallback runs only while myValue is still null, so it never replaces a value set
    // through stateChanged.
    if(myModel != null && myValue == null) {
      myValue = (Time)myModel.getValue();
    }
    if (myDataItem != null) {
      myDataItem.setDataItem(getKey(), this);
    }
  }
}
