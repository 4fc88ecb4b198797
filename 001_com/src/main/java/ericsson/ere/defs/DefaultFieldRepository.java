/*
 * Builds a catalogue of field definitions from an XML configuration element and answers lookups by
 * canonical name, by top-level status and by service-provider or rating-plan context. Each Field,
 * Group and FieldStructure element is checked against an XSD loaded from the classpath. The public
 * constructor first parses the global Fields and ContextDefinition sections into one name map,
 * keeping working-parameter leaves in a separate list. It then builds one field map per
 * ServiceProviderFields element and per nested RatingPlanFields element. Both constructors end by
 * running structural checks that throw ServiceFieldException, and no public method alters the maps
 * afterwards. To change a repository, the inner cloner records nodes and context fields to add or
 * remove, and makeClone builds a new repository from copies of the maps.
 */
package ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceFieldException;

import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.management.ContextKey;
import ericsson.ere.management.FieldContext;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public final class DefaultFieldRepository implements CompoundFieldRepository
{
	/**
	 * Absolute classpath path, resolved through getResourceAsStream in createValidator.
	 */
	private static final String FIELD_SCHEMA_FILE = "/config/ere-service-field-schema.xsd";
	private static final String TAG_FIELD = "Field";
	private static final String TAG_FIELD_STRUCTURE = "FieldStructure";
	private static final String TAG_GROUP = "Group";
	private static final String TAG_FIELDS = "Fields";
	private static final String TAG_CONTEXT_DEFINITION = "ContextDefinition";
	private static final String TAG_SERVICE_PROVIDER_FIELDS_LIST = "ServiceProviderFieldsList";
	private static final String TAG_SERVICE_PROVIDER_FIELDS = "ServiceProviderFields";
	private static final String TAG_RATINGPLAN_FIELDS_LIST = "RatingPlanFieldsList";
	private static final String TAG_RATINGPLAN_FIELDS = "RatingPlanFields";
	/**
	 * Read from each Group element and passed to the configuration of the fields directly inside
	 * that group; nested groups read their own value.
	 */
	private static final String ATTRUBUTE_KEY_FIELD = "keyField"; 
	/**
	 * Read only from the top-level Fields element; the ContextDefinition section reuses that
	 * value.
	 */
	private static final String ATTRIBUTE_SEPARATOR = "Separator";
	/**
	 * Identifies the service provider or rating plan whose context a ServiceProviderFields or
	 * RatingPlanFields element describes.
	 */
	private static final String ATTRIBUTE_KEY = "key";
	
	/**
	 * Null means no separator; checkValidSeparator then rejects any field structure.
	 */
	private final String mySeparator;
	/**
	 * Keyed by canonical name and holding both leaves and structures, including nodes nested
	 * inside structures, so nested fields can be looked up by full name; working-parameter leaves
	 * are not stored here.
	 */
	private final Map<String, FieldHierarchyNode> myFields;
	/**
	 * Leaves whose parameter type isWorkingField accepts, whether top-level, in groups or inside
	 * structures.
	 */
	private final List<FieldDefinition> myWorkingFields;
	/**
	 * One entry per ServiceProviderFields key, each pairing a FieldContext with its own field map.
	 */
	private final Map<ContextKey, FieldContextFieldsMap> myServiceProviderContextFieldsMap;
	/**
	 * One entry per service provider and rating plan key pair, keyed by the rating-plan context
	 * key.
	 */
	private final Map<ContextKey, FieldContextFieldsMap> myRatingPlanContextFieldsMap;
	
	/**
	 * Builds a new list on each call by wrapping every node of every context map with its context,
	 * service-provider contexts first; the order within each group follows HashMap iteration and
	 * is unspecified.
	 */
	@Override
	public List<FieldContextField> getFieldContextFields() 
	{
		List<FieldContextField> fieldContextFields = new ArrayList<FieldContextField>();
		for (FieldContextFieldsMap value : myServiceProviderContextFieldsMap.values())
		{
			fieldContextFields.addAll(value.getContextFields());
		} 

		for (FieldContextFieldsMap value : myRatingPlanContextFieldsMap.values())
		{
			fieldContextFields.addAll(value.getContextFields());
		} 

		return fieldContextFields;
	}

	public DefaultFieldRepository(Element xml) throws ServiceFieldException
	{
		this(xml, null, null);
	}
	
	/**
	 * A null xml yields an empty repository that passes validation. A null
	 * contextFieldBelongingMap gives every field null context names, and fieldManager is handed
	 * unchanged to every field factory call.
	 */
	public DefaultFieldRepository(Element xml, Map<String, List<String>> contextFieldBelongingMap, FieldCreationManager fieldManager) throws ServiceFieldException
	{
		// A single validator is created before any parsing and reused for every element checked
		// during this construction.
		Validator validator = this.createValidator();
		myFields = new HashMap<String, FieldHierarchyNode>();
		myWorkingFields = new ArrayList<FieldDefinition>();

		String separator = null;
		myServiceProviderContextFieldsMap =  new HashMap<ContextKey, FieldContextFieldsMap>();
		myRatingPlanContextFieldsMap = new HashMap<ContextKey, FieldContextFieldsMap>();
		if (xml != null)
		{
			// Only the first Fields child is used; Fields elements nested deeper belong to the
			// context sections.
			Element fieldsXml = XMLUtil.getNamedElement(TAG_FIELDS, xml.getChildNodes());
			if (fieldsXml != null)
			{
				separator = fieldsXml.getAttribute(ATTRIBUTE_SEPARATOR);
				this.parseFieldsXml(fieldsXml, null, separator, fieldManager, validator);
			}
			Element contextDefinitionXml = XMLUtil.getNamedElement(TAG_CONTEXT_DEFINITION, xml.getChildNodes());
			if (contextDefinitionXml != null)
			{
				Element contextFieldsXml = XMLUtil.getNamedElement(TAG_FIELDS, contextDefinitionXml.getChildNodes());
				if (contextFieldsXml != null)
				{
					// Context fields land in the same myFields map as global fields, so a name
					// clash between the two sections follows the putFieldIntoMap rule. If there is
					// no global Fields section, separator is still null here.
					this.parseFieldsXml(contextFieldsXml, contextFieldBelongingMap, separator, fieldManager, validator);
				}
			}
			Element serviceProviderFieldsListXml = XMLUtil.getNamedElement(TAG_SERVICE_PROVIDER_FIELDS_LIST, xml.getChildNodes());
			if (serviceProviderFieldsListXml != null)
			{
				List<Element> serviceProviderFieldsXmls = XMLUtil.getElementNodesNamed(TAG_SERVICE_PROVIDER_FIELDS, serviceProviderFieldsListXml.getChildNodes()); 
				for (Element serviceProviderFieldsXml : serviceProviderFieldsXmls)
				{
					String serviceProviderKey = serviceProviderFieldsXml.getAttribute(ATTRIBUTE_KEY); 
					// The single-key context is the service-provider level; a repeated key
					// replaces the earlier map because HashMap.put overwrites.
					FieldContext currentContext = new FieldContext(serviceProviderKey);
					myServiceProviderContextFieldsMap.put(currentContext.getServiceProviderContextKey(), 
							new FieldContextFieldsMap(currentContext, createFieldsMap(serviceProviderFieldsXml, fieldManager, validator)));
						
					Element ratingPlanFieldsListXml = XMLUtil.getNamedElement(TAG_RATINGPLAN_FIELDS_LIST, serviceProviderFieldsXml.getChildNodes());
					if (ratingPlanFieldsListXml != null)
					{
						List<Element> ratingPlanFieldsXmls = XMLUtil.getElementNodesNamed(TAG_RATINGPLAN_FIELDS, ratingPlanFieldsListXml.getChildNodes()); 
						for (Element ratingPlanFieldsXml : ratingPlanFieldsXmls)
						{
							String ratingPlanKey = ratingPlanFieldsXml.getAttribute(ATTRIBUTE_KEY); 
							// The two-key context covers a rating plan under the current service
							// provider and is stored under its rating-plan key.
							currentContext = new FieldContext(serviceProviderKey, ratingPlanKey);
							myRatingPlanContextFieldsMap.put(currentContext.getRatingPlanContextKey(), 
									new FieldContextFieldsMap(currentContext, createFieldsMap(ratingPlanFieldsXml, fieldManager, validator)));
						}
					}
				}
			}
		}
		// The raw separator has already been handed to structure creation; only the stored value
		// is normalized.
		mySeparator = StringUtil.isEmptyString(separator) ? null : separator;
		// Runs after all sections are loaded, so the checks see the complete field set.
		this.validateFieldRepository();
	}
	
	/**
	 * Reads only Field elements inside a nested Fields child; groups and structures are ignored. A
	 * missing Fields child gives an empty map. Fields get no context names and no key field, and
	 * they go straight into the new map. Working-parameter leaves therefore stay in the context
	 * map, and duplicate names follow putFieldIntoMap.
	 */
	private Map<String, FieldHierarchyNode> createFieldsMap(Element fieldsXml, FieldCreationManager fieldManager, Validator validator)
	{
		Map<String, FieldHierarchyNode> fields = new HashMap<String, FieldHierarchyNode>();
		Element fieldsElement = XMLUtil.getNamedElement(TAG_FIELDS, fieldsXml.getChildNodes());
		if (fieldsElement != null)
		{
			for (Element fieldElement : XMLUtil.getElementNodesNamed(TAG_FIELD, fieldsElement.getChildNodes()))
			{
				this.validateFieldXmlSchema(fieldElement, validator);
				FieldDefinition.FieldConfiguration config = new FieldDefinition.DefaultFieldConfiguration(fieldElement, null, null);
				FieldDefinition fieldDefinition = FieldDefinition.createField(config, fieldManager);
				putFieldIntoMap (fields, fieldDefinition);
			}
		}
		return fields;
	}
	
	/**
	 * Used by makeClone. The given maps and list are stored by reference, so the caller must pass
	 * fresh copies; the same validation as the public constructor runs on them.
	 */
	private DefaultFieldRepository(String separator, Map<String, FieldHierarchyNode> nodeMap, List<FieldDefinition> workingFields, 
			Map<ContextKey, FieldContextFieldsMap> serviceProviderContextFieldsMap, 
			Map<ContextKey, FieldContextFieldsMap> ratingPlanContextFieldsMap) throws ServiceFieldException
	{
		mySeparator = separator;
		myFields = nodeMap;
		myWorkingFields = workingFields;
		myServiceProviderContextFieldsMap = serviceProviderContextFieldsMap;
		myRatingPlanContextFieldsMap = ratingPlanContextFieldsMap;
		this.validateFieldRepository();
	}

	/**
	 * Loads the schema resource relative to this class and wraps a SAXException from schema
	 * compilation in ServiceFieldException.
	 */
	private Validator createValidator() {
		SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
		Class<? extends DefaultFieldRepository> repositoryClass = this.getClass();
		InputStream resourceAsStream = repositoryClass.getResourceAsStream(FIELD_SCHEMA_FILE);
		StreamSource streamSource = new StreamSource(resourceAsStream);
		Schema schema = null;
		try {
			schema = factory.newSchema(streamSource);
		} catch (SAXException e) {
			throw new ServiceFieldException("Service Fields schema instantiation failed.", e);
		}
		return schema.newValidator();
	}

	@Override
	public String getSeparator()
	{
		return mySeparator;
	}
	
	@Override
	public FieldHierarchyNode getFieldByName(String path)
	{
		// Exact canonical-name match; returns null for unknown names and for working-parameter
		// fields, which are not in myFields.
		return myFields.get(path);
	}
	
	@Override
	public List<String> getAllFieldNames()
	{
		// Returns a snapshot copy in unspecified HashMap order; changing it does not affect the
		// repository.
		return new ArrayList<String>(myFields.keySet());
	}
	
	@Override
	public List<FieldHierarchyNode> getAllFields()
	{
		return new ArrayList<FieldHierarchyNode>(myFields.values());
	}

	@Override
	public List<FieldHierarchyNode> getTopLevelFields()
	{
		// Keeps nodes without a parent, both leaves and structures.
		List<FieldHierarchyNode> list = new ArrayList<FieldHierarchyNode>();
		for (FieldHierarchyNode node : myFields.values())
		{
			if (isTopLevelField(node))
			{
				list.add(node);
			}
		}
		return list;
	}
	
	@Override
	public List<FieldDefinition> getTopLevelFieldDefinitions()
	{
		List<FieldDefinition> list = new ArrayList<FieldDefinition>();
		for (FieldHierarchyNode node : myFields.values())
		{
			// The cast relies on every leaf being a FieldDefinition, the same assumption
			// addFieldStructureToRepo and getAllSubParameterTypes make.
			if (node.isLeaf() && isTopLevelField(node))
			{
				list.add((FieldDefinition)node);
			}
		}
		return list;
	}
	
	@Override
	public FieldHierarchyNode getTopLevelFieldByName(String name)
	{
		// Returns null both for unknown names and for nodes that have a parent, so a nested field
		// looked up here reads as absent.
		FieldHierarchyNode node = myFields.get(name);
		if (!isTopLevelField(node))
		{
			node = null;
		}
		return node;
	}
	
	@Override
	public List<FieldDefinition> getWorkingParameterFields()
	{
		// Callers get a read-only view; add or remove calls on it throw
		// UnsupportedOperationException.
		return Collections.unmodifiableList(myWorkingFields);
	}
	
	private boolean isTopLevelField(FieldHierarchyNode node)
	{
		// A null node counts as not top-level, which lets getTopLevelFieldByName pass a missed
		// lookup straight in.
		return node != null && node.getParent() == null;
	}
	
	private void validateFieldXmlSchema(Element node, Validator validator) throws ServiceFieldException
	{
		try {
			// Validates only this element and its subtree, so each field is checked on its own
			// rather than the whole document.
			validator.validate(new DOMSource(node));
		} catch (SAXException ex) {
			throw new ServiceFieldException("Service Fields schema validation failed.", ex);
		} catch (IOException ex) {
			throw new ServiceFieldException("Service Fields schema validation failed.", ex);
		}
	}
	
	/**
	 * Makes three passes over the direct children in a fixed order: plain fields, then groups,
	 * then structures. Each element is schema-validated before a definition is created from it, so
	 * an invalid element stops construction with ServiceFieldException.
	 */
	private void parseFieldsXml(Element xml, Map<String, List<String>> contextFieldBelongingMap, String separator, FieldCreationManager fieldManager, Validator validator) throws ServiceFieldException
	{
		for (Element fieldElement : XMLUtil.getElementNodesNamed(TAG_FIELD, xml.getChildNodes()))
		{
			this.validateFieldXmlSchema(fieldElement, validator);
			FieldDefinition.FieldConfiguration config = new FieldDefinition.DefaultFieldConfiguration(fieldElement, getContexNamesForField(fieldElement, contextFieldBelongingMap), null);
			FieldDefinition fieldDefinition = FieldDefinition.createField(config, fieldManager);
			this.addFieldToRepo(fieldDefinition);
		}
		
		for (Element groupElement : XMLUtil.getElementNodesNamed(TAG_GROUP, xml.getChildNodes()))
		{
			this.validateFieldXmlSchema(groupElement, validator);
			// A group without the keyField attribute gets null.
			String keyFieldAttribute = XMLUtil.getAttributeFromElement(groupElement, ATTRUBUTE_KEY_FIELD, null); 
			this.addGroupElements(groupElement, keyFieldAttribute, contextFieldBelongingMap, fieldManager);
		}
		
		for (Element fieldStructureElement : XMLUtil.getElementNodesNamed(TAG_FIELD_STRUCTURE, xml.getChildNodes()))
		{
			this.validateFieldXmlSchema(fieldStructureElement, validator);
			FieldDefinition.FieldConfiguration config = new FieldDefinition.DefaultFieldConfiguration(fieldStructureElement, getContexNamesForField(fieldStructureElement, contextFieldBelongingMap), null);
			// The raw separator attribute, possibly empty, is given to structure creation.
			FieldStructure fieldStructure = FieldStructure.createFieldStructure(config, separator, fieldManager);
			this.addFieldStructureToRepo(fieldStructure);
		}
	}

	/**
	 * Returns null when no map is given, and an empty list when the map has no entry for the
	 * field's Name attribute. For example, a map of {A=[ctx1]} gives [ctx1] for A and [] for B,
	 * while a null map gives null for both.
	 */
	private List<String> getContexNamesForField(Element fieldElement,
			Map<String, List<String>> contextFieldBelongingMap) 
	{
		List<String> contextNames = null;
		String fieldName = fieldElement.getAttribute("Name");
		if (contextFieldBelongingMap != null) 
		{
			contextNames = contextFieldBelongingMap.get(fieldName);
			if (contextNames == null)
			{
				contextNames = Collections.emptyList();
			}
		}
		return contextNames;
	}
	
	/**
	 * Fields inside groups are not schema-validated one by one, because validating the enclosing
	 * top-level Group element already covered its subtree. Groups add no node of their own; their
	 * fields become ordinary entries. Subgroups do not inherit the parent's key field, so a
	 * subgroup without the attribute passes null.
	 */
	private void addGroupElements(Element groupElement, String keyField, Map<String, List<String>> contextFieldBelongingMap, FieldCreationManager fieldManager)
	{
		for (Element fieldElement : XMLUtil.getElementNodesNamed(TAG_FIELD, groupElement.getChildNodes()))
		{
			FieldDefinition.FieldConfiguration config = new FieldDefinition.DefaultFieldConfiguration(fieldElement, getContexNamesForField(fieldElement, contextFieldBelongingMap), keyField);
			FieldDefinition fieldDefinition = FieldDefinition.createField(config, fieldManager);
			this.addFieldToRepo(fieldDefinition);
		}
		for (Element subGroupElement : XMLUtil.getElementNodesNamed(TAG_GROUP, groupElement.getChildNodes()))
		{
			String keyFieldAttribute = XMLUtil.getAttributeFromElement(subGroupElement, ATTRUBUTE_KEY_FIELD, null); 
			this.addGroupElements(subGroupElement, keyFieldAttribute, contextFieldBelongingMap, fieldManager);
		}
	}
	
	/**
	 * Sends each leaf either to the working list or to the name map, never to both.
	 */
	private void addFieldToRepo(FieldDefinition field)
	{
		if (isWorkingField(field))
		{	
			myWorkingFields.add(field);
		}
		else
		{
			this.putFieldIntoMap(myFields, field);
		}
	}
	
	private boolean isWorkingField(FieldDefinition field)
	{
		String parameterType = field.getParameterType();
		// Putting the literal first makes a null parameter type return false, so such a field goes
		// into the name map.
		return ("WORKING".equalsIgnoreCase(parameterType) || "WorkingParameter".equalsIgnoreCase(parameterType));
	}
	
	/**
	 * The structure itself is registered first, then each child. Leaf children pass through
	 * addFieldToRepo, so working-parameter leaves inside a structure leave the name map, while
	 * nested structures recurse.
	 */
	private void addFieldStructureToRepo(FieldStructure fieldStructure)
	{
		this.putFieldIntoMap(myFields, fieldStructure);
		for (FieldHierarchyNode node : fieldStructure.getChildren())
		{
			if (node.isLeaf())
			{
				this.addFieldToRepo((FieldDefinition)node);
			}
			else
			{
				this.addFieldStructureToRepo((FieldStructure)node);
			}
		}
	}
	
	/**
	 * The top-level list is computed once and shared by the checks that walk the hierarchy from
	 * the top; the parameter-type check scans every node instead.
	 */
	private void validateFieldRepository() throws ServiceFieldException
	{
		Collection<FieldHierarchyNode> allFields = myFields.values();
		Collection<FieldHierarchyNode> topLevelFields = this.getTopLevelFields();
		this.checkValidSeparator();
		this.checkHierarchicalFieldsContainSameParameterType(allFields);
		this.checkKeyFieldsInStructure(topLevelFields);
		this.checkComplexStructuresOnlyAllowedOnTopLevel(topLevelFields);
	}
	
	private List<FieldHierarchyNode> getFieldStructures()
	{
		List<FieldHierarchyNode> list = new ArrayList<FieldHierarchyNode>();
		for (FieldHierarchyNode node : myFields.values())
		{
			if (!node.isLeaf())
			{
				list.add(node);
			}
		}
		return list;
	}

	private void checkValidSeparator() throws ServiceFieldException
	{
		// For example, a Separator attribute that is missing and a single FieldStructure make
		// construction fail here.
		if ((mySeparator == null) && this.getFieldStructures().size() > 0)
		{
			throw new ServiceFieldException("Hierarchical fields not allowed when field separator not set.");
		}
	}

	private static void checkHierarchicalFieldsContainSameParameterType(Collection<FieldHierarchyNode> nodeList) throws ServiceFieldException
	{
		for (FieldHierarchyNode node : nodeList)
		{
			// For example, a structure whose leaves have types A, A and B yields the set {A, B} of
			// size 2 and throws; a null type counts as one distinct value.
			if (!node.isLeaf() && getAllSubParameterTypes(node).size() > 1)
			{
				throw new ServiceFieldException("Parameter type must be the same for all sub fields in a hierarchical structure - " + node.getFieldName() + ".");
			}
		}
	}
	
	/**
	 * Collects the types of leaf descendants at any depth; nested structures add no type of their
	 * own.
	 */
	private static Set<String> getAllSubParameterTypes(FieldHierarchyNode field)
	{
		Set<String> types = new HashSet<String>();
		for (FieldHierarchyNode node : field.getChildren())
		{
			if (node.isLeaf())
			{
				types.add(((FieldDefinition)node).getParameterType());
			}
			else
			{
				Set<String> subTypes = getAllSubParameterTypes(node);
				types.addAll(subTypes);
			}
		}
		return types;
	}
	
	/**
	 * Starts from the top-level nodes and recurses into child structures, so every structure at
	 * any depth is checked.
	 */
	private static void checkKeyFieldsInStructure(Collection<FieldHierarchyNode> nodeList) throws ServiceFieldException
	{
		for (FieldHierarchyNode node : nodeList)
		{
			if (!node.isLeaf())
			{
				checkThatKeyFieldExistIfMapOrSet(node);
				checkKeyFieldsInStructure(node.getChildren());
			}
		}
	}
	
	/**
	 * Counts the direct children flagged as key, and each of them must have complex type NONE. For
	 * example, a MAP with no key child throws, a SET is accepted with any number of keys, and a
	 * NONE structure with one key child throws.
	 */
	private static void checkThatKeyFieldExistIfMapOrSet(FieldHierarchyNode field) throws ServiceFieldException
	{
		int keysFound = 0;
		for (FieldHierarchyNode child : field.getChildren())
		{
			if (child.isKey())
			{
				if (child.getComplexType() != FieldHierarchyNode.ComplexType.NONE)
				{
					throw new ServiceFieldException("All key fields in field structure: " + field.getFieldName() + ", must be of plain type.");
				}
				keysFound++;
			}
		}
		switch (field.getComplexType())
		{
			case MAP:
				if (keysFound == 0)
				{
					throw new ServiceFieldException("No key fields found in map field structure: " + field.getFieldName() + ".");
				}
				break;
			case SET:
				break;
			// Covers NONE and any other complex type value, all of which forbid keys.
			default:
				if (keysFound != 0)
				{
					throw new ServiceFieldException("Key fields not allowed in field structure: " + field.getFieldName() + ".");
				}
		}
	}
	
	/**
	 * A top-level structure with a complex type may hold only leaves, and a plain one may hold
	 * plain structures at any depth but no complex ones. The net effect is that complex structures
	 * appear only at the top level and never contain structures.
	 */
	private static void checkComplexStructuresOnlyAllowedOnTopLevel(Collection<FieldHierarchyNode> nodeList)
	{
		for (FieldHierarchyNode node : nodeList)
		{
			if (!node.isLeaf())
			{
				if (node.getComplexType() != FieldHierarchyNode.ComplexType.NONE)
				{
					checkNoStructures(node.getChildren());
				}
				else
				{
					checkNoComplexStructures(node.getChildren());					
				}
			}
		}
	}
	
	/**
	 * Rejects any non-leaf child, whatever its complex type.
	 */
	private static void checkNoStructures(List<FieldHierarchyNode> nodeList)
	{
		for (FieldHierarchyNode node : nodeList)
		{
			if (!node.isLeaf())
			{
				throw new ServiceFieldException("Complex field structures only allowed on field top level.");
			}
		}
	}
	/**
	 * Recurses through plain structures so that a complex structure nested at any depth is
	 * rejected.
	 */
	private static void checkNoComplexStructures(List<FieldHierarchyNode> nodeList)
	{
		for (FieldHierarchyNode node : nodeList)
		{
			if (!node.isLeaf())
			{
				if (node.getComplexType() != FieldHierarchyNode.ComplexType.NONE)
				{
					throw new ServiceFieldException("Complex field structures only allowed on field top level.");
				}
				else
				{
					checkNoComplexStructures(node.getChildren());					
				}
			}
		}
	}
	
	/**
	 * The map key is the canonical name. The put happens before the check, so when the exception
	 * is thrown the new node has already replaced the earlier one in fieldMap.
	 */
	private static void putFieldIntoMap(Map<String, FieldHierarchyNode> fieldMap, FieldHierarchyNode field)
	{
		String fieldName = field.getCanonicalName();
		FieldHierarchyNode previousValue = fieldMap.put(fieldName, field);
		if (previousValue != null)
		{
			// only a plain top-level field may replace an earlier one with the same name
			boolean legacyField = field.getParent() == null && field.isLeaf();
			if (!legacyField)
			{
				throw new ServiceFieldException("Name not unique in its scope - " + fieldName + ".");
			}
		}
	}
	
	@Override
	public FieldRepositoryCloner getCloner()
	{
		// Returns a fresh cloner on each call, so pending additions and removals are never shared
		// between callers.
		return new FieldRepositoryModifyingCloner();
	}
	
	@Override
	public Map<String, FieldHierarchyNode> getServiceProviderContextFields(ContextKey key)
	{
		// Returns a copy of the context's field map, or null when the key has no entry, so callers
		// cannot alter the stored map.
		return myServiceProviderContextFieldsMap.get(key) != null ? new HashMap<String, FieldHierarchyNode>(myServiceProviderContextFieldsMap.get(key).getFields()) : null;
	}
	
	@Override
	public Map<String, FieldHierarchyNode> getRatingPlanContextFields(ContextKey key)
	{
		return myRatingPlanContextFieldsMap.get(key) != null ? new HashMap<String, FieldHierarchyNode>(myRatingPlanContextFieldsMap.get(key).getFields()) : null;
	}
	
	/**
	 * Accumulates node and context-field changes through chained calls and applies them only in
	 * makeClone, leaving the source repository untouched.
	 */
	public class FieldRepositoryModifyingCloner implements FieldRepositoryCloner
	{
		private List<FieldHierarchyNode> myNodeListAdd;
		private List<FieldHierarchyNode> myNodeListRemove;
		private List<FieldContextField> myContextFieldsListAdd;
		private List<FieldContextField> myContextFieldsListRemove;
		
		private FieldRepositoryModifyingCloner()
		{
			// The immutable empty lists act as placeholders; the first and* call replaces one with
			// a mutable copy, and later calls append to it.
			this.myNodeListAdd = Collections.emptyList();;
			this.myNodeListRemove = Collections.emptyList();;
			this.myContextFieldsListAdd = Collections.emptyList();;
			this.myContextFieldsListRemove = Collections.emptyList();;
		}
		
		@Override
		public FieldRepositoryModifyingCloner andAdd(List<FieldHierarchyNode> nodeList)
		{
			if (nodeList == null)
			{
				throw new IllegalArgumentException("Node list parameter must not be null.");
			}
			if (myNodeListAdd.isEmpty())
			{
				myNodeListAdd = new ArrayList<FieldHierarchyNode>(nodeList);
			}
			else
			{
				myNodeListAdd.addAll(nodeList);
			}
			return this;
		}

		@Override
		public FieldRepositoryCloner andAddContextFields(List<FieldContextField> fieldList) 
		{
			if (fieldList == null)
			{
				throw new IllegalArgumentException("Field list parameter must not be null.");
			}
			if (myContextFieldsListAdd.isEmpty())
			{
				myContextFieldsListAdd = new ArrayList<FieldContextField>(fieldList);
			}
			else
			{
				myContextFieldsListAdd.addAll(fieldList);
			}
			return this;			
		}
		
		@Override
		public FieldRepositoryModifyingCloner andRemove(List<FieldHierarchyNode> nodeList)
		{
			if (nodeList == null)
			{
				throw new IllegalArgumentException("Node list parameter must not be null.");
			}
			if (myNodeListRemove.isEmpty())
			{
				myNodeListRemove = new ArrayList<FieldHierarchyNode>(nodeList);
			}
			else
			{
				myNodeListRemove.addAll(nodeList);
			}
			return this;
		}

		@Override
		public FieldRepositoryCloner andRemoveContextFields(List<FieldContextField> fieldList)
		{
			if (fieldList == null)
			{
				throw new IllegalArgumentException("Field list parameter must not be null.");
			}
			if (myContextFieldsListRemove.isEmpty())
			{
				myContextFieldsListRemove = new ArrayList<FieldContextField>(fieldList);
			}
			else
			{
				myContextFieldsListRemove.addAll(fieldList);
			}
			return this;			
		}
		
		@Override
		public synchronized DefaultFieldRepository makeClone() throws ServiceFieldException
		{
			Map<String, FieldHierarchyNode> fieldMap =  new HashMap<String, FieldHierarchyNode>(myFields);
			List<FieldDefinition> workingFields =  new ArrayList<FieldDefinition>(myWorkingFields);
			Map<ContextKey, FieldContextFieldsMap> serviceProviderContextFieldsMap =  new HashMap<ContextKey, FieldContextFieldsMap>();
			for (Map.Entry<ContextKey, FieldContextFieldsMap> context : myServiceProviderContextFieldsMap.entrySet())
			{
				// Each context gets a new HashMap so that the put and remove steps below change
				// only the clone's context maps.
				serviceProviderContextFieldsMap.put(context.getKey(), 
						new FieldContextFieldsMap(context.getValue().getContext(), new HashMap<String, FieldHierarchyNode>(context.getValue().getFields())));
			}
			
			Map<ContextKey, FieldContextFieldsMap> ratingPlanContextFieldsMap =  new HashMap<ContextKey, FieldContextFieldsMap>();
			for (Map.Entry<ContextKey, FieldContextFieldsMap> context : myRatingPlanContextFieldsMap.entrySet())
			{
				ratingPlanContextFieldsMap.put(context.getKey(), 
						new FieldContextFieldsMap(context.getValue().getContext(), new HashMap<String, FieldHierarchyNode>(context.getValue().getFields())));
			}

			List<FieldDefinition> workingFieldsToAdd = this.extractWorkingFieldsFromList(myNodeListAdd);// it already extracted all working fields from nodelist
			workingFields.addAll(workingFieldsToAdd);
			// Structures are added with all their descendants; each node still passes the
			// putFieldIntoMap uniqueness rule.
			this.putFieldsIntoMap(fieldMap, myNodeListAdd);
			this.putContextFieldsIntoMaps(serviceProviderContextFieldsMap, ratingPlanContextFieldsMap);

			List<FieldDefinition> workingFieldsToRemove = this.extractWorkingFieldsFromList(myNodeListRemove);
			// Working fields are removed by equals, and the remaining nodes by canonical name at
			// any depth.
			workingFields.removeAll(workingFieldsToRemove);
			this.removeFieldsFromMap(fieldMap, myNodeListRemove);
			this.removeContextFieldsFromMaps(serviceProviderContextFieldsMap, ratingPlanContextFieldsMap);
			
			return new DefaultFieldRepository(mySeparator, fieldMap, workingFields, serviceProviderContextFieldsMap, ratingPlanContextFieldsMap);
		}

		/**
		 * Routes each field to the service-provider or rating-plan map according to its context.
		 * Unknown contexts and missing names are ignored.
		 */
		private void removeContextFieldsFromMaps(Map<ContextKey, FieldContextFieldsMap> serviceProviderContextFieldsMap,
				Map<ContextKey, FieldContextFieldsMap> ratingPlanContextFieldsMap) 
		{
			if (myContextFieldsListRemove != null) 
			{
				for (FieldContextField contextField : myContextFieldsListRemove)
				{
					if (contextField.getFieldContext().isServiceProviderField())
					{
						FieldContextFieldsMap contextFieldsMap = serviceProviderContextFieldsMap.get(contextField.getFieldContext().getServiceProviderContextKey());
						Map<String, FieldHierarchyNode> fieldMap = contextFieldsMap != null ? contextFieldsMap.getFields() : null;
						if (fieldMap != null)
						{
							fieldMap.remove(contextField.getNode().getCanonicalName()); // if is not there -> remove = OK
							if (fieldMap.isEmpty())
							{
								// A context whose field map becomes empty is dropped entirely, so
								// getServiceProviderContextFields then returns null for it.
								serviceProviderContextFieldsMap.remove(contextField.getFieldContext().getServiceProviderContextKey());
							}
						}
					}
					else
					{
						FieldContextFieldsMap contextFieldsMap = ratingPlanContextFieldsMap.get(contextField.getFieldContext().getRatingPlanContextKey());
						Map<String, FieldHierarchyNode> fieldMap = contextFieldsMap != null ? contextFieldsMap.getFields() : null;
						if (fieldMap != null)
						{
							fieldMap.remove(contextField.getNode().getCanonicalName()); // if is not there -> remove = OK
							if (fieldMap.isEmpty())
							{
								ratingPlanContextFieldsMap.remove(contextField.getFieldContext().getRatingPlanContextKey());
							}
						}
					}
				}
			}			
		}

		/**
		 * Creates a context entry on first use and then puts the node under its canonical name,
		 * replacing any node with that name in the same context without a uniqueness check.
		 */
		private void putContextFieldsIntoMaps(Map<ContextKey, FieldContextFieldsMap> serviceProviderContextFieldsMap,
				Map<ContextKey, FieldContextFieldsMap> ratingPlanContextFieldsMap) 
		{
			if (myContextFieldsListAdd != null) 
			{
				for (FieldContextField contextField : myContextFieldsListAdd)
				{
					if (contextField.getFieldContext().isServiceProviderField())
					{
						Map<String, FieldHierarchyNode> serviceProviderContextFields = serviceProviderContextFieldsMap.get(contextField.getFieldContext().getServiceProviderContextKey()) != null ? serviceProviderContextFieldsMap.get(contextField.getFieldContext().getServiceProviderContextKey()).getFields() : null;
						if (serviceProviderContextFields == null)
						{
							serviceProviderContextFields = new HashMap<String, FieldHierarchyNode>();
							// A new entry takes the added field's own FieldContext as its context.
							serviceProviderContextFieldsMap.put(contextField.getFieldContext().getServiceProviderContextKey(), 
									new FieldContextFieldsMap(contextField.getFieldContext(), serviceProviderContextFields));
						}
						serviceProviderContextFields.put(contextField.getNode().getCanonicalName(), contextField.getNode());
					}
					else
					{
						Map<String, FieldHierarchyNode> ratingPlanContextFields = ratingPlanContextFieldsMap.get(contextField.getFieldContext().getRatingPlanContextKey()) != null ? ratingPlanContextFieldsMap.get(contextField.getFieldContext().getRatingPlanContextKey()).getFields() : null;
						if (ratingPlanContextFields == null)
						{
							ratingPlanContextFields = new HashMap<String, FieldHierarchyNode>();
							ratingPlanContextFieldsMap.put(contextField.getFieldContext().getRatingPlanContextKey(), 
									new FieldContextFieldsMap(contextField.getFieldContext(), ratingPlanContextFields));
						}
						ratingPlanContextFields.put(contextField.getNode().getCanonicalName(), contextField.getNode());
					}
				}
			}			
		}

		/**
		 * Only leaves given directly in the list are examined. The extracted leaves are also
		 * removed from the argument itself, which is the cloner's own list, so the map steps that
		 * follow skip them.
		 */
		private List<FieldDefinition> extractWorkingFieldsFromList(List<FieldHierarchyNode> fields)
		{
			List<FieldDefinition> extractedWorkingFields = new ArrayList<FieldDefinition>();
			for (FieldHierarchyNode field : fields)
			{
				if (field.isLeaf() && isWorkingField((FieldDefinition) field))
				{
					extractedWorkingFields.add((FieldDefinition)field);
				}
			}
			fields.removeAll(extractedWorkingFields);
			return extractedWorkingFields;
		}
		
		/**
		 * Recurses into children, so nested nodes also become addressable by canonical name.
		 */
		private void putFieldsIntoMap(Map<String, FieldHierarchyNode> fieldMap, List<FieldHierarchyNode> fieldList)
		{
			for (FieldHierarchyNode field : fieldList)
			{
				putFieldIntoMap(fieldMap, field);
				if (!field.isLeaf())
				{
					putFieldsIntoMap(fieldMap, field.getChildren());
				}
			}
		}
		
		/**
		 * Removes children recursively by canonical name, mirroring putFieldsIntoMap.
		 */
		private void removeFieldsFromMap(Map<String, FieldHierarchyNode> fieldMap, List<FieldHierarchyNode> fieldList)
		{
			for (FieldHierarchyNode node : fieldList)
			{
				fieldMap.remove(node.getCanonicalName()); // if is not there -> remove = OK
				if (!node.isLeaf())
				{
					removeFieldsFromMap(fieldMap, node.getChildren());
				}
			}
		}
		
	}
	
	/**
	 * Pairs a context with its field map by reference; getFields returns that live map, which
	 * makeClone relies on when it edits its copies.
	 */
	private static final class FieldContextFieldsMap
	{
		private final FieldContext myContext;
		private final Map<String, FieldHierarchyNode> myFields;

		FieldContextFieldsMap(FieldContext context, Map<String, FieldHierarchyNode> fields)
		{
			myContext = context;
			myFields = fields;
		}

		Map<String, FieldHierarchyNode> getFields()
		{
			return myFields;
		}

		FieldContext getContext()
		{
			return myContext;
		}

		/**
		 * Wraps each node with this map's context in a new list on each call.
		 */
		List<FieldContextField> getContextFields() 
		{
			List<FieldContextField> contextFields =  new ArrayList<FieldContextField>();
			for (FieldHierarchyNode node : myFields.values())
			{
				contextFields.add(new FieldContextField(node, myContext));
			}
			return contextFields;
		}
		
	}
	
}
