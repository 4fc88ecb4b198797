package ericsson.ere.defs;

import com.ericsson.ere.datatype.LazyEvaluatedEREDate;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.datatype.ValueResolverAdapter;
import com.ericsson.ere.selectiontree.conditions.util.EnumParser;
import com.ericsson.ere.util.Maps;

import ericsson.ere.RatingDataField;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;

import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The FieldDefinition object contains the necessary information to identify a field (Fully qualified name and contexts)
 * as well as the necessary setting needed to handle the field properly when displaying in GUI or parsing in engine.
 *
 * The object is immutable, constructed once and then not changed.
 *
 * Most fields are parsed from the xml that creates the field, either as attributes or elements.
 * <ul>
 * <li>Name - FullyQualifiedName used to identify the field, SHOULD correspond to the field name in XML files.</li>
 * <li>DataType - The type of data the field contains. Used in GUI to render editors. </li>
 * <li>ComplexType - Indicating if the field makes use of any complexType, Array, Map, Set etc.</li>
 * <li>ParameterType - The I/O params of the field. IN, OUT, VALIDATION or VIRTUAL.</li>
 * <li>Mandatory - If field is mandatory. </li>
 * <li>Default - Default value for the field. </li>
 * <li>Comment - A comment explaining the field. </li>
 * <li>ToolTip - A tool tip to be shown in GUI. </li>
 * <li>KeyField - the key on which this field is restricted on. </li>
 * <li>AutoConditionMapAllowed - Whether this may be used for automatically mapped conditions. </li>
 * <li>Custom util classes and restrictions. A mapping between a util element name and its class or restriction type. </li>
 * <li>RangeMin and RangeMax. Used for validation of field values when using ranges </li>
 * </ul>
 * Example of a range restriction:
 * <code>
 *           <InputRestriction Type="Range" Mode="inclusive">
 *                <Min>1</Min>
 *                <Max>2</Max>
 *            </InputRestriction>"
 * </code>
 * Other entities parsed from the xml:
 * <ul>
 * <li>Tag - the tag number of the field.</li>
 * <li>ValueClassFactory</li>
 * <li>ValueClass</li>
 * <li>IsKey - if this is a key-field for some interval structure.</li>
 * </ul>
 * The context names are given separately.
 */
public class FieldDefinition extends AbstractStructureNode implements Comparable<FieldDefinition>{

    private static final String EMPTY_STRING = "";

    private static final String DEFAULT_VALUE_DATE = "20000101";

    private static final String DEFAULT_VALUE_DATE_TIME = "20000101T000000000";

    private static final String DEFAULT_VALUE_BOOLEAN = "false";

    private static final String DEFAULT_VALUE_DECIMAL = "0.0";

    private static final String DEFAULT_VALUE_INT = "0";

    private static final String PARAMETER_TYPE_VIRTUAL = "VIRTUAL";

    private static final String PARAMETER_TYPE_VALIDATION = "VALIDATION";

    private static final String PARAMETER_TYPE_OUT = "OUT";

    private static final String PARAMETER_TYPE_IN = "IN";

    // maps InputRestriction type names to their editor classes
    private static final Map<String, String> INPUTRESTRICTION_TYPE_TO_CLASS = new HashMap<String, String>();
    
    static {
        INPUTRESTRICTION_TYPE_TO_CLASS.put("Range", "ericsson.ere.gui.util.NumberRangeEditor");
        INPUTRESTRICTION_TYPE_TO_CLASS.put("Enum", "ericsson.ere.gui.util.EnumEditor");
        INPUTRESTRICTION_TYPE_TO_CLASS.put("RelativeDate", "ericsson.ere.gui.util.RelativeDateEditor");
        INPUTRESTRICTION_TYPE_TO_CLASS.put("RelativeTime", "ericsson.ere.gui.util.RelativeDateTimeEditor");
    }

    private final DataType myDataType;
    private final boolean myMandatory;
    private final String myParameterType;
    private final String myComment;
    private final String myDefaultValue;
    private final transient Node myDefinitionNode; 
    private final Map<String, String> myFieldSettings;
    private final Map<String, String> myEnumMap;

    private final String myKeyField;
    private final ValueClassFactory myValueClassFactory;
    private final Class<?> myValueClass;
    private final boolean myIsKey;
    private final Map<String, String> myUtilClassMap;
    private final String myRangeMin;
    private final String myRangeMax;
    
