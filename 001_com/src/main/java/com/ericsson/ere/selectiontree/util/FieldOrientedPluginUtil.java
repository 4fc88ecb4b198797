package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.conditions.util.EnumParser;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer.KeyType;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.FieldHierarchyNode.ComplexType;
import ericsson.ere.interfaces.UsedFieldLister;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Utility class providing reusable functionality for Selection Tree classes referencing or
 * using fields or field-like information.
 */
public class FieldOrientedPluginUtil {
  /**
   * Determines the field's KeyType enum.
   *
   * @param fieldName The name of the field to access the Key Type of.
   * @param repository The ClassRepository to be searched for the fieldName parameter.
   *
   * @return The KeyType enum for the field specified by fieldName.
   */
  public static FieldIndexKeyContainer.KeyType getKeyTypeForField(final String fieldName, final ClassRepository repository) {
    // Passes a null field on when the name is not in the repository, so an unknown name yields a
    // null KeyType rather than an exception.
    FieldHierarchyNode field = repository.getFieldRepository().getFieldByName(fieldName);
    return getKeyTypeForField(field);
  }

  /**
   * Determines the field's KeyType enum.

   * @param field - Field to check
   *
   * @return The KeyType enum for the given field.
   */
  public static FieldIndexKeyContainer.KeyType getKeyTypeForField(FieldHierarchyNode field) {
    // Stays null for scalar fields whose parent is neither an array nor a map; callers treat a
    // null KeyType as "not indexable" and build no key container.
    KeyType retVal = null;
    if (field != null) {
        FieldStructure parent = field.getParent();
        ComplexType parentType = null;
        if (parent != null) {
            parentType = parent.getComplexType();
        }
        ComplexType dataFieldType = field.getComplexType();

        // The ARRAY check comes first, so a MAP field inside an array structure is keyed as
        // VALUE_LIST, not VALUE_MAP.
        if (dataFieldType == ComplexType.ARRAY ||
            parentType == ComplexType.ARRAY) {
          retVal = FieldIndexKeyContainer.KeyType.VALUE_LIST;
        }
        else if (dataFieldType == ComplexType.MAP ||
                 dataFieldType == ComplexType.SET ||
                 parentType == ComplexType.MAP) {
          retVal = FieldIndexKeyContainer.KeyType.VALUE_MAP;
        }
      }
    return retVal;
  }

  /**
   * Returns the first Key provided in a keySet array.
   *
   * @param keys The array of Key objects to extract the first member from.
   *
   * @return Returns the first Key object of the array or null if no such Key object could be found.
   */
  public static Key extractFirstKeyFromSet(final Key[] keys) {
    if (keys != null && keys.length > 0)
      return keys[0];
    else
      return null;
  }

  /**
   * Creates a FieldIndexKeyContainer object from an index or key-information provided as a XML Element.
   *
   * @param indexElement The XML sub-DOM with the index or key-information.
   * @param keyType The KeyType-enum representing the data-structure to be indexed.
   * @param repository The ClassRepository to be searched for appropriate FieldDefinitions if need.
   *
   * @return A FieldIndexKeyContainer object representing the key-information represented by indexElement.
   */
  public static FieldIndexKeyContainer extractIndexKeyObjectFromIndexElement(final Element indexElement,
      final FieldIndexKeyContainer.KeyType keyType, final ClassRepository repository) {
    return extractIndexKeyObjectFromIndexElement(indexElement, keyType, repository, null);
  }


  /**
   * Creates a FieldIndexKeyContainer object from an index or key-information provided as a XML Element.
   *
   * @param indexElement The XML sub-DOM with the index or key-information.
   * @param repository The ClassRepository to be searched for appropriate FieldDefinitions if need.
   * @param indexedField - The field to build index key for
   *
   * @return A FieldIndexKeyContainer object representing the key-information represented by indexElement.
   */
  public static FieldIndexKeyContainer extractIndexKeyObjectFromIndexElement(final Element indexElement, final ClassRepository repository,
      final FieldHierarchyNode indexedField) {
    // Without a field the KeyType cannot be deduced, because the private overload is given a null
    // keyType here.
    if (indexedField == null) {
      return null;
	}

    return extractIndexKeyObjectFromIndexElement(indexElement, null, repository, indexedField);
  }


