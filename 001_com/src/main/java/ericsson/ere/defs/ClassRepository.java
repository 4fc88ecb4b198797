/*
 * Loads a service definition XML document and its Settings block into lookup tables that map
 * condition, modifier, tariff-structure and node-type names to implementation and profile class
 * names, and holds the field repository built from the same document. init is the entry point: it
 * checks the root tags, empties the tables, parses Settings and records optional factory class
 * names. It then builds the data repository, the context maps and the field repository, passing
 * this instance, which implements the FieldCreationManager hooks fieldCreated and keepXml. After
 * the service field structure is built and validated, the raw XML is released because keepXml
 * returns false. Field add and remove methods are synchronized, check their whole batch first, and
 * then hand it to the field repository wrapper in one modifyAndSwapRepository call. Condition and
 * modifier lookups fall back to configurable default classes for names without their own entry.
 */
package ericsson.ere.defs;

import com.ericsson.ere.dataset.DataSetFactory;
import com.ericsson.ere.dataset.DefaultDataSetFactory;
import com.ericsson.ere.dataset.LegacyDataSetFactory;
import com.ericsson.ere.dataset.jump.JumperSupport;
import com.ericsson.ere.defs.ClassRepositoryUser;
import com.ericsson.ere.defs.DataRepository;
import com.ericsson.ere.defs.DataRepositoryImpl;
import com.ericsson.ere.defs.ServiceFieldStructure;
import com.ericsson.ere.defs.ServiceFieldValidator;
import com.ericsson.ere.defs.ServiceFieldValidators;
import com.ericsson.ere.exception.ServiceDataException;
import com.ericsson.ere.exception.ServiceException;
import com.ericsson.ere.selectiontree.interfaces.SelectionTreeNodeMigrator;
import com.ericsson.ere.selectiontree.mdu.filter.MultiDataUpdateFilterFactory;

import ericsson.ere.datatype.interfaces.ValueClassFactory;
import ericsson.ere.exception.EreException;
import ericsson.ere.interfaces.Condition;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.management.ContextKey;
import ericsson.ere.management.FieldContext;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is responsible for storing the class names for the Conditions and
 * Operations defined in the XML file.
 */
public class ClassRepository implements FieldCreationManager {
	/**
	 * Parameter type strings compared with FieldDefinition.getParameterType(). IN and VIRTUAL form
	 * INPUT_TYPES, and OUT and VARIABLE form OUTPUT_TYPES. INTERNAL belongs to neither, so
	 * internal fields are left out of getInputFieldDefinitions and getOutputFieldDefinitions.
	 */
	public static final String PARA_TYPE_IN = "IN";
	public static final String PARA_TYPE_OUT = "OUT";
	public static final String PARA_TYPE_VARIABLE = "VARIABLE";
	public static final String PARA_TYPE_VIRTUAL = "VIRTUAL";
	public final static String PARA_TYPE_INTERNAL = "INTERNAL";
    public final static String[] INPUT_TYPES = new String[]{PARA_TYPE_IN, PARA_TYPE_VIRTUAL};
    public final static String[] OUTPUT_TYPES = new String[]{PARA_TYPE_OUT, PARA_TYPE_VARIABLE};

    /**
     * Element names recognised in the definition. Field and FieldStructure are the two tags
     * accepted by addFieldsFromXml and scanned inside contexts; the definition root must be
     * ServiceDefinition and the settings root must be Settings.
     */
    private static final String TAG_FIELD = "Field";
    private static final String TAG_SERVICE_DEFINITION = "ServiceDefinition";
    private static final String TAG_SETTINGS = "Settings";

	/**
	 * Base conditions from the Settings BaseConditions block. The list keeps declaration order and
	 * the PluginName aliases, while the maps beside it are keyed by plain name only.
	 */
	private List<PluginName> baseConditionList;
	private Map<String, String> baseConditionClasses;
	private Map<String, String> baseConditionProfiles;
	private Map<String, List<String>> baseConditionDataType;
	private Map<String, String> baseConditionComments;
	/**
	 * Filled only by mapFieldToCondition: each condition name mapped in field XML, pointing to the
	 * resolved name of the base condition it is built from.
	 */
	private Map<String, String> connectedBaseConditions;
	/**
	 * Maps each defined condition name to the field it applies to;
	 * checkThatNoConditionMappedToField scans its values to block removal of such fields.
	 */
	private Map<String, String> definedConditionField;
	private Map<String, String> fieldComments;
	private Map<String, String> modifierComments;
	private List<PluginName> modifierList;
    /**
     * Created lazily by getSimulationFactory from mySimulationFactoryClass and cached once
     * creation succeeds.
     */
    private Object mySimulationFactory;
    private String mySimulationFactoryClass;
	/**
	 * Same shape as the base condition tables, but filled from HierarchicalBaseConditions and
	 * holding collection types instead of data types.
	 */
	private List<PluginName> myFieldStructureBaseConditionList;
	private Map<String, String> myFieldStructureBaseConditionClasses;
	private Map<String, String> myFieldStructureBaseConditionProfiles;
	private Map<String, List<String>> myFieldStructureBaseConditionCollectionType;
	private Map<String, String> myFieldStructureBaseConditionComments;
	private Map<String, String> definedConditionClasses;
	private Map<String, String> definedConditionProfiles;
	private Map<String, String> modifierClasses;
	private Map<String, String> modifierProfiles;
	private DataSetFactory myDataSetFactory;
	
	/**
	 * Holds the generic conditions from Settings plus the conditions mapped in field XML;
	 * getDefinedConditionList sorts this list in place.
	 */
	private List<PluginName> definedConditionList;
	
	private Map<String, String> myTariffStructureClasses;
	private Map<String, String> myTariffStructureProfiles;
	private List<String> myTariffStructureList;
	
	private Map<String, String> myNodeTypeClasses;
	private Map<String, String> myNodeTypeProfiles;
	private List<String> myNodeTypeList;
	
	/**
	 * The Utils element serialized to text. Every util lookup reparses it, so the nodes returned
	 * come from a fresh document each time.
	 */
	private String myUtilsXmlString;
    
	/**
	 * Cached by getMDUFilterFactory; it stays null while myFilterFactoryName is null.
	 */
	private MultiDataUpdateFilterFactory myFilterFactory;
    private String myFilterFactoryName;

    private String myServiceName;
    /**
     * The Fields root, the contexts and the service provider and rating plan XML are held only
     * during init; keepXml returning false makes init drop them afterwards.
     */
    private Element myFieldsRoot;
    private DataRepository myDataRepository;
    /**
     * A wrapper whose inner repository is replaced rather than the wrapper itself. The constructor
     * starts it around a repository built without a document, and init swaps in the one built from
     * the definition, so getFieldRepository returns the same wrapper object before and after init.
     */
    protected FieldRepositoryWrapper myFieldRepository;
    private Object myTreeRootObject;
    /**
     * Maps a context name to its Context element; it stays null unless a ContextDefinition with at
     * least one Context child was parsed.
     */
    private Map<String, Element> myContexts;
    /**
     * Keyed by FieldContext string keys. The service provider map uses getServiceProviderStringKey
     * and the rating plan map uses getRatingPlanStringKey.
     */
    private Map<String, ElementAndContext> myServiceProviderContextFields;
    private Map<String, ElementAndContext> myRatingPlanContextFields;
    private String myContextFieldIdentifier;
    private JumperSupport myJumperSupporter;
	private String myMigratorClassName;
    /**
     * Created lazily by getMigrator from myMigratorClassName.
     */
    private SelectionTreeNodeMigrator myMigrator;
    /**
     * Fallback class names returned for condition and modifier names that have no explicit entry.
     * Settings can override them, or set them to null with an empty attribute.
     */
    private String myDefaultConditionClass;
    private String myDefaultConditionProfileClass;
    private String myDefaultModifierClass;
    private String myDefaultModifierProfileClass;
    private ServiceFieldStructure myFieldStructure;

	/** Creates new ClassRepository */
	public ClassRepository() {
		// Nothing is read here; the tables stay empty until init parses a document. The default
		// class names set below are used until Settings overrides them.
		baseConditionList = new ArrayList<>();
		baseConditionClasses = new HashMap<>();
		baseConditionProfiles = new HashMap<>();
		baseConditionDataType = new HashMap<>();
		baseConditionComments = new HashMap<>();
		connectedBaseConditions = new HashMap<>();
		definedConditionField = new HashMap<>();
		fieldComments = new HashMap<>();
		modifierComments = new HashMap<>();
		modifierList = new ArrayList<>();
		myFieldStructureBaseConditionList = new ArrayList<>();
		myFieldStructureBaseConditionClasses = new HashMap<>();
		myFieldStructureBaseConditionProfiles = new HashMap<>();
		myFieldStructureBaseConditionCollectionType = new HashMap<>();
		myFieldStructureBaseConditionComments = new HashMap<>();
		
		definedConditionClasses = new HashMap<>();
		definedConditionProfiles = new HashMap<>();
		modifierClasses = new HashMap<>();
		modifierProfiles = new HashMap<>();
		definedConditionList = new ArrayList<>();
		
		myTariffStructureClasses = new HashMap<>();
		myTariffStructureProfiles = new HashMap<>();
		myTariffStructureList = new ArrayList<>(5);
		
		myNodeTypeClasses = new HashMap<>();
		myNodeTypeProfiles = new HashMap<>();
		myNodeTypeList = new ArrayList<>(5);
		
		// A placeholder repository built without a document, so field queries have something to
		// call before init swaps in the real one.
		myFieldRepository = new FieldRepositoryWrapper(new DefaultFieldRepository(null));
		
		myServiceProviderContextFields = new HashMap<>();
		myRatingPlanContextFields = new HashMap<>();
		
		myDefaultConditionClass = "com.ericsson.ere.selectiontree.conditions.ImmutableDummyCondition";
		myDefaultConditionProfileClass = "com.ericsson.ere.selectiontree.conditions.DummyConditionProfile";
		myDefaultModifierClass = "com.ericsson.ere.selectiontree.modifiers.ImmutableDummyModifier";
		myDefaultModifierProfileClass = "com.ericsson.ere.selectiontree.modifiers.DummyModifierProfile";
	}

