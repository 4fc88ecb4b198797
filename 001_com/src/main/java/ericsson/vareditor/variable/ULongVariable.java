package ericsson.vareditor.variable;

import ericsson.vareditor.documents.UnsignedNumberDocument;

import java.awt.Color;
import java.math.BigInteger;

import javax.swing.UIManager;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * ULongVariable is a visualizable editable variable<br>
 *
 * Unsigned value range is 0..18,446,744,073,709,551,615.
 */
public class ULongVariable
    extends AbstractNumberStringVariable
{
  protected BigInteger myMinValue;
  protected BigInteger myMaxValue;

  /**
   * Constructs a <code>ULongVariable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   */
  public ULongVariable(String label, BigInteger value) {
      super(label);
      // A null value becomes the text "null", which BigInteger cannot parse.
      myValue = switchToUnsigned(String.valueOf(value));
      myMinValue = UnsignedNumberDocument.BIGINT_ZERO;
      myMaxValue = UnsignedNumberDocument.MAX_ULONG;
  }

  /**
   * Constructs a <code>ULongVariable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   */
  public ULongVariable(String label, String value) {
      // Negative text is read as a 64-bit two's complement pattern, as switchToUnsigned shows.
      super(label, switchToUnsigned(value));
      myMinValue = UnsignedNumberDocument.BIGINT_ZERO;
      myMaxValue = UnsignedNumberDocument.MAX_ULONG;
  }

  /**
   * Constructs a <code>ULongVariable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   * @param min Minimum value for the variable
   * @param max Maximum value for the variable
   */
  public ULongVariable(String label,
                       BigInteger value,
                       BigInteger min,
                       BigInteger max)
  {
      super(label);
      myValue = switchToUnsigned(String.valueOf(value));
      myMinValue = min;
      myMaxValue = max;
  }

  /**
   * Constructs a <code>ULongVariable</code>,
   * which has the specified name/label and value.
   *
   * @param label  Label of the variable
   * @param value  Value of the variable
   * @param min Minimum value for the variable
   * @param max Maximum value for the variable
   */
  public ULongVariable(String label, String value,
                       BigInteger min, BigInteger max)
  {
      super(label, switchToUnsigned(value));
      myMinValue = min;
      myMaxValue = max;
  }

  /**
   * Constructs a copy of the specified <code>ULongVariable</code>.
   * This constructor calls the copy constructor of the super-class
   *
   * @param v variable from which to copy data
   */
  public ULongVariable(ULongVariable v) {
    super(v);

    // The copy normalises the stored string again, so it ends up in the same canonical decimal
    // form.
    myValue = switchToUnsigned(v.myValue);

    myMinValue = v.myMinValue;
    myMaxValue = v.myMaxValue;
  }

  /**
   * Creates a copy of this object. The copy is an instance of
   * <code>ULongVariable</code>.
   *
   * @return a copy of this object
   */
  public Object clone() {
    return new ULongVariable(this);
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
   * Parses string value to a <code>Long</code> object.
   *
   * @param value Value to parse
   * @return <code>Long</code> that represents <code>value</code>, or
   * <code>null</code> if the value is not valid
   */
  protected Object parseValueToObject(String value) {
    // Validity is checked on the normalised value, but the raw text is parsed, so "-1" turns into
    // the long -1.
    try {
      if(isValueValid(switchToUnsigned(value))){
        BigInteger bigInt = new BigInteger(value);
        // Values above Long.MAX_VALUE wrap around in longValue; for example 18446744073709551615
        // gives -1.
        return new Long(bigInt.longValue());
      }
      else {
        return null;
      }
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Gets the name of the type of this variable.
   *
   * @return Name of the variable's type.
   */
  public String getTypename() {
    return "ULong";
  }

  /**
   * Gets the class that holds values of this variable.
   *
   * @return Class that holds values of this variable.
   */
  public Class<Long> getValueClass() {
      return Long.class;
  }

  /**
   * Gets the format identifier of this variable.
   *
   * @return Format identifier of the variable.
   */
  public int getFormat() {
    return ULONG;
  }

  /**
   * Creates a model containing the range of unsigned values.
   *
   */
  protected void createModel() {
    if(myModel == null) {
      // The model is created once, so later changes to min or max do not reach an existing model.
      myModel = new UnsignedNumberDocument(myMinValue, myMaxValue);
    }
  }

  /**
   * Sets the value of the <code>ULongVariable</code>.
   *
   * @see BaseVariable#setVarValue
   * @see #getValue
   */
  protected void setVarValue(Object v){
    myValue = switchToUnsigned(String.valueOf(v));
    setEditorValue(myValue);
  }

  protected void setVarValue(String v){
    myValue = switchToUnsigned(v);
    setEditorValue(myValue);
  }

  /**
   * Sets the editor value to the given value. If the value is valid
   * then the model is set to the editor component.
   * If the value is invalid then the document is changed to an "empty"
   * document and the editor background is shown in red.
   *
   * @param v New value
   */
  protected void setEditorValue(String v){
    if(myEditor != null){
      boolean isValid;
      if(isValueValid(v)){
        ((JTextComponent)myEditor).setDocument(myModel);
        isValid = true;
      } else {
        ((JTextComponent)myEditor).setDocument(new PlainDocument());
        isValid = false;
      }
      ((JTextComponent)myEditor).
          setBackground(isValid ? UIManager.getColor("TextField.background") : Color.RED);
      ((JTextComponent)myEditor).setText(v);
    } else {
      // Editor hasn't been created but value is set
      myValue = v;
    }
  }

  private static String switchToUnsigned(String value) {
    if(value.startsWith("-")) {
      // All 64 bits are kept. For example "-1" gives 18446744073709551615. Text outside the long
      // range throws NumberFormatException.
      return new BigInteger(Long.toBinaryString((Long.parseLong(value))), 2).toString();
    } else if(value.length() > 0) {
      // Leading zeros are removed; text that is not a number throws NumberFormatException.
      return new BigInteger(value).toString();
    } else {
      return "";
    }
  }

  /**
   * Gets the minimum value for the variable
   *
   * @return The minimum value
   */
  public BigInteger getMinValue() {
      return myMinValue;
  }

  /**
   * Gets the maximum value for the variable
   *
   * @return The maximum value
   */
  public BigInteger getMaxValue() {
      return myMaxValue;
  }

  /**
   * Returns the string equivalent of this variable.
   * This is not necessarily the same value as returned by getValue()
   *
   * @return The string representation of this object
   */
  public String toString() {
    return myValue.toString();
  }
}
