/*
 * Holds a minimum and maximum pair for the variable editor. The pair lives as a RangeObject in
 * myValue until a RangeVariablePanel is created; after that, the getters read the panel's text
 * fields. Constructors pick the DataType, which defaults to LONG, and whether check boxes are
 * shown. They build the first RangeObject either from the panel's per-type limit table or from
 * strings the caller passes. getValueObject copies the panel's parsed value back into myValue, and
 * setVarValue pushes new values into both myValue and any existing panel.
 */
package ericsson.vareditor.variable;

import ericsson.ere.datatype.DataType;

import java.io.PrintWriter;

/**
 * A range variable is represented with a PanelVariableEditor <br>
 * 
 * 
 */
public class RangeVariable extends PanelVariable
{
  private DataType   myDataType         = null;

  private boolean    myShowCheckBoxes   = false;

  /**
   * Uses LONG and starts from that type's full limit pair taken from RangeVariablePanel's table.
   */
  public RangeVariable(String aLabel, boolean showCheckBoxes)
  {
    super(aLabel);
    myShowCheckBoxes = showCheckBoxes;
    myDataType = DataType.LONG;
    myValue = RangeVariablePanel.createDefaultRangeObject(myDataType);
  }

  // showCheckBoxes indicates whether the range should show min and max values as
  // editable fields or as readonly text depending on the value of the parameter.
  public RangeVariable(String aLabel, String dataType, boolean showCheckBoxes)
  {

    super(aLabel);
    DataType dt = DataType.lookup(dataType);
    // DECIMAL is the only type refused here, because this constructor has no start values to
    // replace the table defaults.
    if (!dataTypeValid(dt)) { throw new IllegalArgumentException("RangeVariable can not handle data type " + dt
        + " without minimum and maximum values."); }
    myDataType = dt;
    // RATINGDECIMAL always hides the check boxes, whatever the caller asked for.
    if (dt == DataType.RATINGDECIMAL) {
      myShowCheckBoxes = false;
    } else {
      myShowCheckBoxes = showCheckBoxes;
    }
    myValue = RangeVariablePanel.createDefaultRangeObject(myDataType);
  }

  private boolean dataTypeValid(DataType dt)
  {
    return dt != DataType.DECIMAL;
  }

  // showCheckBoxes indicates whether the range should show min and max values as
  // editable fields or as readonly text depending on the value of the parameter.
  public RangeVariable(String aLabel, String dataType, String startMinValue, String startMaxValue, boolean showCheckBoxes)
  {

    // Unlike the constructor above, this one skips dataTypeValid, so DECIMAL is accepted when
    // explicit start values are given.
    super(aLabel);
    myDataType = DataType.lookup(dataType);
    if (myDataType == DataType.RATINGDECIMAL) {
      myShowCheckBoxes = false;
    } else {
      myShowCheckBoxes = showCheckBoxes;
    }
    myValue = RangeVariablePanel.createRangeObject(myDataType, startMinValue, startMaxValue);
  }

  private RangeVariable(RangeVariable aVar)
  {
    super(aVar);
    myDataType = aVar.myDataType;
    myShowCheckBoxes = aVar.myShowCheckBoxes;
    // Builds a new RangeObject from the source's getters, so if the source already has a panel,
    // the clone starts from that panel's current text and not from the stored RangeObject.
    myValue = RangeVariablePanel.createRangeObject(myDataType, aVar.getMinValue(), aVar.getMaxValue());
  }

  protected PanelVariableEditor createPanelVariableEditor()
  {
    // The panel is built once from the current RangeObject and then reused; later changes to
    // myValue reach it only through setVarValue.
    if (myPanelVariableEditor == null) {
      RangeObject ro = (RangeObject) myValue;
      myPanelVariableEditor = new RangeVariablePanel(this, myDataType, ro.getMinValue(), ro.getMaxValue(), myShowCheckBoxes);
    }

    return myPanelVariableEditor;
  }

  protected void validate()
  {
    // With no panel yet, nothing can have been typed, so the variable counts as valid.
    if (myPanelVariableEditor != null) {
      myIsValid = myPanelVariableEditor.isEditorValueValid();
    } else {
      myIsValid = true;
    }
  }

  public Object clone()
  {
    return new RangeVariable(this);
  }

  public String getMinValue()
  {
    // Returns the raw field text, which may not parse yet.
    if (myPanelVariableEditor != null) { return ((RangeVariablePanel) myPanelVariableEditor).getMinValue(); }
    return ((RangeObject) myValue).getMinValue();
  }

  public String getMaxValue()
  {
    if (myPanelVariableEditor != null) { return ((RangeVariablePanel) myPanelVariableEditor).getMaxValue(); }
    return ((RangeObject) myValue).getMaxValue();
  }

  public void setEditorChanged()
  {
    // Editor changes are passed on only when a data item is bound.
    if (myDataItem != null) {
      dataChanged();
    }
  }

  public void setAllowEdit(boolean allow)
  {
    // Creates the panel if needed so that the enable state reaches its check boxes and fields.
    myEditIsAllowed = allow;
    ((RangeVariablePanel) createPanelVariableEditor()).setAllowEdit(allow);
  }

  public String getTypename()
  {
    return myDataType.getTypeName();
  }

  public Class<?> getValueClass()
  {
    return myDataType.getTypeClass();
  }

  public Object getValueObject()
  {
    if (myPanelVariableEditor != null) {
      // The panel returns null when either field fails to parse, so myValue can become null and
      // getValueString then returns "null".
      myValue = myPanelVariableEditor.getEditorValue();
    }
    return myValue;
  }

  public String getValueString()
  {
    return String.valueOf(getValueObject());
  }

  public void writeXMLVarSpecific(PrintWriter out)
  {
  }

  protected void setVarValue(Object value)
  {
    // Only a RangeObject is accepted here; strings go through the String overload.
    if (!(value instanceof RangeObject)) { throw new IllegalArgumentException("RangeVariable: Parameter v is malformed."); }
    myValue = value;
    if (myPanelVariableEditor != null) {
      RangeObject ro = (RangeObject) value;
      ((RangeVariablePanel) myPanelVariableEditor).setEditorValue(ro.getMinValue(), ro.getMaxValue());
    }
  }

  protected void setVarValue(String value)
  {
    try {
      // Expects the form "min - max" with spaces around the hyphen: "-5 - 10" splits into "-5" and
      // "10". Input without the separator fails the index and ends in the IllegalArgumentException
      // below. The parseValue calls only check that each part parses; their results are dropped.
      String[] splitValue = value.split(" - ");
      myDataType.parseValue(splitValue[0]);
      myDataType.parseValue(splitValue[1]);
      RangeObject newObject = new RangeObject(myDataType.isIntegerNumeric(), splitValue[0], splitValue[1]);
      myValue = newObject;

      if (myPanelVariableEditor != null) {
        ((RangeVariablePanel) myPanelVariableEditor).setEditorValue(splitValue[0], splitValue[1]);
      }

    } catch (Exception e) {
      throw new IllegalArgumentException("RangeVariable: String parameter v is malformed.");
    }
  }
}