  /**
   * Creates a FieldIndexKeyContainer object from a ValueFieldCompositeObject object.
   *
   * @param indexObject The ValueFieldCompositeObject object to extract the key-information from, which includes the
   *                    field names.
   * @param repository The ClassRepository to be searched for appropriate FieldDefinitions if need.
   * @param indexedField - The field to build index key for
   *
   * @return A FieldIndexKeyContainer object representing the key-information represented by indexObject.
   */
  public static FieldIndexKeyContainer extractIndexKeyObjectFromIndexElement(final ValueFieldCompositeObject indexObject, final ClassRepository repository,
      final FieldDefinition indexedField) {
    // A null KeyType means the field is not indexed, so no container is built and null is
    // returned.
    FieldIndexKeyContainer.KeyType ktype = getKeyTypeForField(indexedField);
    if (ktype != null) {
      FieldDefinition[] keyFields = deduceKeyFieldArray(repository, indexedField);
      return new FieldIndexKeyContainer(indexObject, ktype, repository, keyFields);
    }
    else {
      return null;
    }
  }

  private static FieldIndexKeyContainer extractIndexKeyObjectFromIndexElement(final Element indexElement,
      final FieldIndexKeyContainer.KeyType keyType, final ClassRepository repository, final FieldHierarchyNode indexedField) {
    // An explicit keyType wins; the field is only consulted when none was given, and indexedField
    // may then be null.
    FieldIndexKeyContainer.KeyType ktype = keyType;
    if (ktype == null) {
      ktype = getKeyTypeForField(indexedField);
    }
    if ((indexElement != null) && (ktype != null)) {
      ValueFieldCompositeObject indexObject;

      // A plain "Value" child takes priority; only when it is absent is a "Complex" child read as
      // a multi-part key. If neither exists, the MultipleValueFieldCompositeObject constructor
      // receives null.
      Element subElement = XMLUtil.getNamedElement("Value", indexElement.getChildNodes());
      if (subElement == null) {
        subElement = XMLUtil.getNamedElement("Complex", indexElement.getChildNodes());
        indexObject = new MultipleValueFieldCompositeObject(subElement);
      } else {
        indexObject = new ValueFieldCompositeObject(subElement);
      }

      FieldDefinition[] fieldArray = deduceKeyFieldArray(repository, indexedField);
      return new FieldIndexKeyContainer(indexObject, ktype, repository, fieldArray);
    } // end valid input
    else {
      return null;
    }
  }

  /**
   * Returns null rather than an empty array when the field has no key fields, so
   * FieldIndexKeyContainer sees null for "no keys".
   */
  private static FieldDefinition[] deduceKeyFieldArray(final ClassRepository rep, final FieldHierarchyNode indexedField) {
    List<FieldDefinition> keyFields = extractKeyFields(indexedField, rep);

    if (keyFields.size() > 0) {
      return keyFields.toArray(new FieldDefinition[keyFields.size()]);
    }
    else {
      return null;
    }
  }

  /**
   * Creates a String from the given fieldName and modifies the data in it to an output that is suitable for displaying the keyed field.
   *
   * @param rawFieldName The name of the field to be formatted.
   *
   * @param fieldKeyContainer The key object describing the indices the field is used with.
   *
   * @param theData The data that is reduced by the Selection Tree plugin to format the rawFieldName.
   *
   * @return Returns the formatted field name.
   *
   * @see #formatFieldNameWithKeyInformation(String, Key, String)
   *
   */
  public static String formatFieldNameWithKeyInformation(final String rawFieldName, final FieldIndexKeyContainer fieldKeyContainer,
      final DataSet theData) {
    String ret;
    try {
      FieldIndexFormatter formatter = new FieldIndexFormatter(rawFieldName);
      ret = formatter.format(fieldKeyContainer, theData);
    } catch (DataSetValueNotFoundException e) {
      String keyFieldName = fieldKeyContainer.getKeyFieldName();
      String valueString = (keyFieldName != null) ? keyFieldName : "VALUE NOT FOUND";
      ret = rawFieldName + "[" + valueString + "]";
    }
    return ret;
  }

