package com.ericsson.ere.selectiontree.conditions.util;

import com.ericsson.ere.datatype.ValueResolver;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.XMLUtil;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility class for parsing enumerations.
 * 
 */
public class EnumParser
{
	private static final String NAME_ATTR = "name";
	private static final String VALUE_ATTR = "value";
	private static final String TYPE_ATTR = "Type";
	private static final String INPUT_RESTRICTION_TAG = "InputRestriction";
	private static final String ENUM_TAG ="Enum";
	private static final String ENUM_CLASS_PATH = "ericsson.ere.gui.util.EnumEditor";
	private static final String CLASS_ATTR = "class";
	private static final String EDIT_COMPONENT_TAG = "EditComponent";

	public static final String VALUE_NOT_FOUND = "[VALUE NOT FOUND]";

    /**
     * Creates a {@link Map} that maps <code>value</code>s to
     * <code>name</code>s of corresponding enumeration elements from the
     * <code>enumXml</code> element.
     * <p>
     * For example, for the following <code>enumXml</code> element:
     * 
     * <pre>
     * &lt;Enum name = &quot;One&quot; value = &quot;ONE&quot;&gt;
     * &lt;Enum name = &quot;Two&quot; value = &quot;TWO&quot;&gt;
     * &lt;Enum name = &quot;Three&quot; value = &quot;THREE&quot;&gt;
     * </pre>
     * 
     * the generated {@link Map} will contain the following associations:
     * <ul>
     * <li>&quot;ONE&quot; -> &quot;One&quot;</li>
     * <li>&quot;TWO&quot; -> &quot;Two&quot;</li>
     * <li>&quot;THREE&quot; -> &quot;Three&quot;</li>
     * </ul>
     * 
     * @param enumXml
     *            a valid {@link Element} that contains segments describing
     *            enumerations.
     * @return a newly generated {@link Map} instance that maps <code>value</code>
     *         s to <code>name</code>s of corresponding enumeration elements
     *         from the <code>enumXml</code> element
     */
    public static Map<String, String> createValueMap(Element enumXml) 
    {
        // A new empty map is returned for a null element, never null, so callers need not check
        // for null.
        Map<String, String> retMap = new HashMap<String, String>();

        if (enumXml != null) 
        {
            // getElementsByTagName searches all descendants, not only direct children, so nested
            // Enum elements are collected too.
            NodeList enumList = enumXml.getElementsByTagName(ENUM_TAG);

            for (int ii = 0; ii < enumList.getLength(); ii++)
            {
                // Only element nodes are cast; any other node kind in the list is skipped rather
                // than causing a ClassCastException.
                if (enumList.item(ii).getNodeType() == Node.ELEMENT_NODE) 
                {
                    Element currentElement = (Element)enumList.item(ii);
                    extractEnumAttributes(retMap, currentElement);
                }
            }

        }

        return retMap;
    }
    
    private static void extractEnumAttributes(Map<String, String> retMap, Element element) 
    {
        String name;
        String value;
        
        // Both the lower-case and capitalised attribute spellings are accepted, lower case winning
        // when both are present; if neither is present the DOM returns an empty string for that
        // attribute.
        value = element.hasAttribute(VALUE_ATTR) ? element.getAttribute(VALUE_ATTR) : element.getAttribute("Value");
        name = element.hasAttribute(NAME_ATTR) ? element.getAttribute(NAME_ATTR) : element.getAttribute("Name"); 
        
        // Duplicate values overwrite earlier entries, so the last Enum element with a given value
        // decides its name.
        retMap.put(value, name);
    }

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param repository
	 *            the repository containing the field whose enumeration map is
	 *            desired
	 * 
	 * @param fieldName
	 *            the name of the field for which to obtain the enumeration map
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	public static Map<String, String> extractEnumMap(
			ClassRepository repository, String fieldName) 
    {
        if (repository == null)
        {
            return null;
        }

        FieldDefinition def = repository.getFieldDefinitionByName(fieldName);
        return extractEnumMap(def);
	}

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param field
	 *            the field whose enumeration map is desired
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
    public static Map<String, String> extractEnumMap(FieldDefinition field) 
    {
        // An empty enumeration is treated like a missing one and yields null, not an empty map.
        if (field == null || field.getEnumMap() == null
                || field.getEnumMap().size() <= 0)
        {
            return null;
        }

		// add the new value
        Map<String, String> newMap = new HashMap<String, String>(field.getEnumMap());
		// The sentinel maps to itself so the conversion methods can recognise and drop exactly
		// this entry.
		newMap.put(VALUE_NOT_FOUND, VALUE_NOT_FOUND);

		return newMap;
	}
	
