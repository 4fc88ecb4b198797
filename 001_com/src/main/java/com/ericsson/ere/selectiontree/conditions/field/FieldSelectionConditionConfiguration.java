/*
 * Holds the settings of a field selection condition read from a tree description's Field element
 * and writes them back as XML. The static create method reads the Field element once to learn the
 * base condition name, resolves that name through the class repository to a condition class, and
 * wraps that class's own configuration object. Reads and writes of parameters, the type name and
 * the XML body are handed to that inner configuration. When the base condition class yields none,
 * the parsed XML node is kept, and appendXML copies its non-Field children back out unchanged.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.xml.ElementIterator;
import ericsson.ere.xml.XMLUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides configuration related to the Field element in a tree description.
 * When no configuration object is available for the base condition, the
 * original XML node is kept and written back as it was.
 */
public class FieldSelectionConditionConfiguration implements PluginConfiguration {

    /**
     * Format for the errors thrown by requireMandatoryParameters; the single placeholder takes the
     * missing attribute's name.
     */
    private static final String ATTR_MISSING_ERROR_FMT = 
            "Attribute '%s' is missing on the Field tag.";
    
    public static final String ATTR_CONTEXT = "Context";
    public static final String TAG_FIELD = "Field";
    public static final String TAG_INDEX = "Index";
    public static final String ATTR_FIELD = "field";
    public static final String ATTR_CONDITION = "condition";
    public static final String ATTR_CLASS = "class";
    public static final String ATTR_INDEX = "index";

    private final String myContextName;
    private final String myFieldName;
    private final String myBaseConditionName;
    /**
     * Index keys resolved against the class repository; stays null when the Field element has no
     * index or when the public field-by-field constructor is used.
     */
    private final FieldIndexKeyContainer myKeyIndex;
    /**
     * Index exactly as written in the tree; appendXML writes it back as a nested Index element.
     */
    private final ValueFieldCompositeObject myIndexObject;
    
    /**
     * Set only through the private constructor; when null, parameter access fails and the type
     * name falls back to "FieldSelection".
     */
    private PluginConfiguration myInnerConfig;
    /**
     * Kept only when no inner configuration exists, so appendXML can still reproduce the node's
     * other children.
     */
    private Node mySavedXMLNode;
    