    /**
     * Leaves every field at its default, so all collections and the field repository wrapper are
     * null until a subclass assigns them.
     */
    protected ClassRepository(String dummy) {
    }

	/**
	 * Delegates with a null condition root, so the Settings block has to come from a Settings
	 * child of the definition element.
	 */
	public void init(Element definitionRootElement) throws Exception {
		init(definitionRootElement, (Element) null);
	}
	
	public void init(Document definitionDoc) throws Exception {
		init(definitionDoc, null);
	}

	public void init(Document definitionDocument, Document conditionDocumentDoc) throws Exception {
        Element definitionRootElement = null;
        Element conditionRootElement = null;

        // A missing definition document is rejected at once. A missing condition document is
        // accepted only when the definition carries an embedded Settings element, which then
        // serves as the condition root.
        if (definitionDocument == null) {
            throw new EreException("ClassRepository: No field document given");
        } else {
            definitionRootElement = definitionDocument.getDocumentElement();
        }

        if (conditionDocumentDoc == null) {
            if (XMLUtil.getNamedElement("Settings", definitionRootElement.getChildNodes()) == null)
            {
                throw new EreException("ClassRepository: No condition document given");
            }
            else
            {
                conditionRootElement = XMLUtil.getNamedElement("Settings", definitionRootElement.getChildNodes());

            }
        } else {
            conditionRootElement = conditionDocumentDoc.getDocumentElement();
        }

        init(definitionRootElement, conditionRootElement);
	}

    public void init(Element definitionRootElement, Element conditionRootElement) throws Exception {
        // An embedded Settings child takes precedence over the condition root passed in, so
        // conditionRootElement is consulted only when the definition has none.
        Element settingsElement = XMLUtil.getNamedElement("Settings", definitionRootElement.getChildNodes());

        Element settingsRootElement = settingsElement != null ? settingsElement : conditionRootElement;

        String definitionNodeName = definitionRootElement.getNodeName();
        if (!definitionNodeName.equals(TAG_SERVICE_DEFINITION))
        {
            throw new EreException("ClassRepository: Invalid root tag for Service Definition must be '"+TAG_SERVICE_DEFINITION+"' found '"+definitionNodeName+"'");
        }

        String conditionNodeName = settingsRootElement.getNodeName();
        if (!conditionNodeName.equals(TAG_SETTINGS))
        {
            throw new EreException("ClassRepository: Invalid root tag for Service Condition must be '"+TAG_SETTINGS+"' found '"+conditionNodeName+"'");
        }

        myServiceName = definitionRootElement.getAttribute("Service");
        // The tables are emptied before parsing, so re-initialising the same instance with another
        // document does not append its plugins to the previous condition and modifier lists.
        clearMemberContents();
        readStructureFromFile(settingsRootElement);
        // Only the DataSetFactory has a non-null default. The simulation, filter and migrator
        // class names stay null when their element is missing or has an empty class attribute, and
        // their objects are created only on first request.
        String defaultFactory = "com.ericsson.ere.dataset.LegacyDataSetFactory";
        setDataSetFactory(getFactoryClassName(definitionRootElement, "DataSetFactory", defaultFactory));
        setSimulationFactory(getFactoryClassName(definitionRootElement, "SimulationFactory", null));
        setMDUFilterFactory(getFactoryClassName(definitionRootElement, "MDUFilterFactory", null));
        setMigrator(getFactoryClassName(definitionRootElement, "Migrator", null));

        Element dataRoot = XMLUtil.getNamedElement("Data", definitionRootElement.getChildNodes());
        // The data repository receives this instance after the Settings tables are filled and
        // before the field repository is swapped in.
        myDataRepository = new DataRepositoryImpl(dataRoot, this);
        myFieldsRoot = XMLUtil.getNamedElement("Fields", definitionRootElement.getChildNodes());

        // Context membership and the service provider and rating plan maps are gathered before the
        // field repository is constructed; the membership map is passed to it directly.
        Map<String, List<String>> contextFieldBelongingMap = parseContextDefinition(definitionRootElement);

        readServiceProviderAndRatingPlanContextFields(definitionRootElement);

        // The repository is built from the whole definition root together with this instance,
        // which implements FieldCreationManager. Swapping it into the existing wrapper keeps the
        // wrapper object unchanged.
        DefaultFieldRepository fieldRepo = new DefaultFieldRepository(definitionRootElement, contextFieldBelongingMap, this);
        myFieldRepository.swapRepository(fieldRepo);

        Element utilsNode = XMLUtil.getNamedElement("Utils", definitionRootElement.getChildNodes());

        if (utilsNode != null) {
            myUtilsXmlString = DomWriter.elementToString(utilsNode);
        }

        // Built and validated before the XML references are released below. A validation failure
        // throws ServiceException, so init ends early and those references stay set.
        myFieldStructure = ServiceFieldStructure.build(this, false);

        validateFieldStructure(myFieldStructure);

        // keepXml returns false in this class, so after init getFieldsRootElement and
        // getContextDefinition return null and both context field maps are empty, unless a
        // subclass overrides keepXml.
        if (!keepXml()) {
            myFieldsRoot = null;
            myContexts = null;

            myServiceProviderContextFields = new HashMap<>();
            myRatingPlanContextFields = new HashMap<>();
        }
    }

    /**
     * Returns null when the definition has no ContextDefinition element, and an empty map when it
     * has one without Context children. Otherwise each field name maps to every context that lists
     * it; for example, Field A listed under contexts X and Y yields A -> [X, Y].
     */
    private Map<String, List<String>> parseContextDefinition(Element definitionRootElement) {
        Map<String, List<String>> contextFieldBelongingMap = null;

        Element contextRoot = XMLUtil.getNamedElement("ContextDefinition", definitionRootElement.getChildNodes());

        if (contextRoot != null) {
            myContextFieldIdentifier = XMLUtil.getAttributeFromElement(contextRoot, "ContextFieldIdentifier", null);

            contextFieldBelongingMap = new HashMap<>();

            List<Element> contextElementList = XMLUtil.getElementNodesNamed("Context", contextRoot.getChildNodes());

            if (contextElementList.size() > 0) {
                myContexts = new HashMap<>(contextElementList.size());

                for (Element contextElement : contextElementList) {
                    String contextName = contextElement.getAttribute("Name");

                    myContexts.put(contextName, contextElement);

                    // getElementsByTagName searches all descendants, so Field elements nested
                    // inside a FieldStructure are recorded as well as the structure itself.
                    addFieldNamesToContextBelongingMap(contextFieldBelongingMap, contextName,
                                                       contextElement.getElementsByTagName(TAG_FIELD));

                    addFieldNamesToContextBelongingMap(contextFieldBelongingMap, contextName,
                                                       contextElement.getElementsByTagName("FieldStructure"));
                }
            }
        }

        return contextFieldBelongingMap;
    }

    private void addFieldNamesToContextBelongingMap(Map<String, List<String>> contextFieldBelongingMap,
                                                    String contextName,
                                                    NodeList contextFields) {

        for (Node currentFieldElement : new NodeListIterable(contextFields)) {
            String fieldName = ((Element)currentFieldElement).getAttribute("Name");

            if (fieldName != null) {
                if (contextFieldBelongingMap.containsKey(fieldName)) {
                    contextFieldBelongingMap.get(fieldName).add(contextName);
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(contextName);
                    contextFieldBelongingMap.put(fieldName, list);
                }
            }
        }
    }

