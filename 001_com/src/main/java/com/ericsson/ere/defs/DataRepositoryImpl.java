/*
 * Loads named data entries from a DOM element into four name-keyed tables (single values, arrays,
 * maps and XML fragments) and returns them by name. The constructor validates the element against
 * a schema on the classpath, then runs four init passes in a fixed order. Each pass rejects any
 * name already used in any table, so a name is unique across all four kinds. An entry's type comes
 * either from a data type attribute or from a value class factory plus value class pair, resolved
 * through the class repository into a ValueType that parses the element text. Readers get the
 * stored object when it is judged immutable, and otherwise a copy rebuilt from the factory's
 * string form; XML fragments are always cloned, and nothing in this class adds to the tables after
 * construction.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.util.CloneUtil;

import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Implementation of the {@link DataRepository} interface.
 * 
 * 
 */
@Immutable
public class DataRepositoryImpl implements DataRepository {
	/**
	 * Tag for single values.
	 */
	protected static final String TAG_SINGLE_VALUE = "SingleValue";

	/**
	 * Tag for arrays.
	 */
	protected static final String TAG_ARRAY = "Array";

	/**
	 * Tag for values in arrays and maps.
	 */
	protected static final String TAG_VALUE = "Value";

	/**
	 * Tag for maps.
	 */
	protected static final String TAG_MAP = "Map";

	/**
	 * Tag for XML fragments.
	 */
	protected static final String TAG_XML_FRAGMENT = "XMLFragment";

	/**
	 * Attribute key.
	 */
	protected static final String ATTRIBUTE_KEY = "key";

	/**
	 * Attribute name.
	 */
	protected static final String ATTRIBUTE_NAME = "name";

	/**
	 * Attribute data type.
	 */
	protected static final String ATTRIBUTE_DATA_TYPE = "dataType";

	/**
	 * Attribute key data type.
	 */
	protected static final String ATTRIBUTE_KEY_DATA_TYPE = "keyDataType";

	/**
	 * Attribute key class factory.
	 */
	protected static final String ATTRIBUTE_KEY_CLASS_FACTORY = "keyClassFactory";

	/**
	 * Attribute key class.
	 */
	protected static final String ATTRIBUTE_KEY_CLASS = "keyClass";

	/**
	 * Attribute value data type.
	 */
	protected static final String ATTRIBUTE_VALUE_DATA_TYPE = "valueDataType";

	/**
	 * Attribute value class factory.
	 */
	protected static final String ATTRIBUTE_VALUE_CLASS_FACTORY = "valueClassFactory";

	/**
	 * Attribute value class.
	 */
	protected static final String ATTRIBUTE_VALUE_CLASS = "valueClass";

	/**
	 * Single values.
	 */
	final Map<String, TypedValue> mySingleValues = new LinkedHashMap<String, TypedValue>();

	/**
	 * Array values.
	 */
	final Map<String, TypedList> myArrayValues = new LinkedHashMap<String, TypedList>();

	/**
	 * Map values.
	 */
	final Map<String, TypedMap> myMapValues = new LinkedHashMap<String, TypedMap>();

	/**
	 * XML Fragments.
	 */
	final Map<String, Element> myXMLFragmentValues = new LinkedHashMap<String, Element>();

	/**
	 * Passed to the ValueType factories in createValueType to resolve data types and classes; it
	 * is assigned before the init passes because they need it.
	 */
	private final ClassRepository myClassRepository;

	/**
	 * Constructor.
	 * 
	 * @param dataRoot
	 *            Data root element.
	 * @param classRepository
	 *            Class repository.
	 * @throws ServiceDataException
	 *             Thrown if a data problem is found.
	 */
	public DataRepositoryImpl(Element dataRoot,
			ClassRepository classRepository) throws ServiceDataException {
	    // A null repository is rejected even when dataRoot is null, so the object never holds a
	    // null repository.
	    checkForNull(classRepository, "Class Repository");
		myClassRepository = classRepository;
		
		// if there is a data root element
		if (dataRoot != null) {
			// Validation runs before any table is filled, so a document that breaks the schema is
			// rejected before any entry is parsed.
			validateXmlSchema(dataRoot);

			// init the maps one at a time
			initSingleValueData(dataRoot);
			// Pass order decides where a clash is reported: a single value named "x" and an array
			// named "x" make this array pass throw "Data name not unique: x".
			initArrayData(dataRoot);
			initMapData(dataRoot);
			// Runs last because it detaches fragment elements from dataRoot, which changes the
			// caller's DOM tree.
			initXMLFragmentData(dataRoot);
		}
	}

