package ericsson.ere.datatype;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.datatype.ValueResolverAdapter;
import com.ericsson.ere.selectiontree.conditions.util.EnumParser;

import ericsson.ere.datatype.factory.LazyEvaluatedEREDateClassFactory;
import ericsson.ere.datatype.factory.LazyEvaluatedERETimeClassFactory;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;

import java.text.ParseException;
import java.util.Map;

/**
 * This class provides fluent methods to create value resolver to handle data
 * types.
 *
 */
public final class ContextBasedValueResolver {
  /**
   * Shared, stateless fallback returned by finish() when no data type can be determined.
   */
  private static final ValueResolver NULL_VALUE_RESOLVER =
      new ValueResolverAdapter();

  private DataType myDataType;
  private ClassRepository myRepository;
  private DataSet myDataSet;
  private FieldDefinition myFieldDefinition;
  private boolean myUseEnumsForDisplayString = true;
  private boolean myUseStrictParsing = true;
  private boolean myPreferLazyEvaluatedValue = true;

  ContextBasedValueResolver(DataType dataType) {
    myDataType = dataType;
  }

  /**
   * Adds a class repository to {@link ValueResolverContext}
   *
   * @param repository
   *          a class repository to associate to the DataType while creating a
   *          {@link ValueResolver}
   *
   * @return this resolver builder
   */
  public ContextBasedValueResolver
      withClassRepository(ClassRepository repository) {
    if (repository == null) {
      throw new IllegalArgumentException(
          "Requires a non-null class repository.");
    }

    myRepository = repository;
    return this;
  }

  /**
   * Adds a dataset to {@link ValueResolverContext}
   *
   * @param dataset
   *          a dataset to associate to the DataType while creating a
   *          {@link ValueResolver}
   *
   * @return this resolver builder
   */
  public ContextBasedValueResolver withDataSet(DataSet dataset) {
    if (dataset == null) {
      throw new IllegalArgumentException("Requires a non-null class data set.");
    }

    myDataSet = dataset;
    return this;
  }

  /**
   * Adds a fieldDefinition to {@link ValueResolverContext} and takes the data
   * type from it.
   *
   * @param field
   *          a field definition to associate to the created
   *          {@link ValueResolver}
   *
   * @return this resolver builder
   */
  public ContextBasedValueResolver
      withFieldDefinition(FieldDefinition field) {
    if (field == null) {
      throw new IllegalArgumentException(
          "Requires a non-null field definition.");
    }

    myFieldDefinition = field;
    // Overwrites any data type given to the constructor; the field's typed data type takes over.
    myDataType = field.getTypedDataType();
    return this;
  }

  /**
   * Clear the useEnum
   *
   * @return this resolver builder
   */

  public ContextBasedValueResolver disableEnumDisplay() {
    myUseEnumsForDisplayString = false;
    return this;
  }

  /**
   * Clear the useStrictParsing
   *
   * @return this resolver builder
   */

  public ContextBasedValueResolver disableStrictParsing() {
    myUseStrictParsing = false;
    return this;
  }

  /**
   * Clears the preference for lazily evaluated values.
   *
   * @return this resolver builder
   */
  public ContextBasedValueResolver disableLazyEvaluatedValuePreference() {
    myPreferLazyEvaluatedValue = false;
    return this;
  }

  /**
   * Creates a default value using the legacy (non-lazy, non-strict) resolver.
   *
   * @return default value
   */
  public Object createDefaultValue() {
    return legacyResolver().createDefaultInstance();
  }

  /**
   * Parses a string using the legacy (non-lazy, non-strict) resolver.
   *
   * @return parsed string value
   *
   * @throws ParseException
   *           If the string fails to parse.
   */
  public Object parseString(String str) throws ParseException {
    // The resolver reports failure as null rather than an exception, so null is turned into a
    // ParseException here.
    final Object obj = legacyResolver().parseValueString(str);

    if (obj == null) {
      throw new ParseException("Failed to parse string: " + str, 0);
    }

    return obj;
  }

  /**
   * Parses a multi-value string using the legacy (non-lazy, non-strict)
   * resolver.
   *
   * @return parsed values
   *
   * @throws ParseException
   *           If the string fails to parse.
   */
  public Object[] parseMultiString(String str) throws ParseException {
    return DataType.parseMultiString(str, legacyResolver());
  }

  /**
   * Each legacy call permanently clears the lazy and strict flags on this builder, so a later
   * finish() on the same builder also produces a non-lazy, non-strict resolver.
   */
  private ValueResolver legacyResolver() {
    return disableLazyEvaluatedValuePreference().disableStrictParsing().finish();
  }

