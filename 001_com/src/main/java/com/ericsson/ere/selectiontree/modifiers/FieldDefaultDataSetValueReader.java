/*
 * Reads a field value from a data set and, when that value is absent, falls back to the default
 * declared in the field's definition. On DataSetValueNotFoundException, the definition is taken
 * from the class repository for the data set's current field context. Its default string is parsed
 * with a resolver bound to the data set and then converted to the field's data type. Subclasses
 * can replace the fetch and conversion steps.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataSet;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.ContextBasedValueResolver;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.InvalidFieldException;
import ericsson.ere.management.Service;

import java.text.ParseException;

public class FieldDefaultDataSetValueReader implements DataSetValueReader
{
  
  public static final DataSetValueReader INSTANCE = new FieldDefaultDataSetValueReader();
  
  /**
   * The protected constructor leaves subclasses free to create their own instances besides the
   * shared one.
   */
  protected FieldDefaultDataSetValueReader() {}
  
  @Override
  public Object getValueFromDataSet(DataSet dataSet, DataSetField dataSetField, Key key)
  {
    Object fetchedValue = null;
    try
    {
      fetchedValue = fetchValueFromDataSet(dataSet, dataSetField, key);
    }
    catch(DataSetValueNotFoundException e)
    {
      Service service = dataSet.getService();
      // The assert runs only when assertions are enabled; otherwise a null service fails on the
      // next line with a NullPointerException.
      assert (service != null);
      FieldDefinition fieldDefinition = service.getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(dataSet)).getFieldDefinitionByName(dataSetField.getFieldName());
      if (fieldDefinition == null) 
        throw new IllegalStateException(e); //there is no field definition to take a default from
      fetchedValue = createValueFromFieldDefault(fieldDefinition, key, dataSet);
      // A null default means no default string, no data type, or an index past the listed
      // defaults; in each case the original not-found exception is rethrown.
      if (fetchedValue == null) throw e;
      // The target type is the data set field's type, which can differ from the definition's type.
      fetchedValue = convertCreatedDefaultValue(fetchedValue, fieldDefinition, dataSetField.getDataType());
    }
    return fetchedValue;
  }
  
  protected Object fetchValueFromDataSet(DataSet dataSet, DataSetField dataSetField, Key key)
  {
    return dataSetField.getValueFromDataSet(dataSet, key);
  }
  
  protected Object convertCreatedDefaultValue(Object sourceValue, FieldDefinition sourceField, DataType targetDataType)
  {
    // The default implementation ignores the source field definition and converts by target type
    // alone.
    return DefaultDataSet.convertValue(sourceValue, targetDataType);
  }
  
  public Key[] getKeysFromDataSet(DataSet dataSet, FieldIndexKeyContainer container)
  {
    try
    {
      return container.getKeySet(dataSet, this);
    }
    catch(NumberFormatException e)
    {
      // A NumberFormatException raised while building keys is rethrown as an
      // IllegalStateException.
      throw new IllegalStateException(e);
    }
  }
  
  private Object createValueFromFieldDefault(FieldDefinition fieldDefinition, Key key, DataSet dataSet)
  {
    Object defaultValue = null;
    String defaultValueString = fieldDefinition.getDefaultValue();
    DataType dataType = fieldDefinition.getTypedDataType();
    if (defaultValueString != null && dataType != null)
    {
      ContextBasedValueResolver resolver = dataType.createContextBasedValueResolver().withDataSet(dataSet);
      try
      {
        // Indexed keys pick one entry from a multi-value default. With three listed values, index
        // 1 yields the second value, and index 3 leaves the result null.
        if (key != null && key.containsIndex())
        {
          Object[] defaultValues = resolver.parseMultiString(defaultValueString);
          int index = key.getIndex();
          if (defaultValues.length > index)
          {
            defaultValue = defaultValues[index];
          }
        }
        else
        {
          defaultValue = resolver.parseString(defaultValueString);
        }
      }
      catch(ParseException pe)
      {
        // A default string that fails to parse is reported as an invalid field named after the
        // definition, and the ParseException itself is dropped.
        throw new InvalidFieldException(fieldDefinition.getFieldName());
      }
      
    }
    return defaultValue;
  }
  

}