	/**
	 * @see com.ericsson.ere.defs.DataRepository#getValue(java.lang.String)
	 */
	@Override
	public Object getValue(String name) throws ServiceDataException {
		// A null name throws IllegalArgumentException through checkForNull; an empty name throws
		// it through the empty-string check.
		checkForNullAndEmptyString(name, "name");

		TypedValue typedValue = mySingleValues.get(name);
		Object returnValue = null;
		if (typedValue == null) {
			// Throws if the name belongs to an array, map or fragment, so null is returned only
			// for a name unknown to all four tables; getValue("colors") on an array named "colors"
			// throws "Data type mismatch".
			checkIfNameExists(name,
					"Data type mismatch, \"" + name + "\" is not a single value");
		} else {
			// Returns the stored object itself or a string round-trip copy, depending on the flag
			// fixed when the entry was stored.
			returnValue = getImmutableOrClonedSingleValue(typedValue);
		}

		return returnValue;
	}

	/**
	 * @see com.ericsson.ere.defs.DataRepository#getValue(java.lang.String,
	 *      com.ericsson.ere.dataset.Key)
	 */
	@Override
	public Object getValue(String name, Key key) throws ServiceDataException {
		checkForNullAndEmptyString(name, "name");
		checkForNull(key, "key");

		Object returnValue = null;

		// An index key goes only to the array table and any other key only to the map table;
		// neither lookup falls back to the other.
		if (key.containsIndex()) {
		    returnValue = getValueFromArray(name, key);
		} else {
		    returnValue = getValueFromMap(name, key);
		}

		return returnValue;
	}

	private Object getValueFromArray(String name, Key key) {
	    Object returnValue = null;
	    TypedList list = myArrayValues.get(name);
	    if (list == null) {
	        checkIfNameExists(name,
	                "Data type mismatch, \"" + name + "\" is not an array");
	    } else {
	        int index = key.getIndex();
	        // Only the upper bound is tested, so an index at or past the end returns null instead
	        // of throwing; with three elements, index 3 gives null.
	        if (index < list.size()) {
	            // One immutability flag, computed when the list was built, governs every element
	            // of the list.
	            returnValue = getImmutableOrClonedObject(list.get(index),
	                    list.getValueType().getValueClassFactory(),
	                    list.isImmutable());
	        }
	    }
	    return returnValue;
    }

	private Object getValueFromMap(String name, Key key) {
	    Object returnValue = null;
        TypedMap map = myMapValues.get(name);
        if (map == null) {
            checkIfNameExists(name,
                    "Data type mismatch, \"" + name + "\" is not a map");
        } else {
            // maps key types must match exactly
            if (map.getKeyType() != key.getKey().getClass()) {
                // The test is exact class identity against the class of the key factory's default
                // instance, so a Long key on an Integer-keyed map fails here rather than missing
                // silently, because Long(5) never equals Integer(5).
                throw new ServiceDataException("Data type mismatch in map key.");
            }
            // The lookup uses the caller's key object unchanged; only the value is copied, and
            // only when the value type was judged mutable.
            returnValue = getImmutableOrClonedObject(
                    map.get(key.getKey()), map.getValueType()
                            .getValueClassFactory(), map.isValueImmutable());
        }
        
        return returnValue;
    }

	/**
	 * @see com.ericsson.ere.defs.DataRepository#getValueArray(java.lang.String)
	 */
	@Override
	public Object[] getValueArray(String name) throws ServiceDataException {
		checkForNullAndEmptyString(name, "name");

		TypedList list = myArrayValues.get(name);

		Object[] returnValue = null;

		if (list == null) {
			checkIfNameExists(name,
					"Data type mismatch, \"" + name + "\" is not an array");
		} else {
			// A new Object[] is built on each call, so callers cannot change the length or order
			// of the stored list.
			returnValue = getImmutableOrClonedArray(list);
		}

		return returnValue;
	}

