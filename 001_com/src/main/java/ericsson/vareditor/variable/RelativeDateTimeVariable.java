package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.datatype.LazyEvaluatedERETime;
import com.ericsson.ere.gui.util.RelativeTimePanel;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;

/**
 * Represents the relative time makro
 * 
 * 
 */
public class RelativeDateTimeVariable extends RelativeDateVariable
{

  /**
   * Constructor for Variable objects.
   * 
   * @param label the label shown for this variable.
   * @param constraintIdentity
   */
  public RelativeDateTimeVariable(String label, String constraintIdentity, FieldDefinition field)
  {
    super(label, constraintIdentity, field);
  }

  /**
   * Constructor for Variable objects.
   * 
   * @param label the label shown for this variable.
   */
  public RelativeDateTimeVariable(String label, String constraintIdentity, String value, FieldDefinition field)
  {
    super(label, constraintIdentity, value, field);
  }

  /**
   * Returns a clone of this Variable instance.
   * 
   * @return Clone of this Variable.
   */
  public Object clone()
  {
    return new RelativeDateTimeVariable(this);
  }

  /*
   * Private copy constructor @param aVar Variable source for copy.
   */
  private RelativeDateTimeVariable(RelativeDateTimeVariable aVar)
  {
    // This goes through the public constructor, then overwrites the value. It also copies the
    // field list, so the clone can change its own list without touching the source.
    super(aVar.myLabel, aVar.myConstraintId, aVar.myField);
    myValue = aVar.myValue;
    myFields = new ArrayList<>(aVar.myFields);
    myClassRepository = aVar.myClassRepository;
  }

  // Produce expected datatype
  public Object getValueObject()
  {
    // A new lazy time is built on every call from the stored expression string, so there is no
    // time is evaluated at this point.
    return new LazyEvaluatedERETime((String) myValue);
  }

  protected void setVarValue(Object value)
  {
    if (value instanceof LazyEvaluatedERETime) {
      myValue = ((LazyEvaluatedERETime) value).getExpressionString();
      validate();
    } else if (value instanceof ERETime) {
      // ERETime values are stored as an ISO string with "F" appended; setVarValue(String) applies
      // the same form.
      myValue = ERETimeUtil.makeISOStringFromERETime((ERETime) value) + "F";
      validate();
    } else {
      // Any other object is handled through its string form.
      setVarValue(value.toString());
    }
  }

  protected void setVarValue(String value)
  {
    try {
      ERETime time = ERETimeFactory.parseTimeString(value);
      myValue = ERETimeUtil.makeISOStringFromERETime(time) + "F";
    } catch (Exception e) {
      myValue = value;
    }
    validate();
  }

  protected void setValidIndication(String message)
  {
    // The cast runs before the creation check, so a null editor casts without error.
    RelativeTimePanel panel = (RelativeTimePanel) myPanelVariableEditor;
    if (editorHasBeenCreated()) {
      panel.setEditorBackground(myIsValid);
      if (message != null) {
        panel.setTextIndication(message);
      }
    }

  }

  /**
   * Checks whether this kind of Variable is allowed for the given Field. This implementation returns <code>true</code> if the Field has data type Time,
   * and field is <b>NOT</b> working-field or non-field-oriented Field.
   * 
   * @param field Field to check if this variable can work with.
   * @return <ul>
   *         <li><code>true</code> if this kind of Variable is allowed for the given Field.
   *         <li><code>false</code> if this kind of Variable is <b>NOT</b> allowed for the given Field.
   *         </ul>
   */
  public boolean isAllowed(FieldDefinition field)
  {
    boolean result = true;
    // Only TIME fields qualify, and only field-oriented ones whose parameter type is not
    // "WORKING".
    if (!field.getTypedDataType().equals(DataType.TIME)) {
      result = false;
    }
    // only field-oriented fields (=non working) are allowed
    if (!field.isFieldOriented() || "WORKING".equals(field.getParameterType())) {
      result = false;
    }
    return result;
  }

  /**
   * Unlike the range variable, this builds a new panel on every call, without caching it.
   */
  protected PanelVariableEditor createPanelVariableEditor()
  {
    return new RelativeTimePanel((String) myValue, myFields, myClassRepository, myField);
  }
}