  /**
   * Creates a String from the given fieldName and modifies the data in it to an output that is suitable for displaying the keyed field.
   *
   * @param fieldName The name of the field to be formatted.
   *
   * @return Returns the formatted field name.
   *
   * @see #formatFieldNameWithKeyInformation(String, Key, String)
   *
   */
  @Deprecated
  public static String formatFieldNameWithKeyInformation(final String fieldName, final Key key, final String keyFieldNames) {
    return formatFieldNameWithKeyInformation(fieldName, key, keyFieldNames, null);
  }


  /**
   * theData may be null, as the deprecated overload passes.
   */
  public static String formatFieldNameWithKeyInformation(final String fieldName, final Key key, final String keyFieldNames, final DataSet theData) {
    FieldIndexFormatter formatter = new FieldIndexFormatter(fieldName);
    return formatter.format(key, keyFieldNames, theData);
  }

  /**
   * Checks if the provided Object value has an associated enumeration and uses it to resolve the enumeration label. If
   * this kind of resolving is not possible .toString() is used to get the string value of the provided object.
   *
   * @param value The Object to be converted to a string, more specifically the .toString() method will be used
   *              on value.
   * @param associatedField The FieldDefinition object to check for an associated enumeration.
   * @return The enumeration label of value, value.toString() if there is no enumeration or no enumeration label,
   * or an empty string if value is null.
   */
  public static String getEnumLabelOrToStringValue(final Object value, final FieldDefinition associatedField) {
    String returnValue = "";
    if (value != null) {
      if (associatedField != null) {
        // Lookup order: the value object itself, then its toString() in the string enum map, then
        // plain toString().
        Map<Object, String> enumMap = EnumParser.extractValueEnumMap(associatedField);
        if (enumMap != null) {
          if (enumMap.get(value) != null) {
            returnValue = enumMap.get(value);
          } else {
            Map<String, String> enumStringMap = EnumParser.extractEnumMap(associatedField);
            if ((enumStringMap != null) && (enumStringMap.get(value.toString()) != null)) {
              returnValue = enumStringMap.get(value.toString());
            } else {
              returnValue = value.toString();
            }
          }
        } else {
          returnValue = value.toString();
        }
      } else {
        returnValue = value.toString();
      }
    }
    return returnValue;
  }

  /**
   * Returns a label only when it differs from value.toString(), so values with no enum entry, or
   * whose label equals their text, give "".
   */
  public static String getEnumLabelOrEmptyString(final Object value, final FieldDefinition associatedField) {
    String result = "";
    String text = getEnumLabelOrToStringValue(value, associatedField);
    if ((value != null) && (!text.equals(value.toString()))) {
      result = text;
    }
    return result;
  }

  /**
   * Parses the valueString with the DataType of the given field and returns the description
   * of the resulting value object for that field.
   *
   * @param associatedField The FieldDefinition instance, which field is used in the description and which type is responsible for the string processing.
   * @param valueString The value string to describe.
   * @return The description of the parsed value for the given field.
   */
  public static String describeFieldValue(final FieldDefinition associatedField, final String valueString) {
    String ret;

    // associatedField must not be null; it is dereferenced without a check.
    DataType dt = associatedField.getTypedDataType();
    Object valueObject = dt.parseValue(valueString);
    ret = new DefaultDataDescriber().describeObject(valueObject, associatedField);
    return ret;
  }

  public static ValueFieldCompositeObject createValueFieldCompositeObjectFromIndexElement(final Element index) {
    ValueFieldCompositeObject ret = null;

    if (index == null) {
      return ret;
    }

    // Here "Complex" is checked before "Value", the reverse of the private
    // extractIndexKeyObjectFromIndexElement.
    Element subElement = XMLUtil.getFirstElementNamed("Complex", index);
    if (subElement != null) {
      ret = new MultipleValueFieldCompositeObject(subElement);
    } else {
      ret = new ValueFieldCompositeObject(XMLUtil.getFirstElementNamed("Value", index));
    }

    return ret;
  }