	/**
	 * @see com.ericsson.ere.defs.DataRepository#getValueMap(java.lang.String)
	 */
	@Override
	public Map<Object, Object> getValueMap(String name)
			throws ServiceDataException {
		checkForNullAndEmptyString(name, "name");

		TypedMap map = myMapValues.get(name);

		Map<Object, Object> returnValue = null;

		if (map == null) {
			checkIfNameExists(name,
					"Data type mismatch, \"" + name + "\" is not a map");
		} else {
			// return new unmodifiable map instance
			returnValue = Collections
					.unmodifiableMap(getImmutableOrClonedMap(map));
		}

		// When keys and values are both immutable, the view wraps the stored TypedMap itself, so
		// only the unmodifiable wrapper stops callers from changing the stored entries.
		return returnValue;
	}

	/**
	 * @see com.ericsson.ere.defs.DataRepository#getXMLFragment(java.lang.String)
	 */
	@Override
	public Element getXMLFragment(String name) throws ServiceDataException {
		checkForNullAndEmptyString(name, "name");

		Element element = myXMLFragmentValues.get(name);

		Element returnValue = null;

		if (element == null) {
			checkIfNameExists(name,
					"Data type mismatch, \"" + name + "\" is not a XML fragment");
		} else {
			// Each read returns a fresh clone, so edits by a caller never reach the stored
			// fragment or other callers.
			returnValue = XMLUtil.cloneElement(element);
		}

		return returnValue;
	}

	private void initSingleValueData(Element myDataRoot)
			throws ServiceDataException {
		// Only direct children of the root are searched, since the node list passed is the root's
		// own children.
		List<Element> singleValueElements = XMLUtil.getElementNodesNamed(
				TAG_SINGLE_VALUE, myDataRoot.getChildNodes());

		for (Element e : singleValueElements) {
			String name = e.getAttribute(ATTRIBUTE_NAME);
			String dataTypeString = e.getAttribute(ATTRIBUTE_DATA_TYPE);
			String valueClassFactoryString = e.getAttribute(ATTRIBUTE_VALUE_CLASS_FACTORY);
			String valueClassString = e.getAttribute(ATTRIBUTE_VALUE_CLASS);

			// The element's whole text content is passed to the value type; a parse failure or
			// null result becomes a ServiceDataException from createObjectFromString.
			String valueString = e.getTextContent();

			// Checked against all four tables, so a second single value with the same name aborts
			// construction.
			checkIfNameExists(name, "Data name not unique: " + name);

			// Exactly one form must be used: a data type alone, or a value class factory and value
			// class together.
			checkIfAttributesAreMutuallyExclusive(dataTypeString,
					valueClassFactoryString, valueClassString,
					ATTRIBUTE_DATA_TYPE, ATTRIBUTE_VALUE_CLASS_FACTORY,
					ATTRIBUTE_VALUE_CLASS);

			// create value type
			ValueType valueType = createValueType(dataTypeString,
					valueClassFactoryString, valueClassString);
	
			// create value object
			Object value = valueType.createObjectFromString(valueString);

			// store value
			mySingleValues.put(name, new TypedValue(value, valueType));
		}
	}

	private void initArrayData(Element myDataRoot) throws ServiceDataException {
		List<Element> arrayValueElements = XMLUtil.getElementNodesNamed(
				TAG_ARRAY, myDataRoot.getChildNodes());

		for (Element arrayElement : arrayValueElements) {
			String name = arrayElement.getAttribute(ATTRIBUTE_NAME);
			String dataTypeString = arrayElement.getAttribute(ATTRIBUTE_DATA_TYPE);
			String valueClassFactoryString = arrayElement.getAttribute(ATTRIBUTE_VALUE_CLASS_FACTORY);
			String valueClassString = arrayElement.getAttribute(ATTRIBUTE_VALUE_CLASS);

			checkIfNameExists(name, "Data name not unique: " + name);
			checkIfAttributesAreMutuallyExclusive(dataTypeString,
					valueClassFactoryString, valueClassString,
					ATTRIBUTE_DATA_TYPE, ATTRIBUTE_VALUE_CLASS_FACTORY,
					ATTRIBUTE_VALUE_CLASS);

			// create value type
			ValueType valueType = createValueType(dataTypeString,
					valueClassFactoryString, valueClassString);

			// Immutability is judged once from the factory's default instance, not from the parsed
			// values.
			TypedList array = new TypedList(valueType);

			List<Element> valueElements = XMLUtil.getElementNodesNamed(
					TAG_VALUE, arrayElement.getChildNodes());

			for (Element valueElement : valueElements) {
				String valueString = valueElement.getTextContent();

				// try to create value object
				Object value = valueType.createObjectFromString(valueString);

				// Values are appended in document order, so the index used by getValue matches the
				// position of the Value element in the array.
				array.add(value);
			}

			myArrayValues.put(name, array);
		}
	}

