/*
 * FieldConfig holds the settings of one field in the service editor. It reads them from a field
 * element's attributes and child nodes, and appendXML writes them back as a "Field" element. Most
 * values are kept in nullable fields, where null means "not given", and the getters substitute
 * defaults when a value is unset. Free-form FieldSettings child elements live in a string map that
 * named accessors read and write, and a null value removes the key. The group type fixed at
 * construction overrides any stored complex type, except for plain groups.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.CustomEditorInputRestriction;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.InputRestriction;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils.InputRestrictionType;
import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class FieldConfig implements XMLAppendable {

    // Child elements
    private static final String TAG_FIELD_SETTINGS = "FieldSettings";
    /**
     * Name of the element that appendXML creates for this field.
     */
    private static final String TAG_FIELD = "Field";

    // Setting fields
    // Amount fields
    private static final String TAG_ALLOW_NEGATIVE_INPUT = "AllowNegativeInput";
    /**
     * Keys into myFieldSettings, which are the element names of the FieldSettings children.
     */
    private static final String TAG_AMOUNT_FACTORY_CLASS = "AmountFactoryClass";

    // Attributes for field elements
    private static final String ATTR_NAME = "Name";
    private static final String ATTR_TAG_NUMBER = "TagNumber";
    /**
     * Backs the show-in-plugins flag, which is read and written under this attribute name.
     */
    private static final String ATTR_AUTOCONDITIONMAP = "AutoConditionMap";
    private static final String ATTR_COMMENT = "Comment";
    /**
     * Only read, by readComplexType, as a fallback when ComplexType is absent. appendXML writes
     * ComplexType instead.
     */
    private static final String ATTR_VALUE_LIST = "ValueList";
    private static final String ATTR_DATA_TYPE = "DataType";
    private static final String ATTR_PARAMETER_TYPE = "ParameterType";
    private static final String ATTR_MANDATORY = "Mandatory";
    private static final String ATTR_DEFAULT = "Default";
    private static final String ATTR_VALUE_CLASS = "ValueClass";
    private static final String ATTR_VALUE_CLASS_FACTORY = "ValueClassFactory";
    private static final String ATTR_COMPLEX_TYPE = "ComplexType";
    /**
     * Written only when the field is a key, because setNonDefaultAttribute skips the value false.
     */
    private static final String ATTR_KEY = "KeyField";
    private static final String ATTR_TOOLTIP = "Tooltip";

    // Defaults
    private static final String DFLT_NAME = "[Unnamed]";
    private static final DataType DFLT_DATA_TYPE = DataType.STRING;
    private static final boolean DFLT_SHOW_IN_PLUGINS = true;
    private static final String DFLT_PARAMETER_TYPE = "IN";
    private static final boolean DFLT_MANDATORY = false;
    private static final boolean DFLT_ALLOW_NEGATIVE_AMOUNT = true;

    /**
     * names() returns the constant names in declaration order: NONE, ARRAY, MAP, SET.
     */
    public static enum ComplexType {
        NONE,
        ARRAY,
        MAP,
        SET;

        public static String[] names() {
            ComplexType[] types = values();
            String[] names = new String[types.length];

            for (int i = 0; i < types.length; i++)
                names[i] = types[i].name();

            return names;
        }
    }

    /**
     * These fields stay null until set, so a getter can tell "unset" from an explicit value and
     * return its default instead.
     */
    private String myName;
    private DataType myDataType;
    private String myParameterType;
    private String myComment;
    private String myTagNumber;
    /**
     * Boolean wrappers rather than primitives so that null can mean "not given".
     */
    private Boolean myMandatory;
    private Boolean myShowInPlugins;
    private ComplexType myComplexType;
    private String myValueClass;
    private String myValueClassFactory;
    private Object[] myDefaultValue;
    private boolean myIsKey;
    private InputRestriction< ? > myInputRestriction;
    private Map<String, String> myFieldSettings;
    /**
     * Fixed per instance; getComplexType consults it before the stored myComplexType.
     */
    private final FieldGroupNode.GroupType myGroupType;
    private String myTooltip;

    /**
     * Create a FieldConfig with default values
     */
    public FieldConfig(FieldGroupNode.GroupType groupType) {
        // Only the complex type and an empty settings map are set here. The empty map lets the
        // settings accessors and appendXML use it without null checks.
        myGroupType = groupType;
        myComplexType = complexTypeFromGroupType(groupType);
        myFieldSettings = new HashMap<>();
    }

    public FieldConfig(NamedNodeMap attributes, NodeList childNodes, FieldGroupNode.GroupType groupType) {
        myGroupType = groupType;
        myName = readAttributeValue(attributes, ATTR_NAME);
        // The "false" default is passed to getAttributeValue, and the null check still guards the
        // unboxing of parseBooleanNull's result. Only "true", in any case, makes the field a key.
        String key = XMLUtil.getAttributeValue(attributes, ATTR_KEY, "false");
        myIsKey = (key == null) ? false : parseBooleanNull(key);
        // The lookup result is stored as-is, and getDataType falls back to STRING if it is null.
        myDataType = DataType.lookup(readAttributeValue(attributes, ATTR_DATA_TYPE));
        myParameterType = readParameterType(attributes);
        myComment = readAttributeValue(attributes, ATTR_COMMENT);
        myTagNumber = readAttributeValue(attributes, ATTR_TAG_NUMBER);
        myMandatory = parseBooleanNull(readAttributeValue(attributes, ATTR_MANDATORY));
        myShowInPlugins = parseBooleanNull(readAttributeValue(attributes, ATTR_AUTOCONDITIONMAP));
        myComplexType = readComplexType(attributes);
        myValueClass = readAttributeValue(attributes, ATTR_VALUE_CLASS);
        myValueClassFactory = readAttributeValue(attributes, ATTR_VALUE_CLASS_FACTORY);
        // Must run after myDataType and myComplexType are set, since it reads them through their
        // getters. For example, a plain group with ComplexType="ARRAY" parses its Default through
        // parseMultiValue.
        myDefaultValue = parseDefaultValue(readAttributeValue(attributes, ATTR_DEFAULT), getDataType(), getComplexType());
        myFieldSettings = readFieldSettings(childNodes);
        // Receives the raw myDataType, not the getDataType fallback.
        myInputRestriction = InputRestrictionType.createInputRestriction(childNodes, myDataType);
        myTooltip = readAttributeValue(attributes, ATTR_TOOLTIP);
    }

    /**
     * Maps an absent value to null. Otherwise Boolean.parseBoolean yields true only for "true" in
     * any case, so "yes" gives false.
     */
    private static Boolean parseBooleanNull(String s) {
        return s == null ? null : Boolean.parseBoolean(s);
    }

    /**
     * Only ARRAY_GROUP and MAP_GROUP carry a complex type. Every other group type, including
     * GROUP, yields NONE, so SET never comes from a group type.
     */
    private ComplexType complexTypeFromGroupType(FieldGroupNode.GroupType groupType) {
        ComplexType ct;
        switch (groupType) {
            case ARRAY_GROUP:
                ct = ComplexType.ARRAY;
                break;
            case MAP_GROUP:
                ct = ComplexType.MAP;
                break;
            default:
                ct = ComplexType.NONE;
        }
        return ct;
    }

    /**
     * Returns the value, or the default if the value is null.
     */
    private static < T > T valueOrDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public String getName() {
        // Unset names display as "[Unnamed]", but appendXML writes the raw myName.
        return valueOrDefault(myName, DFLT_NAME);
    }

    public boolean isKey() {
        return myIsKey;
    }

    public void setKey(boolean key) {
        myIsKey = key;
    }

    public void setName(String name) {
        myName = name;
    }

    public DataType getDataType() {
        return valueOrDefault(myDataType, DFLT_DATA_TYPE);
    }

    public void setDataType(DataType dataType) {
        myDataType = dataType;
    }

    public String getParameterType() {
        return valueOrDefault(myParameterType, DFLT_PARAMETER_TYPE);
    }

    public void setParameterType(String parameterType) {
        myParameterType = parameterType;
    }

    public String getComment() {
        return valueOrDefault(myComment, "");
    }

    public void setComment(String comment) {
        myComment = comment;
    }

    public boolean hasTagNumber() {
        return !StringUtil.isEmptyString(myTagNumber);
    }

    public String getTagNumber() {
        return valueOrDefault(myTagNumber, "");
    }

    public void setTagNumber(String tagNumber) {
        myTagNumber = tagNumber;
    }

    public boolean isMandatory() {
        // A VIRTUAL parameter type forces mandatory whatever the stored flag is. The raw field is
        // compared, so an unset type, which defaults to "IN", is not virtual.
        return "VIRTUAL".equals(myParameterType) ? true :
            valueOrDefault(myMandatory, DFLT_MANDATORY);
    }

    public void setMandatory(Boolean mandatory) {
        myMandatory = mandatory;
    }

    public boolean shouldShowInPlugins() {
        return valueOrDefault(myShowInPlugins, DFLT_SHOW_IN_PLUGINS);
    }

    public void setShouldShowInPlugins(Boolean show) {
        myShowInPlugins = show;
    }

    public ComplexType getComplexType() {
        ComplexType type;
        // For non-GROUP types the group decides. For example, MAP_GROUP with a stored ARRAY still
        // gives MAP, and any other non-GROUP type gives NONE. Only a plain GROUP uses the stored
        // value, which is NONE when unset.
        if (myGroupType != FieldGroupNode.GroupType.GROUP) {
            type = complexTypeFromGroupType(myGroupType);
        } else {
            type = valueOrDefault(myComplexType, ComplexType.NONE);
        }
        return type;
    }

    public void setComplexType(ComplexType type) {
        myComplexType = type;
    }

    public String getValueClass() {
        return valueOrDefault(myValueClass, "");
    }

    public void setValueClass(String className) {
        myValueClass = className;
    }

    public String getValueClassFactory() {
        return valueOrDefault(myValueClassFactory, "");
    }

    public void setValueClassFactory(String className) {
        myValueClassFactory = className;
    }

    public boolean hasDefaultValue() {
        // A default array of length zero counts as having no default.
        return myDefaultValue != null && myDefaultValue.length > 0;
    }

    public Object[] getDefaultValue() {
        // Returns the stored array itself, whereas setDefaultValue stores a shallow clone of the
        // array it is given.
        return myDefaultValue;
    }

    public void setDefaultValue(Object[] defaultValue) {
        myDefaultValue = defaultValue != null ? defaultValue.clone() : null;
    }

    public InputRestriction< ? > getInputRestriction() {
        // Each call with no restriction returns a new CustomEditorInputRestriction(""). appendXML
        // checks the raw field, so this fallback is never written.
        return myInputRestriction != null ? myInputRestriction : new CustomEditorInputRestriction("");
    }

    public void setInputRestriction(InputRestriction< ? > restriction) {
        myInputRestriction = restriction;
    }

    // Field settings accessors

    public boolean allowsNegativeAmountBalance() {
        String setting = myFieldSettings.get(TAG_ALLOW_NEGATIVE_INPUT);
        // Settings are stored as text. A missing key yields true, and any text other than "true"
        // (in any case) yields false.
        return setting != null ? Boolean.parseBoolean(setting) : DFLT_ALLOW_NEGATIVE_AMOUNT;
    }

    public void setAllowsNegativeAmountBalance(Boolean allow) {
        // Passing null removes the key, so the getter reverts to the default, true.
        setOrRemoveSetting(TAG_ALLOW_NEGATIVE_INPUT, allow);
    }

    public String getAmountFactory() {
        String setting = myFieldSettings.get(TAG_AMOUNT_FACTORY_CLASS);
        return valueOrDefault(setting, "");
    }

    public void setAmountFactory(String className) {
        setOrRemoveSetting(TAG_AMOUNT_FACTORY_CLASS, className);
    }

    public String getBeginningOfTimeLabel() {
        // These label keys are inline literals, so the getter and setter must keep using the same
        // spelling.
        String key = "BeginningOfTimeLabel";
        String setting = myFieldSettings.get(key);
        return valueOrDefault(setting, "");
    }

    public void setBeginningOfTimeLabel(String label) {
        setOrRemoveSetting("BeginningOfTimeLabel", label);
    }

    public String getEndOfTimeLabel() {
        String key = "EndOfTimeLabel";
        String setting = myFieldSettings.get(key);
        return valueOrDefault(setting, "");
    }

    public void setEndOfTimeLabel(String label) {
        String key = "EndOfTimeLabel";
        setOrRemoveSetting(key, label);
    }

    public String getTooltip() {
        // Unlike the other string getters, this one returns null when no tooltip is set.
        return myTooltip;
    }

    public void setTooltip(String tooltip) {
        myTooltip = tooltip;
    }

    private Object[] parseDefaultValue(String defaultString, DataType dataType, ComplexType complexType) {
        // An absent Default attribute leaves the value null, so hasDefaultValue reports false.
        Object[] ret = null;
        if (defaultString != null) {
            // Only ARRAY takes several values; MAP, SET and NONE wrap a single parsed value in a
            // one-element array.
            switch (complexType) {
                case ARRAY:
                    ret = dataType.parseMultiValue(defaultString);
                    break;
                default:
                    ret = new Object[] { dataType.parseValue(defaultString) };
                    break;
            }
        }
        return ret;
    }

    private Map<String, String> readFieldSettings(NodeList additionalNodes) {
        // Only the first FieldSettings element is read. Each child element's name becomes a key
        // and its text becomes the value, and a repeated name keeps the last value. Both branches
        // return a new map, so the result is never null.
        List<Element> elements = XMLUtil.getElementNodesNamed(TAG_FIELD_SETTINGS, additionalNodes);
        Map<String, String> ret;
        if (!elements.isEmpty()) {
            ret = new HashMap<>();
            Element settingsRoot = elements.get(0);
            for (Element child : new ElementIterator(settingsRoot.getChildNodes())) {
                ret.put(child.getNodeName(), child.getTextContent());
            }
        } else {
            ret = new HashMap<>();
        }
        return ret;
    }

    private String readParameterType(NamedNodeMap attributes) {
        String pt = readAttributeValue(attributes, ATTR_PARAMETER_TYPE);
        // The value "WorkingParameter" is stored as "WORKING", which is the value appendXML writes
        // back.
        if ("WorkingParameter".equals(pt))
            pt = "WORKING";
        return pt;
    }

    private ComplexType readComplexType(NamedNodeMap attributes) {
        ComplexType ret = null;
        Node complexTypeAttribute = attributes.getNamedItem(ATTR_COMPLEX_TYPE);
        Node valueListAttribute = attributes.getNamedItem(ATTR_VALUE_LIST);
        // ComplexType takes precedence over ValueList. valueOf is case-sensitive, so a value like
        // "array" or an unknown name leaves the result null, which a plain group reads as NONE.
        if (complexTypeAttribute != null) {
            String value = complexTypeAttribute.getNodeValue();
            try {
                ret = ComplexType.valueOf(value);
            } catch (IllegalArgumentException exc) {
                // Unknown complex type; leave it unset
            }
        } else if (valueListAttribute != null) {
            // ValueList="true" yields ARRAY and any other value yields NONE.
            boolean valueList = Boolean.parseBoolean(valueListAttribute.getNodeValue());
            // A value list only maps to an array; array and map groups take their complex type
            // from the group type
            ret = valueList ? ComplexType.ARRAY : ComplexType.NONE;
        }
        return ret;
    }

    private String readAttributeValue(NamedNodeMap attributes, String attrName) {
        Node item = attributes.getNamedItem(attrName);
        // Returns null for an absent attribute, which keeps "absent" distinct from an empty value.
        return item != null ? item.getNodeValue() : null;
    }

    @Override
    public void appendXML(Node parent) {
        // A Document's getOwnerDocument returns null, so a Document parent is used directly.
        Document doc = parent instanceof Document ? (Document) parent : parent.getOwnerDocument();
        Element fieldElement = doc.createElement(TAG_FIELD);
        // Name, tag number and parameter type are written from the raw fields, not from the
        // getters, so the defaults "[Unnamed]" and "IN" are not filled in.
        fieldElement.setAttribute(ATTR_NAME, myName);
        fieldElement.setAttribute(ATTR_DATA_TYPE, getDataType().getTypeName());
        fieldElement.setAttribute(ATTR_TAG_NUMBER, myTagNumber);
        fieldElement.setAttribute(ATTR_COMMENT, XMLUtil.unEscape(myComment));
        fieldElement.setAttribute(ATTR_PARAMETER_TYPE, myParameterType);
        // An unset Mandatory or AutoConditionMap is written with the value its getter gives, as
        // the editor shows it.
        fieldElement.setAttribute(ATTR_MANDATORY, Boolean.toString(isMandatory()));
        fieldElement.setAttribute(ATTR_AUTOCONDITIONMAP, Boolean.toString(shouldShowInPlugins()));
        // Writes the stored complex type, not getComplexType, so an array or map group writes NONE
        // unless a type was set explicitly.
        fieldElement.setAttribute(ATTR_COMPLEX_TYPE, valueOrDefault(myComplexType, ComplexType.NONE).toString());
        setNonDefaultAttribute(fieldElement, ATTR_VALUE_CLASS, myValueClass, "");
        setNonDefaultAttribute(fieldElement, ATTR_VALUE_CLASS_FACTORY, myValueClassFactory, "");
        setNonDefaultAttribute(fieldElement, ATTR_KEY, myIsKey, false);
        if (myDefaultValue != null) {
            fieldElement.setAttribute(ATTR_DEFAULT, createDefaultString(myDefaultValue, getDataType()));
        }

        if (!StringUtil.isEmptyString(myTooltip))
            fieldElement.setAttribute(ATTR_TOOLTIP, myTooltip);

        // The raw field is checked, so a field without a restriction writes nothing for it.
        if (myInputRestriction != null) {
            // Appends a CustomEditor, or any restrictions
            myInputRestriction.appendXML(fieldElement);
        }

        // The FieldSettings element comes after any restriction output within the Field element.
        appendFieldSettings(fieldElement, myFieldSettings);

        parent.appendChild(fieldElement);
    }

    private < T > void setNonDefaultAttribute(Element e, String attrName, T value, T defaultValue) {
        // A value that is null or equal to the default is omitted. For example, a value class of
        // "" or a key flag of false is not written.
        if (value != null && !value.equals(defaultValue)) {
            e.setAttribute(attrName, value.toString());
        }
    }

    private void appendFieldSettings(Node parent, Map<String, String> settings) {
        // Entries with empty values are skipped, but the FieldSettings element is still appended
        // even if every entry was skipped.
        if (!settings.isEmpty()) {
            Element e = parent.getOwnerDocument().createElement(TAG_FIELD_SETTINGS);
            for (Map.Entry<String, String> entry : settings.entrySet()) {
                String value = entry.getValue();
                if (!StringUtil.isEmptyString(value)) {
                    Element setting = parent.getOwnerDocument().createElement(entry.getKey());
                    setting.setTextContent(value);
                    e.appendChild(setting);
                }
            }
            parent.appendChild(e);
        }
    }

    private String createDefaultString(Object[] defaultValue, DataType dataType) {
        String str;
        // A single value is written bare, while several values are joined with
        // buildSemiColonSeparatedString. For example, two values "a" and "b" are both converted
        // with makeValueString and then joined.
        if (defaultValue.length == 1) {
            str = dataType.makeValueString(defaultValue[0]);
        } else {
            String strings[] = new String[defaultValue.length];
            for (int i = 0; i < defaultValue.length; i++) {
                strings[i] = dataType.makeValueString(defaultValue[i]);
            }
            str = StringUtil.buildSemiColonSeparatedString(strings);
        }
        return str;
    }

    private void setOrRemoveSetting(String tag, Object value) {
        if (value != null) {
            // String.valueOf turns Boolean.TRUE into "true", which allowsNegativeAmountBalance
            // reads back with parseBoolean.
            myFieldSettings.put(tag, String.valueOf(value));
        } else {
            myFieldSettings.remove(tag);
        }
    }

}