	/**
	 * Extracts an enumeration map from the enumeration definition found in the
	 * Node <code>fieldNode</code>.
	 * 
	 * Enumeration definitions may appear under an EditComponent or an
	 * InputRestriction node of the field Node.
	 * 
	 * If the enumeration definition is found inside an EditComponent node,
	 * then the class attribute of the EditComponent must be set as
	 * <code>ericsson.ere.gui.util.EnumEditor</code>. 
	 * If the enumeration definition is found inside an InputRestriction node,
	 * the Type attribute of the InputRestriction must be <code>Enum</code>.
	 * 
	 * @param fieldNode
	 *            the field instance node
	 * @param addValueNotFound
	 *            indicates the VALUE_NOT_FOUND entry should be added
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	private static HashMap<String, String> extractEnumMap(Element fieldNode, boolean addValueNotFound) {
		NodeList enumList = null;
		Element editComponent;

		// try to find an enumeration defined inside an EditComponent
		editComponent = XMLUtil.getFirstElementNamed(EDIT_COMPONENT_TAG, fieldNode);
		// An EditComponent counts only when its class attribute names the enum editor; any other
		// editor is ignored.
		if (editComponent != null && editComponent.getAttribute(CLASS_ATTR).equals(ENUM_CLASS_PATH))
		{
			enumList = editComponent.getElementsByTagName(ENUM_TAG);
		}

		// try to find an enumeration defined inside an InputRestriction
		Element inputRestriction = XMLUtil.getFirstElementNamed(INPUT_RESTRICTION_TAG, fieldNode);
		// If both sources qualify, the InputRestriction list replaces the EditComponent one,
		// because this assignment runs second.
		if (inputRestriction != null && inputRestriction.getAttribute(TYPE_ATTR).equals("Enum")) 
		{
			enumList = inputRestriction.getElementsByTagName(ENUM_TAG);
		}

		// A missing or empty Enum list yields null, so no sentinel is ever added to an empty map.
		if (enumList != null && enumList.getLength() > 0) 
		{
			HashMap<String, String> newMap = new HashMap<String, String>();
			for (int ii = 0; ii < enumList.getLength(); ii++) 
			{
				// Unlike createValueMap, every item is cast without a node type check, because
				// getElementsByTagName returns element nodes only.
				Element currentValue = (Element) enumList.item(ii);
				extractEnumAttributes(newMap, currentValue);
			}
			if (addValueNotFound)
			{
				// add the new value
				newMap.put(VALUE_NOT_FOUND, VALUE_NOT_FOUND);
			}
			return newMap;
		}

		return null;
	}

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param repository
	 *            the repository containing the field whose enumeration map is
	 *            desired
	 * 
	 * @param fieldName
	 *            the name of the field for which to obtain the enumeration map
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
    public static Map<Object, String> extractValueEnumMap(ClassRepository repository, String fieldName) 
    {
        Map<String, String> map = extractEnumMap(repository, fieldName);
        return convertEnumMapToValueMap(repository, fieldName, map);
    }

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param field
	 *            the field whose enumeration map is desired
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	public static Map<Object, String> extractValueEnumMap(FieldDefinition field) 
    {
        // The sentinel entry is removed during conversion, so it never reaches the typed map.
        return field != null ? convertEnumMapToValueMap(field, field.getEnumMap(), true) : null;
	}

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param field
	 *            the field whose enumeration map is desired
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	public static Map<Object, String> generateValueEnumMap(FieldDefinition field) 
    {
        // The sentinel entry is kept and parsed like any other key, unlike extractValueEnumMap.
        return field != null ? convertEnumMapToValueMap(field, field.getEnumMap(), false) : null;
    }

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>.
	 * 
	 * @param repository
	 *            the repository containing the field whose enumeration map is
	 *            desired
	 * 
	 * @param fieldName
	 *            the name of the field for which to obtain the enumeration map
	 * 
	 * @param enumMap
	 *            the map for the field.
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	public static Map<Object, String> convertEnumMapToValueMap(
			ClassRepository repository, String fieldName,
			Map<String, String> enumMap) 
    {
        // Null is returned for a missing repository or map, before any field lookup happens.
        if (repository == null || enumMap == null) 
        {
            return null;
        }

        FieldDefinition def = repository.getFieldDefinitionByName(fieldName);
        return convertEnumMapToValueMap(def, enumMap, true);
	}

	/**
	 * Creates an enumeration map for the datatype identified by the field..
	 * 
	 * For each pair of value:label in the enumeration, the value portion will
	 * be the <code>key</code> and the label the <code>value</code> of each
	 * entry in the <code>Map</code>. The key is parsed into a value of the
	 * field's type.
	 * 
	 * @param field
	 *            the field for which to obtain the enumeration map
	 * 
	 * @param enumMap
	 *            the map for the field.
	 * 
	 * @return Map the requested enumeration map or null if the field does not
	 *         exist, is not an enumerated type, or the enumeration is empty.
	 */
	private static Map<Object, String> convertEnumMapToValueMap(FieldDefinition field,
			Map<String, String> enumMap, boolean removeValueNotFound) {
        Map<Object, String> newMap = null;

		if (enumMap != null && field != null) 
		{
			newMap = new HashMap<Object, String>();
			// Enum display is disabled so that the keys parse as raw values of the field's type
			// rather than as display labels.
			ValueResolver resolver = DataType.createTypeIndependentContextBasedValueResolver()
                    .withFieldDefinition(field).disableEnumDisplay().disableLazyEvaluatedValuePreference().finish();

            for (Map.Entry<String, String> entry : enumMap.entrySet())
            {
                // An entry is skipped only when both its key and its value equal the sentinel, so
                // a real entry whose key merely matches it is still kept.
                if (removeValueNotFound && VALUE_NOT_FOUND.equals(entry.getKey())
                        && VALUE_NOT_FOUND.equals(entry.getValue())) 
                {
                    continue;
                }
                // Two string keys that parse to equal objects collapse into one entry, and the
                // later one in iteration order wins.
                Object keyObject = resolver.parseValueString(entry.getKey());
                newMap.put(keyObject, entry.getValue());
            }
		}

		return newMap;
	}
	
	/**
	 * Creates an enumeration map from
	 * the enumeration definition found under the node <code>config</code>.
	 * <p>
	 * All segments dealing with an enumeration should be contained under this
	 * node and they may appear under an EditComponent 
	 * or an InputRestriction node of the config node. 
	 * </p>
	 * 
	 * <p>
	 * If the enumeration definition is found inside an EditComponent node,
	 * then the class attribute of the EditComponent must take a value of <code>ericsson.ere.gui.util.EnumEditor</code>. 
	 * If the enumeration definition is found inside an InputRestriction node,
	 * the Type attribute of the InputRestriction must take the value <code>Enum</code>.
	 * </p>
	 * 
	 * @param config
	 *            the node containing the enumeration definitions
	 * 
	 * @return an <code>Map</code> containing the specified enumeration values
	 *         and descriptions.
	 */
	public static Map<String, String> createEnumMap(Node config) 
	{
		// The cast assumes config is an Element; any other non-null Node type throws
		// ClassCastException.
		return config != null ? extractEnumMap((Element)config, false) : null;
	}
}