	private void initMapData(Element myDataRoot) throws ServiceDataException {
		List<Element> mapValueElements = XMLUtil.getElementNodesNamed(
				TAG_MAP, myDataRoot.getChildNodes());

		for (Element mapElement : mapValueElements) {
			String name = mapElement.getAttribute(ATTRIBUTE_NAME);
			String keyDataTypeString = mapElement.getAttribute(ATTRIBUTE_KEY_DATA_TYPE);
			String keyClassFactoryString = mapElement.getAttribute(ATTRIBUTE_KEY_CLASS_FACTORY);
			String keyClassString = mapElement.getAttribute(ATTRIBUTE_KEY_CLASS);
			String valueDataTypeString = mapElement.getAttribute(ATTRIBUTE_VALUE_DATA_TYPE);
			String valueClassFactoryString = mapElement.getAttribute(ATTRIBUTE_VALUE_CLASS_FACTORY);
			String valueClassString = mapElement.getAttribute(ATTRIBUTE_VALUE_CLASS);

			checkIfNameExists(name, "Data name not unique: " + name);

			// Keys and values are checked separately, so each side may use a different form, for
			// example a data type key with a factory-based value.
			checkIfAttributesAreMutuallyExclusive(keyDataTypeString,
					keyClassFactoryString, keyClassString,
					ATTRIBUTE_KEY_DATA_TYPE, ATTRIBUTE_KEY_CLASS_FACTORY,
					ATTRIBUTE_KEY_CLASS);

			checkIfAttributesAreMutuallyExclusive(valueDataTypeString,
					valueClassFactoryString, valueClassString,
					ATTRIBUTE_VALUE_DATA_TYPE, ATTRIBUTE_VALUE_CLASS_FACTORY,
					ATTRIBUTE_VALUE_CLASS);

			// create key value type
			ValueType keyValueType = createValueType(keyDataTypeString,
					keyClassFactoryString, keyClassString);

			// create value type
			ValueType valueType = createValueType(valueDataTypeString,
					valueClassFactoryString, valueClassString);

			TypedMap map = new TypedMap(keyValueType, valueType);

			List<Element> valueElements = XMLUtil.getElementNodesNamed(
					TAG_VALUE, mapElement.getChildNodes());

			for (Element valueElement : valueElements) {
				String keyValueString = valueElement.getAttribute(ATTRIBUTE_KEY);
				Object key = keyValueType.createObjectFromString(keyValueString);
				
				// Duplicates are judged on parsed key objects rather than raw attribute text, so
				// two spellings that parse to equal keys are rejected.
				if (map.containsKey(key)) {
					throw new ServiceDataException(
							"Service Data invalid. Key: " + key
									+ " already exists in map: " + name);
				}

				String valueString = valueElement.getTextContent();

				// try to create value object
				Object value = valueType.createObjectFromString(valueString);

				map.put(key, value);
			}

			myMapValues.put(name, map);
		}
	}

	private void initXMLFragmentData(Element myDataRoot)
			throws ServiceDataException {
		List<Element> xmlFragmentElements = XMLUtil.getElementNodesNamed(
				TAG_XML_FRAGMENT, myDataRoot.getChildNodes());

		for (Element e : xmlFragmentElements) {
			String name = e.getAttribute(ATTRIBUTE_NAME);

			checkIfNameExists(name, "Data name not unique: " + name);

			// detach fragment element from its parent node
			e.getParentNode().removeChild(e);

			// get first child that is an element
			Node child = e.getFirstChild();
			// Skips text, comment and other non-element nodes; only the first element child is
			// kept and later siblings are dropped.
			while (child != null) {
				if (child.getNodeType() == Node.ELEMENT_NODE) {
					break;
				}
				child = child.getNextSibling();
			}

			Element element = (Element) child;

			// A clone is stored, so later changes to the detached source element do not affect
			// stored data.
			myXMLFragmentValues.put(name, XMLUtil.cloneElement(element));
		}
	}

