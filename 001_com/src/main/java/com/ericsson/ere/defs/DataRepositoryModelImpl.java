/*
 * Holds named entries in four stores inherited from the superclass (single typed values, typed
 * lists, typed maps and XML elements) and lets callers add, remove, look up and serialize them.
 * Each add method first runs its matching validate method, then a duplicate-name check, then
 * stores the value as returned by getImmutableOrClonedObject, and finally calls
 * fireChangeListeners. fireChangeListeners both raises the modified flag and notifies registered
 * listeners, so an add that throws neither changes a store nor notifies anyone.
 * getRepositoryElement writes every store into a new Data document, and toString gives a text dump
 * of the same content.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.util.CloneUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implements {@link DataRepositoryModel}
 *
 */
public class DataRepositoryModelImpl extends DataRepositoryImpl implements DataRepositoryModel {
  /**
   * Kept in registration order; a listener added twice stays in the list twice and is called twice
   * per change.
   */
  private List<DataRepositoryModelListener>     myListeners = new LinkedList<DataRepositoryModelListener>();
  /**
   * Set by every successful add or remove and cleared only by resetModified; it starts false, so
   * content loaded by the constructor does not count as a change.
   */
  private boolean isModified = false;

  public DataRepositoryModelImpl(Element dataRoot, ClassRepository classRepository) throws ServiceDataException {
    super(dataRoot, classRepository);
  }

  @Override
  public void addValue(String name, ValueType valueType, Object value) throws ServiceDataException {
    // Validation runs before anything is stored, so an invalid name, a null type or value, or a
    // type mismatch leaves the stores and listeners untouched.
    validateValue(name, valueType, value);
    // The message passed here reports a duplicate name; this check runs after validation, so a
    // null or empty name is rejected before it is looked up.
    checkIfNameExists(name, "Name: " + name + " already exists in repository.");

    // Here immutability is decided from the value itself, whereas array and map entries use the
    // flags of their typed container.
    Object o = getImmutableOrClonedObject(
          value, valueType.getValueClassFactory(), CloneUtil.isKnownImmutable(value));
    mySingleValues.put(name, new TypedValue(o, valueType));
    fireChangeListeners();
  }

  @Override
  public void validateValue(String name, ValueType valueType, Object value) throws ServiceDataException, IllegalArgumentException {
    checkForNullAndEmptyString(name, "Name");
    checkNameForInvalidChars(name);
    checkForNull(valueType, "Value type");
    // The null check must come before the type check, which calls getClass on the value to build
    // its error message.
    checkForNull(value, "Value");

    checkIfValueTypeCanCreateValue(valueType, value);
  }

  @Override
  public void addValueArray(String name, ValueType valueType, Object[] array) throws ServiceDataException {
    validateValueArray(name, valueType, array);
    checkIfNameExists(name, "Name: " + name + " already exists in repository.");

    // The list is built from the value type, and each element is stored using the list's own
    // immutability flag, keeping the array's order.
    TypedList arrayValues = new TypedList(valueType);
    for (Object value : array) {
      arrayValues.add(getImmutableOrClonedObject(
            value, valueType.getValueClassFactory(), arrayValues.isImmutable()));
    }
    // The list is put into the store only after every element has been processed, so an exception
    // while copying leaves no partial entry.
    myArrayValues.put(name, arrayValues);
    fireChangeListeners();
  }

  @Override
  public void validateValueArray(String name, ValueType valueType, Object[] array) throws ServiceDataException {
    checkForNullAndEmptyString(name, "Name");
    checkNameForInvalidChars(name);
    checkForNull(valueType, "Value type");
    checkForNull(array, "Array");

    // Every element is checked against the one value type; an empty array passes and is stored as
    // an empty list.
    for (Object value : array) {
      checkIfValueTypeCanCreateValue(valueType, value);
    }
  }

  @Override
  public void addValueMap(String name, ValueType keyValueType, ValueType valueType,
            Map<? extends Object, ? extends Object> map) throws ServiceDataException {
    validateValueMap(name, keyValueType, valueType, map);
    checkIfNameExists(name, "Name: " + name + " already exists in repository.");

    TypedMap mapValues = new TypedMap(keyValueType, valueType);
    for (Map.Entry<? extends Object, ? extends Object> mapEntry : map.entrySet()) {
      Object key = mapEntry.getKey();
      Object value = mapEntry.getValue();
      // Keys and values are handled independently, each with the map's own immutability flag for
      // that side.
      Object keyToAdd = getImmutableOrClonedObject(
            key, keyValueType.getValueClassFactory(), mapValues.isKeyImmutable());
      Object valueToAdd = getImmutableOrClonedObject(
            value, valueType.getValueClassFactory(), mapValues.isValueImmutable());

      mapValues.put(keyToAdd, valueToAdd);
    }
    myMapValues.put(name, mapValues);
    fireChangeListeners();
  }

