package ericsson.vareditor.variable;

import ericsson.ere.datatype.UnsignedInt16;
import ericsson.vareditor.documents.NumbersOnlyDocument;

/**
 * UnsignedInt16Variable is a visualizable text field
 * allowing only numeric values and restricting the
 * value between its minimum and maximum values.
 *
 */
public class UnsignedInt16Variable
    extends AbstractNumberStringVariable
{
  protected int myMinValue;
  protected int myMaxValue;

  /**
   * Constructs a <code>UnsignedInt16Variable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   */
  public UnsignedInt16Variable(String label, UnsignedInt16 value) {
      super(label);
      // Unlike the other unsigned variables, the value is kept exactly as given, with no
      // normalising of negatives or leading zeros.
      myValue = value.toString();
      setMinMax( 0, 65535 );
  }

  /**
   * Constructs a <code>UnsignedInt16Variable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   */
  public UnsignedInt16Variable(String label, String value){
    // The string is stored as given, so a negative value stays negative and is left for the
    // validity check to judge.
    super(label, value);
    setMinMax( 0, 65535 );
  }

  /**
   * Constructs a <code>UnsignedInt16Variable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   * @param min Minimum value for the variable
   * @param max Maximum value for the variable
   */
  public UnsignedInt16Variable(String label, UnsignedInt16 value,
                                  int min, int max) {
      super(label);
      myValue = value.toString();
      setMinMax(min, max);
  }

  /**
   * Constructs a <code>UnsignedInt16Variable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   * @param min Minimum value for the variable
   * @param max Maximum value for the variable
   */
  public UnsignedInt16Variable(String label, String value, int min, int max){
    super(label, value);
    setMinMax(min, max);
  }

  /**
   * Constructs a copy of the specified <code>UnsignedInt16Variable</code>.
   * This constructor calls the copy constructor of the super-class
   *
   * @param v variable from which to copy data
   */
  public UnsignedInt16Variable(UnsignedInt16Variable v) {
    super(v);

    myValue = v.myValue;
    // Going through setMinMax again gives the same clamped range as the source.
    setMinMax(v.myMinValue, v.myMaxValue);
  }

  /**
   * Negative bounds are raised to 0; min is not checked against max, and max is not capped at
   * 65535.
   */
  private void setMinMax(int min, int max){
    if(min < 0){
      myMinValue = 0;
    }
    else {
      myMinValue = min;
    }
    if(max < 0){
      myMaxValue = 0;
    }
    else {
      myMaxValue = max;
    }
  }

  /**
   * Creates a copy of this object. The copy is an instance of
   * <code>UnsignedInt16Variable</code>.
   *
   * @return a copy of this object
   */
  public Object clone() {
    return new UnsignedInt16Variable(this);
  }

  /**
   * Gets the value currently entered in the editor.
   */
  protected String getEditorValue() {
    String value = super.getEditorValue();

    if(value == null){
      return null;
    }
    return value;
  }

  /**
   * Parses string value to an <code>UnsignedInt16</code> object.
   *
   * @param value Value to parse
   * @return <code>UnsignedInt16</code> that represents <code>value</code>,
   * or <code>null</code> if the value is not valid
   */
  protected Object parseValueToObject(String value) {
    if(isValueValid(value)){
      // Only text that passed the validity check is handed to UnsignedInt16.valueOf.
      return UnsignedInt16.valueOf(value);
    }
    else {
      return null;
    }
  }

  /**
   * Gets the name of the type of this variable.
   *
   * @return Name of the variable's type.
   */
  public String getTypename() {
    return "UnsignedInt16";
  }

  /**
   * Gets the class that holds values of this variable.
   *
   * @return Class that holds values of this variable.
   */
  public Class<UnsignedInt16> getValueClass() {
      return UnsignedInt16.class;
  }

  /**
   * Gets the format identifier of this variable.
   *
   * @return Format identifier of the variable.
   */
  public int getFormat() {
    // Identifier written with the variable to mark its type; keep it stable.
    return UNSIGNEDINT16;
  }

  /**
   * Creates a model containing the range of integer values.
   *
   */
  protected void createModel() {
    if(myModel == null) {
      // Built once from the bounds in force at that moment.
      myModel = new NumbersOnlyDocument(myMinValue, myMaxValue);
    }
  }

  /**
   * Sets the value of the <code>UnsignedInt16Variable</code> to the
   * string form of the given object.
   *
   * @see BaseVariable#setVarValue
   * @see #getValue
   */
  protected void setVarValue(Object v){
    // A null value throws a NullPointerException here, unlike the String.valueOf used in the other
    // unsigned variables.
    myValue = v.toString();
    setEditorValue(myValue);
  }

  protected void setVarValue(String v){
    myValue = v;
    setEditorValue(myValue);
  }
}