	/**
	 * The schema factory and schema are built again on each call; the leading slash makes the
	 * resource path resolve from the classpath root.
	 */
	private void validateXmlSchema(Node node) throws ServiceDataException {
		SchemaFactory factory = SchemaFactory
				.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Class<? extends DataRepositoryImpl> repositoryClass = getClass();
		InputStream resourceAsStream = repositoryClass
				.getResourceAsStream("/config/ere-service-data-schema.xsd");

		StreamSource streamSource = new StreamSource(resourceAsStream);

		try {
			Schema schema = factory.newSchema(streamSource);
			Validator validator = schema.newValidator();

			// Validates the whole data root, so a schema error in any entry rejects the entire
			// document.
			validator.validate(new DOMSource(node));
		} catch (SAXException ex) {
			throw new ServiceDataException(
					"Service Data schema validation failed.", ex);
		} catch (IOException ex) {
			throw new ServiceDataException(
					"Service Data schema validation failed.", ex);
		}
	}

	/**
	 * The first parameter may be any object; parameterName is used only in the exception message.
	 */
	void checkForNull(Object name, String parameterName) {
		if (name == null) {
			throw new IllegalArgumentException("Parameter " + parameterName
					+ " cannot be null.");
		}
	}

	void checkForNullAndEmptyString(String name, String parameterName) {
	    checkForNull(name, parameterName);

		if (StringUtil.isEmptyString(name)) {
			throw new IllegalArgumentException("Parameter " + parameterName
					+ " cannot be empty.");
		}
	}

	/**
	 * Used in two roles: during loading it rejects duplicate names, and in the getters it turns a
	 * name stored under another kind into an error; it returns normally only when the name is in
	 * none of the four tables.
	 */
	void checkIfNameExists(String name, String exceptionString)
			throws ServiceDataException {
		if (mySingleValues.containsKey(name) || myArrayValues.containsKey(name)
				|| myMapValues.containsKey(name)
				|| myXMLFragmentValues.containsKey(name)) {
			throw new ServiceDataException(exceptionString);
		}
	}

	private void checkIfAttributesAreMutuallyExclusive(String dataTypeString,
			String valueClassFactoryString, String valueClassString,
			String dataTypeAttributeName, String valueClassFactoryAttributeName,
			String valueClassAttributeName) throws ServiceDataException {
		boolean dataTypeStringGiven = !StringUtil
				.isEmptyString(dataTypeString);
		boolean valueClassFactoryStringGiven = !StringUtil
				.isEmptyString(valueClassFactoryString);
		boolean valueClassStringGiven = !StringUtil
				.isEmptyString(valueClassString);

		// Two combinations pass: data type alone, or factory and class together with no data type.
		boolean onlyDataTypeGiven = (dataTypeStringGiven
				&& !valueClassFactoryStringGiven && !valueClassStringGiven);
		boolean onlyVCFandVCGiven = (!dataTypeStringGiven
				&& valueClassFactoryStringGiven && valueClassStringGiven);

		// Example: a factory without a class leaves both flags false and throws, and all three
		// attributes given also throws.
		if (!onlyDataTypeGiven && !onlyVCFandVCGiven) {
			throw new ServiceDataException("Attributes "
					+ dataTypeAttributeName + " and "
					+ valueClassFactoryAttributeName + "+"
					+ valueClassAttributeName + " are mutually exclusive.");
		}
	}

	private ValueType createValueType(String dataTypeString,
			String valueClassFactoryString, String valueClassString)
			throws ServiceDataException {
		ValueType valueType;
		// An empty data type selects the class-based path; this relies on the exclusivity check
		// having already required both factory and class in that case.
		if (StringUtil.isEmptyString(dataTypeString)) {
			valueType = ValueClassBasedValueType.createValueType(
					valueClassFactoryString, valueClassString, myClassRepository);

		} else {
			valueType = DataTypeBasedValueType.createValueType(dataTypeString,
					myClassRepository);
		}
		return valueType;
	}

	Object getImmutableOrClonedObject(Object value, ValueClassFactory valueClassFactory,
            boolean isImmutable) {
        // A copy is made by turning the value into its string form and parsing it back, so the
        // copy holds only what the factory's string form carries.
        return (isImmutable) ? value
                : valueClassFactory.parseValueString(valueClassFactory
                        .makeValueString(value));
    }

