package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.UsedFieldLister;

import java.util.HashSet;
import java.util.Set;

/**
 * The <code>FieldValueContainer</code> stores either a directly provided value or
 * information about how to receive a value from a {@link DataSet}.
 *
 * <p>In order to extract the value stored within the container from a {@link DataSet}
 * the {@link #getValue(DataSet)}-method is used.
 *
 */
@Immutable
public final class FieldValueContainer implements UsedFieldLister {

  /**
   * Exactly one mode is active: either myValue is set and the field is null, or myField is set and
   * myValue is null.
   */
  private final Object myValue;

  private final DataSetField myField;

  private final FieldIndexKeyContainer myKeyIndex;

  /**
   * Creates a new instance containing the provided value <code>Object</code>.
   *
   * @param value The <code>Object</code> containing the value represented by this instance.
   */
  public FieldValueContainer(final Object value) {
    // Null is rejected because a null myValue is what marks the field-based mode.
    if (value == null) {
      throw new IllegalArgumentException("Parameter value must not be null.");
    } else {
      myValue = value;
      myField = null;
      myKeyIndex = null;
    }
  }

  /**
   * Creates a new instance containing meta-information about how to extract the actual value
   * from a {@link DataSet} using a field definition.
   *
   * @param fd The {@link FieldDefinition} describing the field holding the value.
   * @param index The {@link FieldIndexKeyContainer} describing the key for extracting
   *              the value.
   * @param desiredDataType The actual {@link DataType} of the field represented by the {@link FieldDefinition}
   *             <code>fd</code>. {@code null} if the {@link DataType} of <code>fd</code> should be
   *             used.
   */
  public FieldValueContainer(final FieldDefinition fd, final FieldIndexKeyContainer index,
      final DataType desiredDataType) {
    if (fd == null) {
      throw new IllegalArgumentException("Parameter field must not be null.");
    } else {
      // The desired type overrides the field's declared type, so the value is read from the data
      // set as that type.
      DataType dataType = (desiredDataType != null) ? desiredDataType : fd.getTypedDataType();
      myField = new DataSetField(fd.getFieldName(), fd.getTagNumber(), fd.usesTagNumber(),
                                           dataType, fd.isComplexType());
      myKeyIndex = index;
      myValue = null;
    }
  }

  /**
   * Tells whether this container stores a value directly.
   *
   * @return Returns <code>true</code> if the value is stored directly.
   *         Returns <code>false</code> if the value is retrieved from
   *         a {@link DataSet} using the stored field information.
   */
  public boolean containsValue() {
    return myValue != null;
  }

  /**
   * Returns the value represented by this container.
   *
   * @param dataSet The {@link DataSet} used to retrieve non-directly
   *                stored values.
   *
   * @return The value represented by this container.
   */
  public Object getValue(final DataSet dataSet) {
    Object ret = null;
    if (myValue != null) {
      ret = myValue;
    } else {
      if (dataSet != null) {
        // Only the first key of the key set is used; with no index container or an empty key set
        // the field is read with a null key.
        Key[] keySet = (myKeyIndex != null) ? myKeyIndex.getKeySet(dataSet) : null;
        ret = myField.getValueFromDataSet(dataSet, FieldOrientedPluginUtil.extractFirstKeyFromSet(keySet));
      } else {
        // In field mode a data set is required; in direct-value mode it is ignored and may be
        // null.
        throw new IllegalArgumentException("Parameter dataSet must not be null when field is contained.");
      }
    }
    return ret;
  }

  /**
   * Tries to add the information about the stored value to the provided {@link TracePoint}.
   *
   * <p>This method does <em>not</em> add any information if only a value is stored.
   *
   * @param trp The {@link TracePoint} to add information to.
   */
  public void addAsPreDataInTracePoint(final TracePoint trp) {
    if (myField != null) {
      PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, trp);
    }
  }

  /**
   * Returns a display-{@code String} for this container constructed using {@link DataSet} <code>dataSet</code>,
   * or an empty {@code String} if the container stores a value directly.
   *
   * @param dataSet The {@link DataSet} to use for adding field-value information to the display string.
   * @return The display-{@code String} for this container.
   */
  public String getFieldDisplayString(final DataSet dataSet) {
    String fieldStr = "";
    if (myField != null) {
      fieldStr = FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(myField.getFieldName(), myKeyIndex, dataSet);
    }
    return fieldStr;
  }

  @Override
  public Set<String> getUsedFields() {
    // Direct-value containers report no fields; field containers add the field name and any fields
    // used by the key index.
    Set<String> usedFields = new HashSet<String>();
    if (myField != null) {
      usedFields.add(myField.getFieldName());
      if (myKeyIndex != null) {
        usedFields.addAll(myKeyIndex.getUsedFields());
      }
    }
    return usedFields;
  }

  /**
   * hashCode and equals use the same three fields, so equal containers always hash alike.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((myField == null) ? 0 : myField.hashCode());
    result = prime * result + ((myKeyIndex == null) ? 0 : myKeyIndex.hashCode());
    result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FieldValueContainer other = (FieldValueContainer) obj;
    if (myField == null) {
      if (other.myField != null) {
        return false;
      }
    } else if (!myField.equals(other.myField)) {
      return false;
    }
    if (myKeyIndex == null) {
      if (other.myKeyIndex != null) {
        return false;
      }
    } else if (!myKeyIndex.equals(other.myKeyIndex)) {
      return false;
    }
    if (myValue == null) {
      if (other.myValue != null) {
        return false;
      }
    } else if (!myValue.equals(other.myValue)) {
      return false;
    }
    return true;
  }

}