    private FieldDefinition(FieldBuilder config){
        super(config.myParent, config.myName, config.myTag, config.myComplexType, config.myIsAutoConditionMapAllowed,
              config.myContextNames, AbstractStructureNode.getToolTipFromXml(config.myDefinitionNode));
        // set final fields specific to FD
        myDataType = config.myDataType;
        myMandatory = config.myMandatory;
        myParameterType = extractParameterType(config.myParameterType);
        myComment = config.myComment;
        myDefaultValue = extractDefaultValue(config.myDefaultValue);
        // The node is held only when the builder keeps the XML; util class and range data are
        // still parsed from the builder's copy below, so they stay available either way.
        myDefinitionNode = config.myKeepXml ? config.myDefinitionNode : null;
        myFieldSettings = Maps.unmodifiableMap(config.myFieldSettings);
        myKeyField = config.myKeyField;
        myValueClassFactory = config.myValueClassFactory;
        myValueClass = config.myValueClass;
        myIsKey = config.myIsKey;
        myEnumMap = config.myEnumMap != null ? Maps.unmodifiableMap(config.myEnumMap) : null;
        // Fields built without XML, through the name and data type constructors, have no utils and
        // no range bounds, and every util lookup returns null.
        if(config.myDefinitionNode == null){
            myUtilClassMap = null;
            myRangeMin = null;
            myRangeMax = null;
        }else{
            myUtilClassMap = parseUtilClasses(config.myDefinitionNode);
            myRangeMin = FieldDefinitionHelper.getMinRangeValueFromXml(config.myDefinitionNode);
            myRangeMax = FieldDefinitionHelper.getMaxRangeValueFromXml(config.myDefinitionNode);
        }
    }
    
    /**
     * Where the XML node is not available use this constructor.
     *
     * @param theName
     * @param theDataType
     */
    @Deprecated
	public FieldDefinition(String theName, int theDataType) {
        this(new FieldBuilder().withName(theName).withDataType(theDataType));
	}
	
    /**
     * Where the XML node is not available use this constructor.
     *
     * @param theName
     * @param theDataType
     * @param isArray
     */
    public FieldDefinition(String theName, int theDataType, boolean isArray){
        this(new FieldBuilder().withName(theName).withDataType(theDataType)
            .withComplexType(isArray ? ComplexType.ARRAY : ComplexType.NONE));
	}
	
    /**
     * Deprecated, use createFromXml instead. Only the definition node is used.
     *
     * @param theName
     * @param theDataType
     * @param isArray
     * @param theDefinitionNode
     */
    @Deprecated
    public FieldDefinition(String theName, int theDataType, boolean isArray, Node theDefinitionNode) {
	    // Only the node is used; the name, data type and array arguments are ignored in favour of
	    // what the XML says.
	    this(new FieldBuilder().withXml(theDefinitionNode));
	}

    /**
     * Creates a field from its xml definition.
     *
     * @param theDefinitionNode
     * @return the created field
     * @throws InvalidFieldException
     */
    public static FieldDefinition createFromXml(Node theDefinitionNode) {
        return new FieldDefinition(new FieldBuilder().withXml(theDefinitionNode));
    }

    public static FieldDefinition createContextFieldFromXml(Node theDefinitionNode, List<String> contexts) {
        return new FieldDefinition(new FieldBuilder().withXml(theDefinitionNode).withContextNames(contexts));
    }

    public static FieldDefinition createField(FieldConfiguration configuration) {
        return createField(null, configuration, true);
    }

    public static FieldDefinition createField(FieldStructure parent, FieldConfiguration configuration) {
        // This overload always keeps the XML, because withXmlSaved is not called and the builder
        // defaults to true.
        FieldBuilder config = new FieldBuilder().withParent(parent).withXml(configuration.getFieldNode())
                                                .withKeyField(configuration.getKeyField())
                                                .withContextNames(configuration.getContexts());
        return new FieldDefinition(config);
    }

    public static FieldDefinition createField(
        FieldStructure parent, FieldConfiguration configuration, boolean keepXml) {
        FieldBuilder config = new FieldBuilder().withParent(parent).withXml(configuration.getFieldNode())
                                                .withKeyField(configuration.getKeyField())
                                                .withContextNames(configuration.getContexts()).withXmlSaved(keepXml);
        return new FieldDefinition(config);
    }

    public static FieldDefinition createField(FieldConfiguration configuration, FieldCreationManager fieldManager) {
        // With no manager the XML is kept. The manager is told about the field only when there was
        // a field node to build it from.
        boolean keepXml = fieldManager != null ? fieldManager.keepXml() : true;
        FieldDefinition field = createField(null, configuration, keepXml);
        if(configuration.getFieldNode() != null && fieldManager != null) {
            fieldManager.fieldCreated(field, configuration.getFieldNode());
        }
        return field;
    }