	private Object getImmutableOrClonedSingleValue(TypedValue typedValue) {
		return getImmutableOrClonedObject(typedValue.getValue(), typedValue
		        .getValueType().getValueClassFactory(), typedValue.isImmutable()); 
	}

	private Object[] getImmutableOrClonedArray(TypedList list) {
		// Sized from the list, and each element is copied or shared by the list's single flag.
		Object[] array = new Object[list.size()];
		int i = 0;
		for (Object value : list) {
		    array[i++] = getImmutableOrClonedObject(value, 
		            list.getValueType().getValueClassFactory(), list.isImmutable());
		}
		return array;
	}

	private Map<? extends Object, ? extends Object> getImmutableOrClonedMap(
	        TypedMap map) {
	    Map<Object, Object> returnMap = map;
		// A copy is built if either keys or values are mutable; the LinkedHashMap keeps the stored
		// entry order.
		if (!map.isKeyImmutable() || !map.isValueImmutable()) {
		    Map<Object, Object> copy = new LinkedHashMap<Object, Object>();
		    for (Map.Entry<Object, Object> e : map.entrySet()) {
		        // Keys are copied too when mutable, so a caller changing a returned key cannot
		        // change the hash position of a stored key.
		        Object key = getImmutableOrClonedObject(e.getKey(), 
		                map.getKeyValueType().getValueClassFactory(), 
		                map.isKeyImmutable());
		        Object value = getImmutableOrClonedObject(e.getValue(), 
		                map.getValueType().getValueClassFactory(), map.isValueImmutable());
		        
		        copy.put(key, value);
		    }
		    returnMap = copy;
		}
		
	    // When both sides are immutable, the stored TypedMap itself is returned without copying.
	    return returnMap;
	}

	// data types for internal storage
	static class TypedValue {
		private final Object myValue;
		private final ValueType myValueType;
		private final boolean myIsImmutable;

		public TypedValue(Object value, ValueType valueType) {
			myValue = value;
			myValueType = valueType;
			// Computed once at storage time, so later reads do not test the value again.
			myIsImmutable = CloneUtil.isKnownImmutable(value);
		}

		public boolean isImmutable() {
			return myIsImmutable;
		}

		public ValueType getValueType() {
			return myValueType;
		}

		public Object getValue() {
			return myValue;
		}
	}

	/**
	 * An ArrayList that also carries the element ValueType and one immutability flag shared by all
	 * elements.
	 */
	static class TypedList extends ArrayList<Object> {
		private final ValueType myValueType;
		private final boolean myIsImmutable;

		public TypedList(ValueType valueType) {
			myValueType = valueType;
			// Needs a factory able to build a default instance; that instance stands in for every
			// element when judging immutability.
			myIsImmutable = CloneUtil.isKnownImmutable(valueType.getValueClassFactory().createDefaultInstance());
		}

		public ValueType getValueType() {
			return myValueType;
		}

		public boolean isImmutable() {
			return myIsImmutable;
		}
	}

	/**
	 * A LinkedHashMap that records the key and value types, a key class for exact matching, and a
	 * separate immutability flag for each side.
	 */
	static class TypedMap extends LinkedHashMap<Object, Object> {
		private final Class<?> myKeyType;
		private final ValueType myKeyValueType;
		private final boolean myIsKeyImmutable;
		private final ValueType myValueType;
		private final boolean myIsValueImmutable;

		public TypedMap(ValueType keyValueType, ValueType valueType) {
			myKeyValueType = keyValueType;
			myValueType = valueType;
			// The same default instance gives both the key immutability flag and the key class, so
			// the two always describe one object.
			final Object keyDefaultInstance = keyValueType.getValueClassFactory().createDefaultInstance();
            myIsKeyImmutable = CloneUtil.isKnownImmutable(keyDefaultInstance);
			myIsValueImmutable = CloneUtil.isKnownImmutable(valueType.getValueClassFactory().createDefaultInstance());
			// This class is what getValueFromMap compares against the caller's key class.
			myKeyType = keyDefaultInstance.getClass();
		}

		public Class<?> getKeyType() {
			return myKeyType;
		}

		public ValueType getKeyValueType() {
			return myKeyValueType;
		}

		public boolean isKeyImmutable() {
			return myIsKeyImmutable;
		}

		public ValueType getValueType() {
			return myValueType;
		}

		public boolean isValueImmutable() {
			return myIsValueImmutable;
		}
	}
}