  @Override
  public void validateValueMap(String name, ValueType keyValueType, ValueType valueType,
            Map<? extends Object, ? extends Object> map) throws ServiceDataException {
    checkForNullAndEmptyString(name, "Name");
    checkNameForInvalidChars(name);
    checkForNull(keyValueType, "Key value type");
    checkForNull(valueType, "Value type");
    checkForNull(map, "Map");

    // Both the key and the value of each entry must match their types; an empty map passes.
    for (Map.Entry<? extends Object, ? extends Object> mapEntry : map.entrySet()) {
      Object key = mapEntry.getKey();
      Object value = mapEntry.getValue();
      checkIfValueTypeCanCreateValue(keyValueType, key);
      checkIfValueTypeCanCreateValue(valueType, value);
    }
  }

  @Override
  public void addXMLFragment(String name, Element xmlFragment) throws ServiceDataException {
    validateXMLFragment(name, xmlFragment);
    checkIfNameExists(name, "Name: " + name + " already exists in repository.");

    try {
      // Importing deep-copies the fragment into a new document, so later changes to the caller's
      // element do not reach the stored copy; DOM errors are rethrown as ServiceDataException.
      Element copy = (Element)XMLUtil.createEmptyDocument().importNode(xmlFragment, true);
      myXMLFragmentValues.put(name, copy);
    }
    catch (DOMException ex) {
      throw new ServiceDataException("Failed to import XML fragment", ex);
    }
    // Listeners are notified only after the copy is stored; a failed import throws before this
    // point.
    fireChangeListeners();
  }

  @Override
  public void validateXMLFragment(String name, Element xmlFragment) {
    checkForNullAndEmptyString(name, "Name");
    checkNameForInvalidChars(name);
    // Fragments have no type check, so any non-null element is accepted.
    checkForNull(xmlFragment, "XML fragment");
  }

  @Override
  public boolean remove(String name) {
    checkForNullAndEmptyString(name, "Name");

    boolean returnValue = false;
    // Because || short-circuits, once one store reports a removal the later stores are not
    // touched; for example, for a name held as an array, the map and XML stores are never
    // searched.
    returnValue = returnValue || mySingleValues.remove(name) != null;
    returnValue = returnValue || myArrayValues.remove(name) != null;
    returnValue = returnValue || myMapValues.remove(name) != null;
    returnValue = returnValue || myXMLFragmentValues.remove(name) != null;

    // Listeners fire and the flag is set only when something was removed; removing an unknown name
    // just returns false.
    if (returnValue) {
      fireChangeListeners();
    }
    return returnValue;
  }

  @Override
  public ValueType getValueType(String name) {
    checkForNullAndEmptyString(name, "Name");
    ValueType returnValue = null;
    // Returns the element type for arrays and the value type, not the key type, for maps; XML
    // fragments and unknown names give null.
    if (mySingleValues.containsKey(name)) {
      TypedValue typedValue = mySingleValues.get(name);
      returnValue = typedValue.getValueType();
    } else if (myArrayValues.containsKey(name)) {
      TypedList typedList = myArrayValues.get(name);
      returnValue = typedList.getValueType();
    } else if (myMapValues.containsKey(name)) {
      TypedMap typedMap = myMapValues.get(name);
      returnValue = typedMap.getValueType();
    }
    return returnValue;
  }

  @Override
  public ValueType getKeyType(String name) {
    checkForNullAndEmptyString(name, "Name");
    ValueType returnValue = null;
    // Only map entries have a key type; any other name, or an unknown one, gives null.
    if (myMapValues.containsKey(name)) {
      TypedMap typedMap = myMapValues.get(name);
      returnValue = typedMap.getKeyValueType();
    }
    return returnValue;
  }

  @Override
  public int size() {
    // Counts names across all four stores; for example, two single values, one array and one
    // fragment give 4.
    return mySingleValues.size() + myArrayValues.size() + myMapValues.size() + myXMLFragmentValues.size();
  }

  @Override
  public Element getRepositoryElement() {
    // Each call builds a fresh document, so the returned element shares no nodes with the stores.
    Document doc = XMLUtil.createEmptyDocument();
    Element rootElement = doc.createElement("Data");
    // The root must be attached before the loops, since each helper appends to
    // doc.getDocumentElement().
    doc.appendChild(rootElement);

    // Children are grouped by kind: single values, then arrays, maps and fragments, each in its
    // store's iteration order.
    for (Map.Entry<String, TypedValue> singleValue : mySingleValues.entrySet()) {
      createAndAppendElementForSingleValue(doc, singleValue.getKey(), singleValue.getValue());
    }

    for (Map.Entry<String, TypedList> array : myArrayValues.entrySet()) {
      createAndAppendElementForArray(doc, array.getKey(), array.getValue());
    }

    for (Map.Entry<String, TypedMap> map : myMapValues.entrySet()) {
      createAndAppendElementForMap(doc, map.getKey(), map.getValue());
    }

    for (Map.Entry<String, Element> xmlFragment : myXMLFragmentValues.entrySet()) {
      createAndAppendElementForXmlFragment(doc, xmlFragment.getKey(), xmlFragment.getValue());
    }
    return rootElement;
  }