    /**
     * Each ServiceProviderFields element is keyed by its key attribute, or "undefined" when that
     * is absent. Its Fields child goes into the service provider map, and the Fields child of each
     * nested RatingPlanFields goes into the rating plan map under a context built from both keys.
     * Rating plan lists are read even when the provider has no Fields child, and a later entry
     * with an equal string key overwrites an earlier one.
     */
    private void readServiceProviderAndRatingPlanContextFields(Element definitionRootElement) {
        Element structureContextFieldsRoot = XMLUtil.getNamedElement("ServiceProviderFieldsList",
                                                                     definitionRootElement.getChildNodes());

        if (structureContextFieldsRoot != null) {
            List<Element> serviceProviderFieldsList = XMLUtil.getElementNodesNamed("ServiceProviderFields",
                                                                                   structureContextFieldsRoot.getChildNodes());

            for (Element serviceProviderFieldsElement : serviceProviderFieldsList) {
                String serviceProviderKey = XMLUtil.getAttributeFromElement(serviceProviderFieldsElement, "key",
                                                                            "undefined");

                Element spFieldsElement = XMLUtil.getNamedElement("Fields", serviceProviderFieldsElement.getChildNodes());

                if (spFieldsElement != null) {
                    FieldContext spFieldContext = new FieldContext(serviceProviderKey);
                    myServiceProviderContextFields.put(spFieldContext.getServiceProviderStringKey(), new ElementAndContext(spFieldsElement, spFieldContext));
                }

                Element currentSPRatingPlanFieldsRoot = XMLUtil.getNamedElement("RatingPlanFieldsList",
                                                                                serviceProviderFieldsElement.getChildNodes());

                if (currentSPRatingPlanFieldsRoot != null) {
                    List<Element> ratingPlanFieldsList = XMLUtil.getElementNodesNamed("RatingPlanFields",
                                                                                      currentSPRatingPlanFieldsRoot.getChildNodes());

                    for (Element ratingPlanFieldsElement : ratingPlanFieldsList) {
                        String ratingPlanKey = XMLUtil.getAttributeFromElement(ratingPlanFieldsElement,
                                                                               "key", "undefined");

                        Element rpFieldsElement = XMLUtil.getNamedElement("Fields", ratingPlanFieldsElement.getChildNodes());

                        if (rpFieldsElement != null) {
                            FieldContext rpFieldContext = new FieldContext(serviceProviderKey, ratingPlanKey);
                            myRatingPlanContextFields.put(rpFieldContext.getRatingPlanStringKey(), new ElementAndContext(rpFieldsElement, rpFieldContext));
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds to the maps without clearing them, then rebuilds and revalidates the whole field
     * structure. After init these maps start out empty, because init replaces them.
     */
    protected void addServiceProviderAndRatingPlanContextFields(Element definitionRootElement) {
        readServiceProviderAndRatingPlanContextFields(definitionRootElement);
        myFieldStructure = ServiceFieldStructure.build(this, false);

        validateFieldStructure(myFieldStructure);
    }

	/** Clears member contents, so that a newly loaded ClassRepository object
	 * doesn't interfere with a new readStructureFromFile result. */
	private void clearMemberContents() {
		// getDefinedConditionList is used here only for its list, which it sorts just before the
		// clear.
		baseConditionList.clear();
		baseConditionClasses.clear();
		baseConditionProfiles.clear();
		baseConditionDataType.clear();
		getDefinedConditionList().clear();
		definedConditionClasses.clear();
		definedConditionProfiles.clear();
		definedConditionField.clear();
		fieldComments.clear();
		modifierList.clear();
		modifierClasses.clear();
		modifierProfiles.clear();
		myFieldStructureBaseConditionList.clear();
		myFieldStructureBaseConditionClasses.clear();
		myFieldStructureBaseConditionProfiles.clear();
		myFieldStructureBaseConditionCollectionType.clear();
		myFieldStructureBaseConditionComments.clear();
	}
	
    /**
     * Every validator error is collected into one message before throwing. For example, two errors
     * for service S give the heading ending in "service S:", followed by each reason on its own
     * line.
     */
    private void validateFieldStructure(ServiceFieldStructure fieldStructure) {
        ServiceFieldStructure.RootElement root = fieldStructure.getRoot();
        ServiceFieldValidator validator = ServiceFieldValidators.createBasicFieldValidator();
        List<ServiceFieldValidator.FieldValidatorError> errors = validator.validateFieldStructure(root);
        if (!errors.isEmpty()) {
            StringBuilder b = new StringBuilder("The following errors were"
                    + " encountered in the field structure of service ");
            b.append(getServiceName()).append(":");
            for (ServiceFieldValidator.FieldValidatorError error : errors) {
                b.append("\n").append(error.getReason());
            }
            throw new ServiceException(b.toString());
        }
    }
	
	/** Gets the Factory class name from the document with the factoryTag name.
	 * If no class is given there, the defaultClassName argument value is used. */
	private String getFactoryClassName(Element parent, String factoryTag, String defaultClassName) {
		// getElementsByTagName searches the whole subtree, not only direct children, and only the
		// first match in document order is used. An empty class attribute counts as absent, so
		// <Migrator class=""/> yields the default.
		NodeList aList = parent.getElementsByTagName(factoryTag);
		String className = defaultClassName;
		if (aList.getLength() > 0) {
			Element dataSetFactory = (Element)aList.item(0);
			String cn = dataSetFactory.getAttribute("class");
			if (cn.length()!=0) {
				className = cn;
			}
		}
		return className;
	}
	/**
	 * Read the structure for this service into memory
	 */
	private void readStructureFromFile(Element document) {
		// Each block uses the first element with its tag anywhere below the settings root, and
		// only those child nodes that have attributes, which skips whitespace text nodes. A listed
		// child missing a required attribute such as name, class or profile makes getNamedItem
		// return null, and the following getNodeValue then throws NullPointerException.
		NodeList aList = null;
		NamedNodeMap attributes = null;
		aList = document.getElementsByTagName("TariffStructures");
		if (aList.getLength()>0 && aList.item(0).hasChildNodes()) {
			NodeList tariffStructures = aList.item(0).getChildNodes();
			for (int ii=0; ii<tariffStructures.getLength(); ii++) {
				Node tariffStructure = tariffStructures.item(ii);
				if (tariffStructure.hasAttributes()) {
					attributes = tariffStructure.getAttributes();
					String name = attributes.getNamedItem("name").getNodeValue();
					String className = attributes.getNamedItem("class").getNodeValue();
					String profile = attributes.getNamedItem("profile").getNodeValue();
					addTariffStructure(name, className, profile);
				}
			}
		}
		aList = document.getElementsByTagName("Nodes");
		if (aList.getLength()>0 && aList.item(0).hasChildNodes()) {
			NodeList nodes = aList.item(0).getChildNodes();
			for (int ii=0; ii<nodes.getLength(); ii++) {
				Node node = nodes.item(ii);
				if (node.hasAttributes()) {
					attributes = node.getAttributes();
					String name = attributes.getNamedItem("name").getNodeValue();
					String className = attributes.getNamedItem("class").getNodeValue();
					String profile = attributes.getNamedItem("profile").getNodeValue(); 
					addNode(name, className, profile);
				}
			}
		}
		// BaseConditions and HierarchicalBaseConditions share one parser; the boolean flag selects
		// which set of tables receives each entry.
		aList = document.getElementsByTagName("BaseConditions");
		if (aList.getLength()>0 && aList.item(0).hasChildNodes()) {
			NodeList childList = aList.item(0).getChildNodes();
			for (int ii=0; ii<childList.getLength(); ii++) {
				addBaseConditionConfiguration(childList.item(ii), false);
			}
		}
        aList = document.getElementsByTagName("HierarchicalBaseConditions");
        if (aList.getLength() > 0 && aList.item(0).hasChildNodes()) {
            NodeList childList = aList.item(0).getChildNodes();
            for (int ii = 0; ii < childList.getLength(); ii++) {
                addBaseConditionConfiguration(childList.item(ii), true);
            }
        }
		aList = document.getElementsByTagName("GenericConditions");
		if (aList.getLength()>0 && aList.item(0).hasChildNodes()) {
            Node genericConditions = aList.item(0);

            // An absent defaultClass keeps the current default. A present but empty one sets it to
            // null, and getConditionClassName then returns null for names without their own entry.
            String s = getOptionalAttribute(genericConditions, "defaultClass");
            if (s != null) {
                if (s.length() == 0) {
                    s = null;
                }
                myDefaultConditionClass = s;
            }
            s = getOptionalAttribute(genericConditions, "defaultProfile");
            if (s != null) {
                if (s.length() == 0) {
                    s = null;
                }
                myDefaultConditionProfileClass = s;
            }

			NodeList childList = genericConditions.getChildNodes();
			for (int ii=0; ii<childList.getLength(); ii++) {
				String fieldName;
				// Generic conditions never read a comment attribute. Each entry stores an empty
				// comment, which overwrites any comment stored earlier for the same field.
				String alias = "";
				String comment = "";
				if (childList.item(ii).hasAttributes()) {
					attributes = childList.item(ii).getAttributes();
					// Entries without a field attribute are attached to the field name
					// ANYSTRINGFIELD.
					if (attributes.getNamedItem("field")!=null) {
						fieldName = attributes.getNamedItem("field").getNodeValue();
					} else {
						fieldName = "ANYSTRINGFIELD";
					}
					String name = attributes.getNamedItem("name").getNodeValue();
					if (attributes.getNamedItem("alias")!=null) {
						alias = attributes.getNamedItem("alias").getNodeValue();
					}
					PluginName pluginName = new PluginName(name, alias);
					String className = attributes.getNamedItem("class").getNodeValue();
					String profile = attributes.getNamedItem("profile").getNodeValue();
					addCondition(fieldName, pluginName, className, profile,comment);
				}
			}
		}

		aList = document.getElementsByTagName("Modifiers");
		if (aList.getLength()>0 && aList.item(0).hasChildNodes()) {
            Node modifiers = aList.item(0);

            // Same override rule as for generic conditions: an absent attribute keeps the modifier
            // default, and an empty one sets it to null.
            String s = getOptionalAttribute(modifiers, "defaultClass");
            if (s != null) {
                if (s.length() == 0) {
                    s = null;
                }
                myDefaultModifierClass = s;
            }
            s = getOptionalAttribute(modifiers, "defaultProfile");
            if (s != null) {
                if (s.length() == 0) {
                    s = null;
                }
                myDefaultModifierProfileClass = s;
            }

			NodeList list = modifiers.getChildNodes();
			for (int ii=0; ii<list.getLength(); ii++) {
				// Unlike a generic condition, a modifier without an alias gets a null alias, and
				// its comment is read from the XML.
				String alias = null;
				String comment = "";
				if (list.item(ii).hasAttributes()) {
					attributes = list.item(ii).getAttributes();
					String name = attributes.getNamedItem("name").getNodeValue();
					if (attributes.getNamedItem("alias")!=null) {
						alias = attributes.getNamedItem("alias").getNodeValue();
					}
					PluginName pluginName = new PluginName(name, alias);
					if (attributes.getNamedItem("comment")!=null) {
						comment = attributes.getNamedItem("comment").getNodeValue();
					}
					String className = attributes.getNamedItem("class").getNodeValue();
					String profile = attributes.getNamedItem("profile").getNodeValue();
					addModifier(pluginName, className, profile, comment);
				}
			}
		}

	}

    /**
     * Example: dataType="A, B ,C" yields ["A", "B", "C"] after trimming, and an empty attribute
     * yields a list holding one empty string. Hierarchical entries read collectionTypeList
     * instead, and a missing attribute of either kind throws NullPointerException.
     */
    private void addBaseConditionConfiguration(Node item, boolean isFieldStructureBaseCondition) {
        if (item.hasAttributes()) {
            NamedNodeMap attributes = item.getAttributes();
            String name = attributes.getNamedItem("name").getNodeValue();
            Node aliasNode = attributes.getNamedItem("alias");
            String alias = aliasNode != null ? aliasNode.getNodeValue() : null;
            PluginName pluginName = new PluginName(name, alias);
            Node commentNode = attributes.getNamedItem("comment");
            String comment = commentNode != null ? commentNode.getNodeValue() : "";
            String className = attributes.getNamedItem("class").getNodeValue();
            String profile = attributes.getNamedItem("profile").getNodeValue();

            if (isFieldStructureBaseCondition) {
                List<String> collectionTypeStrings = new ArrayList<>();
                String collectionTypes = attributes.getNamedItem("collectionTypeList").getNodeValue();
                for (String collectionType : collectionTypes.split(",")) {
                    collectionTypeStrings.add(collectionType.trim());
                }

                addFieldStructureBaseCondition(pluginName, collectionTypeStrings, className, profile, comment);
            } else {
                List<String> dataTypeStrings = new ArrayList<>();
                String dataTypes = attributes.getNamedItem("dataType").getNodeValue();
                for (String dataType : dataTypes.split(",")) {
                    dataTypeStrings.add(dataType.trim());
                }

                addBaseCondition(pluginName, dataTypeStrings, className, profile, comment);
            }
        }
    }
	/**
	 * Returns null both when the node has no attributes and when the named attribute is missing; a
	 * present but empty attribute returns an empty string.
	 */
	private String getOptionalAttribute(Node node, String name) {
		String s = null;
		if (node.hasAttributes()) {
			NamedNodeMap attr = node.getAttributes();
			Node n = attr.getNamedItem(name);
			if (n != null) {
				s = n.getNodeValue();
			}
		}
		return s;
	}

	public DataSetFactory getDataSetFactory() {
		return myDataSetFactory;
	}

	/** This method adds a new 
	 * baseCondition to the baseConditionList and 
	 * baseConditionClasses Map.
	 @param name the name of the BaseCondition. 
	 @param dataType List containing the data type names of the BaseCondition.
	 @param classStr String containing the name of the class containing the BaseCondition.
	 @param profileStr String containing profile class that contains the BaseCondition parameters.
	 @param comment String containing a comment describing the BaseCondition.
	 **/
	public void addBaseCondition(PluginName name, List<String> dataType, String classStr, String profileStr, String comment) {
		// The list records every call in order, including repeated names, while the name-keyed
		// maps keep only the last class, profile, data types and comment.
		baseConditionList.add(name);
		baseConditionClasses.put(name.getName(), classStr);
		baseConditionProfiles.put(name.getName(), profileStr);
		baseConditionDataType.put(name.getName(), dataType);
		baseConditionComments.put(name.getName(), comment);
	}

    private void addFieldStructureBaseCondition(PluginName name, List<String> collectionTypes, String classStr, String profileStr, String comment) {
        myFieldStructureBaseConditionList.add(name);
        myFieldStructureBaseConditionClasses.put(name.getName(), classStr);
        myFieldStructureBaseConditionProfiles.put(name.getName(), profileStr);
        myFieldStructureBaseConditionCollectionType.put(name.getName(), collectionTypes);
        myFieldStructureBaseConditionComments.put(name.getName(), comment);
    }

    public String getFieldStructureBaseConditionAliasOrName(String name) {
        return getAliasOrName(name, myFieldStructureBaseConditionList);
    }

    /**
     * Returns the alias reported by the first PluginName whose name matches, or null if no entry
     * has that name. Only names are compared here.
     */
    private String getAliasOrName(String name, List<PluginName> list)
    {
        String retVal = null;
        for(PluginName currentPluginName : list)
        {
            if(currentPluginName.getName().equals(name))
            {
                retVal = currentPluginName.getAlias();
                break;
            }
        }
        return retVal;
    }
    
    public String getBaseConditionAliasOrName(String name) {
        return getAliasOrName(name, baseConditionList);
    }

    /**
     * Reverse lookup: returns the name of the first base condition whose alias equals the
     * argument, or null when none does.
     */
    private String getBaseConditionNameForAlias(String alias) {
        for (PluginName currentPluginName : baseConditionList) {
            if (currentPluginName.getAlias().equals(alias)) {
                return currentPluginName.getName();
            }
        }
        return null;
    }

    /**
     * A non-null result from getBaseConditionAliasOrName marks the argument as a known name, which
     * is returned unchanged. Otherwise the argument is treated as an alias, and a value that
     * matches neither throws InvalidFieldException.
     */
    private String resolveBaseConditionName(String nameOrAlias) {
        String baseConditionName;
        if (getBaseConditionAliasOrName(nameOrAlias) != null) {
            baseConditionName = nameOrAlias;
        } else {
            baseConditionName = getBaseConditionNameForAlias(nameOrAlias);
            if (baseConditionName == null) {
                throw new InvalidFieldException("The condition identified with '" + nameOrAlias + "' could not be found in base condition list.");
            }
        }
        return baseConditionName;
    }

    public List<PluginName> getFieldStructureBaseConditions() {
        return myFieldStructureBaseConditionList;
    }
    
    public String getFieldStructureBaseConditionClass(String name) {
        return myFieldStructureBaseConditionClasses.get(name);
    }

    public String getFieldStructureBaseConditionProfile(String name) {
        return myFieldStructureBaseConditionProfiles.get(name);
    }

    public String getFieldStructureBaseConditionComment(String name) {
        return myFieldStructureBaseConditionComments.get(name);
    }

    public List<String> getFieldStructureBaseConditionCollectionTypes(String name) {
        return myFieldStructureBaseConditionCollectionType.get(name);
    }

    /**
     * Despite the parameter name, the argument is used as the map key, and addBaseCondition fills
     * the map by plain name.
     */
    public List<String> getBaseConditionDataType(String alias) {
		return baseConditionDataType.get(alias);
	}

	public String getBaseConditionClass(String alias) {
		return baseConditionClasses.get(alias);
	}

	public String getBaseConditionProfile(String alias) {
		return baseConditionProfiles.get(alias);
	}
	
	/**
	 * This method adds a new Tariff Structure to the
	 * ClassRepository structures. Data is obtained
	 * from the XML file.
	 */
	public void addTariffStructure(String name, String className, String profile) {
		// Same list and map split as for base conditions: a repeated name appears twice in
		// getTariffStructureNames, while the class and profile maps keep the last values.
		myTariffStructureList.add(name);
		myTariffStructureClasses.put(name, className);
		myTariffStructureProfiles.put(name, profile);	
	}
	
	/**
	 * This method adds a nodeType to the ClassRepository
	 * structures. The data is obtained from the XML file.
	 * 
	 */
	public void addNode(String name, String className, String profile) {
		myNodeTypeList.add(name);
		myNodeTypeClasses.put(name, className);
		myNodeTypeProfiles.put(name, profile);
	}


	/**
	 * This method adds a new 
	 * definedCondition to the definedConditionList and 
	 * definedConditionClasses Map.
	 * @param fieldName String containing the name of the Field associated with the Condition. 
	 * @param condName String containing the name of the Condition. 
	 * @param className String containing the name of the Condition class.
	 * @param profile String containing the name of the Condition Profile class.
	 * @param comment String containing a comment describing the Condition.
	 **/
	public void addCondition(String fieldName,  PluginName condName, String className, String profile,  String comment) {
		// The maps are keyed by condition name, but the comment is stored per field, so the last
		// condition added for a field decides that field's comment.
		definedConditionList.add(condName);
		definedConditionClasses.put(condName.getName(), className);
		definedConditionProfiles.put(condName.getName(), profile);
		definedConditionField.put(condName.getName(), fieldName);
		// Field comments are stored per field name
		fieldComments.put(fieldName, comment);
	}

	/**
	 * This method adds a new 
	 * modifier to the modifierList and 
	 * modifierClasses Map.
	 * @param name String containing the name of the Modifier. 
	 * @param cl String containing the class that manages the Modifier.
	 * @param profile String containing the Profile that contains the Modifier parameter values.
	 * @param comment String containing a comment describing the Modifier.
	 **/
	public void addModifier(PluginName name, String cl, String profile,String comment) {
		modifierList.add(name);
		modifierClasses.put(name.getName(),cl);
		modifierProfiles.put(name.getName(),profile);
		modifierComments.put(name.getName(),comment);
	}

	/**
	 * Creates a Utility 
	 */
	public XMLInitializable createUtil(String context, String name) throws InstantiationException, IllegalAccessException, ClassNotFoundException, Exception {
		// Lookup path: first a Group element whose Name equals context, otherwise an element named
		// context. Inside it, a Util element whose Name equals name, otherwise an element named
		// name; that node must carry a class attribute. The result of the new object's init is
		// returned, and null is returned when any step finds nothing or no Utils block was loaded.
		if (myUtilsXmlString==null) {
			return null;
		}
		NodeList utilityNodes = getUtilDefinitions();
		XMLInitializable util = null;
		Node l = XMLUtil.getElementWithNameAndAttribute("Group", "Name", context, utilityNodes);
		if (l == null) {
			l = XMLUtil.getNamedElement(context, utilityNodes);
		}
		if (l != null) {
			Node n = XMLUtil.getElementWithNameAndAttribute("Util", "Name", name, l.getChildNodes());
			if (n == null) {
				n = XMLUtil.getNamedElement(name, l.getChildNodes());
			}
			if (n != null) {
				NamedNodeMap attr = n.getAttributes();
				if (attr != null) {
					Node c = attr.getNamedItem("class");
					if (c != null) {
						String classname = c.getNodeValue();
						// The class is instantiated by name, and its init receives the node from a
						// freshly parsed copy of the Utils text.
						util = (XMLInitializable)EreClassLoader.createInstance(classname);
						return util.init(n);
					}
				}
			}
		}
		return null;
	}

	/** Returns a NodeList containing the all Util Definitions as basic Nodes
		@return NodeList containing the util definitions
	*/
	public NodeList getUtilDefinitions() {
		// The text is reparsed on every call, so changes made to the returned nodes are not kept;
		// a parse failure yields null.
		NodeList retVal = null;
		if (myUtilsXmlString!=null) {
			try {
				retVal = XMLUtil.buildDocumentFromString(myUtilsXmlString).getDocumentElement().getChildNodes();
			} catch (Exception e) {
				// unparsable util definitions yield null
			}
		}
		return retVal;
	}
	/** Returns a NodeList containing the util definitions for a given context
		@return NodeList containing the util definitions
	*/
	public NodeList getUtilDefinitions(String level) {
		Node n = XMLUtil.getNamedElement(level, getUtilDefinitions());
		if (n!=null) {
			return n.getChildNodes();
		}
		return null;
	}


	/** returns an array of all tariff structure names */
	public String[] getTariffStructureNames () {
		String[] buf = new String[myTariffStructureList.size()];
		return myTariffStructureList.toArray(buf);
	}

	/** returns the full class name of the tariff structure
	 * for a given tariff structure name */
	public String getTariffStructureClassName(String name) {
		return myTariffStructureClasses.get(name);
	}

	/** returns the full class name of the tariff structure profile
	 * for a given tariff structure name */
	public String getTariffStructureProfileClassName(String name) {
		return myTariffStructureProfiles.get(name);
	} 

	/** returns an array of all node names */
	public String[] getNodeTypeNames () {
		String[] buf = new String[myNodeTypeList.size()];
		return myNodeTypeList.toArray(buf);
	}

	/** returns the full class name of the node type
	 * for a given node type name */
	public String getNodeTypeClassName (String name) {
		return myNodeTypeClasses.get(name);
	}

	/** returns the full class name of the node type profile
	 * for a given node type name */
	public String getNodeTypeProfileClassName (String name) {
		return myNodeTypeProfiles.get(name);
	}

	/** returns an array of all definedCondition type names. */
	public PluginName[] getConditionTypeNames () {
		// getDefinedConditionList sorts the shared list, so the array comes out in PluginName
		// order rather than in declaration order.
		PluginName[] buf = new PluginName[getDefinedConditionList().size()];
		return getDefinedConditionList().toArray(buf);
	}
	/** returns the full class name of the definedCondition
	 * for a given definedCondition name */
	public String getConditionClassName(String name) {
		// Names without an entry fall back to myDefaultConditionClass, which Settings may have set
		// to null.
		String s = definedConditionClasses.get(name);
		if (s==null) {
			s = myDefaultConditionClass;
		}
		return s;
	}

	/** returns the name of the field matching the definedCondition name */
	public String getConditionFieldName(String name) {
		return definedConditionField.get(name);
	}
	/** returns the full class name of the definedCondition
	 * for a given definedCondition name */
	public String getConditionProfileClassName(String name) {
		String s = definedConditionProfiles.get(name);
		if (s==null) {
			s = myDefaultConditionProfileClass;
		}
		return s;
	}

	/**
	 * for a given modifier name returns its alias
	 */
	public String getModifierAliasOrName(String name) {
		// Returns getAlias() of the first modifier with that name, or null when no modifier
		// matches.
		for (PluginName pname : modifierList) {
			if (pname.getName().equals(name)) {
				return pname.getAlias();
			}
		}
		return null;
	}

	/**
	 * Check whether a given name string is an alias or not.
	 * 
	 * @param nameOrAlias
	 *            Name or alias of the modifier.
	 * @return Returns true if the given name is probably an alias, false
	 *         otherwise.
	 */
	public boolean isModifierAlias(String nameOrAlias) {
		for (PluginName pname : modifierList) {
			// Entries without an alias are skipped before comparing, so a plain name never counts
			// as an alias.
			if ( pname.isAlias() && pname.getAlias().equals(nameOrAlias) ) {
				return true;
			}
		}
		return false;
	}
	/**
	 * for a given modifier name returns the comment string
	 */

	public String getModifierComment(String name) {
		return modifierComments.get(name);
	}
	/** returns the sorted list of all modifier names. */
	public List<PluginName> getModifierList() {
		// Sorting happens in place on the shared list. Later calls to getModifierTypeNames and
		// getAliasForModifier therefore see the sorted order, and callers can change the returned
		// list directly.
		Collections.sort(modifierList);
		return modifierList;
	}
	
	/** returns an array of all modifier type names. */
	public String[] getModifierTypeNames () {
		// The order follows the current list: declaration order until getModifierList has sorted
		// it.
		String[] buf = new String[modifierList.size()];
		for (int i=0; i<buf.length; i++) {
			buf[i] = modifierList.get(i).getName();
		}
		return buf;
	}

	/** returns the full class name of the Modifier
	 * for a given Modifier name */
	public String getModifierClassName (String name) {
		// Same fallback rule as for conditions: names without an entry use myDefaultModifierClass,
		// which may be null.
		String s = modifierClasses.get(name);
		if (s==null) {
			s = myDefaultModifierClass;
		}
		return s;
	}

	/** returns the full class name of the modifier profile
	 * for a given modifier name */
	public String getModifierProfileClassName (String name) {
		String s = modifierProfiles.get(name);
		if (s==null) {
			s = myDefaultModifierProfileClass;
		}
		return s;
	}


	/**
	 * Applies the same alias test as isModifierAlias, but to the defined conditions.
	 */
	public boolean isConditionAlias(String nameOrAlias) {
		for (PluginName pname : definedConditionList) {
			if ( pname.isAlias() && pname.getAlias().equals(nameOrAlias) ) {
				return true;
			}
		}
		return false;
	}
	public String getConditionAliasOrName(String name) {
		for (PluginName pname : definedConditionList) {
			if (pname.getName().equals(name)) {
				return pname.getAlias();
			}
		}
		return null;
	}

	@Deprecated
	public Condition getConditionClass(String condName) throws InstantiationException
	{
		// Instantiates the class given by getConditionProfileClassName, so names without an entry
		// use the default profile class. Every failure, including a ClassCastException reaching
		// the last catch, is rethrown as an InstantiationException that names the class.
		String clName = getConditionProfileClassName (condName);
		Condition conditionClass = null;
		try {
			conditionClass = (Condition)EreClassLoader.createInstance(clName);
		}catch (InstantiationException e){
			System.out.println("e = "+e);
			throw new InstantiationException ("InstantiationException. Operation " + clName + " could not be instantiated!");	
		}catch(IllegalAccessException e){
			throw new InstantiationException ("IllegalAccessException. Operation " + clName + " could not be instantiated!");
		}catch(ClassNotFoundException e){
			throw new InstantiationException ("ClassNotFoundException. Operation " + clName + " could not be instantiated!");			
		}
		catch(Exception e){
			throw new InstantiationException ("Problem with : "+clName + ".");
		}
		return conditionClass;
	}
	/**
	 * Returns an array of the top level field names, each with a default value
	 * of its data type.
	 */
	@Deprecated
	public Object[][] getFieldTableData()
	{
		return getFieldTableData(myFieldRepository.getTopLevelFieldDefinitions());
	}
	
	
	/**
	 * Builds one row per field: column 0 holds the name, and column 1 a zero-like value chosen by
	 * the numeric data type code. Codes 9 and 15 share a Short, 10 and 16 an Integer, and 11 and
	 * 17 a Long; code 14 takes the current time, and a code without a case leaves the cell null.
	 */
	protected Object[][] getFieldTableData(List<FieldDefinition> fields) {
		Object[][] object = new Object[fields.size()][2];
		int ii = 0;
		for (FieldDefinition definition : fields) {
			object[ii][0] = definition.getFieldName();
			switch(definition.getDatatype()){
			case 6 :
				object[ii][1] = "";
				break;
			case 9 :
			case 15 :
				object[ii][1] = new Short("0");
				break;
			case 10 :
			case 16 :
				object[ii][1] = 0;
				break;
			case 11 :
			case 17 :
				object[ii][1] = 0L;
				break;
			case 12 :
				object[ii][1] = new Double(0.0);
				break;
			case 13 :
				object[ii][1] = Boolean.FALSE;
				break;
			case 14 :
				Calendar calendar = Calendar.getInstance();
				object[ii][1] = calendar.getTime();
				break;
			}
			ii++;
		}
		return object;
	}
	
	
	/**
	 * Only top-level field definitions are scanned, so members of field structures are not
	 * included.
	 */
	public String[] getNumericFieldNames()
	{
		List<String> list = new ArrayList<>();
		for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
				if (field.getTypedDataType().isNumeric()) {
				list.add(field.getFieldName());
				}
		}
		return list.toArray(new String[list.size()]);
	}
	/**
	 * Matches the identifier of each top-level field's typed data type against type.
	 */
	public String[] getFieldNamesOfType(int type)
	{
		List<String> list = new ArrayList<>();
		for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
				if (field.getTypedDataType().getTypeIdentifier()==type) {
				list.add(field.getFieldName());
				}
		}
		return list.toArray(new String[list.size()]);
	}

	public List<FieldDefinition> getFieldDefinitions()
	{
	    return myFieldRepository.getTopLevelFieldDefinitions();
	}
	
	public synchronized FieldHierarchyNode removeField(String name) {
		// Returns the first removed node, or null when the name matched no top-level field.
		List<FieldHierarchyNode> removed = removeFields(Collections.singletonList(name));
		return removed.size() == 0 ? null : removed.get(0);
	}
	
	/**
	 * All names are checked before the single modifyAndSwapRepository call, so a name mapped to a
	 * condition throws InvalidFieldException before anything is removed. Names without a top-level
	 * field are skipped silently. Judging by the call sites here, the four arguments carry fields
	 * to remove, fields to add, context fields to remove and context fields to add.
	 */
	public synchronized List<FieldHierarchyNode> removeFields(List<String> fieldNames) throws IllegalArgumentException {
		checkThatListAndElementsAreNonNull(fieldNames);
		
		ArrayList<FieldHierarchyNode> fields = new ArrayList<>();
		
		for (String fieldName : fieldNames) {
			checkThatNoConditionMappedToField(fieldName);
			
			FieldHierarchyNode field = myFieldRepository.getTopLevelFieldByName(fieldName);
			
			if (field != null) {
				fields.add(field);
			}
		}
		
		myFieldRepository.modifyAndSwapRepository(fields, null, null, null);
		return fields;
	}
	
	public synchronized void removeFieldContextField(FieldContextField field)
	{
		if(field != null) {
			removeFieldContextFields(Collections.singletonList(field));
		}
	}
	
	public synchronized void removeFieldContextFields(List<FieldContextField> fields) throws IllegalArgumentException {
	    checkThatListAndElementsAreNonNull(fields);
	    
	    ArrayList<FieldContextField> fieldsToRemove = new ArrayList<>();
	    
	    for (FieldContextField field : fields) {
	        // The condition check uses the node's canonical name. Only nodes without a parent are
	        // queued, so a nested context field passes the check but is not removed.
	        checkThatNoConditionMappedToField(field.getNode().getCanonicalName());
	        
	        if (isTopLevelField(field.getNode())) {
	            fieldsToRemove.add(field);
	        }
	    }
	    
	    myFieldRepository.modifyAndSwapRepository(null, null, fieldsToRemove, null);
	}
	
	/**
	 * A node without a parent counts as top level; null does not.
	 */
	private boolean isTopLevelField(FieldHierarchyNode node) {
	    return node != null && node.getParent() == null;
	}
	
	/**  
	 * Removes a FieldDefinition connected to the tree. The definition filed will only be removed
	 * if it is a leaf of the hierarchy and its parameter type is "INTERNAL".
     * 
     * @deprecated Either use {@link #removeAllTreeDefinedFields()}
     *             or use convenience methods taking a List of fields to dispose as a parameter
     *             like {@code removeFields(List<String>)}
	 * @param name String containing the name of the field to be removed.
	 **/
	@Deprecated
	public void removeTreeDefinedField(String name) {
	    // A leaf is cast to FieldDefinition, as elsewhere in this class. Removal then goes through
	    // removeField, which also rejects names mapped to conditions.
	    FieldHierarchyNode field = myFieldRepository.getTopLevelFieldByName(name);
	    
	    if (field != null && field.isLeaf() && ((FieldDefinition)field).getParameterType().equals(PARA_TYPE_INTERNAL)) {
	        removeField(name);
	    }
	}

	/**
	 * Collects every top-level field whose parameter type is INTERNAL and removes them all in one
	 * swap, without the condition-mapping check that removeFields applies.
	 */
	public synchronized void removeAllTreeDefinedFields() {
	    List<FieldHierarchyNode> fieldsToRemove = new ArrayList<>();
        for (FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
            if (field.getParameterType().equals(PARA_TYPE_INTERNAL)) {
                fieldsToRemove.add(field);
            }
        }
        myFieldRepository.modifyAndSwapRepository(fieldsToRemove, null, null, null);
	}

	/** returns the list of automatically created fields. */
	public List<FieldDefinition> getWorkingParameterFields() 
	{
	    return myFieldRepository.getWorkingParameterFields();
	}

	public Element getContextDefinition(String contextName) {
	    // Returns null after init, because keepXml is false and the context map is released.
	    return myContexts != null ? myContexts.get(contextName) : null;
	}

    public Set<Map.Entry<String, Element>> getAllContexts() {
        if (myContexts != null) {
            return myContexts.entrySet();
        }

        return null;
    }

	public String getContextFieldIdentifier() {
	    return myContextFieldIdentifier;
	}

	/**
	 * Returns live entry sets of the maps. After init they are empty unless
	 * addServiceProviderAndRatingPlanContextFields has run since.
	 */
	public Set<Map.Entry<String, ElementAndContext>> getAllServiceProviderContextFields() {
	    return myServiceProviderContextFields.entrySet();
	}
	
	public Set<Map.Entry<String, ElementAndContext>> getAllRatingPlanContextFields() {
        return myRatingPlanContextFields.entrySet();
    }

	public FieldDefinition getFieldDefinitionByName(String name)
	{
	    FieldDefinition field = null;
	    // getFieldByName may return a structure, but only leaves are returned here, so naming a
	    // FieldStructure yields null.
	    FieldHierarchyNode fieldHierarchyNode = myFieldRepository.getFieldByName(name);
	    
        if (fieldHierarchyNode != null && fieldHierarchyNode.isLeaf()) {
            field = (FieldDefinition)fieldHierarchyNode;
        }

        return field;
	}
	
	public List<FieldDefinition> getInputFieldDefinitions()
	{
		return getFieldDefinitionsOfType(INPUT_TYPES);
	}

	/**
	 * Combines the top-level definitions with the working parameter fields, leaving out context
	 * fields; a field present in both lists appears twice.
	 */
	public List<FieldDefinition> getCommonFieldDefinitions()
	{
		List<FieldDefinition> list = new ArrayList<>();
		
		for(FieldDefinition field : getFieldDefinitions()) {
			if (!field.isContextField()) {
				list.add(field);			
			}
		}
		
		for(FieldDefinition field : getWorkingParameterFields()) {
			if (!field.isContextField()) {
				list.add(field);			
			}
		}
		
		return list;
	}
	
	public Map<String, FieldDefinition> getInputFieldDefinitionMap()
	{
		return convertFieldListToMap(getInputFieldDefinitions());
	}
	
	public List<FieldDefinition> getOutputFieldDefinitions()
	{
		return getFieldDefinitionsOfType(OUTPUT_TYPES);
	}

	public Map<String, FieldDefinition> getOutputFieldDefinitionMap()
	{
		return convertFieldListToMap(getOutputFieldDefinitions());
	}

	protected Map<String, FieldDefinition> convertFieldListToMap(List<FieldDefinition> l)
	{
		// Sized at twice the list length; when two fields share a name, the later one wins.
		Map<String, FieldDefinition> map = new HashMap<>(l.size()*2);
		for (int i=0; i<l.size(); i++)
		{
			FieldDefinition f = l.get(i);
			map.put(f.getFieldName(), f);
		}
		return map;
	}
	
	private List<FieldDefinition> getFieldDefinitionsOfType(String[] parameterTypes)
	{
		List<FieldDefinition> list = new ArrayList<>();

		for(FieldDefinition field : myFieldRepository.getTopLevelFieldDefinitions()) {
			// The break stops at the first matching type, so a field is added at most once; a null
			// parameter type matches nothing.
			for (String type : parameterTypes) {
				if (type.equals(field.getParameterType())) {
				list.add(field);
				break;
				}
			}
		}

		return list;
	}

	
	/**
	 * Replaces the factory directly, bypassing the class-name path and its fallback.
	 */
	public void setDataSetFactory(DataSetFactory factory) {
		myDataSetFactory = factory;
	}
	
	/**
	 * A class that cannot be loaded, accessed or instantiated, or that is not a DataSetFactory,
	 * falls back to DefaultDataSetFactory rather than to the legacy default named in init; the
	 * reason is printed to standard output.
	 */
	private void setDataSetFactory(String className) {
		try {
		Object factory = EreClassLoader.createInstance(className);
		if (factory instanceof DataSetFactory) {
			myDataSetFactory = (DataSetFactory)factory;
		} else {
	        System.out.println("Supplied DataSetFactory is not an instance of DataSetFactory: " + className);
			myDataSetFactory = new DefaultDataSetFactory();
		}
		} catch (IllegalAccessException e) {
	        System.out.println("Failed to instantiate DataSetFactory: " + 
	        		className);
	        myDataSetFactory = new DefaultDataSetFactory();
		} catch (ClassNotFoundException e) {
	        System.out.println("Failed to instantiate DataSetFactory: " + 
	        		className);
	        myDataSetFactory = new DefaultDataSetFactory();
		} catch (InstantiationException e) {
	        System.out.println("Failed to instantiate DataSetFactory: " + 
	        		className);
	        myDataSetFactory = new DefaultDataSetFactory();
		}
	}
	
	/**
	 * With the init default LegacyDataSetFactory this returns false; any other non-null factory,
	 * including the DefaultDataSetFactory fallback, returns true.
	 */
	public boolean isUsingDataSet() {
		if (myDataSetFactory instanceof LegacyDataSetFactory) {
			return false;
		} else {
			return myDataSetFactory != null;
		}
	}

    /**
     * These setters only record the class name; the objects are created on first use.
     */
    private void setSimulationFactory(String className) {
        mySimulationFactoryClass = className;
    }

    private void setMDUFilterFactory(String className) {
        myFilterFactoryName = className;
    }
    
	private void setMigrator(String className) {
		myMigratorClassName = className;
	}

	/**
	 * Returns the cached instance when there is one. Otherwise it creates the migrator, hands it
	 * this repository when it is a ClassRepositoryUser, and caches it. Any exception returns null;
	 * if it happened before the assignment, the field stays null and the next call tries again.
	 */
	public SelectionTreeNodeMigrator getMigrator() {
		if(myMigrator != null) {
			return myMigrator;
		}
		if(myMigratorClassName == null || myMigratorClassName.length() == 0) {
			return null;
		}
		try {
			myMigrator = (SelectionTreeNodeMigrator) EreClassLoader.createInstance(myMigratorClassName);
			if(myMigrator instanceof ClassRepositoryUser) {
				((ClassRepositoryUser)myMigrator).setClassRepository(this);
			}
		} catch (Exception e) {
			return null;
		}
		return myMigrator;
	}

	/** Returns Multi Data Update Filter Factory with name set in Service Definition, if any. */
	public MultiDataUpdateFilterFactory getMDUFilterFactory() throws ServiceException {
		// A null class name means no filter factory is configured. Otherwise the instance is
		// created once and cached; each failure type is rethrown as a ServiceException with its
		// own message, and the cache stays empty.
		if (myFilterFactoryName == null) {
			return null;
		} else if (myFilterFactory != null) {
			return myFilterFactory;
		}
		MultiDataUpdateFilterFactory factory;
		try {
			factory = (MultiDataUpdateFilterFactory) EreClassLoader.createInstance(myFilterFactoryName);
		} catch(InstantiationException ex) {
			throw new ServiceException(myFilterFactoryName + " is an interface or an abstract class.", ex);
		} catch(IllegalAccessException ex) {
			throw new ServiceException(myFilterFactoryName + " is not publicly accessible.", ex);
		} catch (ClassNotFoundException ex) {
			throw new ServiceException(myFilterFactoryName + " could not be found.", ex);
		} catch(ClassCastException ex) {
			throw new ServiceException(myFilterFactoryName + " does not implement the "
					+ MultiDataUpdateFilterFactory.class.getSimpleName() + " interface.", ex);
		}
		myFilterFactory = factory;
		return myFilterFactory;
	}

    public Object getSimulationFactory() {
        // A null class name returns null. A creation failure prints a message and returns null
        // without caching, so each later call retries.
        if (mySimulationFactoryClass == null) {
            return null;
        } else if (mySimulationFactory != null) {
            return mySimulationFactory;
        }
        try {
            Object factory = EreClassLoader.createInstance(mySimulationFactoryClass);
            mySimulationFactory = factory;
        } catch(IllegalAccessException e) {
            System.out.println("Failed to instantiate SimulationFactory: " +
                    mySimulationFactoryClass);
            mySimulationFactory = null;
        } catch(ClassNotFoundException e) {
            System.out.println("Failed to instantiate SimulationFactory: " +
                    mySimulationFactoryClass);
            mySimulationFactory = null;
        } catch(InstantiationException e) {
            System.out.println("Failed to instantiate SimulationFactory: " +
                    mySimulationFactoryClass);
            mySimulationFactory = null;
        }
        return mySimulationFactory;
    }

    public String getServiceName() {
        return myServiceName;
    }

    public Element getFieldsRootElement() {
        return myFieldsRoot;
    }
    
    /**
	 * Creates field structure from the given bean definition XML element, adds
	 * it to the field repository, and returns the created structure. Can
	 * process recursively bean definitions.
	 * 
	 * @param fieldStructureElement
	 *            Bean definition XML element.
	 * @return Returns the created field structure.
	 * 
	 * @throws InvalidFieldException
	 *             If a field of the structure is mapped to one or more
	 *             conditions.
	 */
    public FieldStructure addFieldStructure(Element fieldStructureElement) {
        // Example: a FieldStructure element whose leaf Field has a Condition child throws
        // InvalidFieldException before anything is added. A null element produces null, which
        // addFieldDefinition ignores.
        FieldStructure fieldStructure = createFieldStructure(fieldStructureElement);
        addFieldDefinition(fieldStructure);
        return fieldStructure;
    }

    private FieldStructure createFieldStructure(Element fieldStructureElement) {
        FieldStructure fieldStructure = null;
        
        if (fieldStructureElement != null) {
            FieldDefinition.FieldConfiguration config = new FieldDefinition.DefaultFieldConfiguration(fieldStructureElement, null, null);
            fieldStructure = FieldStructure.createFieldStructure(config, myFieldRepository.getSeparator());
            
            // Every leaf among all descendants is checked against its own definition node, so
            // condition mappings are refused at any depth of the structure.
            for (FieldHierarchyNode node : fieldStructure.getAllDescendants()) {
                if (node.isLeaf()) {
                    FieldDefinition field = (FieldDefinition)node;
                    checkThatFieldXmlDoesNotContainConditionMapping(field, field.getDefinitionNode());
                }
            }
        }
        
        return fieldStructure;
    }
    
    /**
     * Same contract as addFieldStructure for a single Field element: a null element returns null
     * and changes nothing.
     */
    public FieldDefinition addField(Element fieldElement) {
        FieldDefinition fieldDefinition = createFieldDefinition(fieldElement);
        addFieldDefinition(fieldDefinition);
        return fieldDefinition;
    }

    private FieldDefinition createFieldDefinition(Element fieldElement) {
        FieldDefinition fieldDefinition = null;
        
        if (fieldElement != null) {
            fieldDefinition = FieldDefinition.createFromXml(fieldElement);
            checkThatFieldXmlDoesNotContainConditionMapping(fieldDefinition, fieldElement);
        }
        
        return fieldDefinition;
    }

    /**
     * Every element is converted and checked before addFields runs, so an unknown tag or a
     * condition mapping throws before any field is added. The returned list follows the input
     * order.
     */
    public List<FieldHierarchyNode> addFieldsFromXml(List<Element> fieldElements) {
        checkThatListAndElementsAreNonNull(fieldElements);
        
        List<FieldHierarchyNode> fields = new ArrayList<>();

        for (Element fieldElement : fieldElements) {
            String nodeName = fieldElement.getNodeName();
            FieldHierarchyNode field = null;
            
            if ("FieldStructure".equals(nodeName)) {
                field = createFieldStructure(fieldElement);
                
            } else if (TAG_FIELD.equals(nodeName)) {
                field = createFieldDefinition(fieldElement);
                
            } else {
                throw new IllegalArgumentException("Unknown node name for tag : " + nodeName);
            }
            
            fields.add(field);
        }
        
        addFields(fields);
        
        return fields;
    }
    
	public synchronized void addFieldDefinition(FieldHierarchyNode field)
	{
		if (field != null)
		{
			// Wrapping one field in a list reuses the batch path, including passing this
			// repository to value class factories.
			addFields(Collections.singletonList(field));
		}
	}
	
	/**
	 * Each node's leaf value class factories receive this repository if they are
	 * ClassRepositoryUser, and then all fields are added in one modifyAndSwapRepository call.
	 */
	public synchronized void addFields(List<FieldHierarchyNode> fields) throws IllegalArgumentException {
		checkThatListAndElementsAreNonNull(fields);
		
		ArrayList<FieldHierarchyNode> fieldsToAdd = new ArrayList<>();
		
		for (FieldHierarchyNode field : fields) {
			setClassRepositoryUser(field);
			fieldsToAdd.add(field);
		}
		
		myFieldRepository.modifyAndSwapRepository(null, fieldsToAdd, null, null);
	}
	
	public synchronized void addFieldContextField(FieldContextField field)
	{
		if(field != null) {
			addFieldContextFields(Collections.singletonList(field));
		}
	}

	public synchronized void addFieldContextFields(List<FieldContextField> fields) throws IllegalArgumentException {
		checkThatListAndElementsAreNonNull(fields);

		ArrayList<FieldContextField> fieldsToAdd = new ArrayList<>();
		
		for (FieldContextField field : fields) {
			// The repository is passed down through the context field's node; the context field
			// itself is forwarded unchanged.
			setClassRepositoryUser(field.getNode());
			fieldsToAdd.add(field);
		}
		
		myFieldRepository.modifyAndSwapRepository(null, null, null, fieldsToAdd);
	}
	
	public List<FieldContextField> getFieldContextFields()
	{
	    return myFieldRepository.getFieldContextFields();
	}
	
	public FieldDefinition getFieldDefinitionByName(String fieldName, String serviceProvider)
	{
	    FieldDefinition fd = null;

	    // Looks only in the service provider context fields for this key. Non-leaf nodes are
	    // ignored, and null is returned when no leaf matches.
	    ContextKey contextKey = new ContextKey(serviceProvider);
	    
	    Map<String, FieldHierarchyNode> serviceProviderContextFields = myFieldRepository.getServiceProviderContextFields(contextKey);
	    
	    if (serviceProviderContextFields != null)
        {
            FieldHierarchyNode node = serviceProviderContextFields.get(fieldName);
            
            if (node != null && node.isLeaf()) {
                fd = (FieldDefinition)node;
            }
        }

	    return fd;
	}

	/**
	 * Searches the service provider map for the combined key first, and the rating plan map only
	 * when that finds no leaf, so a service-provider field hides a rating-plan field of the same
	 * name.
	 */
	public FieldDefinition getFieldDefinitionByName(String fieldName, String serviceProvider, String ratingPlan)
    {
        FieldDefinition fd = null;
        
        ContextKey contextKey = new ContextKey(serviceProvider, ratingPlan);
        
        Map<String, FieldHierarchyNode> serviceProviderContextFields = myFieldRepository.getServiceProviderContextFields(contextKey);

        if (serviceProviderContextFields != null)
        {
            FieldHierarchyNode node = serviceProviderContextFields.get(fieldName);
            
            if (node != null && node.isLeaf()) {
                fd = (FieldDefinition)node;
            }
        }

        if (fd == null) {
            Map<String, FieldHierarchyNode> ratingPlanContextFields = myFieldRepository.getRatingPlanContextFields(contextKey);
            
            if (ratingPlanContextFields != null)
            {
                FieldHierarchyNode node = ratingPlanContextFields.get(fieldName);
                
                if (node != null && node.isLeaf()) {
                    fd = (FieldDefinition)node;
                }
            }
        }
        
        return fd;
    }

    /**
     * Collects the leaf nodes in the map's iteration order; an unknown provider gives an empty
     * list.
     */
    public List<FieldDefinition> getFieldDefinitions(String serviceProvider)
    {
        List<FieldDefinition> fds = new ArrayList<>();
        
        ContextKey contextKey = new ContextKey(serviceProvider);
        
        Map<String, FieldHierarchyNode> serviceProviderContextFields = myFieldRepository.getServiceProviderContextFields(contextKey);

        if (serviceProviderContextFields != null)
        {
            for (FieldHierarchyNode node : serviceProviderContextFields.values())
            {  
                if (node != null && node.isLeaf()) {
                    fds.add((FieldDefinition)node);
                }
            }
        }

        return fds;
    }

    /**
     * Service provider fields come first and rating plan fields after them; a name present in both
     * appears twice.
     */
    public List<FieldDefinition> getFieldDefinitions(String serviceProvider, String ratingPlan)
    {
        List<FieldDefinition> fds = new ArrayList<>();
        
        ContextKey contextKey = new ContextKey(serviceProvider, ratingPlan);
        
        Map<String, FieldHierarchyNode> serviceProviderContextFields = myFieldRepository.getServiceProviderContextFields(contextKey);

        if (serviceProviderContextFields != null)
        {
            for (FieldHierarchyNode node : serviceProviderContextFields.values())
            {
                if (node != null && node.isLeaf()) {
                    fds.add((FieldDefinition)node);
                }
            }
        }

        Map<String, FieldHierarchyNode> ratingPlanContextFields = myFieldRepository.getRatingPlanContextFields(contextKey);
        
        if (ratingPlanContextFields != null)
        {
            for (FieldHierarchyNode node : ratingPlanContextFields.values())
            {
                if (node != null && node.isLeaf()) {
                    fds.add((FieldDefinition)node);
                }
            }
        }

        return fds;
    }

	/**
	 * Replaces the list object itself; the class, profile and field maps filled by addCondition
	 * keep their entries.
	 */
	public void setDefinedConditionList(List<PluginName> pdefinedConditionList) {
		definedConditionList = pdefinedConditionList;
	}
	public List<PluginName> getDefinedConditionList() {
		// Sorting in place reorders the shared list for every caller, and Collections.sort needs
		// PluginName to be Comparable.
		Collections.sort(definedConditionList);
		return definedConditionList;
	}
	
	public void setTreeRootObject(Object root) {
		myTreeRootObject = root;
	}
	
	public Object getTreeRootObject() {
		return myTreeRootObject;
	}

	public JumperSupport getJumperSupport() {
		return myJumperSupporter;
	}

	public void setJumperSupport(JumperSupport jumper) {
		myJumperSupporter = jumper;
	}
	
	/**
	*	Returns the alias of the given condition. Returns null if there
	*	is no alias for this condition. 
	*/
	public String getAliasForCondition(String condition) {
		// Unlike getConditionAliasOrName, this checks isAlias and returns null for a condition
		// without an alias. Only the first entry with a matching name counts.
		int len = definedConditionList.size();
		for (int i=0; i<len; i++) {
			PluginName cond = definedConditionList.get(i);
			if (cond.getName().equals(condition)) {
				return cond.isAlias() ? cond.getAlias() : null;
			}
		}
		return null;
	}

	/**
	*	Returns the alias of the given modifier. Returns null if there
	*	is no alias for this modifier. 
	*/
	public String getAliasForModifier(String modifier) {
		// Applies the same rule as getAliasForCondition, but to modifiers.
		int len = modifierList.size();
		for (int i=0; i<len; i++) {
			PluginName mod = modifierList.get( i);
			if (mod.getName().equals(modifier)) {
				return mod.isAlias() ? mod.getAlias() : null;
			}
		}
		return null;
	}

    public ServiceFieldStructure getFieldStructure() {
        return myFieldStructure;
    }

    public DataRepository getDataRepository() throws ServiceDataException {
        // Created lazily with no data root when init has not set one.
        if (myDataRepository == null) {
            myDataRepository = new DataRepositoryImpl(null, this);
        }

        return myDataRepository;
    }

    public FieldRepository getFieldRepository()
    {
        return myFieldRepository;
    }
    
    /**
     * These protected static accessors let subclasses and same-package classes read another
     * instance's wrapper or replace it, so two repositories can share one.
     */
    protected static FieldRepositoryWrapper getInnerFieldRepositoryFromClassRepository(ClassRepository repository)
    {
        return repository.myFieldRepository;
    }
    
    protected static void switchInnerFieldRepositoryInClassRepository(ClassRepository repository, FieldRepositoryWrapper fieldRepository)
    {
        repository.myFieldRepository = fieldRepository;
    }

    /**
     * These getters return the live maps and lists, so changes made by callers alter this
     * repository's tables.
     */
    public Map<String, String> getBaseConditionClasses() {
        return baseConditionClasses;
    }

    public Map<String, String> getConnectedBaseConditions() {
        return connectedBaseConditions;
    }

    public List<PluginName> getBaseConditionList() {
        return baseConditionList;
    }

    public Map<String, String> getFieldComments() {
        return fieldComments;
    }

    public Map<String, String> getDefinedConditionField() {
        return definedConditionField;
    }
    
    public ClassRepository getClassRepositoryWithContext(FieldContext context)
    {
        // Each call wraps this instance, together with the given context, in a new object.
        return new ClassRepositoryWithContext(this, context);
    }
    
    /**
     * Each Condition child needs a Name and an Object, and the Object may be a base condition name
     * or an alias. Example: <Condition Name="C1" Object="B"/> with base condition B records C1 ->
     * B in connectedBaseConditions and adds C1 for this field, with B's class and profile and the
     * field's comment. After that, the field cannot be removed.
     */
    private void mapFieldToCondition(FieldDefinition field, Node xml)
    {
        if (xml != null && xml.hasChildNodes()) {

            List<Element> conditionList = XMLUtil.getElementNodesNamed("Condition", xml.getChildNodes());

            for (Element conditionElement : conditionList) {
                String condName = XMLUtil.getAttributeFromElement(conditionElement,
                        "Name", null);

                // Resolution runs before the Name check, so an unknown Object is reported even
                // when the Name is missing too.
                String baseConditionName = resolveBaseConditionName(XMLUtil
                        .getAttributeFromElement(conditionElement,
                                "Object", null));

                if (condName == null) {
                    throw new InvalidFieldException("'Name' attribute missing for condition mapped to field: "
                            + field.getFieldName());
                }

                connectedBaseConditions.put(condName, baseConditionName);

                String className = getBaseConditionClass(baseConditionName);
                String profileName = getBaseConditionProfile(baseConditionName);
                PluginName pluginName = new PluginName(condName, null);

                addCondition(field.getFieldName(), pluginName, className,
                        profileName, field.getComment());
            }
        }
    }
    
    /**
     * Only leaf definitions that have a value class factory are touched, and only factories
     * implementing ClassRepositoryUser receive this repository.
     */
    private void setClassRepositoryUser(FieldDefinition field) {
        if (field.hasValueClassFactory()) {
            ValueClassFactory factory = field.getValueClassFactory();
            
            if (factory instanceof ClassRepositoryUser) {
                ((ClassRepositoryUser)factory).setClassRepository(this);
            }
        }
    }
    
    /**
     * Structures are walked recursively until the leaves are reached.
     */
    private void setClassRepositoryUser(FieldHierarchyNode field) {
        if (field.isLeaf()) {
            setClassRepositoryUser((FieldDefinition)field);
        } else {
            for (FieldHierarchyNode node : field.getChildren()) {
                setClassRepositoryUser(node);
            }
        }
    }
    
    private void checkThatNoConditionMappedToField(String name)
    {
        // containsValue scans every entry, so the cost grows with the number of defined
        // conditions.
        if (definedConditionField.containsValue(name)) {
            throw new InvalidFieldException("Not allowed to remove field: " + name + ", that is mapped to a condition.");
        }
    }

    private void checkThatFieldXmlDoesNotContainConditionMapping(FieldHierarchyNode field, Node fieldElement)
    {
        // Only direct Condition children of the element are examined.
        if (fieldElement != null && XMLUtil.getElementNodesNamed("Condition", fieldElement.getChildNodes()).size() > 0) {
            throw new InvalidFieldException("Mapped conditions not allowed when adding field definition: " + field.getFieldName() + ".");
        }
    }

    /**
     * A null list, or a list with any null element, is rejected with IllegalArgumentException; an
     * empty list passes.
     */
    @SuppressWarnings("null")
	private static <G> void checkThatListAndElementsAreNonNull(List<G> list)
    {
	if (list == null) {
	    throw new IllegalArgumentException("List must not be null.");
	}

	for (G element : list) {
	    if (element == null) {
	        throw new IllegalArgumentException("List element must not be null.");
	    }
	}
    }

    /**
     * Called through FieldCreationManager for a created field. It passes this repository to the
     * field's value class factory, then rejects Condition mappings on nested fields and registers
     * them for top-level fields. This is the only path by which conditions in field XML become
     * defined conditions.
     */
    @Override
    public void fieldCreated(FieldDefinition field, Node xml)
    {
        setClassRepositoryUser(field);

        if (field.getParent() != null) {
            checkThatFieldXmlDoesNotContainConditionMapping(field, xml);
        } else {
            mapFieldToCondition(field, xml);
        }
    }
    
    /**
     * Returning false makes init release the XML fields, the contexts and the context field maps
     * once the repository is built; a subclass that returns true keeps them.
     */
    @Override
    public boolean keepXml()
    {
        return false;
    }
}
