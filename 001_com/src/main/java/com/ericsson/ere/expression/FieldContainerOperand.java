package com.ericsson.ere.expression;

import com.ericsson.ere.dataset.DataSetField;

import java.util.Collection;

/**
 * This is implemented by operands that refer to data set fields, so that field use can be listed
 * without evaluating anything.
 */
public interface FieldContainerOperand {

  /** Returns the fields contained in this operand, including the key if applicable.
   *
   * @return Containers of the contained fields. */
  public Collection<FieldContainer> getContainedFields();

  /** Holds information on a specific field.
   * A field container does not necessarily hold a reference to a {@link DataSetField} but at least a field name.
   * It may also hold a key object involved in conjunction with the contained field.
   */
  public static class FieldContainer {

    private final String myName;
    private final Object myKeyObject;

    /**
     * The field is transient and left out of equals and hashCode. Two containers with the same
     * name and key are equal whether or not they hold a field reference. This is what lets
     * FieldUseEvaluator's set merge them.
     */
    private final transient DataSetField myField;

    /** Constructor. This container does not include a reference to a {@link DataSetField}.
     * @param name Not {@code null}.
     * @param keyObject may be {@code null}. */
    public FieldContainer(String name, Object keyObject) {
      // With this constructor, containsField is always false.
      myField = null;
      myName = name;
      myKeyObject = keyObject;
    }
    /** Constructor.
     * @param field Not {@code null}.
     * @param keyObject may be {@code null}. */
    public FieldContainer(DataSetField field, Object keyObject) {
      myField = field;
      // A null field throws a NullPointerException here.
      myName = field.getFieldName();
      myKeyObject = keyObject;
    }

    /** Only containers that hold a field reference can return a field.
     * <br>
     * This method will thus only return non-{@code null} if {@link #containsField()} returns {@code true}
     *
     * @return {@code null} or field. */
    public DataSetField getField() {
      return myField;
    }

    /** Ignoring the state of the key of this container, this will return {@code true} when the container has a reference to a
     * {@link DataSetField} set.
     *
     * @return {@code true} when a field is stored, else {@code false}. */
    public boolean containsField() {
      return myField != null;
    }

    /** Returns the name of the field that is referenced.
     * @return The field name. */
    public String getFieldName() {
      return myName;
    }

    /** Returns the key object used in combination with this container, if applicable.
     * @return May be {@code null}. */
    public Object getKeyObject() {
      return myKeyObject;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((myKeyObject == null) ? 0 : myKeyObject.hashCode());
      result = prime * result + ((myName == null) ? 0 : myName.hashCode());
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
      if (getClass() != obj.getClass()) {
        return false;
      }
      FieldContainer other = (FieldContainer) obj;
      if (myKeyObject == null) {
        if (other.myKeyObject != null) {
          return false;
        }
      } else if (!myKeyObject.equals(other.myKeyObject)) {
        return false;
      }
      if (myName == null) {
        if (other.myName != null) {
          return false;
        }
      } else if (!myName.equals(other.myName)) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // The output looks like "fieldName" or "fieldName (key: k)".
      return myKeyObject == null ? myName : myName + " (key: " + myKeyObject + ")";
    }
  }
}