  /**
   * Creates the value resolver.
   * <p>
   * The method first tries to find the most specific data type (based on the
   * {@code field}, if available).
   * <p>
   * If the field defines a value class, the constructed value resolver will
   * use a value delegate (instead of returning the built-in values).
   * <p>
   * If there is no data type at all, then the method will return a "null value
   * resolver", that is essentially a dummy implementation.
   * <p>
   * Finally if a data type is found, the method delegates to the DataType
   * making the actual value resolver.
   *
   * @return ValueResolver created
   */
  public ValueResolver finish() {
    ValueResolver inner;
    final FieldDefinition field = myFieldDefinition;
    ValueResolverContext context =
        new ValueResolverContext(myRepository, myDataSet, myFieldDefinition,
            myUseStrictParsing, myPreferLazyEvaluatedValue);
    // A field definition wins over the data type passed to the constructor or set earlier, because
    // the type is re-read from the field here.
    DataType dt = field != null ? field.getTypedDataType() : myDataType;

    // A value class factory takes precedence over the data type: the resulting resolver does not
    // use the context, so the repository, dataset, strict and lazy settings have no effect on it.
    if (field != null && field.hasValueClassFactory()) {
      ValueClassFactory factory = field.getValueClassFactory();
      // Exact class comparison, not instanceof, so subclasses of the lazy date and time factories
      // fall through to the shared-factory branch below.
      if (factory.getClass() == LazyEvaluatedEREDateClassFactory.class) {
        //Use a copy of the factory bound to this field instead of sharing it.
        ValueClassFactory newFactory = ((LazyEvaluatedEREDateClassFactory)factory).createCopyWithField(field);
        inner = new ValueResolverAdapter(newFactory, null);
      } else if (factory.getClass() == LazyEvaluatedERETimeClassFactory.class) {
        //Use a copy of the factory bound to this field instead of sharing it.
        ValueClassFactory newFactory = ((LazyEvaluatedERETimeClassFactory)factory).createCopyWithField(field);
        inner = new ValueResolverAdapter(newFactory, null);
      } else {
        inner = new ValueResolverAdapter(field.getValueClassFactory(), null);
      }
    }
    else if (dt == null) {
      // Without a field factory or a data type there is nothing to resolve with; the shared null
      // resolver is returned instead of a FieldResolver.
      inner = null;
    }
    else {
      inner = new DataTypeContextResolver(dt, context);
    }

    // Field defaults are always honoured here; only enum display is configurable. The field may be
    // null, in which case FieldResolver falls back to plain delegation.
    return
        inner == null ?
            NULL_VALUE_RESOLVER :
             new FieldResolver(field, dt, true, myUseEnumsForDisplayString, inner);
  }

  /**
   * Value object identifying the resolution context; equals and hashCode cover all five fields so
   * equal contexts give equal DataTypeContextResolvers.
   */
  @Immutable
  static class ValueResolverContext {
    private final ClassRepository myRepository;
    private final DataSet myDataSet;
    private final FieldDefinition myFieldDefinition;
    private final boolean myStrict;
    private boolean myPreferLazy;

    ValueResolverContext(ClassRepository repository, DataSet dataset,
        FieldDefinition field, boolean strict, boolean preferLazy) {
      myRepository = repository;
      myDataSet = dataset;
      myFieldDefinition = field;
      myStrict = strict;
      myPreferLazy = preferLazy;
    }

    /**
     * Falls back to the dataset's service when no repository was supplied; returns null if neither
     * is set.
     */
    ClassRepository getClassRepository() {
      ClassRepository rep = myRepository;
      if (rep == null && myDataSet != null) {
        rep =
            myDataSet.getService().getClassRepository(
                ClassRepositoryUtil.getCurrentFieldContext(myDataSet));
      }
      return rep;
    }

    /**
     * Creates a fresh dataset from the repository's factory on every call when none was supplied,
     * so callers get a new instance each time; null if no repository or factory.
     */
    DataSet getDataSet() {
      DataSet ds = myDataSet;
      if (ds == null && myRepository != null) {
        DataSetFactory fact = myRepository.getDataSetFactory();
        ds = fact != null ? fact.createDataSet() : null;
      }
      return ds;
    }

