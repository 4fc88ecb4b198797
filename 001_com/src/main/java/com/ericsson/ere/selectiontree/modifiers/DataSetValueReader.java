package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

/**
 * This interface reads values and row keys out of a DataSet. The index container picks which rows
 * a field operation applies to.
 */
public interface DataSetValueReader {

  /**
   * Returns value from a data set having a <b>key</b> from the given column.
   * 
   * @param dataSet a data set from which the value is searched.
   * @param field a column from which the value is returned.
   * @param key a key identifying a row in the data set.
   * @return value from a data set.
   */
  Object getValueFromDataSet(DataSet dataSet, DataSetField field, Key key);


  /**
   * Returns an array of keys identifying rows to be processed.
   * 
   * @param dataSet a data set holding keys.
   * @param indexField containing container index value or key value to search
   * @return an array of keys identifying rows to be processed.
   */
  Key[] getKeysFromDataSet(DataSet dataSet, FieldIndexKeyContainer indexField);
}
