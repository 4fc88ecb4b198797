package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;

import ericsson.ere.datatype.ContextBasedValueResolver;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;

/**
 * Instances of this class specify the value type of parameters through a
 * {@link DataType}. Relies on implementation of
 * {@link ContextBasedValueResolver} in data type implementation.
 *
 */
public final class DataTypeBasedValueType extends AbstractValueType {
  /**
   * Assumed unchanged after construction; toString and serialisation read its type name on each
   * call.
   */
  private final DataType myDataType;

  /**
   * Creates an instance of this class with a specified value class factory.
   *
   * @param valueClassFactory Value class factory
   */
  private DataTypeBasedValueType(ValueClassFactory valueClassFactory, DataType dataType) {
    super(valueClassFactory);
    myDataType = dataType;
  }

  /**
   * Creates an instance of this class with a specified data type. Load classes
   * using the specified ClassRepository.<br>
   * <br>
   * Constraint: Components using this class must ensure that the data type does
   * not change after it's been handed over to an instance of
   * DataTypeBasedValueType.
   *
   * @param dataType A DataType object
   * @param classRepository Class repository used to load classes needed
   * @return A DataTypeBasedValueType instance
   */
  public static DataTypeBasedValueType createValueType(DataType dataType, ClassRepository classRepository) {
    if (dataType == null)
      throw new IllegalArgumentException("Parameter dataType cannot be null.");
    if (classRepository == null)
      throw new IllegalArgumentException("Parameter classRepository cannot be null.");

    // The factory is resolved once here with the given class repository; later changes to that
    // repository's classes are not seen.
    ContextBasedValueResolver contextBasedValueResolver = dataType.createContextBasedValueResolver();
    ValueClassFactory valueClassFactory = contextBasedValueResolver.withClassRepository(classRepository).finish();
    return new DataTypeBasedValueType(valueClassFactory, dataType);
  }

  /**
   * Creates an instance of this class with a specified data type. Load classes
   * using the specified ClassRepository.<br>
   * <br>
   * Constraint: Components using this class must ensure that the data type does
   * not change after it's been handed over to an instance of
   * DataTypeBasedValueType.
   *
   * @param dataTypeString A string containing the data type
   * @param classRepository Class repository used to load classes needed
   * @return A DataTypeBasedValueType instance
   * @throws ServiceDataException If couldn't create DataType object from
   *             dataTypeString
   * @throws IllegalArgumentException If dataTypeString or classRepository is
   *             null
   */
  public static DataTypeBasedValueType createValueType(String dataTypeString, ClassRepository classRepository) throws ServiceDataException, IllegalArgumentException {
    if (dataTypeString == null)
      throw new IllegalArgumentException("Parameter dataTypeString cannot be null.");
    if (classRepository == null)
      throw new IllegalArgumentException("Parameter classRepository cannot be null.");

    // A string that is not recognised yields null from lookup and is turned into a checked
    // ServiceDataException rather than a null result.
    DataType dataType = DataType.lookup(dataTypeString);
    if (dataType == null)
      throw new ServiceDataException("Could not create data type from string: " + dataTypeString);
    return createValueType(dataType, classRepository);
  }

  @Override
  public DataType getDataType() {
    return myDataType;
  }

  @Override
  public boolean containsDataType() {
    return true;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ValueType[DataType: ").append(myDataType.getTypeName()).append("]");
    return sb.toString();
  }
}