    FieldDefinition getFieldDefinition() { return myFieldDefinition; }
    boolean isStrict() { return myStrict; }
    boolean preferLazyEvaluatedValue() { return myPreferLazy; }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result =
          prime * result + ((myDataSet == null) ? 0 : myDataSet.hashCode());
      result =
          prime * result
              + ((myFieldDefinition == null) ? 0 : myFieldDefinition.hashCode());
      result = prime * result + (myPreferLazy ? 1231 : 1237);
      result =
          prime * result + ((myRepository == null) ? 0 : myRepository.hashCode());
      result = prime * result + (myStrict ? 1231 : 1237);
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      ValueResolverContext other = (ValueResolverContext) obj;
      if (myDataSet == null) {
        if (other.myDataSet != null) return false;
      }
      else if (!myDataSet.equals(other.myDataSet)) return false;
      if (myFieldDefinition == null) {
        if (other.myFieldDefinition != null) return false;
      }
      else if (!myFieldDefinition.equals(other.myFieldDefinition)) return false;
      if (myPreferLazy != other.myPreferLazy) return false;
      if (myRepository == null) {
        if (other.myRepository != null) return false;
      }
      else if (!myRepository.equals(other.myRepository)) return false;
      if (myStrict != other.myStrict) return false;
      return true;
    }
  }

  /**
   * Wraps another resolver to add field-level enum display strings and field default values;
   * everything else delegates to the inner resolver.
   */
  private static class FieldResolver extends ValueResolverAdapter {
    private final String myFieldDefaultStr;
    private final DataType myDataType;
    private final Map<Object, String> myFieldEnumValueMap;
    private final boolean myIsArrayField;
    private final boolean myIsSetField;

    FieldResolver(FieldDefinition field, DataType dataType,
        boolean useFieldDefault, boolean useEnums, ValueResolver inner) {
      super(inner);
      myDataType = dataType;

      if (field != null) {
        myFieldEnumValueMap =
            useEnums ? EnumParser.generateValueEnumMap(field) : null;
        myFieldDefaultStr =
            (field.hasDefaultValue() && useFieldDefault) ?
                field.getDefaultValue() : null;
        myIsArrayField = field.isArray();
        myIsSetField = field.isSet();
      } else {
        myFieldEnumValueMap = null;
        myFieldDefaultStr = null;
        myIsArrayField = false;
        myIsSetField = false;
      }
    }

    @Override
    public String makeDisplayString(Object anObject) {
      // Enum labels take priority; values missing from the map fall back to the inner resolver's
      // display string.
      String ret =
          (myFieldEnumValueMap != null ?
              myFieldEnumValueMap.get(anObject) : null);

      if (ret == null) {
        ret = super.makeDisplayString(anObject);
      }

      return ret;
    }

    @Override
    public Object createDefaultInstance() {
      Object ret = null;

      // A field default that fails to parse yields null here, and the inner resolver's default is
      // used instead.
      if (myFieldDefaultStr != null) {
        if (!(myIsArrayField || myIsSetField)) {
          ret = parseValueString(myFieldDefaultStr);
        }
        else {
          ret = getArrayDefault(myFieldDefaultStr);
        }
      }

      if (ret == null) {
        ret = super.createDefaultInstance();
      }

      return ret;
    }

    /**
     * For array and set fields only the first parsed element is used as the default; an empty list
     * or a parse error returns null so the caller falls back.
     */
    private Object getArrayDefault(String str) {
      Object ret = null;
      try {
        Object[] values = DataType.parseMultiString(str, myResolver);
        if (values.length > 0) {
          ret = values[0];
        }
      }
      catch (ParseException e) {
      }
      return ret;
    }

    @Override
    public DataType getDataType() { return myDataType; }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result =
          prime * result + ((myDataType == null) ? 0 : myDataType.hashCode());
      result =
          prime * result
              + ((myFieldDefaultStr == null) ? 0 : myFieldDefaultStr.hashCode());
      result =
          prime * result
              + ((myFieldEnumValueMap == null) ? 0 : myFieldEnumValueMap
                  .hashCode());
      result = prime * result + (myIsArrayField ? 1231 : 1237);
      result = prime * result + (myIsSetField ? 1231 : 1237);
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      FieldResolver other = (FieldResolver) obj;
      if (myDataType == null) {
        if (other.myDataType != null) return false;
      }
      else if (!myDataType.equals(other.myDataType)) return false;
      if (myFieldDefaultStr == null) {
        if (other.myFieldDefaultStr != null) return false;
      }
      else if (!myFieldDefaultStr.equals(other.myFieldDefaultStr)) return false;
      if (myFieldEnumValueMap == null) {
        if (other.myFieldEnumValueMap != null) return false;
      }
      else if (!myFieldEnumValueMap.equals(other.myFieldEnumValueMap))
        return false;
      if (myIsArrayField != other.myIsArrayField) return false;
      if (myIsSetField != other.myIsSetField) return false;
      return true;
    }
  }

  @Immutable
  private static class DataTypeContextResolver implements ValueResolver {
    private final DataType myDataType;
    private final ValueResolverContext myContext;

    DataTypeContextResolver(DataType dataType, ValueResolverContext context) {
      myDataType = dataType;
      myContext = context;
    }

    @Override
    public DataType getDataType() { return myDataType; }

    @Override
    public Object createDefaultInstance() {
      return myDataType.createDefaultInstance(myContext);
    }

    @Override
    public String makeDisplayString(Object anObject) {
      return myDataType.makeDisplayString(anObject, myContext);
    }

    @Override
    public String makeValueString(Object anObject) {
      return myDataType.makeParseableString(anObject, myContext);
    }

    /**
     * Parse errors are swallowed and reported as null, matching the contract FieldResolver and
     * parseString rely on.
     */
    @Override
    public Object parseValueString(String aString) {
      try {
        return myDataType.parseString(aString, myContext);
      }
      catch (ParseException ex) {
        return null;
      }
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((myContext == null) ? 0 : myContext.hashCode());
      result = prime * result + ((myDataType == null) ? 0 : myDataType.hashCode());
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null) return false;
      if (getClass() != obj.getClass()) return false;
      DataTypeContextResolver other = (DataTypeContextResolver) obj;
      if (myContext == null) {
        if (other.myContext != null) return false;
      }
      else if (!myContext.equals(other.myContext)) return false;
      if (myDataType == null) {
        if (other.myDataType != null) return false;
      }
      else if (!myDataType.equals(other.myDataType)) return false;
      return true;
    }
  }
}
