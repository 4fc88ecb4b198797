package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.DataSetEvaluationContext;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Used for loading values from {@link DataSet data set fields}, optionally at a location given by a
 * {@link FieldIndexKeyContainer key container}. */
@Immutable
public class FieldValueOperand implements Operand, FieldContainerOperand {

  private final DataSetField myField;
  private final FieldIndexKeyContainer myKey;
  private final DataSetValueReader myReader;

  /** Constructor.
   * @param field Not {@code null}.
   * @param reader Not {@code null}. Specifies where the desired values are read from. */
  public FieldValueOperand(DataSetField field, DataSetValueReader reader) {
    this(field, null, reader);
  }
  /** Constructor.
   * @param field Not {@code null}.
   * @param key May be {@code null}.
   * @param reader Not {@code null}. Specifies where the desired values are read from. */
  public FieldValueOperand(DataSetField field, FieldIndexKeyContainer key, DataSetValueReader reader) {
    myField = field;
    myKey = key;
    myReader = reader;
  }

  @Override
  public Object getValue(EvaluationContext context) {
    // The context must be a DataSetEvaluationContext; any other type throws a ClassCastException.
    DataSetEvaluationContext ctx = (DataSetEvaluationContext)context;
    DataSet ds = ctx.getDataSet();
    return getFieldValue(ds);
  }

  private Object getFieldValue(DataSet ds) {
    Object value;
    if (myKey == null) {
      value = myReader.getValueFromDataSet(ds, myField, null);
    } else {
      Key[] keys = myReader.getKeysFromDataSet(ds, myKey);
      // If the key resolves to more than one key, only the first is used when assertions are off.
      // If it resolves to none, keys[0] throws.
      assert keys.length == 1 : "Only supports single key.";
      value = myReader.getValueFromDataSet(ds, myField, keys[0]);
    }
    value = convertIfNecessary(value);
    return value;
  }

  private Object convertIfNecessary(Object value) {
    Object ret = value;
    DataType dt = myField.getDataType();
    // Only numbers are converted, and only when the field declares a data type. Other values pass
    // through unchanged.
    if (dt != null && value instanceof Number) {
      // Numbers are converted to the unsigned form the data type requires.
      ret = DataType.convertSignedToUnsigned(value, dt);
    }
    return ret;
  }

  /** Returns the {@link FieldIndexKeyContainer} which represents the key that this operand will search for.
   *
   * @return May be {@code null}. */
  public FieldIndexKeyContainer getKeyContainer() {
    return myKey;
  }

  /** Returns the field's name.
   * @return Not {@code null}. */
  public String getFieldName() {
    return myField.getFieldName();
  }

  @Override
  public String toString() {
    String fn = myField.getFieldName();
    String s;
    if (myKey != null) {
      String idx = myKey.getKeyFieldName();
      // When the key has no key field name, the first literal key is shown in quotes, or its index
      // if it holds no key object. For example, a field F with index 2 shows as F[2].
      if (idx == null) {
        Key[] keys = myKey.getKeySet(null);
        if (keys.length >= 1) {
          Key k = keys[0];
          Object keyObject = k.containsKey()? k.getKey() : Integer.valueOf(k.getIndex());
          idx = ValueOperand.createFor(keyObject).toStringSingleQuotes();
        } else {
          idx = "";
        }
      }
      s = String.format("%s[%s]", fn, idx);
    } else {
      s = fn;
    }
    return s;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (myField == null ? 0 : myField.hashCode());
    result = prime * result + (myKey == null ? 0 : myKey.hashCode());
    result = prime * result + (myReader == null ? 0 : myReader.hashCode());
    return result;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // isInstance is used here, while hashCode and equals elsewhere use getClass; this lets a
    // subclass compare equal to the base class.
    if (!FieldValueOperand.class.isInstance(obj)) {
      return false;
    }
    FieldValueOperand other = (FieldValueOperand) obj;
    if (myField == null) {
      if (other.myField != null) {
        return false;
      }
    } else if (!myField.equals(other.myField)) {
      return false;
    }
    if (myKey == null) {
      if (other.myKey != null) {
        return false;
      }
    } else if (!myKey.equals(other.myKey)) {
      return false;
    }
    if (myReader == null) {
      if (other.myReader != null) {
        return false;
      }
    } else if (!myReader.equals(other.myReader)) {
      return false;
    }
    return true;
  }

  @Override
  public Collection<FieldContainer> getContainedFields() {
    List<FieldContainer> names = new ArrayList<FieldContainer>();
    // The operand's own field comes first, with the key container as its key object. Any fields
    // the key itself refers to follow, without keys, so index fields also count as used.
    names.add(new FieldContainer(myField, myKey));
    if (myKey != null) {
      for (Object rawKey : myKey.getRawKeys()) {
        if (FieldIndexKeyContainer.rawKeyRepresentsField(rawKey)) {
          DataSetField field = FieldIndexKeyContainer.getFieldFromRawKey(rawKey);
          names.add(new FieldContainer(field, null));
        }
      }
    }
    return names;
  }

}
