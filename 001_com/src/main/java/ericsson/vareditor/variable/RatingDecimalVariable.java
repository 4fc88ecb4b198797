/*
 * Variable editor for a RatingDecimal value kept as a string in myValue. Its document model, a
 * RatingDecimalDocument, is created lazily and applies optional min and max bounds and an
 * allow-empty flag. parseValueToObject turns valid text into a RatingDecimal and returns null for
 * anything else.
 */
package ericsson.vareditor.variable;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.vareditor.documents.RatingDecimalDocument;

public class RatingDecimalVariable extends AbstractNumberStringVariable
{

  /**
   * Stays null unless given through the bounded constructors; createModel uses bounds only when
   * both are set.
   */
  private RatingDecimal myMinValue;

  private RatingDecimal myMaxValue;

  private boolean       myAllowEmpty;

  /**
   * 
   * @param label
   * @param value
   */
  public RatingDecimalVariable(String label, RatingDecimal value)
  {
    super(label);
    // Stores the string form; this constructor sets no bounds.
    myValue = value.toString();
    myAllowEmpty = false;
  }

  /**
   * 
   * @param label
   * @param value
   * @param minValue
   * @param maxValue
   */
  public RatingDecimalVariable(String label, String value, RatingDecimal minValue, RatingDecimal maxValue)
  {
    // Bounded, with empty input disallowed.
    this(label, value, minValue, maxValue, false);
  }

  /**
   * 
   * @param label
   * @param value
   * @param minValue
   * @param maxValue
   * @param allowEmpty
   */
  public RatingDecimalVariable(String label, String value, RatingDecimal minValue, RatingDecimal maxValue, boolean allowEmpty)
  {
    super(label, value);
    myMinValue = minValue;
    myMaxValue = maxValue;
    myAllowEmpty = allowEmpty;
  }

  /**
   * 
   * @param label
   * @param value
   */
  public RatingDecimalVariable(String label, String value)
  {
    // No bounds, so createModel builds the unbounded document that allows negative values.
    super(label, value);
  }

  /**
   * The copy carries over the min, the max and allowEmpty, so a clone gets the same document
   * model as the original.
   */
  public RatingDecimalVariable(RatingDecimalVariable aVar)
  {
    super(aVar);
    myValue = aVar.myValue;
    myMinValue = aVar.myMinValue;
    myMaxValue = aVar.myMaxValue;
    myAllowEmpty = aVar.myAllowEmpty;
  }

  public Object clone()
  {
    return new RatingDecimalVariable(this);
  }

  protected Object parseValueToObject(String value)
  {
    // Invalid text gives null instead of an exception.
    if (isValueValid(value)) {
      return new RatingDecimal(value);
    } else {
      return null;
    }
  }

  public String getTypename()
  {
    return "RatingDecimal";
  }

  public Class<RatingDecimal> getValueClass()
  {
    return RatingDecimal.class;
  }

  public int getFormat()
  {
    return RATINGDECIMAL;
  }

  protected void createModel()
  {
    // Built once. With both bounds set, negative input is allowed only when the minimum is below
    // zero; for example min 0 and max 100 gives a document without negatives.
    if (myModel == null) {
      if ((myMinValue != null) && (myMaxValue != null)) {
        myModel = new RatingDecimalDocument(myAllowEmpty, myMinValue.isLessThanZero(), myMinValue, myMaxValue);
      } else {
        myModel = new RatingDecimalDocument(myAllowEmpty, true);
      }
    }
  }

  protected void setVarValue(Object value)
  {
    // Stores the value's string form and pushes it to the editor.
    myValue = value.toString();
    setEditorValue(myValue);
  }

  protected void setVarValue(String value)
  {
    myValue = value;
    setEditorValue(myValue);
  }

}