  @Override
  public boolean exists(String name) {
    // Unlike the other lookups, a null name gives false instead of going through the name check.
    if (name == null)
      return false;

    return mySingleValues.containsKey(name)
        || myArrayValues.containsKey(name)
        || myMapValues.containsKey(name)
        || myXMLFragmentValues.containsKey(name);
  }

  @Override
  public Set<Map.Entry<String, RepositoryDataType>> keyEntrySet() {
    Set<String> singleValueKeys = mySingleValues.keySet();
    Set<String> arrayValueKeys = myArrayValues.keySet();
    Set<String> mapValueKeys = myMapValues.keySet();
    Set<String> xmlFragmentKeys = myXMLFragmentValues.keySet();

    // A LinkedHashMap keeps the groups in the same order as getRepositoryElement; the returned set
    // belongs to this new map, so changing it does not change the repository.
    Map<String, RepositoryDataType> keysMap = new LinkedHashMap<String, RepositoryDataType>(); 
    // If a name were in two stores, the later put would replace its type while keeping its first
    // position.
    addKeysAndTypeToMap(keysMap, singleValueKeys, RepositoryDataType.SINGLE_VALUE);
    addKeysAndTypeToMap(keysMap, arrayValueKeys, RepositoryDataType.ARRAY);
    addKeysAndTypeToMap(keysMap, mapValueKeys, RepositoryDataType.MAP);
    addKeysAndTypeToMap(keysMap, xmlFragmentKeys, RepositoryDataType.XML_FRAGMENT);

    return keysMap.entrySet();
  }

  private void createAndAppendElementForSingleValue(Document doc, String name, TypedValue value) {
    Element element = doc.createElement("SingleValue");
    doc.getDocumentElement().appendChild(element);

    element.setAttribute("name", name);
    ValueType valueType = value.getValueType();
    // A value type that contains a data type is written only by its type name; any other type is
    // written as the class names of its factory and its value class.
    if (valueType.containsDataType()) {
      element.setAttribute("dataType", valueType.getDataType().getTypeName());
    } else {
      element.setAttribute("valueClassFactory", valueType.getValueClassFactory().getClass().getName());
      element.setAttribute("valueClass", valueType.getValueClass().getName());
    }
    String valueString = valueType.getValueClassFactory().makeValueString(value.getValue());
    element.appendChild(doc.createTextNode(valueString));
  }

  private void createAndAppendElementForArray(Document doc, String name, TypedList valueList) {
    Element arrayElement = doc.createElement("Array");
    doc.getDocumentElement().appendChild(arrayElement);

    arrayElement.setAttribute("name", name);
    ValueType valueType = valueList.getValueType();
    if (valueType.containsDataType()) {
      arrayElement.setAttribute("dataType", valueType.getDataType().getTypeName());
    } else {
      arrayElement.setAttribute("valueClassFactory", valueType.getValueClassFactory().getClass().getName());
      arrayElement.setAttribute("valueClass", valueType.getValueClass().getName());
    }
    // Each element becomes its own Value child in list order; for example, a two-element list
    // gives two Value children, each with text made by the factory.
    for (Object value : valueList) {
      String valueString = valueType.getValueClassFactory().makeValueString(value);

      Element valueElement = doc.createElement("Value");
      valueElement.appendChild(doc.createTextNode(valueString));
      arrayElement.appendChild(valueElement);
    }
  }

  private void createAndAppendElementForMap(Document doc, String name, TypedMap valueMap) {
    Element arrayElement = doc.createElement("Map");
    doc.getDocumentElement().appendChild(arrayElement);

    arrayElement.setAttribute("name", name);
    ValueType keyValueType = valueMap.getKeyValueType();
    // Key and value types are described separately, using key- and value-prefixed attribute names
    // so the two never collide.
    if (keyValueType.containsDataType()) {
      arrayElement.setAttribute("keyDataType", keyValueType.getDataType().getTypeName());
    } else {
      arrayElement.setAttribute("keyClassFactory", keyValueType.getValueClassFactory().getClass().getName());
      arrayElement.setAttribute("keyClass", keyValueType.getValueClass().getName());
    }

    ValueType valueType = valueMap.getValueType();
    if (valueType.containsDataType()) {
      arrayElement.setAttribute("valueDataType", valueType.getDataType().getTypeName());
    } else {
      arrayElement.setAttribute("valueClassFactory", valueType.getValueClassFactory().getClass().getName());
      arrayElement.setAttribute("valueClass", valueType.getValueClass().getName());
    }
    for (Map.Entry<Object, Object> mapEntry : valueMap.entrySet()) {
      String valueString = valueType.getValueClassFactory().makeValueString(mapEntry.getValue());

      Element valueElement = doc.createElement("Value");
      // The key goes into the key attribute, converted with the key type's factory, while the text
      // content uses the value type's factory.
      valueElement.setAttribute("key", keyValueType.getValueClassFactory().makeValueString(mapEntry.getKey()));
      valueElement.appendChild(doc.createTextNode(valueString));
      arrayElement.appendChild(valueElement);
    }
  }