  public static ValueFieldCompositeObject createDefaultValueFieldCompositeObjectForFieldKey(final FieldDefinition field, final ClassRepository rep) {
    List<FieldDefinition> keyFields = FieldOrientedPluginUtil.extractKeyFields(field, rep);
    ValueFieldCompositeObject vfco = null;
    // One key field gets a single default value, several get a composite with one default per key
    // field, and none falls back to a default of the field's own type.
    if (keyFields.size() == 1) {
      vfco = createDefaultValueForField(keyFields.get(0));
    } else if (keyFields.size() > 1) {
      vfco = new MultipleValueFieldCompositeObject(keyFields, rep);
    } else if (field != null && keyFields.size() < 1) {
      DataType dataType = field.getTypedDataType();
      Object obj = dataType.createDefaultInstance();
      vfco =
          ValueFieldCompositeObject.createForValue(dataType.makeParseableString(obj), dataType);
    } else if ((field != null) && (field.isArray())) {
      vfco = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, "0");
    }
    return vfco;
  }

  public static ValueFieldCompositeObject createDefaultValueForField(final FieldDefinition fieldDefinition) {
    // Lazy-evaluated values are disabled so the default is a concrete value that can be written as
    // a string.
    ValueResolver resolver = DataType.createTypeIndependentContextBasedValueResolver()
      .withFieldDefinition(fieldDefinition).disableLazyEvaluatedValuePreference().finish();
    String str = resolver.makeValueString(resolver.createDefaultInstance());
    return ValueFieldCompositeObject.createForValue(str, resolver);
  }

  /**
   * Returns the fieldIndeces related to the given field.
   *
   * @param field the field related to the returned indices
   * @param rep the field repository containing the fields related to the indices
   * @return the field indeces related to the given field.
   */
  public static List<FieldDefinition> extractKeyFields(final FieldHierarchyNode field, final ClassRepository rep) {

    // A null field gives an immutable empty list; callers must not add to it.
    if (field == null) {
      return Collections.emptyList();
    }

    // Checked only after the null-field case, so a null repository with a null field does not
    // throw.
    if (rep == null) {
      throw new IllegalArgumentException("Parameter cannot be null");
    }

    List<FieldDefinition> keyFields = new ArrayList<FieldDefinition>();

    if (field.isLeaf()) {
      if (field.getComplexType() == ComplexType.MAP) {
        FieldDefinition leaf = (FieldDefinition)field;
        // Names are XML-unescaped before lookup; key names not found in the repository are skipped
        // silently.
        String[] maps = leaf.getKeyFields();

        FieldDefinition currentKeyField;
        for (String s : maps) {
          currentKeyField =
              (FieldDefinition)rep.getFieldRepository().getFieldByName(XMLUtil.unEscape(s));

          if (currentKeyField != null) {
            keyFields.add(currentKeyField);
          }
        }

      }

      else { // normal case: key fields of the parent structure

        if (field.getParent() != null) {
          FieldStructure parent = field.getParent();
          // Returns the parent's own list, not a copy, so changes by callers reach the parent
          // structure.
          keyFields = parent.getKeyFields();
        }

      }
    }

    else {
      keyFields = ((FieldStructure)field).getKeyFields();
    }

    return keyFields;
  }

  public static void checkMissingFields(final UsedFieldLister lister, final ClassRepository rep) {
    Set<String> usedFields = lister.getUsedFields();
    Set<String> missingFields = new HashSet<String>();
    for (String usedField : usedFields) {
        // Null or empty names are skipped, so they never count as missing.
        if (StringUtil.isEmptyString(usedField)) {
            // null/empty field names are not checked
            continue;
        }
        if (rep.getFieldRepository().getFieldByName(usedField) == null) {
            missingFields.add(usedField);
        }
    }

    if (!missingFields.isEmpty()) {
        // All missing names are reported together in one exception, comma-separated, instead of
        // failing on the first.
        throw new PluginCreationException("Referenced field(s) missing : " + StringUtil.join(missingFields.toArray(), ","));
    }
  }
}