    public static FieldDefinition createField(
        FieldStructure parent, FieldConfiguration configuration, FieldCreationManager fieldManager) {
        boolean keepXml = fieldManager != null ? fieldManager.keepXml() : true;
        FieldDefinition field = createField(parent, configuration, keepXml);
        if(configuration.getFieldNode() != null && fieldManager != null) {
            fieldManager.fieldCreated(field, configuration.getFieldNode());
        }
        return field;
    }

    @Override
    public int hashCode() {
		final int prime = 31;
        int result = super.hashCode();
		result = prime * result + ((myComment == null) ? 0 : myComment.hashCode());
		result = prime * result + ((myDataType == null) ? 0 : myDataType.hashCode());
		result = prime * result + ((myDefaultValue == null) ? 0 : myDefaultValue.hashCode());
		result = prime * result + ((myFieldSettings == null) ? 0 : myFieldSettings.hashCode());
		result = prime * result + (myIsKey ? 1231 : 1237);
        result = prime * result + (myKeyField == null ? 0 : myKeyField.hashCode());
        result = prime * result + (myMandatory ? 1231 : 1237);
		result = prime * result + ((myParameterType == null) ? 0 : myParameterType.hashCode());
        result = prime * result + (myValueClass == null ? 0 : myValueClass.hashCode());
        // Only the factory's class is hashed, matching equals, which compares factories by class
        // and not by instance.
        result = prime * result
                + (myValueClassFactory == null ? 0 : myValueClassFactory.getClass().hashCode());
        result = prime * result + (myEnumMap == null ? 0 : myEnumMap.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (!super.equals(obj)) {
            return false;
        }
		// This cast relies on super.equals having rejected objects of other classes; it throws
		// ClassCastException otherwise.
		FieldDefinition other = (FieldDefinition) obj;
        if (myComment == null) {
            if (other.myComment != null) {
                return false;
            }
        }
        else if (!myComment.equals(other.myComment)) {
            return false;
        }
		if (myIsKey != other.myIsKey) {
            return false;
        }
        if (myDataType == null) {
            if (other.myDataType != null) {
                return false;
            }
        }
        else if (!myDataType.equals(other.myDataType)) {
            return false;
        }
		if (myDefaultValue == null) {
			if (other.myDefaultValue != null) {
                return false;
            }
		} else if (!myDefaultValue.equals(other.myDefaultValue)) {
            return false;
        }
		if (myFieldSettings == null) {
			if (other.myFieldSettings != null) {
                return false;
            }
		} else if (!myFieldSettings.equals(other.myFieldSettings)) {
            return false;
        }
		if (myKeyField == null) {
			if (other.myKeyField != null) {
                return false;
            }
        }
        else if (!myKeyField.equals(other.myKeyField)) {
            return false;
        }
		if (myMandatory != other.myMandatory) {
            return false;
        }
		if (myParameterType == null) {
			if (other.myParameterType != null) {
                return false;
            }
        }
        else if (!myParameterType.equals(other.myParameterType)) {
            return false;
        }
        if (myValueClass == null) {
            if (other.myValueClass != null) {
                return false;
            }
        }
        else if (!myValueClass.equals(other.myValueClass)) {
            return false;
        }
        if (myValueClassFactory == null) {
            if (other.myValueClassFactory != null) {
                return false;
            }
        }
        else {
            if (other.myValueClassFactory == null) {
                return false;
            }
            if (!myValueClassFactory.getClass().equals(other.myValueClassFactory.getClass())) {
                return false;
            }
        }
        if (myEnumMap == null) {
            if (other.myEnumMap != null) {
                return false;
            }
        }
        else {
            if (!myEnumMap.equals(other.myEnumMap)) {
                return false;
            }
        }
		return true;
	}
    /**
     * FieldDefinitions are no longer mutable
     * @param theDefinitionNode
     */
    @Deprecated
    public void init(Node theDefinitionNode) {
        throw new UnsupportedOperationException("Class is immutable, use constructor or factory method instead");
    }
	
    /**
     * Returns the data type identifier as an integer according to DataType class. If data type is
     * unknown, -1 is returned.
     */
    @Deprecated
	public int getDatatype() {
        return myDataType != null ? myDataType.getTypeIdentifier() : -1;
	}

    /**
     * Returns the data type name according to DataType class. If data type is
     * unknown, an empty String is returned.
     */
    @Deprecated
	public String getDataType() {
        return myDataType != null ? myDataType.getTypeName() : EMPTY_STRING;
	}

    public DataType getTypedDataType() {
        return myDataType;
	}

    @Override
    public String getFieldName() {
        return myName;
	}

    /**
     * returns the type of parameter, ie,  IN, OUT, VALIDATION or VIRTUAL
     * <p>
     * @return The parameter type.
     */
	public String getParameterType() {
		return myParameterType;
	}
	
	/**
     * Returns the attribute map of any custom attributes. Usable when field is defined using
     * slightly more complex structure, e.g. OctetString should also have mode etc.
     * <p>
     * @return The attribute map, or null if there is none.
	 */
    @Deprecated
    public NamedNodeMap getVariableAttributes() {
        Node node = getDefinitionNode();
        return node != null ? node.getAttributes() : null;
	}

    public Node getDefinitionNode() {
        // Each call returns a fresh deep copy in a new document, so callers can change it freely;
        // edits never reach this field. Returns null when the XML was not kept.
        return myDefinitionNode != null ? XMLUtil.createEmptyDocument().importNode(myDefinitionNode, true) : null;
	}
	
	/**
     * Returns the comment of the field.
     * <p>
     * @return The comment of the field, or null if there is none.
	 */
    public String getComment() {
        return myComment;
	}
	
	
    /** 
     * Creates a util instance for the give type. Note it must be amongst the utiltypes
	 */
    public XMLInitializable createUtil(String theName) throws Exception {
        XMLInitializable util = null;
        String clazz = getResolvedUtilClass(theName);
        if (clazz != null && myDefinitionNode != null) {
            util = (XMLInitializable) EreClassLoader.createInstance(clazz);
            Node namedNode = XMLUtil.getNamedElement(theName, myDefinitionNode.getChildNodes());
            // the util gets a copy, not the stored definition node
            Node clone = XMLUtil.createEmptyDocument().importNode(namedNode, true);
            util = util.init(clone);
        }
        return util;
    }

	
    /**
	 * Check if the field uses a specific utility class
     * 
     * @param theName the name of the utility class
	 */
	public boolean hasUtil(String theName) {
        return getUtilClass(theName) != null;
	}
	
	/**
     * Gets the utility class name for a given utility name
     * 
     * @param theName
     * @return null if no such class
	 */
	public String getUtilClass(String theName) {
        return myUtilClassMap != null ? myUtilClassMap.get(theName) : null;
	}

    /**
     * Parse the class names of all available utils in advance, or the "Type" attribute for elements
     * without a "class" attribute.
     *
     * @param xml
     * @return map from element name to class or type name
     */
    private static Map<String, String> parseUtilClasses(Node xml) {
        Map<String, String> utilClassMap = new HashMap<String, String>();
        for(Element e : XMLUtil.getElementChildList(xml)){
            String clazz = XMLUtil.getAttributeValue(e.getAttributes(), "class", null);
            if (clazz == null && e.getElementsByTagName("InputRestriction") != null) {
                clazz = e.getAttribute("Type");
            }
            if (clazz != null) {
                String tagName = e.getNodeName();
                utilClassMap.put(tagName, clazz);
            }
        }
        return Maps.unmodifiableMap(utilClassMap);
    }

    public String getRangeMin() {
        return myRangeMin;
    }

    public String getRangeMax() {
        return myRangeMax;
    }

    /**
     * InputRestriction type names such as "Range" are turned into their editor class names; any
     * other value is returned unchanged, taken to be a class name already.
     */
    public String getResolvedUtilClass(String util) {
        String clazz = getUtilClass(util);
        if (clazz != null &&
            INPUTRESTRICTION_TYPE_TO_CLASS.containsKey(clazz)) {
            clazz = INPUTRESTRICTION_TYPE_TO_CLASS.get(clazz);
        }
        return clazz;
    }

	/**
     * Checks if the field has any custom attributes.
     * <p>
	 * @return True if it has any custom attributes.
	 */
    @Deprecated
    public boolean hasVariableAttributes() {
        return getVariableAttributes() != null;
	}

	
	/**
     * Checks if the field is mandatory.
     * <p>
     * @return True if it is mandatory, else False.
	 */
	public boolean isMandatory() {
		return myMandatory;
	}

    /**
     * Field Definition objects are unmodifiable
     *
     * @param attributes not used
     */
    @Deprecated 
	public void initAttributes(NamedNodeMap attributes) {
        throw new UnsupportedOperationException("Class is immutable, use constructor or factory method instead");
	}

    private static class FieldBuilder {

        private String myName;
        /**
         * -1 marks a field without a tag number; usesTagNumber tests for it.
         */
        private int myTag = -1;
        private ComplexType myComplexType = ComplexType.NONE;
        private FieldStructure myParent;
        private DataType myDataType;
        private boolean myMandatory;
        /**
         * Fields built without XML default to IN.
         */
        private String myParameterType = PARAMETER_TYPE_IN;
        private String myComment;
        private boolean myIsAutoConditionMapAllowed;
        private String myDefaultValue;
        private Node myDefinitionNode;
        private List<String> myContextNames;
        private Map<String, String> myFieldSettings = new HashMap<String, String>();
        private String myKeyField;
        private ValueClassFactory myValueClassFactory;
        private Class<?> myValueClass;
        private boolean myIsKey;
        private Map<String, String> myEnumMap = null;
        /**
         * XML is kept unless withXmlSaved(false) is called.
         */
        private boolean myKeepXml = true;

        public FieldBuilder withParent(FieldStructure parent) {
            myParent = parent;
            return this;
        }

        public FieldBuilder withXmlSaved(boolean keepXml) {
            myKeepXml = keepXml;
            return this;
        }

        public FieldBuilder withDataType(int dataType) {
            myDataType = DataType.lookup(dataType);
            return this;
        }

        public FieldBuilder withName(String name) {
            myName = name;
            return this;
        }

        public FieldBuilder withComplexType(ComplexType complexType) {
            myComplexType = complexType;
            return this;
        }

        @SuppressWarnings("hiding")
        public FieldBuilder withXml(Node config) {
            // The node is copied into a fresh document before anything is read, so later changes
            // to the caller's DOM cannot reach this field, and the copy can be kept or dropped
            // depending on withXmlSaved.
            myDefinitionNode = XMLUtil.createEmptyDocument().importNode(config, true);
            myName = AbstractStructureNode.getNameFromXml(myDefinitionNode);
            myTag = AbstractStructureNode.getTagFromXml(myDefinitionNode);
            myComplexType = getComplexTypeFromConfig(myDefinitionNode);
            // Order matters here: initFieldAttributes reads myDefinitionNode (auto condition
            // mapping) and checks the default value against myComplexType, so both must be set
            // before this call.
            initFieldAttributes(myDefinitionNode.getAttributes());
            initFieldSettings(myDefinitionNode);
            myEnumMap = EnumParser.createEnumMap(myDefinitionNode);
            // The enum map is wrapped read-only here and wrapped again in the constructor; a null
            // map stays null.
            myEnumMap = myEnumMap != null ? Collections.unmodifiableMap(myEnumMap) : null;
            return this;
        }

        public FieldBuilder withKeyField(String keyField) {
            myKeyField = keyField;
            return this;
        }

        public FieldBuilder withContextNames(List<String> contextNames) {
            myContextNames = contextNames;
            return this;
        }

        /**
         * Order matters: the parameter type must be upper-cased before initMandatoryIndication
         * compares it with VIRTUAL, and the value class and factory must be loaded before
         * verifyValueClassAndFactory and the default value check, which parses through the
         * factory.
         */
        private void initFieldAttributes(NamedNodeMap attributes) {
            // A missing DataType attribute is looked up as the empty string; whatever the lookup
            // returns for it, a null data type later makes the default value be ignored and
            // createValueObject throw ParseException.
            myDataType = DataType.lookup(XMLUtil.getAttributeValue(attributes, "DataType", EMPTY_STRING));
            myParameterType = XMLUtil.getAttributeValue(attributes, "ParameterType", myParameterType);
            myParameterType = myParameterType.toUpperCase();
            initMandatoryIndication(attributes);
            initKeyFieldIfExists(attributes);
            myComment = XMLUtil.getAttributeValue(attributes, "Comment", null);
            myIsAutoConditionMapAllowed = AbstractStructureNode.getIsAutoConditionMapAllowedFromXml(myDefinitionNode);
            initValueClassFactoryIfExists(attributes);
            initValueClassIfExists(attributes);
            verifyValueClassAndFactory();
            initDefaultValueIfExists(attributes);
        }

        /**
         * A value class is accepted only for OBJECT fields or fields without a data type, and it
         * then needs a factory. A DATE field naming LazyEvaluatedEREDate is accepted, but the
         * class is cleared, so such a field reports no value class and the factory check below
         * does not fire.
         */
        private void verifyValueClassAndFactory() {
            if (myValueClass != null) {
                if (myDataType == null || myDataType == DataType.OBJECT) {
                    // valid!
                }
                else if (myDataType == DataType.DATE && myValueClass == LazyEvaluatedEREDate.class) {
                    // this is also valid, but the value class is dropped
                    myValueClass = null;
                }
                else {
                    throw new InvalidFieldException(
                            myName, "ValueClass", getValueClazz().getName(),
                            "Value class cannot be specified for non-OBJECT fields.");
                }
            }
            if (myValueClass != null && myValueClassFactory == null) {
                throw new InvalidFieldException(
                        myName, "ValueClassFactory", "",
                        "Value class factory must be specified when a value class is specified.");
            }
        }

        private Class<?> getValueClazz() {
            if (myValueClass == null) {
                throw new IllegalArgumentException("There is no value class defined for this field.");
            }
            return myValueClass;
        }

        /*
         * Reads the child elements of the first FieldSettings element as name/text pairs.
         */
        private void initFieldSettings(Node theDefinitionNode) {
            List<Element> settingsNodes = XMLUtil.getElementNodesNamed("FieldSettings",
                                                                       theDefinitionNode.getChildNodes());
            if (!settingsNodes.isEmpty()) {
                Node fieldSettingsNode = settingsNodes.get(0);
                if (fieldSettingsNode != null) {
                    List<Node> settingsList = XMLUtil.getElementChildren(fieldSettingsNode);
                    for (Node aSetting : settingsList) {
                        myFieldSettings.put(aSetting.getNodeName(), XMLUtil.getFirstTextContent(aSetting));
                    }
                }
            }
        }

        private void initKeyFieldIfExists(NamedNodeMap attributes) {
            String keyFieldStr = XMLUtil.getAttributeValue(attributes, "KeyField", EMPTY_STRING);
            myIsKey = keyFieldStr.equalsIgnoreCase("true");
        }

        private void initDefaultValueIfExists(NamedNodeMap attributes) {
            String defaultValue = XMLUtil.getAttributeValue(attributes, "Default", null);
            if (defaultValue != null && myDataType != null) {

                // Handling of octet string default value and mode attribute
                String mode = XMLUtil.getAttributeValue(attributes, "Mode", null);
                if (mode != null && myDataType == DataType.OCTETSTRING) {
                    boolean isAscii = "ascii".equalsIgnoreCase(mode);

                    // Example: with Mode="ascii" the default text is read as ASCII characters;
                    // with any other Mode value it goes to the OctetString constructor as is.
                    // Either way the stored default is the OctetString's toString form.
                    OctetString os = isAscii ? OctetString.fromAscii(defaultValue)
                                            : new OctetString(defaultValue);
                    defaultValue = os.toString();

                    // The Mode attribute is removed from the copied node after the default value
                    // is converted. This leaves the node without Mode when it is kept or handed to
                    // utils, so the conversion is not applied a second time.
                    attributes.removeNamedItem("Mode");
                }

                myDefaultValue = checkDefaultValue(defaultValue);
            }
        }

        private void initValueClassFactoryIfExists(NamedNodeMap attributes) {
            String className = XMLUtil.getAttributeValue(attributes, "ValueClassFactory", null);
            if (className != null) {
                try {
                    myValueClassFactory = (ValueClassFactory) EreClassLoader.createInstance(className);
                }
                catch (Exception e) {
                    throw (InvalidFieldException) new InvalidFieldException(
                            myName, "ValueClassFactory", className).initCause(e);
                }
            }
        }

        private void initValueClassIfExists(NamedNodeMap attributes) {
            String className = XMLUtil.getAttributeValue(attributes, "ValueClass", null);
            if (className != null) {
                try {
                    myValueClass = EreClassLoader.getClass(className);
                }
                catch (Exception e) {
                    throw (InvalidFieldException) new InvalidFieldException(
                            myName, "ValueClass", className).initCause(e);
                }
            }
        }

        /**
         * The ComplexType attribute takes precedence and is matched ignoring case, for example
         * "array" gives ARRAY. Unknown names throw. Without it, the legacy ValueList="true" gives
         * ARRAY; anything else gives NONE.
         */
        private static FieldHierarchyNode.ComplexType getComplexTypeFromConfig(Node xml) {
            ComplexType ret = ComplexType.NONE;
            String complexTypeStr = XMLUtil.getAttributeValue(xml.getAttributes(), "ComplexType", null);

            if (complexTypeStr != null) { // look for new attribute
                try {
                    ret = ComplexType.valueOf(complexTypeStr.toUpperCase());
                }
                catch (IllegalArgumentException e) {
                    throw new InvalidFieldException(
                            AbstractStructureNode.getNameFromXml(xml), "ComplexType", complexTypeStr, "unknown type");
                }
            }
            else { // check for old attribute
                String valueListStr = XMLUtil.getAttributeValue(xml.getAttributes(), "ValueList", "false");
                if (valueListStr.equalsIgnoreCase("true")) {
                    ret = ComplexType.ARRAY;
                }
            }
            return ret;
        }

        /**
         * This method initializes the mandatory field of the FieldDefinition object. Virtual parameter type
         * is always mandatory; setting it to anything but "true" is an error.
         * 
         * @param attributes The attributes defining the mandatory field.
         * @throws InvalidFieldException If the field definition is invalid.
         */
        private void initMandatoryIndication(NamedNodeMap attributes) {
            // Rules: a VIRTUAL field with no Mandatory attribute becomes mandatory; a VIRTUAL
            // field with any value that Boolean.parseBoolean reads as false, such as "no", is
            // rejected. For other parameter types a missing attribute means not mandatory.
            String strMandatory = XMLUtil.getAttributeValue(attributes, "Mandatory", null);
            boolean mandatory = Boolean.parseBoolean(strMandatory);
            boolean defMandatory = false;

            if (PARAMETER_TYPE_VIRTUAL.equals(myParameterType)) {
                if (strMandatory != null && !mandatory) {
                    throw new InvalidFieldException(
                            myName, "Mandatory", strMandatory,
                            "Parameter type VIRTUAL should always have mandatory parameter set to 'true'");
                }
                else {
                    defMandatory = true;
                }
            }
            myMandatory = strMandatory == null ? defMandatory : mandatory;
        }

        /**
         * Checks if the default value is correct, if not an exception is thrown.
         *
         * @param defaultValue  The default value to be checked
         * @return The default value.
         */
        private String checkDefaultValue(String defaultValue) {

            String ret = defaultValue;

            boolean failed = !isValidDefaultString(myDataType, myValueClassFactory, defaultValue);

            boolean doThrow = failed;
            if (failed) {
                if (myDataType == DataType.AMOUNT) {
                    // empty default value allowed for AMOUNT data type
                    if (EMPTY_STRING.equals(defaultValue)) {
                        ret = null;
                        doThrow = false;
                    }

                }
                else if (myDataType == DataType.DATE) {
                    doThrow = !isValidDefaultString(DataType.TIME, null, defaultValue);
                }
            }

            if (doThrow) {
                throw new InvalidFieldException(
                        myName, "Default", defaultValue, "invalid default value for data type " + myDataType);
            }

            return ret;
        }

        /**
         * Returns true only if parsing gives a non-null value. Any exception counts as invalid.
         * For ARRAY fields the text is parsed as a multi-value string, and each element goes
         * through the value class factory when one is set.
         */
        private boolean isValidDefaultString(final DataType type, final ValueClassFactory valueClassFactory, final String text) {
            Object value = null;
            try {
                // hook in custom value class resolving to check validity of string
                ValueResolver resolver = valueClassFactory != null ? new ValueResolverAdapter(valueClassFactory, type) : 
                                                                     type;
                value = myComplexType == ComplexType.ARRAY ? 
                            DataType.parseMultiString(text, resolver) : 
                            resolver.parseValueString(text);
            }/*
             * Following exception indicates that the parse failed.
             */
            catch (Exception e) {
                value = null;
            }
            return value != null;
        }
    }

    @Deprecated
    public RatingDataField getRatingDataField() {
        if (usesTagNumber()) {
            return new RatingDataField(myName,
                                       getTagNumber(),
                                       getDataType(),
                                       isArray());
        }
        else {
            return new RatingDataField(myName, getDataType(), isArray());
        }
    }

    @Deprecated
    public boolean getSupportArray() {
        return isArray();
    }

    public boolean isArray() {
        return myComplexType == ComplexType.ARRAY;
    }
    
    public boolean isMap() {
         return myComplexType == ComplexType.MAP;
    }

    public boolean isSet() {
        return myComplexType == ComplexType.SET;
    }

    public boolean isComplexType() {
        return myComplexType != ComplexType.NONE;
    }

	@Deprecated
	public boolean getUseTagNumber() {
        return usesTagNumber();
    }

	public boolean usesTagNumber() {
        // -1 is the builder's tag value when none was set, so it means the field has no tag
        // number.
        return myTagNumber != -1;
	}

    /**
     * Throws ParseException at offset 0 when the field has no data type, rather than letting a
     * null data type fail.
     */
    public Object createValueObject(String value) throws ParseException {
        if (myDataType == null) {
            throw new ParseException("Unknown data type", 0);
        }
        return myDataType.parseValue(value);
    }

    /**
     * @return true if the default value is given for a field
     */

    public boolean hasDefaultValue() {
        return myDefaultValue != null;
    }

    /**
     * Returns the default value.
     *
     * @return The default value for the datatype.
     *  
     */
    public String getDefaultValue() {
        return myDefaultValue;
    }

    /**
     * Implementation of comparable interface.
     *
     * @return comperator value.
     */
    @Override
    public int compareTo(FieldDefinition other) {
        // Orders by name only, so two definitions with the same name compare as 0 even when equals
        // is false.
        return myName.compareTo(other.myName);
	}
	
    /**
     * Distinguish between field oriented and non field oriented parameters.
     *
     * @return True when the parametertype is not VALIDATION
     */
	public boolean isFieldOriented() {
        // This assumes the parameter type is non-null. Fields built without XML get "IN" from the
        // builder.
        if (myParameterType.equals("VALIDATION")) {
            return false;
        }
        return true;
	}

    @Deprecated
    public String getKeyField() {
        return myKeyField;
    }

    /**
     * KeyField may hold several names separated by ";". For example "a;b" gives ["a", "b"]. A null
     * key field gives an empty array.
     */
    public String[] getKeyFields() {
        if (myKeyField == null) {
            return new String[] {};
        }
        // String.split drops trailing empty strings, so "a;" gives ["a"], while ";a" gives ["",
        // "a"].
        return myKeyField.split(";");
    }

    public Map<String, String> getFieldSettings() {
        return myFieldSettings;
    }

    public boolean hasValueClass() {
        return myValueClass != null;
    }

    public boolean hasValueClassFactory() {
        return myValueClassFactory != null;
    }

    /**
     * Throws when no factory was set, so call hasValueClassFactory first.
     */
    public ValueClassFactory getValueClassFactory() {
        if (!hasValueClassFactory()) {
            throw new IllegalArgumentException("There is no value class factory defined for this field.");
        }
        return myValueClassFactory;
    }

    @Deprecated
    public Class<?> getValueClass() throws ClassNotFoundException {
        if (!hasValueClass()) {
            throw new ClassNotFoundException("There is no value class defined for this field.");
        }
        return myValueClass;
    }

    /**
     * Turns the checked ClassNotFoundException from getValueClass into IllegalArgumentException,
     * keeping the same message.
     */
    public Class<?> getValueClassProper() {
        try {
            return getValueClass();
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException(ex.getMessage());
        }
    }


    @Override
	public String toString() {
        return String.format("%s (%s, %s)", myCanonicalName, getDataType(), myParameterType);
    }

    public static class DefaultFieldConfiguration implements FieldConfiguration {

        private Node myFieldNode;
        private List<String> myContexts;
        private String myKeyField;

        public DefaultFieldConfiguration(Node fieldNode, List<String> contexts, String keyField) {
            myFieldNode = fieldNode;
            myContexts = contexts;
            myKeyField = keyField;
        }

        @Override
        public Node getFieldNode() {
            return myFieldNode;
        }

        @Override
        public List<String> getContexts() {
            return myContexts;
        }

        @Override
        public String getKeyField() {
            return myKeyField;
        }
    }

    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public FieldHierarchyNode getChildByName(String name) {
        throw new UnsupportedOperationException("Field " + getFieldName() + " is a leaf and cannot have children.");
    }

    @Override
    public List<FieldHierarchyNode> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public boolean isKey() {
        return myIsKey;
    }

    public Map<String, String> getEnumMap() {
        return myEnumMap;
    }

    /**
     * Returns the shared constant when the value equals one of the common defaults, so many fields
     * reuse one String instance instead of each holding its own copy; any other value, including
     * null, is returned unchanged.
     */
    private static String extractDefaultValue(String value) {
        if (DEFAULT_VALUE_INT.equals(value)) {
            return DEFAULT_VALUE_INT;
        }
        if (DEFAULT_VALUE_DECIMAL.equals(value)) {
            return DEFAULT_VALUE_DECIMAL;
        }
        if (DEFAULT_VALUE_BOOLEAN.equals(value)) {
            return DEFAULT_VALUE_BOOLEAN;
        }
        if (DEFAULT_VALUE_DATE_TIME.equals(value)) {
            return DEFAULT_VALUE_DATE_TIME;
        }
        if (DEFAULT_VALUE_DATE.equals(value)) {
            return DEFAULT_VALUE_DATE;
        }
        if (EMPTY_STRING.equals(value)) {
            return EMPTY_STRING;
        }
        return value;
    }

    /**
     * Maps the four known parameter types onto the shared constants so fields reuse one instance;
     * any other value passes through as given. The builder has already upper-cased values read
     * from XML, so "out" arrives here as "OUT".
     */
    private static String extractParameterType(String value) {
        if (PARAMETER_TYPE_IN.equals(value)) {
            return PARAMETER_TYPE_IN;
        }
        if (PARAMETER_TYPE_OUT.equals(value)) {
            return PARAMETER_TYPE_OUT;
        }
        if (PARAMETER_TYPE_VALIDATION.equals(value)) {
            return PARAMETER_TYPE_VALIDATION;
        }
        if (PARAMETER_TYPE_VIRTUAL.equals(value)) {
            return PARAMETER_TYPE_VIRTUAL;
        }
    	return value;
    }
    
    public interface FieldConfiguration {

        Node getFieldNode();

        List<String> getContexts();

        String getKeyField();

    }

}