  private void createAndAppendElementForXmlFragment(Document doc, String name, Element element) {
    Element xmlElement = doc.createElement("XMLFragment");
    doc.getDocumentElement().appendChild(xmlElement);

    xmlElement.setAttribute("name", name);
    // The stored element belongs to another document, so it is imported before appending; DOM does
    // not allow appending a node owned by a different document.
    Element elementCopy = (Element)doc.importNode(element, true);
    xmlElement.appendChild(elementCopy);
  }

  private void checkIfValueTypeCanCreateValue(ValueType valueType, Object value) throws ServiceDataException {
    // Requires a non-null value, since the message calls getClass on it.
    if (!valueType.isInstance(value)) {
      throw new ServiceDataException("Data type mismatch. Value type class: " + valueType +
            ", is not assignable from class type: " + value.getClass().getName());
    }
  }

  private void addKeysAndTypeToMap(Map<String, RepositoryDataType> keyDataTypeMap, Set<String> keySet, RepositoryDataType dataType) {
    for (String key : keySet)
      keyDataTypeMap.put(key, dataType);
  }

  private void checkNameForInvalidChars(String name) throws IllegalArgumentException {
    // matches needs the whole name to fit the pattern, so the leading and trailing .* let a < or >
    // anywhere be found; for example, a<b is rejected and ab passes.
    if (name.matches(".*[<>].*")) {
      throw new IllegalArgumentException("Parameter Name cannot contain characters \"<\" or \">\".");
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();

    // Each heading is written even when its store is empty.
    sb.append("SingleValues:\n");
    for (Map.Entry<String, TypedValue> e : mySingleValues.entrySet()) {
        // Single values print the stored object's own toString, not the factory's value string
        // used in the XML.
        addRowToStringBuilder(sb, e.getKey(), e.getValue().getValue().toString());
    }

    sb.append("Arrays:\n");
    for (Map.Entry<String, TypedList> e : myArrayValues.entrySet()) {
        addRowToStringBuilder(sb, e.getKey(), e.getValue().toString());
    }

    sb.append("Maps:\n");
    for (Map.Entry<String, TypedMap> e : myMapValues.entrySet()) {
        addRowToStringBuilder(sb, e.getKey(), e.getValue().toString());
    }

    sb.append("XMLFragments:\n");
    for (Map.Entry<String, Element> e : myXMLFragmentValues.entrySet()) {
        // Fragments are rendered to text by DomWriter, with the false argument passed through as
        // given.
        addRowToStringBuilder(sb, e.getKey(), DomWriter.nodeToString(e.getValue(), false));
    }

    return sb.toString();
  }

  /**
   * Each row is two spaces, the name, an equals sign, the value and a newline; for example, rate
   * with value 5 gives an indented rate=5 line.
   */
  private void addRowToStringBuilder(StringBuilder sb, String name, String value) {
    sb.append("  ");
    sb.append(name);
    sb.append("=");
    sb.append(value);
    sb.append("\n");
  }

  private void fireChangeListeners() {
    // The flag is set before listeners run, so a listener that calls isModified already sees true.
    isModified = true;

    // Listeners run in registration order on the caller's thread; an exception from one stops the
    // rest and escapes from the add or remove after the store has already changed.
    for (DataRepositoryModelListener listener : myListeners) {
      listener.repositoryUpdated();
    }
  }

  @Override
  public void addDataRepositoryListener(DataRepositoryModelListener listener) {
    checkForNull(listener, "DataRepositoryListener");
    // Multiple calls results in multiple registrations
    myListeners.add(listener);
  }

  @Override
  public void removeDataRepositoryListener(DataRepositoryModelListener listener) {
    checkForNull(listener, "DataRepositoryListener");
    // Only removes first registration if multiple registrations exist
    myListeners.remove(listener);
  }

  @Override
  public boolean isModified() {
    return isModified;
  }
  
  @Override
  public void resetModified() {
    // Only clears the flag; listeners are not notified.
    isModified = false;
  }
}