    public FieldSelectionConditionConfiguration(ParseContext context) {
        
            NodeList children = context.getXMLNode().getChildNodes();
            ClassRepository repository = context.getClassRepository();
            
            // Attributes are read with getAttributeOrNull, so an absent attribute stays null
            // rather than becoming an empty string.
            Element fieldElement = XMLUtil.getNamedElement(TAG_FIELD, children);
            myFieldName = getAttributeOrNull(fieldElement, ATTR_FIELD);
            myBaseConditionName = getAttributeOrNull(fieldElement, ATTR_CONDITION);
            myContextName = getAttributeOrNull(fieldElement, ATTR_CONTEXT);  
            String oldIndex = getAttributeOrNull(fieldElement, ATTR_INDEX);
            
            Element newIndex;
            // A nested Index element is checked before the index attribute, so it wins when both
            // are present.
            newIndex = XMLUtil.getNamedElement(TAG_INDEX, fieldElement.getChildNodes());
            if (newIndex != null) {
                // The field definition is needed to resolve the Index element's keys into a
                // FieldIndexKeyContainer.
                FieldDefinition field = repository.getFieldDefinitionByName(myFieldName);
                myIndexObject = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(newIndex);
                myKeyIndex = FieldOrientedPluginUtil.extractIndexKeyObjectFromIndexElement(myIndexObject, repository, field);
            } else if (oldIndex != null) {
                // An index attribute is treated as a value list: the raw attribute string becomes
                // one value-mode composite object.
                String indexAttribute = fieldElement.getAttribute(ATTR_INDEX);
                ValueFieldCompositeObject vfco = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value,
                        indexAttribute);
                myKeyIndex = new FieldIndexKeyContainer(vfco, FieldIndexKeyContainer.KeyType.VALUE_LIST, repository);
                myIndexObject = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, oldIndex);
            }else {
                // Both index members are final, so each branch must assign both of them.
                myIndexObject = null;
                myKeyIndex = null;
            }
    }
    
    public FieldSelectionConditionConfiguration(String contextName, String fieldName, 
            String baseCondition,  ValueFieldCompositeObject indexObject) {
        myContextName = contextName;
        myFieldName = fieldName;
        myBaseConditionName = baseCondition;
        myIndexObject = indexObject;
        myKeyIndex = null;
    }
    
    /**
     * Runs the parsing constructor first, then attaches the base condition's configuration; a null
     * one makes the original XML node the source for appendXML.
     */
    private FieldSelectionConditionConfiguration(ParseContext context, PluginConfiguration innerConfigInstance) {
        this(context);
        myInnerConfig = innerConfigInstance;
        if (innerConfigInstance == null) {
            mySavedXMLNode = context.getXMLNode();
        }
    }
    
    public static PluginConfiguration create(ParseContext context) throws ClassNotFoundException {
        // This first instance is built only to read the base condition name; the returned object
        // parses the same context again.
        FieldSelectionConditionConfiguration temp = new FieldSelectionConditionConfiguration(context);      
        String trafficClassName = context.getClassRepository().getBaseConditionClass(
                    temp.getBaseConditionName());
        Class<?> trafficClass = EreClassLoader.getClass(trafficClassName);
        FieldSelectionConditionConfiguration conf;
        try {
            PluginConfiguration innerConfigInstance = PluginConfigurationHelper
                    .createConfigurationInstance(trafficClass, context);
            conf = new FieldSelectionConditionConfiguration(context, innerConfigInstance);
        } catch (IllegalStateException ex) {
            // No configuration instance is available for the base condition;
            // the original XML node is kept instead.
            conf = new FieldSelectionConditionConfiguration(context, null);
        } catch (InvocationTargetException ex) {
            throw new PluginCreationException("Failed to create a configuration instance " 
                    + "for the base condition.", ex, context.getXMLNode());
        }
        return conf;
    }

    @Override
    public void appendXML(Node parent) {
        // Creates nodes in the parent's document so they can be appended there without importing.
        Document doc = parent.getOwnerDocument();
        Element fieldElement = doc.createElement(TAG_FIELD);
        parent.appendChild(fieldElement);
        // Attributes are written in the order condition, optional Context, then field; Context is
        // left out when it was absent when parsed.
        fieldElement.setAttribute(ATTR_CONDITION, myBaseConditionName);
        if (myContextName != null) {
            fieldElement.setAttribute(ATTR_CONTEXT, myContextName);
        }
        fieldElement.setAttribute(ATTR_FIELD, myFieldName);
        if (myIndexObject != null) {
            Element indexElement = parent.getOwnerDocument().createElement(TAG_INDEX);
            fieldElement.appendChild(indexElement);
            myIndexObject.appendXML(indexElement);
        }
        // The inner configuration writes its content as siblings of the Field element under the
        // same parent, not inside it.
        if(myInnerConfig != null) {
            myInnerConfig.appendXML(parent);
        } else if(mySavedXMLNode != null) {
            // A deep import is needed because the saved node belongs to the document it was parsed
            // from.
            Node copy = doc.importNode(mySavedXMLNode, true);
            for(Node child : new ElementIterator(copy.getChildNodes())) {
                // The Field element was already rebuilt above from the parsed members, so copying
                // it again would duplicate it.
                if (TAG_FIELD.equals(child.getNodeName())) {
                    continue;
                } else {
                    parent.appendChild(child);
                }
            }
        }
    }
    
    private String getAttributeOrNull(Element e, String attribute) {
        // DOM getAttribute returns an empty string for an absent attribute, so hasAttribute is
        // checked to tell "absent" apart from "empty".
        return e.hasAttribute(attribute) ? e.getAttribute(attribute) : null;
    }

    /**
     * Returns the name of the context related to this configuration.
     * @return the name of the context related to this configuration.
     */
    public String getContextName() {
        return myContextName;
    }

    /**
     * Returns name of the field related to this configuration.
     * @return name of the field related to this configuration.
     */
    public String getFieldName() {
        return myFieldName;
    }

    /**
     * Returns the name of the base condition related to this configuration.
     * @return the name of the base condition related to this configuration.
     */
    public String getBaseConditionName() {
        return myBaseConditionName;
    }
    
    /**
     * Returns the key index object related to this configuration.
     * @return the key index object related to this configuration.
     */
    public FieldIndexKeyContainer getKeyIndex() {
        return myKeyIndex;
    }
    
    public ValueFieldCompositeObject getIndexObject() {
        return myIndexObject;
    }
    
    /**
     * Ensure that mandatory parameters are not null.
     */
    void requireMandatoryParameters() {
        // The condition attribute is checked first, so when both attributes are missing the
        // message names condition.
        if (myBaseConditionName == null) {
            throw new PluginCreationException(
                String.format(ATTR_MISSING_ERROR_FMT, ATTR_CONDITION));
        }
        if (myFieldName == null) {
            throw new PluginCreationException(
                    String.format(ATTR_MISSING_ERROR_FMT, ATTR_FIELD));
        }
    }
    
    @Override
    public Object getParameterValue(String name) {
        if (myInnerConfig == null) {
            // Without an inner configuration there are no parameters, so every name is rejected.
            throw new IllegalArgumentException("Unknown parameter: " + name);
        }
        return myInnerConfig.getParameterValue(name);
    }

    @Override
    public Collection<ConfigurationParameter> getParameters() {
        return myInnerConfig != null ? 
                myInnerConfig.getParameters() : Collections.<ConfigurationParameter>emptyList();
    }

    @Override
    public void setParameterValue(String name, Object value) {
        if (myInnerConfig == null) {
            throw new IllegalArgumentException("Unknown parameter: " + name);
        }
        myInnerConfig.setParameterValue(name, value);
    }

    @Override
    public String getTypeName() {
        // Example: inner type "Foo" with base condition "Bar" gives "Foo (Bar)"; no inner config
        // with base condition "FieldSelection" gives just "FieldSelection".
        String tn = myInnerConfig != null ? myInnerConfig.getTypeName() : "FieldSelection";
        if (!myBaseConditionName.equals(tn)) {
            tn = tn + " (" + myBaseConditionName + ")";
        }
        return tn;
    }
}
